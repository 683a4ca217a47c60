/*
 * Cucumber step definitions that drive and check the live page of the app under test on web,
 * Android and iOS. Each step method is bound to a French step text held in a constant, waits a
 * fixed time, and then finds elements through a LivePage page object built on the run context's
 * driver, acting on them with the genericsMethods helpers inherited from PselStepDefinition. Every
 * step catches any exception, passes it to handleExceptionForStepDefinitions with its step text,
 * and rethrows it so that Cucumber marks the step failed. The buttonAddLive field is state shared
 * between steps: a click step records it, and a later check step in the same scenario reads it.
 * iOS branches find elements by XPath through WebDriverWait, while the other platforms use the
 * page object's lists.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LivePage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.HeaderHandler;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.AvailableDataException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The step texts are constants because each one is used twice: once as the Cucumber annotation
 * value and once as the label passed to handleExceptionForStepDefinitions. Changing a constant
 * therefore changes both the step binding and the failure label.
 */
public class Live extends PselStepDefinition {

    private static final String VERIFIER_L_ABSENCE_DE_TUILE_SUR_LA_PAGE_LIVE = "Verifier l absence de tuile sur la page live";

    private static final String CONTROLER_LES_APPELS_D_UN_EVENT_LIVE = "Controler les appels d un event live";

    /**
     * Two steps also use their step text as the exception message when a service check fails, so
     * this constant and CONTROLER_LES_APPELS_D_UN_EVENT_LIVE appear in error output.
     */
    private static final String CONTROLER_LES_APPELS_LIVE = "Controler les appels live";

    /**
     * Used only for debug lines that record missing live or streaming data before the step reports
     * it.
     */
    private static Logger logger = Logger.getLogger(Live.class);
    /**
     * Created once in the constructor from runContext's driver. Every element lookup in this class
     * goes through it.
     */
    private final LivePage livePage;

    /**
     * Index into livePage.launchLiveBtn that is used in responsive mode, so that list needs at
     * least two entries there. SITE_STREAMING_BUTTON (0) is used otherwise.
     */
    private final static int PHONE_STREAMING_BUTTON = 1;

    private final static int SITE_STREAMING_BUTTON = 0;

    /**
     * SPORT, CATEGORIE and COMPETITION are matched against the first {string} argument of
     * AFFICHAGE_EVENEMENT. They must stay compile-time constants because they are switch case
     * labels.
     */
    private final static String SPORT = "sport";

    private final static String CATEGORIE = "categorie";

    private final static String COMPETITION = "competition";

    /**
     * Number of add-live buttons counted just before a click step. disparitionBoutonAjout expects
     * one fewer and disparitionBoutonsAjout four fewer; for example, 7 before four clicks means 3
     * are expected afterwards. It stays 0 if no click step ran first.
     */
    private int buttonAddLive = 0;

    private static final String OUVERTURE_LIVE = "J ouvre le live";


    private static final String AFFICHAGE_PAGE_LIVE = "Je suis sur la page live de l application PSEL";

    private static final String CLIQUE_LIVE_PSTV = "Je clique sur un live PSTV";

    private static final String CLIQUE_LIVE_SANS_PSTV = "Je clique sur un live sans PSTV";

    private static final String AFFICHAGE_PICTO_LIVE_PSTV = "Je vois les éléments dans cet ordre : picto live rouge et pstv";

    private static final String CLIQUER_SUR_STREAM = "Je clique sur le stream";

    private static final String STREAM_BLOQUE = "Le live streaming est bloque";

    private static final String CLIQUER_FILTRE_LIVE = "Je clique sur le bouton filtre dans le live";

    private static final String CONSULTER_BANDEAU_NAVIGATION = "Je consulte le bandeau de navigation";

    private static final String CLIQUER_PREMIER_LIVE = "Je clique sur le premier live de la liste";

    private static final String AJOUT_TUILE_MULTIVUE = "La tuile de l evenement s ajoute a la vue multivue";

    private static final String DISPARITION_BOUTON_AJOUT = "Le bouton d ajout du premier live disparait";

    private static final String CLIQUER_BOUTON_RETRAIT_PREMIER_LIVE = "Je clique sur le bouton de retrait du premier live";

    private static final String RETRAIT_TUILE_MULTIVUE = "La tuile de l evenement est retiree de la vue multivue";

    private static final String CLIQUER_QUATRE_PREMIER_LIVE = "Je clique sur les quatre premiers live de la liste";
    private static final String AJOUT_PLUSIEURS_TUILES_MULTIVUES = "Les tuiles des evenements s ajoute a la vue multivue";

    private static final String DISPARITION_BANDEAU_AJOUT = "Les boutons d'ajout disparaissent";

    private static final String CLIQUER_BOUTON_RETRAIT = "Je clique sur les boutons de retrait";

