/*
 * Cucumber step definitions that check and drive the poker screens through Selenium and Appium,
 * reading elements from a PokerPage object or building XCUIElementType XPath queries on iOS. Most
 * steps pause for a fixed time, then branch on runContext.isIOS(): the iOS side reads the
 * accessible attribute or queries by XPath and taps coordinates, while the other side calls
 * PSELGenericsMethods for display checks and clicks. Every catch block records the failure in the
 * run context and rethrows, so Cucumber marks the step failed. The buy-in steps share the stored
 * stake and buy-in index, so they must run in order: the Misez step, then the gains step, then the
 * Jouer button steps. Several later steps only wrap earlier ones under a second wording.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.PokerPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * This class contains all the Java methods corresponding to the step definitions defined in Poker.
 */
public class Poker extends PselStepDefinition
{
    /**
     * Step texts bound by the Cucumber annotations below; a feature line must match one of them
     * exactly for its step to run, so editing a value here changes which scenario lines bind.
     */
    private static final String CONTROLER_LA_PRESENCE_CTA_EN_SAVOIR_PLUS = "controler la presence CTA EN SAVOIR PLUS";
    private static final String CONTROLER_LA_PRESENCE_DU_NOM_DU_PRODUIT = "controler la presence du nom du Produit";
    /**
     * This text has two spaces between presence and des, and the feature line must repeat them.
     */
    private static final String CONTROLER_LA_PRESENCE_DES_BUY_INS_PARAMETRES = "controler la presence  des buy ins parametres";
    private static final String CONTROLER_LA_PRESENCE_BOUTON_TELECHARGEZ = "controler la presence bouton telechargez";
    private static final String CONTROLER_LA_PRESENCE_TEXTE_JOUEZ_AU_POKER_DEPUIS_VOTRE_SMARTPHONE = "controler la presence texte Jouez au poker depuis votre smartphone";
    private static final String JOUEZ_AU_POKER_DEPUIS_VOTRE_SMARTPHONE = "Jouez au poker depuis votre smartphone";
    /**
     * Holds a no-break space (U+00A0) after presence, so the feature line must contain that
     * character, not an ordinary space.
     */
    private static final String CONTROLER_LA_PRESENCE_BOUTON_JOUEZ = "controler la presence \u00a0bouton Jouez";
    private static final String CLIQUER_SUR_TELECHARGER_CLIENT = "Cliquer sur Telecharger Client";
    private static final String _1_BOUTON_EST_VISIBLE = "1 bouton est visible";
    private static final String SCROLLER_POUR_AFFICHER_LES_LIENS_VERS_LES_STORE = "Scroller pour afficher les liens vers les store";
    private static final String _2_BOUTONS_SONT_VISIBLES = "2 boutons sont visibles";
    private static final String AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_LE_PLAY_STORE = "Affichage de la fiche PSEL du poker dans le play Store";
    private static final String AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_L_APPLE_STORE = "Affichage de la fiche PSEL du poker dans l apple Store";
    private static final String CLIQUER_SUR_LE_BOUTON_GOOGLE = "Cliquer sur le bouton Google";
    private static final String CLIQUER_SUR_LE_BOUTON_APPLE = "Cliquer sur le bouton Apple";
    private static final String SCROLLER_VERS_LE_FOOTER = "scroller vers le footer";
    private static final String JE_CLIQUE_SUR_LES_REGLEMENTS_DU_POKER_EN_LIGNE = "Je clique sur les reglements du poker en ligne";
    private static final String LE_REGLEMENT_S_AFFICHE = "Le reglement s affiche";
    private static final String LA_POPUP_DE_JEU_POKER_S_AFFICHE =  "la popup de jeu poker s affiche";
    private static final String CLIQUER_SUR_LE_BOUTON_JOUEZ = "Cliquer sur le bouton Jouez";
    /**
     * Static, so shared by all instances; redirectionIOs logs ABSENCE_STORE through it before
     * failing.
     */
    protected static Logger logger = Logger.getLogger(Poker.class);

	/**
	 * Helper for display checks, clicks, scrolling and assertions, built in the constructor from
	 * the same run context.
	 */
	private final PSELGenericsMethods genericsMethods;
	private final PselRunContext runContext;
    /**
     * Page object holding the located elements and element lists the steps read, such as
     * ongletPoker, buyIns, gainsPoker and btnjouerBuyIn.
     */
    private final PokerPage pokerPage;

