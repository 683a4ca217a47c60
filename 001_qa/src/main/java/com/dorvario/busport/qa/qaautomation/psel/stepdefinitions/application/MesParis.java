/*
 * Cucumber step definitions for the bet-history screens on web, Android and iOS. Tab names and
 * messages arrive as property keys, which runContext.getPropertyValue resolves to displayed text.
 * The stake, gain, bet count and gain list compared against the screen come from values stored
 * earlier in the run context. Elements come from a MesParisBloc built on the driver, platform
 * flags on the run context choose which element or XPath is checked, and private helpers do the
 * per-platform comparisons. Every step passes a failure with its step text to
 * handleExceptionForStepDefinitions and rethrows it; composite steps call other steps directly.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.MesParisBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class MesParis extends PselStepDefinition {

    protected static Logger logger = Logger.getLogger(MesParis.class);
    private final MesParisBloc mesParisBloc;

    /**
     * These are property keys, not displayed text. cliquerLonglet and affichagePari resolve them
     * through the run context, while isEnableLonglet matches its argument against the keys
     * themselves.
     */
    private static final String FINISHED = "compte.termines";
    private static final String IN_PROGRESS = "pari.en_cours";
    private static final String CASH_OUT = "pari.cash_out";

    /**
     * Relative XPath that selects the direct div children of a bet-detail container; affichagePari
     * counts them on web.
     */
    private static final String XPATH_SIMPLE_BET_DETAIL = "div";
    private static final String IN_PROGRESS_BET = "compte.in_progress_bet";
    private static final String FINISHED_BET = "compte.finished_bet";
    private static final String DATA_TEST = "data-test";
    private static final String ATTRIBUTE_POTENTIAL_BET = "wcart-history-total-potential-bet";

    /**
     * Literal popup texts that affichageMessagePopupPariValide matches directly, without a
     * property lookup.
     */
    private static final String COMBI_BOOST_MESSAGE = "dont Bonus +5% :";
    private static final String FREEBET_MESSAGE = "*Dont freebets et si tous vos pronostics sont exacts";

    private static final String ORDRE_AFFICHAGE_PARIS = "Je constate que l ordre d affichage des differents paris correspond a celui transmis par le service ABP";
    private static final String CLIQUE_ONGLET = "Je clique sur l onglet {string}";
    private static final String CLIQUE_BOUTON_VOIR_DETAIL = "Je clique sur le bouton Voir le detail de mon pari";
    private static final String ONGLET_ACTIF = "Je suis sur l onglet {string}";
    private static final String AFFICHAGE_DETAIL_PARIS = "Le detail du paris {string} est affiche";
    private static final String AFFICHAGE_MESSAGE = "Affichage du message {string}";
    private static final String AFFICHAGE_PARIS_TERMINES = "Les paris Termines sont affiches dans la liste d historique";
    private static final String VERIFIER_MES_PARIS_EN_COURS = "Verifier mes paris en cours";
    private static final String CONSULTER_MES_PARIS = "consulter Mes paris {string}";
    private static final String CONSULTER_MES_PARIS_MSG = "consulter Mes paris ";
    private static final String CLIQUER_BTN_PARTAGER_MES_PARIS = "Je clique sur le bouton partager pour un pari";
    private static final String AFFICHAGE_POPUP_PARI_VALIDE = "La popup Pari Valide est affichee";
    private static final String AFFICHAGE_MESSAGE_PARI_VALIDE = "Le message {string} est affiche dans la popup Pari Valide";

    public MesParis(PselRunContext runContext) throws Exception {
        super(runContext);
        this.mesParisBloc = new MesParisBloc(runContext.getDriver());
    }

    /**
     * The argument and the three tab keys are all resolved to their property values and compared
     * ignoring case, so any key whose value equals a tab label selects that tab. If none matches,
     * nothing is clicked and the step passes.
     */
    @And(CLIQUE_ONGLET)
    public void cliquerLonglet(String status) throws Exception {
        try {
            Thread.sleep(3000);
            if (runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(FINISHED))) {
                // The finished tab gets an extra three seconds on top of the first wait, six in
                // all, before it is checked and clicked.
                Thread.sleep(3000);
                genericsMethods.isDisplayedElement(runContext, mesParisBloc.finishedBet);
                genericsMethods.clickElement(mesParisBloc.finishedBet);
            } else if (runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(IN_PROGRESS))) {
                genericsMethods.isDisplayedElement(runContext, mesParisBloc.inProgressBet);
                genericsMethods.clickElement(mesParisBloc.inProgressBet);
            } else if (runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(CASH_OUT))) {
                Thread.sleep(1500);
                genericsMethods.isDisplayedElement(runContext, mesParisBloc.cashOutBet);
                genericsMethods.clickElement(mesParisBloc.cashOutBet);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_ONGLET, status));
            throw e;
        }

    }

    @When(CLIQUE_BOUTON_VOIR_DETAIL)
    public void afficherDetailParisDansHistorique() throws Exception {
        try {
            Thread.sleep(5000);
            List <WebElement> combines = mesParisBloc.buttonDetailCombines;
            // The non-empty assertion runs before get(0), so an empty list fails as an assertion
            // rather than as an index error.
            genericsMethods.assertTrue(runContext, !mesParisBloc.buttonDetailCombines.isEmpty());
            genericsMethods.clickElement(combines.get(0));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_VOIR_DETAIL);
            throw e;
        }
    }

    @And(ONGLET_ACTIF)
    public void isEnableLonglet(String onglet) throws Exception {
        try {
            Thread.sleep(3000);

            // The raw argument is compared, so the feature file must pass the key itself, for
            // example "pari.en_cours". Any other text logs an error and throws.
            switch (onglet) {

                case FINISHED:
                    genericsMethods.isSelectedElement(mesParisBloc.finishedBet, true);
                    break;
                case IN_PROGRESS:
                    genericsMethods.isSelectedElement(mesParisBloc.inProgressBet, true);
                    break;
                case CASH_OUT:
                    genericsMethods.isSelectedElement(mesParisBloc.cashOutBet, true);
                    break;
                default:
                    logger.error("Onglet non reconnu");
                    throw new Exception();
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(ONGLET_ACTIF, onglet));
            throw e;
        }

    }

    @Then(AFFICHAGE_DETAIL_PARIS)
    public void affichagePari(String status) throws Exception {
        try {
            Thread.sleep(3000);
            String mise = runContext.getMises();
            String gain = runContext.getGains();
            int nbParis = runContext.getNbParis();
            // Only in-progress or finished statuses are handled; any other resolved value throws,
            // so the step fails.
            if (runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(IN_PROGRESS))
                || runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(FINISHED))) {
                if (runContext.isWeb()) {
                    // On web the child divs of the first detail block are collected. When no gain
                    // was stored, the step only requires at least one div; otherwise it compares
                    // the stake and gain.
                    List <WebElement> allBet = mesParisBloc.pariDetail.get(0).findElements(By.xpath(XPATH_SIMPLE_BET_DETAIL));
                    if (runContext.getGains() == null) {
                        genericsMethods.assertTrue(runContext, allBet.size() > 0);
                    } else {
                        checkDetailPariWebAndAndroid(mise, gain);
                    }
                } else {
                    // The count read from the label must parse as an integer here, even for
                    // finished bets, where it only has to be above zero.
                    int allBet = Integer.parseInt(getNbreParisDansPari());
                    if (runContext.getPropertyValue(status).equalsIgnoreCase(runContext.getPropertyValue(IN_PROGRESS))) {
                        if (runContext.isAndroid()) {
                            checkDetailPariWebAndAndroid(mise, gain);
                        } else {
                            // iOS also checks that the stored bet count equals the count shown in
                            // the label.
                            checkDetailPariIOS(nbParis, allBet, mise, gain);
                        }
                    } else {
                        genericsMethods.assertTrue(runContext, allBet > 0);
                    }
                }
            } else {
                throw new Exception();
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_DETAIL_PARIS, status));
            throw e;
        }
    }

    @Then(AFFICHAGE_MESSAGE)
    public void afficheMessagePanierVide(String message) throws Exception {
        try {
            Thread.sleep(2000);
            WebElement element;

            // The message key chooses the element: the in-progress and finished empty-list keys
            // use their own empty messages, and any other key falls back to the history message.
            if (runContext.getPropertyValue(message).equalsIgnoreCase(runContext.getPropertyValue(IN_PROGRESS_BET))) {
                element = mesParisBloc.emptyBetMsg;
            } else if (runContext.getPropertyValue(message).equalsIgnoreCase(runContext.getPropertyValue(FINISHED_BET))) {
                element = mesParisBloc.emptyBetMsgFinish;
            } else {
                element = mesParisBloc.historicMessage;
            }
            String finalMsg = genericsMethods.getText(element);
            // The check passes when the expected text contains the displayed text, so a displayed
            // fragment of the expected message is accepted as well as an exact match.
            genericsMethods.assertTrue(runContext, runContext.getPropertyValue(message).contains(finalMsg));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_MESSAGE, message));
            throw e;
        }
    }

    @Then(AFFICHAGE_PARIS_TERMINES)
    public void afficherParisDansHistorique() throws Exception {
        try {
            Thread.sleep(5000);
            List <WebElement> paris = mesParisBloc.parisTermines;
            // Only requires at least one finished bet in the list; the contents are not checked.
            genericsMethods.assertNotEquals(paris.size(), 0);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PARIS_TERMINES);
            throw e;
        }
    }

    @Then(ORDRE_AFFICHAGE_PARIS)
    public void ordreAffichageParisIdentique() throws Exception {
        try {
            Thread.sleep(3000);
            // Gains stored earlier in the run context; their order is the reference for the
            // display order.
            List <String> gains = runContext.getListGain();
            // On iOS order is not checked: the list must be non-empty, and each stored gain only
            // has to appear somewhere as a static text whose name equals it.
            if (runContext.isIOS()) {
                genericsMethods.assertTrue(runContext, !gains.isEmpty());
                for (String gain : gains) {
                    WebElement gainInfo = runContext.getDriver().findElement(By.xpath(StringUtils.concat(new String[]{"//XCUIElementTypeStaticText[@name='", gain, "']"})));
                    genericsMethods.isDisplayedElement(runContext, gainInfo);
                }
            } else {
                // Web uses the bet list and the apps use the history gain elements; both go
                // through checkTotalPotential.
                List <WebElement> paris = runContext.isWeb() ? ((MesParisBloc) mesParisBloc).betList : mesParisBloc.gainsPariHistorique;
                assert paris != null;
                genericsMethods.assertTrue(runContext, !paris.isEmpty());
                // displayed bets are compared with the gains in reverse order
                for (int idx = 0; idx < gains.size(); idx++) {
                    // Example: with gains [a, b, c], the first displayed bet is compared with c,
                    // the second with b and the third with a. If fewer bets are displayed than
                    // there are gains, get throws and the step fails.
                    checkTotalPotential(paris.get(idx), gains.get((gains.size()) - 1 - idx));
                }
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ORDRE_AFFICHAGE_PARIS);
            throw e;
        }
    }

    // Extracts the number of bets from a "COMBINÉ (n)" label, 1 for a simple bet
    private String getNbreParisDansPari() {
        // The null check guards the bloc field. Text without the combined marker counts as a
        // simple bet.
        if (mesParisBloc.detailCombinesPari != null && mesParisBloc.detailCombinesPari.getText().contains("COMBIN\u00c9")) {
            return mesParisBloc.detailCombinesPari.getText().replaceAll("COMBIN\u00c9 \\(", "").replaceAll("\\)", "");
        }
        return "1";
    }

    private void checkTotalPotential(WebElement element, String result) throws Exception {
        // On web only the first potential-win span inside the bet is compared, because of the
        // break. A bet with no such span passes without any assertion. On mobile the element's own
        // text is compared.
        if (runContext.isWeb()) {
            List <WebElement> total = element
                .findElements(
                    By.xpath(".//span[@data-test='wcart-history-total-potential-bet']"));
            for (WebElement cash : total) {
                String potentialWinContent = cash.getText();
                genericsMethods.assertEquals(runContext, result, potentialWinContent);
                break;
            }
        } else {
            genericsMethods.assertEquals(runContext, result, element.getText());
        }
    }

    private void checkDetailPariWebAndAndroid(String mise, String gain) throws Exception {
        // Compares the stored stake and gain with the history fields as exact text.
        genericsMethods.assertEquals(runContext, mise, mesParisBloc.misePariHistorique.getText());
        genericsMethods.assertEquals(runContext, gain, mesParisBloc.gainPariHistorique.getText());
    }

    private void checkDetailPariIOS(int nbParis, int allBet, String mise, String gain) throws Exception {
        AppiumDriver appiumDriver = (AppiumDriver) runContext.getDriver();
        // iOS finds the stake and gain by static texts whose name equals the expected values, so a
        // missing value already fails at findElement; the getText comparison then checks that the
        // text matches too.
        genericsMethods.assertEquals(runContext, mise, appiumDriver.findElement(By.xpath("//XCUIElementTypeStaticText[@name='" + mise + "']")).getText());
        genericsMethods.assertEquals(runContext, gain, appiumDriver.findElement(By.xpath("//XCUIElementTypeStaticText[@name='" + gain + "']")).getText());
        // Boxed so both counts go through the same object assertEquals.
        genericsMethods.assertEquals(runContext, Integer.valueOf(nbParis), Integer.valueOf(allBet));

    }

    @Then(CONSULTER_MES_PARIS)
    public void goToOnglet(String onglet) throws Exception {
        try {
            // cliquerLonglet already reports and rethrows its own failure, so a failure here
            // reaches the handler twice. The second report uses the "consulter Mes paris" text
            // followed by the tab argument.
            cliquerLonglet(onglet);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(new String[]{CONSULTER_MES_PARIS_MSG, onglet}));
            throw e;
        }
    }

    @Then(VERIFIER_MES_PARIS_EN_COURS)
    public void checkInprogressBets() throws Exception {
        try {
            // Passes the in-progress key, which both called steps resolve through the run context
            // just as they would a feature-file argument.
            cliquerLonglet(IN_PROGRESS);
            affichagePari(IN_PROGRESS);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_MES_PARIS_EN_COURS);
            throw e;
        }
    }

    @And(CLIQUER_BTN_PARTAGER_MES_PARIS)
    public void cliquerSurPartagerDansParis() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.clickElement(mesParisBloc.btnPartager);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BTN_PARTAGER_MES_PARIS);
            throw e;
        }
    }

    @And(AFFICHAGE_POPUP_PARI_VALIDE)
    public void affichagePopupPariValide() throws Exception {
        try {
            // Waits for the popup with a limit of 15 before asserting that it is displayed.
            genericsMethods.waitVisibility(mesParisBloc.pariValidePopUp, 15L);
            genericsMethods.isDisplayedElement(runContext, mesParisBloc.pariValidePopUp);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPUP_PARI_VALIDE);
            throw e;
        }
    }

    @And(AFFICHAGE_MESSAGE_PARI_VALIDE)
    public void affichageMessagePopupPariValide(String message) throws Exception {
        try {
            Thread.sleep(1000);
            WebElement msgElement = null;
            switch (message) {
                case COMBI_BOOST_MESSAGE:
                    // Several combined-boost texts may sit in the popup; the first whose text
                    // equals the message, ignoring case, is kept.
                    for (WebElement msg : mesParisBloc.combiBoostMessagePariValidePopup) {
                        if (msg.getText().equalsIgnoreCase(message)) {
                            msgElement = msg;
                            break;
                        }
                    }
                    break;
                case FREEBET_MESSAGE:
                    msgElement = mesParisBloc.freebetMessagePariValidePopUp;
                    break;
                default:
                    throw new Exception();
            }
            // With no match, msgElement stays null and the step fails. It fails at the assert when
            // assertions are enabled, or at the getText call otherwise.
            assert msgElement != null;
            // The final comparison is the helper's assertEquals, made after the case-insensitive
            // search.
            genericsMethods.assertEquals(runContext, msgElement.getText(), message);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_MESSAGE_PARI_VALIDE);
            throw e;
        }
    }
}