    private static final String TRIGRAMME = "Les trigrammes sont composes des trois premiers caracteres";

    private static final String AFFICHAGE_PSTV_SUIVI =
            "Je constate que le bouton PS TV et le bouton Suivi anime sont affiches";

    private static final String AFFICHAGE_NOM_COMPET_EVENT =
            "Je constate en direct le nom de la competition et le nom de l event";

    private static final String AFFICHAGE_CTA_DEPOSER = "Je vois le CTA Deposer";

    private static final String CLIQUER_BOUTON_DEPOSER = "Je clique sur le bouton Deposer";

    private static final String AUCUN_STREAM_DISPONIBLE = "Aucun stream n est pas disponible";

    private static final String AJOUTER_LIVE= "ajouter live";

    private static final String AUCUN_SLIDE_LIVE_N_EST_VISIBLE = "Aucun slide live n est visible";

    /**
     * Thrown as the message by inLDetailLive on any platform that is not web.
     */
    private final static String LA_PAGE_LIVE_EST_INCONSISTANTE = "la page live est inconsistante";

    private static final String ARRIVER_SUR_DETAIL_LIVE = "Arriver sur Detail live";

    private static final String AJOUTER_SECOND_LIVE = "ajouter un second live";

    private static final String SUPPRIMER_TOUS_LES_LIVES = "supprimer tous les lives";

    private static final String SUPPRIMER_UN_LIVE = "supprimer un live";

    private static final String AFFICHAGE_PICTO_LIGUE = "Je constate l affichage du picto de la ligue a gauche du nom de la ligue";

    private static final String NON_AFFICHAGE_PICTO_LIGUE = "Je constate que le picto de la ligue a gauche du nom de la ligue n est pas affiche";

    private static final String AUCUN_EVENEMENT = "Aucun evenement est affiche";

    private static final String BANDEAU_SPORT_FIXE = "Le bandeau sport reste fixe apres un scroll";

    private static final String AU_MOINS_UN_EVENEMENT_LIVE = "Il y a au moins un evenement en live propose";

    private static final String AFFICHAGE_BADGE = "Un badge sur l entree live reflete ce nombre d evenement en live";

    /**
     * The two {string} parameters map in order to the type and filter arguments of
     * affichageEvenement.
     */
    private static final String AFFICHAGE_EVENEMENT = "Les evenements avec pour {string} {string} sont affiche";

    /**
     * LIGUE_1 and LIGUE_2 are compared case-insensitively with league labels on Android. Only
     * LIGUE_1 is placed inside the iOS XPath literals.
     */
    private static final String LIGUE_1 = "Ligue 1";

    private static final String LIGUE_2 = "Domino's Ligue 2";

    private static final String EVENEMENT_LIVE_STREAMING = "Je constate que la liste des evenements est filtree avec uniquement les evenements ayant un streaming contribue";

    private static final String EVENEMENT_AVEC_SANS_LIVE_STREAMING = "Je constate que la liste des evenements est filtree avec et sans evenements ayant un streaming contribue";

    private static final String EVENEMENT_DIRECT_ENTETE = "Il est ecrit evenement en direct dans l entete de la liste";

    private static final String REPLIE_DEPLIE_SPORTS = "Je replie et deplie les sports";

    /**
     * Expected substring of the sport banner text in evenementDirectEntete. It includes accented
     * characters, so the match depends on the exact rendered text.
     */
    private static final String EVENEMENT_DIRECT = "événements en direct";

    private static final String OUTCOME_SUSPENDU = "Au moins un outcome est suspendu";

    private static final String EVENT_SUSPENDU = "Au moins un event est suspendu";

    /**
     * Attribute name read on Android to decide whether an outcome can be tapped.
     */
    private static final String CLICKABLE = "clickable";


    /**
     * Declares throws Exception because construction may fail in the superclass or page object.
     * The page object needs the driver, so runContext must already hold one.
     */
    public Live(PselRunContext runContext) throws Exception {
        super(runContext);
        livePage = new LivePage(runContext.getDriver());
    }