    /**
     * Attribute read on iOS in place of a display check; Boolean.parseBoolean gives true only for
     * the text "true" in any case, so a missing attribute (null) counts as not shown.
     */
    public static final String ACCESSIBLE = "accessible";
    /**
     * Narrow no-break space U+202F, removed from gain labels before comparing, so a label written
     * as 1, U+202F, 000€ becomes "1000€".
     */
    public static final String NBSP = "\u202F";
    /**
     * Path fragment passed to assertContained with the current URL after ouvertureWebview switches
     * windows.
     */
    public static final String FRAGMENT_URL = "/poker/jouer";
    /**
     * Store names accepted by redirectionIOs; the {string} argument of the store step must equal
     * one of them exactly, since a Java String switch is case-sensitive.
     */
    public static final String APPLE_STORE = "Apple Store";
    public static final String GOOGLE_PLAY = "Google Play";
    /**
     * URL prefixes that redirectionIOs checks against the URL of the second window.
     */
    public static final String IOS_APP_URL = "https://apps.apple.com/";
    public static final String GOOGLE_APP_URL = "https://play.google.com/";
    /**
     * Document path checked against the URL of the second window by redirectionReglementPoker.
     */
    public static final String REGLEMENT_POKER_URL = "files/Reglement_Poker_Vdef_080322.pdf";
    public static final String ABSENCE_STORE = "Aucun store n'est disponible";
    public static final String AFFICHAGE_POKER = "Je vois l onglet Poker";
    public static final String CLIQUER_ONGLET_POKER = "Je clique sur l onglet Poker";
    public static final String REDIRECTION_POKER = "Je suis redirige dans la page poker";
    public static final String AFFICHAGE_FREEROLL = "Le bandeau freeroll est affiche";
    /**
     * {int} is a Cucumber expression parameter: the matched integer becomes the int argument of
     * affichageNombreTicket, e.g. a line ending "egale a 3" gives ticket = 3.
     */
    public static final String AFFICHAGE_NOMBRE_TICKET = "Je vois le nombre de tickets freeroll disponible pour l utilisateur egale a {int}";
    public static final String AFFICHAGE_NOM_PRODUIT = "Je vois Le nom du Produit";
    public static final String AFFICHAGE_SAVOIR_PLUS = "Je vois le bouton En Savoir + sur la page Poker";
    public static final String PRESENCE_BUY_INS = "Je vois la liste des buy ins sur la page Poker";
    public static final String CLIQUER_SAVOIR_PLUS = "Je clique sur le bouton En Savoir + sur la page Poker";
    public static final String REDIRECTION_SAVOIR_PLUS = "Je suis redirige sur le modale En Savoir +";
    public static final String CLIQUER_BOUTON_JOUER_BUY_IN = "Je clique sur le bouton Jouer sur le premier buy in sur la page Poker";
    /**
     * The {int} here feeds affichageTexteMise and becomes the stored stake; the euro sign after it
     * must also appear in the feature line.
     */
    public static final String AFFICHAGE_TEXTE_MISE = "Je vois le texte Misez {int}\u20ac";
    public static final String AFFICHAGE_TEXTE_GAINS = "Je vois le texte Gagnez jusqu a {int}\u20ac";
    public static final String AFFICHAGE_BOUTON_JOUER = "Je vois le bouton Jouer du buy in";
    public static final String CLIQUE_BOUTON_JOUER = "Je clique sur le bouton Jouer du buy in";
    public static final String AFFICHAGE_POPIN_INCITATION= "La popin d incitation a la confirmation du compte avec un seul CTA J ai compris";
    public static final String CLIQUER_BOUTON_COMPRIS= "Je clique sur le bouton J AI COMPRIS";
    public static final String FERMETURE_POPIN_INCITATION= "La popin d incitation a la confirmation du compte se ferme";
    public static final String AFFICHAGE_PARTIE_EN_COURS= "Je vois le bloc partie en cours";
    /**
     * iOS locator for the En Savoir + modal, looked up by its name with findElements.
     */
    public static final String XPATH_MODAL_EN_SAVOIR = "//XCUIElementTypeOther[@name='poker-twister-informations']";
    /**
     * XPath positional predicates are 1-based and, with the parentheses, apply to the whole result
     * set, so [1] is the first JOUER button in document order.
     */
    public static final String XPATH_PREMIER_BTN_JOUER = "(//XCUIElementTypeButton[@name=\"JOUER\"])[1]";
    public static final String XPATH_CONFIRMATION_COMPTE = "//XCUIElementTypeStaticText[@name='CONFIRMATION DE COMPTE']";
    public static final String XPATH_CONFIRMATION_COMPTE_COMPRIS = "//XCUIElementTypeStaticText[@name=\"J'AI COMPRIS\"]";

    /**
     * Position in pokerPage.gainsPoker of the buy-in whose gains matched, written by
     * affichageTexteGains on non-iOS runs and read by the Jouer button steps to pick the same row
     * in btnjouerBuyIn; until set it is 0, the first row.
     */
    private int indexBuyIn;
    /**
     * Stake from the Misez step, written by affichageTexteMise and read on iOS by the gains and
     * Jouer button steps through getXpathBtnJouer; its default 0 maps to the first JOUER button.
     */
    private int miseValue;


    /**
	 * Instantiates a new Poker step definitions.
	 *
	 * @param runContext the run context
	 */
	public Poker(PselRunContext runContext) throws Exception
	{
		// The parent step definition receives the context first; the fields below are assigned
		// after it.
		super(runContext);
		this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        // PokerPage is built from the driver present at construction, so the run context must
        // already hold a started driver when this step class is created.
        this.pokerPage = new PokerPage(runContext.getDriver());

	}