    /**
     * Waits 3 s, checks that the live menu entry is displayed, then clicks it.
     */
    @And(OUVERTURE_LIVE)
    public void ouvrirLive() throws Exception {
        try {
            Thread.sleep(3000);
            // The display check runs before the click so that a missing menu fails here and is
            // reported under this step's text.
            genericsMethods.isDisplayedElement(runContext, livePage.liveMenu);
            genericsMethods.clickElement(livePage.liveMenu);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, OUVERTURE_LIVE);
            throw e;
        }
    }

    /**
     * Clicks the first live event marked with the streaming picto. iOS finds it by an XPath on a
     * "LIVE" static text; other platforms take the first entry of livePage.pstvLives.
     */
    @When(CLIQUE_LIVE_PSTV)
    public void cliquerSurUnLivePstv() throws Exception {
        try {
            Thread.sleep(3000);
            // The Appium driver is cast only on iOS. The ternary below calls findElement only when
            // isIos is true, so the null value is never dereferenced.
            AppiumDriver appiumDriver = null;
            boolean isIos = runContext.isIOS();
            if (isIos) {
                appiumDriver = (AppiumDriver) runContext.getDriver();
            }
            // On iOS, findElement throws NoSuchElementException instead of returning null. The
            // null branch below is therefore reached only when pstvLives is empty on the other
            // platforms.
            WebElement firstPstvLive = !isIos ? livePage.pstvLives.stream().findFirst().orElse(null) :
                    appiumDriver.findElement(By.xpath("//XCUIElementTypeStaticText[@name=\"LIVE\"][1]"));
            // An empty list is logged and then handed to handleDataExceptionToBeanAndLog as an
            // AvailableDataException.
            if (firstPstvLive == null) {
                logger.debug("PROBLÈME DE CONTRIBUTION : AUCUN LIVE PSTV EN COURS APRÈS LE FILTRAGE - NO TEST PROBLEM, QA ARE SAFE");
                genericsMethods.handleDataExceptionToBeanAndLog(runContext, new AvailableDataException(), logger);
            }
            assert firstPstvLive != null;
            // loopOnWebElement performs the "CLICK" action with the timeout held at index 2 of
            // Constants.LOOP_TIMEOUT_IN_SECOND.
            genericsMethods.loopOnWebElement("CLIQUE SUR LIVE PSTV", "CLICK", firstPstvLive,
                    Constants.LOOP_TIMEOUT_IN_SECOND[2]);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_LIVE_PSTV);
            throw e;
        }
    }

    /**
     * Clicks the first event of the list whether or not it has a stream. On iOS it also records
     * the event text in runContext for later steps.
     */
    @When(CLIQUE_LIVE_SANS_PSTV)
    public void cliquerSurUnLiveSansPstv() throws Exception {
        try {
            Thread.sleep(3000);
            if (runContext.isIOS()) {
                WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
                // The XPath union matches a static text named either PRELIVE or LIVE. The wait
                // lasts up to 30 s until at least one such text is present, then takes the first
                // in document order.
                String xpath = "//XCUIElementTypeStaticText[@name=\"PRELIVE\"]|//XCUIElementTypeStaticText[@name=\"LIVE\"]";
                List<WebElement> events = wait.until(ExpectedConditions
                        .presenceOfAllElementsLocatedBy(By.xpath(StringUtils.concat(xpath))));
                // The label text is stored before the click because the click may navigate away
                // from the list.
                runContext.setEvent(events.get(0).getText());
                genericsMethods.clickElement(events.get(0));
            } else {
                // If eventLiveTitle is empty, the element passed here is null.
                // Objects.requireNonNull on the next line then throws NullPointerException if the
                // display check did not already fail.
                genericsMethods.isDisplayedElement(runContext, livePage.eventLiveTitle.stream().findFirst().orElse(null));
                genericsMethods.clickElement(Objects.requireNonNull(livePage.eventLiveTitle.stream().findFirst().orElse(null)));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_LIVE_SANS_PSTV);
            throw e;
        }
    }

    /**
     * Checks the first entries of pstvLives and pictoLives for display, one after the other. The
     * two checks are independent lookups.
     */
    @And(AFFICHAGE_PICTO_LIVE_PSTV)
    public void affichageLivePstvEtLive() throws Exception {
        try {
            Thread.sleep(3000);
            WebElement firstPstvLive = livePage.pstvLives.stream().findFirst().orElse(null);
            genericsMethods.isDisplayedElement(runContext, firstPstvLive);
            WebElement firstLive = livePage.pictoLives.stream().findFirst().orElse(null);
            genericsMethods.isDisplayedElement(runContext, firstLive);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PICTO_LIVE_PSTV);
            throw e;
        }
    }

    /**
     * Chooses the web or app path from runContext.isWeb() after a 3 s pause.
     */
    @And(CLIQUER_SUR_STREAM)
    public void cliquerSurLeStream() throws Exception {
        try {
            Thread.sleep(3000);
            if (runContext.isWeb()) {
                cliquerSurUnStreamWeb();
            } else {
                cliquerSurUnStreamApp();
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_STREAM);
            throw e;
        }
    }

    /**
     * Passes when the element shown for a stream blocked by the balance is displayed.
     */
    @And(STREAM_BLOQUE)
    public void streamingBloque() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, livePage.liveBloqueSolde);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, STREAM_BLOQUE);
            throw e;
        }
    }

    /**
     * loopOnWebElement returns false when the live filter could not be clicked within the index 1
     * timeout. That case is turned into an exception so the step fails, with the same text as the
     * debug log.
     */
    @And(CLIQUER_FILTRE_LIVE)
    public void cliquerSurFiltre() throws Exception {
        try {
            Thread.sleep(3000);
            boolean isLiveOptionPresent = genericsMethods.loopOnWebElement("ACTIVATION FILTRE LIVE", "CLICK", livePage.filtreLive,
                    Constants.LOOP_TIMEOUT_IN_SECOND[1]);
            if (!isLiveOptionPresent) {
                logger.debug("PROBLÈME DE CONTRIBUTION - PAS DE STREAMING PRESENT, BOUTON FILTRE NON AFFICHE, NO TEST PROBLEM, QA ARE SAFE");
                throw new Exception("PROBLÈME DE CONTRIBUTION - PAS DE STREAMING PRESENT, BOUTON FILTRE NON AFFICHE, NO TEST PROBLEM, QA ARE SAFE");
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_FILTRE_LIVE);
            throw e;
        }
    }

    /**
     * Exactly one navigation tile is expected before any live is added. That baseline gives the
     * later counts: 2 after one add, 5 after four adds, and 1 again after a removal.
     */
    @And(CONSULTER_BANDEAU_NAVIGATION)
    public void affichageBandeauNavigation() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.navgationMultiplex.size(), 1);
            genericsMethods.isDisplayedElement(runContext, livePage.navgationMultiplex.get(0));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONSULTER_BANDEAU_NAVIGATION);
            throw e;
        }
    }

    /**
     * Also called by addLive. It records buttonAddLive first so that disparitionBoutonAjout can
     * compare against the count from before the click. With an empty eventLiveTitle, get(0) throws
     * IndexOutOfBoundsException.
     */
    @When(CLIQUER_PREMIER_LIVE)
    public void cliquerSurPremierLive() throws Exception {
        try {
            Thread.sleep(3000);
            /**
             * Before the click, we check the add button present
             * And depending on the buttonAddLive we will assert that the button is not displayed after
             */
            buttonAddLive = livePage.addLive.size();
            genericsMethods.isDisplayedElement(runContext, livePage.eventLiveTitle.get(0));
            genericsMethods.clickElement(livePage.eventLiveTitle.get(0));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_PREMIER_LIVE);
            throw e;
        }
    }

    /**
     * 2 is the baseline tile plus the one event added by cliquerSurPremierLive.
     */
    @Then(AJOUT_TUILE_MULTIVUE)
    public void ajoutTuileMultivue() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.navgationMultiplex.size(), 2);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AJOUT_TUILE_MULTIVUE);
            throw e;
        }
    }

    /**
     * Relies on buttonAddLive recorded by the preceding click step; for example, 5 buttons before
     * the click means 4 are expected now.
     */
    @And(DISPARITION_BOUTON_AJOUT)
    public void disparitionBoutonAjout() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.addLive.size(), buttonAddLive - 1);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, DISPARITION_BOUTON_AJOUT);
            throw e;
        }
    }

    /**
     * Clicks the first close button; livePage.closeLive must hold at least one element.
     */
    @When(CLIQUER_BOUTON_RETRAIT_PREMIER_LIVE)
    public void retraitPremierLive() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, livePage.closeLive.get(0));
            genericsMethods.clickElement(livePage.closeLive.get(0));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_RETRAIT_PREMIER_LIVE);
            throw e;
        }
    }

    /**
     * After one add and one removal, the count returns to the baseline of 1.
     */
    @Then(RETRAIT_TUILE_MULTIVUE)
    public void disparitionTuileMultivue() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.navgationMultiplex.size(), 1);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, RETRAIT_TUILE_MULTIVUE);
            throw e;
        }
    }

    /**
     * Records buttonAddLive before clicking, as the single-click step does, so that
     * disparitionBoutonsAjout can expect four fewer add buttons.
     */
    @When(CLIQUER_QUATRE_PREMIER_LIVE)
    public void cliquerSurLesPremierLive() throws Exception {
        try {
            Thread.sleep(3000);
            /**
             * Before the click, we check the add button present
             * And depending on the buttonAddLive we will assert that the button is not displayed after
             */
            buttonAddLive = livePage.addLive.size();
            // Indexes 0 to 3 are used, so at least four event titles must exist or get() throws
            // IndexOutOfBoundsException. Each title is scrolled to first so it is on screen before
            // the display check and click.
            for (int idx = 0; idx < 4; idx++) {
                genericsMethods.scrollToSpecificElement(livePage.eventLiveTitle.get(idx), runContext.getDriver());
                genericsMethods.isDisplayedElement(runContext, livePage.eventLiveTitle.get(idx));
                genericsMethods.clickElement(livePage.eventLiveTitle.get(idx));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_QUATRE_PREMIER_LIVE);
            throw e;
        }
    }

    /**
     * 5 is the baseline tile plus the four events added by cliquerSurLesPremierLive.
     */
    @Then(AJOUT_PLUSIEURS_TUILES_MULTIVUES)
    public void affichageEvenements() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.navgationMultiplex.size(), 5);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AJOUT_PLUSIEURS_TUILES_MULTIVUES);
            throw e;
        }
    }

    /**
     * Four fewer than recorded: with 9 add buttons before the clicks, 5 are expected.
     */
    @And(DISPARITION_BANDEAU_AJOUT)
    public void disparitionBoutonsAjout() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.addLive.size(), buttonAddLive - 4);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, DISPARITION_BANDEAU_AJOUT);
            throw e;
        }
    }

    /**
     * Five clicks match the tile count asserted by affichageEvenements after four adds.
     */
    @When(CLIQUER_BOUTON_RETRAIT)
    public void cliquerSurLesBoutonsRetraits() throws Exception {
        try {
            Thread.sleep(3000);
            // Each click removes its button, so the first one is clicked five times and five must
            // be present.
            for (int idx = 0; idx < 5; idx++) {
                genericsMethods.isDisplayedElement(runContext, livePage.closeLive.get(0));
                genericsMethods.clickElement(livePage.closeLive.get(0));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_RETRAIT);
            throw e;
        }
    }

    /**
     * Checks every trigram label for a text length of exactly 3, counting every character; for
     * example, "PSG" passes and "LYON" fails. An empty list passes without any check.
     */
    @Then(TRIGRAMME)
    public void trigramme() throws Exception {
        try {
            Thread.sleep(3000);
            for (WebElement trigramme : livePage.trigramme) {
                genericsMethods.assertEquals(runContext, trigramme.getText().length(), 3);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, TRIGRAMME);
            throw e;
        }
    }

    /**
     * Checks the stream button and the animated-follow button for display, in that order; the
     * first failure stops the step.
     */
    @Then(AFFICHAGE_PSTV_SUIVI)
    public void affichagePstvEtSuiviAnime() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, livePage.pstvBtn);
            genericsMethods.isDisplayedElement(runContext, livePage.suiviAnime);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PSTV_SUIVI);
            throw e;
        }
    }

    /**
     * The competition label must be displayed, followed by each event name. An empty nameEvenement
     * list adds no checks.
     */
    @And(AFFICHAGE_NOM_COMPET_EVENT)
    public void affichageNomCompetitionEtNomEvenement() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, livePage.competitionLive);
            for (WebElement name : livePage.nameEvenement) {
                genericsMethods.isDisplayedElement(runContext, name);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_NOM_COMPET_EVENT);
            throw e;
        }
    }

    @And(AFFICHAGE_CTA_DEPOSER)
    public void affichageBtnDeposer() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, livePage.deposerBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_CTA_DEPOSER);
            throw e;
        }
    }

    /**
     * Clicks without a display check of its own; AFFICHAGE_CTA_DEPOSER covers display.
     */
    @And(CLIQUER_BOUTON_DEPOSER)
    public void cliquerBtnDeposer() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.clickElement(livePage.deposerBtn);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_DEPOSER);
            throw e;
        }
    }

    /**
     * Passes when the app stream launch element is not displayed.
     */
    @And(AUCUN_STREAM_DISPONIBLE)
    public void aucunStreamDisponible() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isNotDisplayedElement(runContext, livePage.launchLiveApp);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUCUN_STREAM_DISPONIBLE);
            throw e;
        }
    }

    /**
     * Responsive mode uses index 1 of launchLiveBtn and the desktop layout uses index 0. Each
     * branch checks display before clicking the same index.
     */
    private void cliquerSurUnStreamWeb() throws Exception {
        if (runContext.isResponsiveMode()) {
            genericsMethods.isDisplayedElement(runContext, livePage.launchLiveBtn.get(PHONE_STREAMING_BUTTON));
            genericsMethods.clickElement(livePage.launchLiveBtn.get(PHONE_STREAMING_BUTTON));
        } else {
            genericsMethods.isDisplayedElement(runContext, livePage.launchLiveBtn.get(SITE_STREAMING_BUTTON));
            genericsMethods.clickElement(livePage.launchLiveBtn.get(SITE_STREAMING_BUTTON));
        }
    }

    /**
     * The balance visibility is read before the stream click, so the decision reflects the header
     * state from before the click. When the balance is not shown, the connection button offered
     * for the live is also clicked.
     */
    private void cliquerSurUnStreamApp() throws Exception {
        HeaderHandler headerHandler = new HeaderHandler(runContext);
        boolean isDisplayed = headerHandler.isDisplayedSolde();
        genericsMethods.loopOnWebElement("CLIQUE SUR LIVE PSTV", "CLICK", livePage.launchLiveApp,
                Constants.LOOP_TIMEOUT_IN_SECOND[2]);
        if (!isDisplayed) {
            genericsMethods.loopOnWebElement("CLIQUE SUR CONNEXION POUR LIVE", "CLICK", livePage.connectionThroughLiveBtn,
                    Constants.LOOP_TIMEOUT_IN_SECOND[2]);
        }
    }

    /**
     * Counts the tiles, adds the first live, and expects one more; for example, 3 tiles before
     * means 4 after. cliquerSurPremierLive has its own catch, so a failure there is reported under
     * its step text and again here under AJOUTER_LIVE.
     */
    @Then(AJOUTER_LIVE)
    public void addLive() throws Exception {
        try {
            int tuileSize = livePage.navgationMultiplex.size();
            cliquerSurPremierLive();
            Thread.sleep(3000);
            genericsMethods.assertEquals(runContext, livePage.navgationMultiplex.size(), tuileSize + 1);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AJOUTER_LIVE);
            throw e;
        }
    }

    /**
     * Fails on every platform other than web. On web it fails only when the live container is
     * displayed and no slide is; if the container is not displayed, the step passes.
     */
    @Then(ARRIVER_SUR_DETAIL_LIVE)
    public void inLDetailLive() throws Exception {
        try {
            if (!runContext.isWeb()) {
                throw new Exception(LA_PAGE_LIVE_EST_INCONSISTANTE);
            }
            // This is the one-argument isDisplayedElement from the superclass, used here as a
            // boolean condition rather than as a check that fails the step.
            if (isDisplayedElement(livePage.liveContainer) && !isDisplayedElement(livePage.slides)) {
                throw new Exception(AUCUN_SLIDE_LIVE_N_EST_VISIBLE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ARRIVER_SUR_DETAIL_LIVE);
            throw e;
        }
    }


    /**
     * The decision uses the navigation tile count, but the click targets eventLiveTitle index 1;
     * for example, 2 tiles lead to a click on the second event title. No tile count is checked
     * after the click.
     */
    @Then(AJOUTER_SECOND_LIVE)
    public void addAnotherLive() throws Exception {
        try {
            int tuileSize = livePage.navgationMultiplex.size();
            // Needs at least two tiles, because the title at index 1 is clicked. With one tile or
            // none, the step fails.
            if (tuileSize > 1) {
                genericsMethods.clickElement(livePage.eventLiveTitle.get(1));
            } else {
                throw new Exception("Pas assez de profondeur de live");
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AJOUTER_SECOND_LIVE);
            throw e;
        }
    }

    /**
     * Uses the sport banner as the marker that the live page is loaded, after a 2 s pause.
     */
    @And(AFFICHAGE_PAGE_LIVE)
    public void affichagePageLive() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, livePage.bandeauSport);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PAGE_LIVE);
            throw e;
        }
    }

    /**
     * The tile count is read once, before any click, and becomes the number of close clicks; for
     * example, 3 tiles give three clicks on closeLive index 0.
     */
    @Then(SUPPRIMER_TOUS_LES_LIVES)
    public void removeLives() throws Exception {
        try {
            removeLive(livePage.navgationMultiplex.size());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SUPPRIMER_TOUS_LES_LIVES);
            throw e;
        }
    }

    @Then(AFFICHAGE_PICTO_LIGUE)
    public void affichagePictoLigue() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, livePage.pictoSportLeague);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PICTO_LIGUE);
            throw e;
        }
    }

    /**
     * Equal counts mean every listed event carries the streaming marker; for example, 6 titles and
     * 6 markers pass.
     */
    @And(EVENEMENT_LIVE_STREAMING)
    public void affichageEvenementLiveStreaming() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertEquals(runContext, livePage.eventLiveTitle.size(), livePage.pstvLives.size());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, EVENEMENT_LIVE_STREAMING);
            throw e;
        }
    }

    /**
     * Passes only when the counts differ, for example 8 titles and 3 markers. Unlike most checks
     * here, runContext is not passed to this helper.
     */
    @And(EVENEMENT_AVEC_SANS_LIVE_STREAMING)
    public void affichageEvenementAvecSansLiveStreaming() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertNotEquals(livePage.eventLiveTitle.size(), livePage.pstvLives.size());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, EVENEMENT_AVEC_SANS_LIVE_STREAMING);
            throw e;
        }
    }

    /**
     * A size of 0 clicks nothing. If fewer close buttons remain than size, closeLive.get(0) throws
     * IndexOutOfBoundsException on the first missing one.
     */
    private void removeLive(int size) throws Exception {
        // Each click removes its button, so the first one is clicked each time.
        for (int idx = 0; idx < size; idx++) {
            genericsMethods.isDisplayedElement(runContext, livePage.closeLive.get(0));
            genericsMethods.clickElement(livePage.closeLive.get(0));
        }

    }

    @Then(SUPPRIMER_UN_LIVE)
    public void removeFirstLive() throws Exception {
        try {
            // Closes only the button at index 0. Any failure is reported to the handler and
            // rethrown.
            removeLive(1);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SUPPRIMER_UN_LIVE);
            throw e;
        }
    }


    /**
     * The opposite of affichagePictoLigue: it passes when the league picto is not displayed.
     */
    @Then(NON_AFFICHAGE_PICTO_LIGUE)
    public void nonAffichagePictoLigue() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isNotDisplayedElement(runContext, livePage.pictoSportLeague);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_PICTO_LIGUE);
            throw e;
        }
    }

    /**
     * The "no event" message element must be displayed. anyEvent reuses this step.
     */
    @Then(AUCUN_EVENEMENT)
    public void aucunEvenementPresent() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, livePage.noEvenMsg);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUCUN_EVENEMENT);
            throw e;
        }
    }

    /**
     * Both the current-service check and the delta-service check must pass. Because of &&,
     * checkDeltaService is skipped once checkCurrentService returns false.
     */
    @Then(CONTROLER_LES_APPELS_LIVE)
    public void verifierAppelsLive() throws Exception {
        try {

            Boolean check = true;

            // Attente de 5 secondes
            Thread.sleep(5000);

            // A new ABPService is created on each call, so no service state carries over between
            // steps.
            ABPService abpService = new ABPService();
            check = (check && abpService.checkCurrentService(runContext));
            check = (check && abpService.checkDeltaService(runContext));
            if (!check) {
                throw new Exception(CONTROLER_LES_APPELS_LIVE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LES_APPELS_LIVE);
            throw e;
        }
    }

    /**
     * Scrolls down twice, then expects the sport banner to still be displayed, which shows it
     * stays fixed while the list moves.
     */
    @Then(BANDEAU_SPORT_FIXE)
    public void bandeauSportFixe() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.scrollDown(runContext.getDriver());
            genericsMethods.scrollDown(runContext.getDriver());
            genericsMethods.isDisplayedElement(runContext, livePage.bandeauSport);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, BANDEAU_SPORT_FIXE);
            throw e;
        }
    }

    /**
     * Fails only when eventLiveTitle is empty.
     */
    @Then(AU_MOINS_UN_EVENEMENT_LIVE)
    public void auMoinsUnEvenementLive() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertTrue(runContext, !livePage.eventLiveTitle.isEmpty());

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AU_MOINS_UN_EVENEMENT_LIVE);
            throw e;
        }
    }


    /**
     * Passes EVENEMENT_DIRECT and the banner's current text to assertContained.
     */
    @Then(EVENEMENT_DIRECT_ENTETE)
    public void evenementDirectEntete() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertContained(runContext, EVENEMENT_DIRECT, livePage.bandeauSport.getText());

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, EVENEMENT_DIRECT_ENTETE);
            throw e;
        }
    }

    /**
     * Same pattern as verifierAppelsLive, but only checkFflService is checked.
     */
    @Then(CONTROLER_LES_APPELS_D_UN_EVENT_LIVE)
    public void verifierAppelsEventLive() throws Exception {
        try {

            Boolean check = true;

            // Attente de 5 secondes
            Thread.sleep(5000);

            ABPService abpService = new ABPService();
            check = (check && abpService.checkFflService(runContext));
            if (!check) {
                throw new Exception(CONTROLER_LES_APPELS_D_UN_EVENT_LIVE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LES_APPELS_D_UN_EVENT_LIVE);
            throw e;
        }
    }

    /**
     * Checks only that at least one badge element is found; the badge text is not read.
     */
    @Then(AFFICHAGE_BADGE)
    public void affichageBadge() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertTrue(runContext, !livePage.badgeLabel.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BADGE);
            throw e;
        }
    }

    /**
     * The type argument chooses the branch; on any unknown value, the default case throws an
     * exception with no message, reported under the step text. filter is used only by the SPORT
     * branch, where it is placed inside a single-quoted XPath literal on iOS, so it must not
     * contain a single quote.
     */
    @Then(AFFICHAGE_EVENEMENT)
    public void affichageEvenement(String type, String filter) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isAndroid = runContext.isAndroid();
            switch (type) {
                case SPORT:
                    if (isAndroid) {
                        // On Android, only the first sport label is compared, ignoring case; for
                        // example, filter "football" matches "Football".
                        genericsMethods.assertTrue(runContext, livePage.sportLabel.get(0).getText().equalsIgnoreCase(filter));
                    } else {
                        // On iOS, the step waits up to 30 s for a static text named exactly filter
                        // and then checks that it is displayed.
                        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
                        String xpath = StringUtils.concat("//XCUIElementTypeStaticText[@name='", filter, "']");
                        WebElement filteredList = wait.until(ExpectedConditions
                                .presenceOfElementLocated(By.xpath(StringUtils.concat(xpath))));
                        genericsMethods.isDisplayedElement(runContext, filteredList);
                    }
                    break;
                case CATEGORIE:
                    if (isAndroid) {
                        // On Android, only the first league label is checked; it must equal Ligue
                        // 1 or Ligue 2, ignoring case.
                        genericsMethods.assertTrue(runContext, livePage.leagueName.get(0).getText().equalsIgnoreCase(LIGUE_1) || livePage.leagueName.get(0).getText().equalsIgnoreCase(LIGUE_2));
                    } else {
                        // On iOS, the step waits up to 60 s; presenceOfAllElementsLocatedBy
                        // returns only when at least one Ligue 1 text exists.
                        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 60);
                        String xpath = StringUtils.concat("//XCUIElementTypeStaticText[@name='", LIGUE_1, "']");
                        List<WebElement> filteredList = wait.until(ExpectedConditions
                                .presenceOfAllElementsLocatedBy(By.xpath(StringUtils.concat(xpath))));
                        genericsMethods.assertTrue(runContext, !filteredList.isEmpty());
                    }
                    break;
                case COMPETITION:
                    if (isAndroid) {
                        // On Android, the list must be non-empty and every league label must equal
                        // Ligue 1, so a single Ligue 2 row fails the step.
                        genericsMethods.assertTrue(runContext, !livePage.leagueName.isEmpty());
                        for (WebElement competition : livePage.leagueName) {
                            genericsMethods.assertTrue(runContext, competition.getText().equalsIgnoreCase(LIGUE_1));
                        }
                    } else {
                        // The iOS branch is the same as in CATEGORIE: only Ligue 1 texts are
                        // looked for.
                        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 60);
                        String xpath = StringUtils.concat("//XCUIElementTypeStaticText[@name='", LIGUE_1, "']");
                        List<WebElement> filteredList = wait.until(ExpectedConditions
                                .presenceOfAllElementsLocatedBy(By.xpath(StringUtils.concat(xpath))));
                        genericsMethods.assertTrue(runContext, !filteredList.isEmpty());
                    }
                    break;
                default:
                    throw new Exception();
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_EVENEMENT);
            throw e;
        }
    }

    /**
     * Order matters. The first click on the first sport label must leave no event titles, and the
     * second click must bring them back. Each assertion follows its click with no pause in
     * between.
     */
    @And(REPLIE_DEPLIE_SPORTS)
    public void replieDeplieSport() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, livePage.sportLabel.get(0));
            genericsMethods.clickElement(livePage.sportLabel.get(0));
            genericsMethods.assertTrue(runContext, livePage.eventLiveTitle.isEmpty());
            genericsMethods.isDisplayedElement(runContext, livePage.sportLabel.get(0));
            genericsMethods.clickElement(livePage.sportLabel.get(0));
            genericsMethods.assertTrue(runContext, !livePage.eventLiveTitle.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REPLIE_DEPLIE_SPORTS);
            throw e;
        }
    }

    /**
     * Passes when the outcome list is non-empty and at least one outcome is suspended; the loop
     * stops at the first one found.
     */
    @And(OUTCOME_SUSPENDU)
    public void outcomeSuspendu() throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            genericsMethods.assertTrue(runContext, !livePage.outcomes.isEmpty());
            for (WebElement outcome : livePage.outcomes) {
                boolean isSuspended;
                if (runContext.isAndroid()) {
                    // Boolean.parseBoolean gives true only for the text "true", ignoring case. A
                    // clickable value of "false", or a missing attribute (null), therefore counts
                    // as suspended.
                    isSuspended = !Boolean.parseBoolean(outcome.getAttribute(CLICKABLE));
                } else {
                    // Off Android, a disabled outcome counts as suspended.
                    isSuspended = !(outcome.isEnabled());
                }
                if (isSuspended) {
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, OUTCOME_SUSPENDU);
            throw e;
        }
    }

    @And(EVENT_SUSPENDU)
    public void eventSuspendu() throws Exception {
        try {
            Thread.sleep(2000);
            // Passes when at least one suspended-bet element is found.
            genericsMethods.assertTrue(runContext, !livePage.pariSuspendu.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, EVENT_SUSPENDU);
            throw e;
        }
    }

    /**
     * Delegates to aucunEvenementPresent, which reports a failure under AUCUN_EVENEMENT and
     * rethrows. This catch then reports the same exception again under its own step text.
     */
    @Then(VERIFIER_L_ABSENCE_DE_TUILE_SUR_LA_PAGE_LIVE)
    public void anyEvent() throws Exception {
        try {
            aucunEvenementPresent();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_L_ABSENCE_DE_TUILE_SUR_LA_PAGE_LIVE);
            throw e;
        }
    }
}