    /**
     * Verifier l'affichage de l'onglet Poker
     *
     * @throws Exception
     */
    @When(AFFICHAGE_POKER)
    public void affichageOngletPoker() throws Exception {
        try {
            // Fixed 3-second pause so the tab has time to render before isDisplayedElement looks
            // for it.
            Thread.sleep(3000);
            this.genericsMethods.isDisplayedElement(runContext, pokerPage.ongletPoker);
        } catch (Exception e) {
            // Records the failure under this step's text, then the rethrow lets Cucumber mark the
            // step failed; every step in this class ends its catch block with this
            // record-then-rethrow pattern.
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POKER);
            throw e;
        }
    }

    /**
     * Cliquer sur l'onglet poker.
     *
     * @throws Exception
     */
    @And(CLIQUER_ONGLET_POKER)
    public void cliquerOngletPoker() throws Exception {
        try {
            Thread.sleep(3000);
            this.genericsMethods.isDisplayedElement(runContext, pokerPage.ongletPoker);
            genericsMethods.clickElement(pokerPage.ongletPoker);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_ONGLET_POKER);
            throw e;
        }
    }


    /**
     * verifier la redirection vers la page Poker
     *
     * @throws Exception
     */
    @When(REDIRECTION_POKER)
    public void redirectionPoker() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, pokerPage.pagePoker);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REDIRECTION_POKER);
            throw e;
        }
    }

    /**
     * verifier l'affichage du bandeau freeroll
     */
    @Then(AFFICHAGE_FREEROLL)
    public void affichageFreeroll() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, pokerPage.freeroll);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_FREEROLL);
            throw e;
        }
    }

    /**
     * Verifier le nombre de tickets freeroll affiche
     *
     * @param ticket le nombre de tickets attendu
     * @throws Exception
     */
    @And(AFFICHAGE_NOMBRE_TICKET)
    public void affichageNombreTicket(int ticket) throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // iOS builds the name X followed by the ticket count, e.g. ticket 3 gives
                // //XCUIElementTypeStaticText[@name='X3']; findElement throws when no such node
                // exists, which fails the step before the accessible check.
                WebElement ticketElement = runContext.getDriver().findElement(By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='X", ticket, "']")));
                genericsMethods.assertTrue(runContext, Boolean.parseBoolean(ticketElement.getAttribute(ACCESSIBLE)));
            } else {
                // Other platforms compare the counter's full text with the same X-prefixed value,
                // so "X3" is expected for 3 and any extra text or spacing fails.
                genericsMethods.assertEquals(runContext, pokerPage.nbTicketPoker.getText(), StringUtils.concat("X", ticket));
            }
        } catch (Exception e) {
            StringUtils stringUtils = new StringUtils();
            // The report gets the step pattern together with the ticket as text, e.g. "3", for the
            // {int} placeholder instead of the raw pattern alone.
            handleExceptionForStepDefinitions(runContext, e, stringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_NOMBRE_TICKET, String.valueOf(ticket)));
            throw e;
        }
    }


    /**
     * verifier l'affichage de nom du poduit
     */
    @And(AFFICHAGE_NOM_PRODUIT )
    public void affichageNomProduit() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // iOS reads the accessible attribute instead of calling isDisplayedElement; other
                // platforms use the generic display check.
                genericsMethods.assertTrue(runContext, Boolean.parseBoolean(pokerPage.nomProduit.getAttribute(ACCESSIBLE)));
            } else {
                genericsMethods.isDisplayedElement(runContext, pokerPage.nomProduit);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_NOM_PRODUIT);
            throw e;
        }
    }

    /**
     * verifier l'affiche du  bouton 'En Savoir +' dans la page Poker
     */
    @And(AFFICHAGE_SAVOIR_PLUS )
    public void affichageBoutonSavoirPlus() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                genericsMethods.assertTrue(runContext, Boolean.parseBoolean(pokerPage.btnSavoirPlus.getAttribute(ACCESSIBLE)));
            } else {
                genericsMethods.isDisplayedElement(runContext, pokerPage.btnSavoirPlus);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_SAVOIR_PLUS);
            throw e;
        }
    }

    /**
     * Cliquer sur le bouton En Savoir + dans la page Poker
     */
    @And(CLIQUER_SAVOIR_PLUS )
    public void cliquerBoutonSavoirPlus() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // iOS taps with an Appium TouchAction at the point from getLocation(), the
                // element's top-left corner, instead of a WebElement click; the driver must be an
                // AppiumDriver or the cast throws ClassCastException.
                AppiumDriver appiumDriver = (AppiumDriver) runContext.getDriver();
                TouchAction action = new TouchAction(appiumDriver);
                int xOffSet = pokerPage.btnSavoirPlus.getLocation().getX();
                int yOffSet = pokerPage.btnSavoirPlus.getLocation().getY();
                action.tap(PointOption.point(xOffSet, yOffSet)).perform();
            } else {
                genericsMethods.clickElement(pokerPage.btnSavoirPlus);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SAVOIR_PLUS);
            throw e;
        }
    }

    /**
     * Verifier la présence des buy ins dans la page Poker
     */
    @And(PRESENCE_BUY_INS)
    public void presenceBuyIns() throws Exception {
        try {
            Thread.sleep(2000);
            // Passes only when the buyIns list holds at least one element; neither the count nor
            // the content is checked.
            genericsMethods.assertTrue(runContext, !pokerPage.buyIns.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, PRESENCE_BUY_INS);
            throw e;
        }
    }
    /**
     * Verifier la redirection sur la modale 'En Savoir +'
     */
    @And(REDIRECTION_SAVOIR_PLUS)
    public void redirectionSavoirPlu() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // findElements returns an empty list rather than throwing when the modal is
                // absent, so the failure comes from assertTrue instead of a
                // NoSuchElementException.
                List<WebElement> modal = runContext.getDriver()
                        .findElements(By.xpath(XPATH_MODAL_EN_SAVOIR));
                genericsMethods.assertTrue(runContext, !modal.isEmpty());
            } else {
                genericsMethods.isDisplayedElement(runContext, pokerPage.modalSavoirPlus);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REDIRECTION_SAVOIR_PLUS);
            throw e;
        }
    }

    /**
     * Cliquer sur le btn Jouer du premier buy in
     */
    @And(CLIQUER_BOUTON_JOUER_BUY_IN)
    public void cliquerBoutonJouer() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // Taps the first JOUER button at its top-left corner; this step uses neither the
                // stored stake nor the stored index.
                WebElement gainElement = runContext.getDriver()
                        .findElement(By.xpath(XPATH_PREMIER_BTN_JOUER));
                TouchAction touch = new TouchAction((AppiumDriver) runContext.getDriver());
                touch.tap(PointOption.point(gainElement.getLocation().getX(), gainElement.getLocation().getY())).perform();
            } else {
                // Uses the first element of btnjouerBuyIn; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                genericsMethods.isDisplayedElement(runContext, pokerPage.btnjouerBuyIn.get(0));
                genericsMethods.clickElement(pokerPage.btnjouerBuyIn.get(0));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_JOUER_BUY_IN);
            throw e;
        }
    }

    /**
     * Verifier le texte mise d'un buy in et memoriser la mise
     */
    @And(AFFICHAGE_TEXTE_MISE)
    public void affichageTexteMise(int mise) throws Exception {
        try {
            Thread.sleep(2000);
            // The stake is stored before any lookup, so later buy-in steps see it even when this
            // check then fails.
            this.setMiseValue(mise);
            // One scroll down happens before either platform searches for the stake label.
            genericsMethods.scrollDown(runContext.getDriver());
            if (runContext.isIOS()) {
                // iOS matches a static text named after the stake and the euro sign, e.g. stake 5
                // gives @name='5€'; an empty result fails assertTrue.
                List<WebElement> miseElement = runContext.getDriver().findElements(
                        By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='", mise, "\u20AC']")));
                genericsMethods.assertTrue(runContext, !miseElement.isEmpty());
            } else {
                // Elsewhere the first misePoker element whose text equals the stake plus "€",
                // ignoring case, is taken; with no match the value is null and that null is what
                // isDisplayedElement receives.
                WebElement miseElement = pokerPage.misePoker.stream()
                        .filter(element -> element.getText().equalsIgnoreCase(StringUtils.concat(mise,"\u20AC"))).findFirst()
                        .orElse(null);
                genericsMethods.isDisplayedElement(runContext, miseElement);
            }
        } catch (Exception e) {
            StringUtils stringUtils = new StringUtils();
            handleExceptionForStepDefinitions(runContext, e, stringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_TEXTE_MISE, String.valueOf(mise)));
            throw e;
        }
    }

    /**
     * Verifier le texte gains d'un buy in et memoriser son index
     */
    @And(AFFICHAGE_TEXTE_GAINS)
    public void affichageTexteGains(int gains) throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // On iOS the gains value is not looked up; the step checks that the JOUER button
                // mapped from the stored stake exists, so the Misez step must run first with a
                // stake getXpathBtnJouer knows, or that method throws.
                List<WebElement> gainElement = runContext.getDriver().findElements(
                        By.xpath(getXpathBtnJouer(this.getMiseValue())));
                genericsMethods.assertTrue(runContext, !gainElement.isEmpty());
            } else {
                // Gain labels are compared after removing NBSP, e.g. gains 1000 matches a label of
                // 1, U+202F, 000€; the first matching label is kept.
                WebElement gainsElement = pokerPage.gainsPoker.stream()
                        .filter(element -> element.getText().replace(NBSP,"")
                                .equalsIgnoreCase(StringUtils.concat(gains, "\u20AC"))).findFirst().orElse(null);
                genericsMethods.isDisplayedElement(runContext, gainsElement);
                // The matched label's position becomes the buy-in index for the Jouer steps, e.g.
                // the third gain label gives 2; with no match indexOf(null) gives -1, and
                // btnjouerBuyIn.get(-1) throws IndexOutOfBoundsException.
                this.setIndexBuyIn(pokerPage.gainsPoker.indexOf(gainsElement));
            }
        } catch (Exception e) {
            StringUtils stringUtils = new StringUtils();
            handleExceptionForStepDefinitions(runContext, e, stringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_TEXTE_GAINS, String.valueOf(gains)));
            throw e;
        }
    }

    /**
     * Verifier l'affichage du bouton jouer du buy in memorise dans la page Poker
     */
    @And(AFFICHAGE_BOUTON_JOUER)
    public void affichageBoutonJouer() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // iOS checks the button chosen by the stored stake, e.g. stake 5 gives the fourth
                // JOUER button; other platforms check btnjouerBuyIn at the stored index, so the
                // gains step must have run first.
                List<WebElement> gainElement = runContext.getDriver().findElements(By.xpath(getXpathBtnJouer(this.getMiseValue())));
                genericsMethods.assertTrue(runContext, !gainElement.isEmpty());
            } else {
                genericsMethods.isDisplayedElement(runContext, pokerPage.btnjouerBuyIn.get(this.getIndexBuyIn()));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BOUTON_JOUER);
            throw e;
        }
    }

    /**
     * Cliquer sur le bouton Jouer du buy in memorise dans la page Poker
     */
    @And(CLIQUE_BOUTON_JOUER)
    public void cliqueBoutonJouer() throws Exception {
        try {
            Thread.sleep(2000);
            // One scroll always happens; on iOS, stakes of 50 or more, which map to the seventh to
            // tenth JOUER buttons, get a second scroll so those lower buttons can be reached.
            genericsMethods.scrollDown(runContext.getDriver());
            if (runContext.isIOS()) {
                if (this.getMiseValue() >= 50) {
                    genericsMethods.scrollDown(runContext.getDriver());
                }
                // Extra 2-second pause after scrolling, so the iOS branch waits 4 seconds of sleep
                // in all before findElement.
                Thread.sleep(2000);
                WebElement gainElement = runContext.getDriver().findElement(By.xpath(getXpathBtnJouer(this.getMiseValue())));
                TouchAction touch = new TouchAction((AppiumDriver) runContext.getDriver());
                touch.tap(PointOption.point(gainElement.getLocation().getX(), gainElement.getLocation().getY())).perform();
            } else {
                // Non-iOS clicks the row at the stored index, the same row affichageBoutonJouer
                // checked.
                genericsMethods.clickElement(pokerPage.btnjouerBuyIn.get(this.getIndexBuyIn()));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_JOUER);
            throw e;
        }
    }

    /**
     * Verifier l'affichage  de la popin d'incitation et le bouton J ai compris
     */
    @Then(AFFICHAGE_POPIN_INCITATION )
    public void affichagePopInIncitation() throws Exception {
        try {
            Thread.sleep(2000);
            if (runContext.isIOS()) {
                // The confirmation title and the J'AI COMPRIS text are both looked up with
                // findElements and each must be non-empty; the title is asserted first, so it is
                // the failure reported when both are missing.
                List<WebElement> incitation = runContext.getDriver().findElements(
                        By.xpath(XPATH_CONFIRMATION_COMPTE));
                List<WebElement> btnCompris = runContext.getDriver().findElements(
                        By.xpath(XPATH_CONFIRMATION_COMPTE_COMPRIS));
                genericsMethods.assertTrue(runContext, !incitation.isEmpty());
                genericsMethods.assertTrue(runContext, !btnCompris.isEmpty());
            } else {
                genericsMethods.isDisplayedElement(runContext, pokerPage.messageIncitation);
                genericsMethods.isDisplayedElement(runContext, pokerPage.btnCompris);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPIN_INCITATION);
            throw e;
        }
    }

    /**
     * Cliquer sur J ai compris.
     */
    @When(CLIQUER_BOUTON_COMPRIS)
    public void cliquerPopInIncitation() throws Exception {
        try {
            Thread.sleep(2000);
            // The same page object element is clicked on every platform; this step has no iOS
            // branch.
            genericsMethods.clickElement(pokerPage.btnCompris);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_COMPRIS);
            throw e;
        }
    }

    /**
     * Verifier la fermeture de la popin d'incitation et du bouton J ai compris
     */
    @Then(FERMETURE_POPIN_INCITATION )
    public void fermeturePopinIncitation() throws Exception {
        try {
            Thread.sleep(2000);
            // Both the message and the button must be reported as not displayed; the message is
            // checked first.
            genericsMethods.isNotDisplayedElement(runContext, pokerPage.messageIncitation);
            genericsMethods.isNotDisplayedElement(runContext, pokerPage.btnCompris);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FERMETURE_POPIN_INCITATION);
            throw e;
        }
    }

    /**
     * Verifier l'affichage du bloc patie en cours
     */
    @Then(AFFICHAGE_PARTIE_EN_COURS)
    public void affichagePartieEnCours() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, pokerPage.partieEnCours);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PARTIE_EN_COURS);
            throw e;
        }
    }


    /**
     * Step text written inline instead of as a constant; the failure report rebuilds the same
     * wording by concatenating the argument into it.
     */
    @Then("Je vois le texte {string} et les images du poker")
	public void affichageTexte(String text) throws Exception {
		try {
			Thread.sleep(3000);
			// Uses the second element of jouerPoker (index 1), so the list must hold at least two
			// elements.
			genericsMethods.isDisplayedElement(runContext, pokerPage.jouerPoker.get(1));
			// Line breaks in the element's text become spaces before comparing, e.g. "Jouez au
			// poker\ndepuis votre smartphone" equals the one-line "Jouez au poker depuis votre
			// smartphone".
			genericsMethods.assertEquals(runContext, pokerPage.jouerPoker.get(1).getText().replaceAll("\n", " "), text);
			genericsMethods.isDisplayedElement(runContext, pokerPage.pokerImg);
		}
		catch (Exception e) {
			// This group of steps records failures through addExceptionInTestRunContext and
			// getFailedStepDefinition instead of handleExceptionForStepDefinitions, passing the
			// step text rebuilt with the argument.
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le texte ", text, " et les images du poker"));
			throw e;
		}
	}

	@Then("Je ne vois pas l onglet Poker")
	public void nonAffichageOngletPoker() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes when the generic helper finds the Poker tab not displayed.
			genericsMethods.isNotDisplayedElement(runContext, pokerPage.ongletPoker);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je ne vois pas l onglet Poker"));
			throw e;
		}
	}

	@When("Je clique sur le bouton Jouez sur le navigateur")
	public void cliquerSurJouerSurLeNavigateur() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, pokerPage.jouerPokerNavigateur);
	      	genericsMethods.clickElement(pokerPage.jouerPokerNavigateur);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Jouez sur le navigateur"));
			throw e;
		}
	}

	@Then("La webview s ouvre")
	public void ouvertureWebview() throws Exception {
		try {
			Thread.sleep(3000);
			// getWindowHandles returns a set; copying it to a list and taking index 1 picks the
			// second handle in the set's iteration order, so at least two windows must be open or
			// get(1) throws IndexOutOfBoundsException. The driver stays on that window for later
			// steps.
			runContext.getDriver().switchTo().window(new ArrayList<>(runContext.getDriver().getWindowHandles()).get(1));
			// The URL of that window must contain FRAGMENT_URL.
			genericsMethods.assertContained(runContext, runContext.getDriver().getCurrentUrl(),FRAGMENT_URL);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("La webview s ouvre"));
			throw e;
		}
	}

	@When("Je clique sur le bouton Disponible sur App Store")
	public void cliquerBoutonIOs() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppStore);
	      	genericsMethods.clickElement(pokerPage.boutonAppStore);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Disponible sur App Store"));
			throw e;
		}
	}

	@When("Je clique sur le bouton Disponible sur Google Play")
	public void cliquerBoutonGoogle() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppGooglePlay);
	      	genericsMethods.clickElement(pokerPage.boutonAppGooglePlay);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Disponible sur Google Play"));
			throw e;
		}
	}

	@Then("Je suis redirige vers la fiche store {string} de l application PSEL")
	public void redirectionIOs(String store) throws Exception {
		try {
			Thread.sleep(3000);
			String finalStore;
			// Maps the store name to the URL prefix to expect, e.g. "Google Play" gives
			// GOOGLE_APP_URL; a null argument makes the String switch throw NullPointerException,
			// which the catch below records like any other failure.
			switch(store) {
			  case APPLE_STORE:
				finalStore = IOS_APP_URL;
			    break;
			  case GOOGLE_PLAY:
				finalStore = GOOGLE_APP_URL;
			    break;
			  // Unknown names log ABSENCE_STORE and throw an Exception with no message, so the
			  // step fails before any window switch.
			  default:
				logger.error(ABSENCE_STORE);
				throw new Exception();
			}
			// Same second-window switch as ouvertureWebview; the store page is expected in a newly
			// opened window.
			runContext.getDriver().switchTo().window(new ArrayList<>(runContext.getDriver().getWindowHandles()).get(1));
			genericsMethods.assertContained(runContext, runContext.getDriver().getCurrentUrl(), finalStore);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je suis redirige vers la fiche store ", store, " de l application PSEL"));
			throw e;
		}
	}

	@And("Je clique sur les reglements du poker en ligne")
	public void cliquerReglementPoker() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, pokerPage.reglementPokerLien);
	      	genericsMethods.clickElement(pokerPage.reglementPokerLien);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur les reglements du poker en ligne"));
			throw e;
		}
	}

	@Then("Je suis redirige vers la page de reglements du poker en ligne")
	public void redirectionReglementPoker() throws Exception {
		try {
			Thread.sleep(3000);
			// Switches to the second window handle as ouvertureWebview does, then requires its URL
			// to contain REGLEMENT_POKER_URL.
			runContext.getDriver().switchTo().window(new ArrayList<>(runContext.getDriver().getWindowHandles()).get(1));
			genericsMethods.assertContained(runContext, runContext.getDriver().getCurrentUrl(),REGLEMENT_POKER_URL);
		}
		catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je suis redirige vers la page de reglements du poker en ligne"));
			throw e;
		}
	}

    /**
     * Recuper le xpath du btn Jouer selon le buy in
     *
     * @param mise in
     * @return xpath
     * @throws Exception Exception
     */
    private String getXpathBtnJouer(int mise) throws Exception {
        // Maps a stake to the 1-based position of its JOUER button in document order: 0 to 1, 1 to
        // 2, 2 to 3, 5 to 4, 10 to 5, 20 to 6, 50 to 7, 100 to 8, 200 to 9, 400 to 10. For example
        // stake 20 gives (//XCUIElementTypeButton[@name="JOUER"])[6]; any other stake throws an
        // Exception that fails the calling step.
        switch (mise) {
            case 0:
                return XPATH_PREMIER_BTN_JOUER;
            case 1:
                return "(//XCUIElementTypeButton[@name=\"JOUER\"])[2]";
        case 2:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[3]";
        case 5:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[4]";
        case 10:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[5]";
        case 20:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[6]";
        case 50:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[7]";
        case 100:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[8]";
        case 200:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[9]";
        case 400:
            return "(//XCUIElementTypeButton[@name=\"JOUER\"])[10]";
        default:
            throw new Exception();
    }
    }

    /**
     * Read by affichageBoutonJouer and cliqueBoutonJouer on non-iOS runs.
     */
    public int getIndexBuyIn() {
        return this.indexBuyIn;
    }

    /**
     * Written by affichageTexteGains with the position of the matched gain label.
     */
    public void setIndexBuyIn(int indexBuyIn) {
        this.indexBuyIn = indexBuyIn;
    }

    /**
     * Read on iOS by the gains and Jouer button steps to choose the XPath.
     */
    public int getMiseValue() {
        return miseValue;
    }

    /**
     * Written by affichageTexteMise before it looks for the stake label.
     */
    public void setMiseValue(int miseValue) {
        this.miseValue = miseValue;
    }

    /**
     * Cliquer sur le bouton Jouez
     * @throws Exception the exception
     */
    @When(CLIQUER_SUR_LE_BOUTON_JOUEZ)
    public void cliquerOnPlayButton() throws Exception {
        try {
            Thread.sleep(3000);
            // Delegates to cliquerSurJouerSurLeNavigateur, which sleeps 3 more seconds, so 6
            // seconds pass before the click; on failure the inner step records the failure first,
            // then this catch records it again under this step's text.
            cliquerSurJouerSurLeNavigateur();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_LE_BOUTON_JOUEZ);
            throw e;
        }
    }
    /**
     * poker popup opens - La popup de jeu poker s affiche
     * @throws Exception the exception
     */
    @Then(LA_POPUP_DE_JEU_POKER_S_AFFICHE)
    public void openPokerPopup() throws Exception {
        try {
            Thread.sleep(3000);
            // Runs ouvertureWebview after this 3-second pause plus its own, so the window switch
            // happens after 6 seconds; a failure is recorded by both steps.
            ouvertureWebview();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LA_POPUP_DE_JEU_POKER_S_AFFICHE);
            throw e;
        }
    }
    /**
     * Scroll to the footer
     * @throws Exception the exception
     */
    @Then(SCROLLER_VERS_LE_FOOTER)
    public void scrollToFooter() throws Exception {
        try {
            // No pause here; reaching the bottom of the page is left entirely to
            // scrollDownBottomPage.
            genericsMethods.scrollDownBottomPage(runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SCROLLER_VERS_LE_FOOTER);
            throw e;
        }
    }


    /**
     * Le reglement s affiche
     * @throws Exception the exception
     */
    @Then(LE_REGLEMENT_S_AFFICHE)
    public void redirectionPokerRule() throws Exception {
        try {
            Thread.sleep(3000);
            // Delegates to redirectionReglementPoker, adding this 3-second pause to its own 3
            // seconds before the window switch.
            redirectionReglementPoker();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LE_REGLEMENT_S_AFFICHE);
            throw e;
        }
    }

    /**
     * appstore button clicked
     * @throws Exception the exception
     */
    @Then(CLIQUER_SUR_LE_BOUTON_APPLE)
    public void clickOnAppleButton() throws Exception {
        try {
            // Runs the App Store click step, so the button is checked and clicked after that
            // step's 3-second pause, and a failure is recorded under both texts.
            cliquerBoutonIOs();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_LE_BOUTON_APPLE);
            throw e;
        }
    }


    /**
     * Google Play button clicked
     * @throws Exception the excetion
     */
    @Then(CLIQUER_SUR_LE_BOUTON_GOOGLE)
    public void clickOnGoogleButton() throws Exception {
        try {
            // Runs the Google Play click step, with the same display check, pause and double
            // recording as the App Store wrapper.
            cliquerBoutonGoogle();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_LE_BOUTON_GOOGLE);
            throw e;
        }
    }


    /**
     * Affichage de la fiche PSEL du poker dans l’apple Store
     * @throws Exception the exception
     */
    @Then(AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_L_APPLE_STORE)
    public void goToAppleStore() throws Exception {
        try {
            // Passes APPLE_STORE so redirectionIOs takes the IOS_APP_URL branch.
            redirectionIOs(APPLE_STORE);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_L_APPLE_STORE);
            throw e;
        }
    }
    /**
     * Affichage de la fiche PSEL du poker dans le play Store
     * @throws Exception the exception
     */
    @Then(AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_LE_PLAY_STORE)
    public void goTOPlayStore() throws Exception {
        try {
            // Passes GOOGLE_PLAY so redirectionIOs expects GOOGLE_APP_URL.
            redirectionIOs(GOOGLE_PLAY);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_DE_LA_FICHE_PSEL_DU_POKER_DANS_LE_PLAY_STORE);
            throw e;
        }
    }


    /**
     * 2 buttons visibles
     * @throws Exception the exception
     */
    @When(_2_BOUTONS_SONT_VISIBLES)
    public void showAppleButton() throws Exception {
        try {
            Thread.sleep(3000);
            // Both store buttons must be displayed; the App Store button is checked first.
            genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppStore);
            genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppGooglePlay);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, _2_BOUTONS_SONT_VISIBLES);
            throw e;
        }
    }

    /**
     * Scroll to display the store links
     * @throws Exception the exception
     */
    @Then(SCROLLER_POUR_AFFICHER_LES_LIENS_VERS_LES_STORE)
    public void scrollToStoreButtons() throws Exception {
        try {
            Thread.sleep(3000);
            // Only the App Store button drives the scroll; the Google Play button is then checked
            // where scrolling stopped, without scrolling for it.
            genericsMethods.scrollDownUntilElementDisplayed(
                    pokerPage.boutonAppStore, runContext.getDriver());
            genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppGooglePlay);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SCROLLER_POUR_AFFICHER_LES_LIENS_VERS_LES_STORE);
            throw e;
        }
    }

    /**
     * 1 bouton est visible
     * @throws Exception the exception
     */
    @When(_1_BOUTON_EST_VISIBLE)
    public void showStoreButton() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks one store button by platform, App Store on iOS and Google Play on Android;
            // when the context is neither, no element is checked and the step passes after the
            // pause.
            if(runContext.isIOS()) {
                genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppStore);
            } else if (runContext.isAndroid()) {
                genericsMethods.isDisplayedElement(runContext, pokerPage.boutonAppGooglePlay);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, _1_BOUTON_EST_VISIBLE);
            throw e;
        }
    }

    /**
     * Client download link click
     * @throws Exception the exception
     */
    @Then(CLIQUER_SUR_TELECHARGER_CLIENT)
    public void clickOnClientDownload() throws Exception {
        try {
            throw new Exception("feature not implemented!");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_TELECHARGER_CLIENT);
            throw e;
        }
    }
    /**
     * Client download link is displayed
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_BOUTON_TELECHARGEZ)
    public void isDisplayedDownloadLink() throws Exception {
        try {
            logger.info("feature not implemented!");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_BOUTON_TELECHARGEZ);
            throw e;
        }
    }

    /**
     * play button is displayed
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_BOUTON_JOUEZ)
    public void isDisplayedPlayButton() throws Exception {
        try {
            // The scroll helper is the whole check: it scrolls until jouerPokerNavigateur is
            // displayed, with no separate assertion after it.
            genericsMethods.scrollDownUntilElementDisplayed(
                    pokerPage.jouerPokerNavigateur, runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_BOUTON_JOUEZ);
            throw e;
        }
    }
    /**
     * Text "Jouez au poker depuis votre smartphone" is displayed
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_TEXTE_JOUEZ_AU_POKER_DEPUIS_VOTRE_SMARTPHONE)
    public void isDisplayedPokerOnSmartphoneText() throws Exception {
        try {
            String ref = JOUEZ_AU_POKER_DEPUIS_VOTRE_SMARTPHONE;
            // Explicit wait polling for up to 15 seconds until the label exists in the page
            // source; if it never appears, until throws TimeoutException and the step fails.
            // Presence does not imply visibility, so the display check follows.
            WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 15);
            WebElement basket= wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='", ref, "']"))));
            genericsMethods.isDisplayedElement(runContext, basket);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_TEXTE_JOUEZ_AU_POKER_DEPUIS_VOTRE_SMARTPHONE);
            throw e;
        }
    }


    /**
     * Check nom produit
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_DU_NOM_DU_PRODUIT)
    public void checkAffichageNomProduit() throws Exception {
        try {
            // Reuses the product-name step, so its iOS split and 2-second pause apply, and a
            // failure is recorded under both step texts.
            affichageNomProduit();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_DU_NOM_DU_PRODUIT);
            throw e;
        }
    }
    /**
     * Check En Savoir +
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_CTA_EN_SAVOIR_PLUS)
    public void checkAffichageBoutonSavoirPlus() throws Exception {
        try {
            // Reuses the En Savoir + display step, with its iOS attribute check and 2-second
            // pause; failures are recorded twice, first by the inner step.
            affichageBoutonSavoirPlus();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_CTA_EN_SAVOIR_PLUS);
            throw e;
        }
    }
    /**
     * check buy ins
     * @throws Exception the exception
     */
    @Then(CONTROLER_LA_PRESENCE_DES_BUY_INS_PARAMETRES)
    public void CheckPresenceBuyIns() throws Exception {
        try {
            // This 2-second pause is followed by 2 more inside presenceBuyIns before the non-empty
            // check on buyIns.
            Thread.sleep(2000);
            presenceBuyIns();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_DES_BUY_INS_PARAMETRES);
            throw e;
        }
    }

}
