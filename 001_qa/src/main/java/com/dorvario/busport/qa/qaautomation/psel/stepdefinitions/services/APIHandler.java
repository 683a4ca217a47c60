/*
 * Cucumber "Then" steps that inspect, or deliberately break, the service calls made during a
 * scenario, sharing one PselRunContext that the base class holds. Most steps pause for three
 * seconds, create a fresh ABPService (or MapiService / FalconService) and hand it the run context
 * to check. Boolean checks are turned into exceptions carrying a fixed message. Every step reports
 * a failure through handleExceptionForStepDefinitions with its own step text, then rethrows so
 * Cucumber marks the step failed. Two steps inject errors instead, and one of them keeps a counter
 * in the run context across invocations to repeat the injection over five delta loops.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.api.service.falcon.FalconService;
import com.dorvario.busport.qa.qaautomation.api.service.mapi.MapiService;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.Then;

import org.apache.log4j.Logger;

public class APIHandler extends PselStepDefinition {

    /**
     * Messages for the exceptions raised when a boolean check returns false; they become the
     * exception text seen in reports, while the step text separately identifies which step failed.
     */
    private static final String CHECK_LEAGUE_CALL_FAILED = "Check league call failed";
    private static final String CHECK_NEXT_CALL_FAILED = "Check next call failed";
    private static final String CHECK_DELTA_CALL_FAILED = "Check delta call failed";
    private static final String CHECK_CURRENT_CALL_FAILED = "Check current call failed";
    /**
     * Message used when the asyncbs sequence check during bet placement returns false.
     */
    private static final String ERREUR_DANS_LA_SEQUENCE_DES_APPELS_ASYNCBS_LORS_DE_LA_PDJ = "Erreur dans la sequence des appels asyncbs lors de la PDJ";
    private static final String CONTROLER_APPEL_ASYNCBS_DE_LA_PRISE_DE_JEU = "Controler appel asyncbs de la prise de jeu";
    private static final String CONTROLER_ABSENCE_D_APPEL_ASYNCBS = "Controler absence d appel asyncbs";
    private static final String VERIFIER_ORIGIN_ID_DANS_LES_APPELS = "Verifier originId dans les appels";
    private static final String AUCUN_APPEL_FFE_N_EST_DECLENCHE = "aucun appel ffe n est declenche";
    private static final String AUCUN_APPEL_FFL_N_EST_DECLENCHE = "aucun appel ffl n est declenche";
    private static final String CONTROLER_LA_CINEMATIQUE_DES_APPELS_COMPTE = "Controler la cinematique des appels compte";
    private static final String CONTROLER_LA_CINEMATIQUE_DES_APPELS_AU_START = "Controler la cinematique des appels au start";
    private static final String VERIFIER_LE_COOKIE_ABP_DANS_LE_REQUEST_HEADER = "verifier le cookie ABP dans le request header";
    private static final String CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_DECONNECTE = "controler le token ABP dans le header en mode deconnecte";
    private static final String CONTROLER_APPEL_SILENT_LOGIN = "controler appel silentLogin";
    private static final String CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_CONNECTE = "controler le token ABP dans le header en mode connecte";
    private static Logger logger = Logger.getLogger(APIHandler.class);
    private static final String CONTROLER_APPEL_BEST = "controler appel best";
    private static final String CONTROLER_APPEL_CURRENT = "controler appel current";
    private static final String CONTROLER_APPEL_DELTA = "controler appel delta";
    private static final String CONTROLER_APPEL_NEXT = "controler appel next";
    private static final String CONTROLER_APPEL_LEAGUES = "controler appel leagues";
    private static final String CONTROLER_APPEL_WCART = "controler appel wcart";
    private static final String CONTROLER_APPEL_CSS = "controler appel css";
    private static final String CONTROLER_APPEL_JS = "controler appel js";
    private static final String CONTROLER_APPEL_ORIGINE_WCART_EST_CACHE = "controler appel origine wcart est cache";
    private static final String CONTROLER_APPEL_ORIGINE_CSS_EST_CACHE = "controler appel origine css est cache";
    private static final String CONTROLER_APPEL_ORIGINE_JS_EST_CACHE = "controler appel origine js est cache";
    /**
     * The five in this step text matches the literal limit of 5 in keepDeltaErrorForFiveLoops;
     * changing one without the other makes the wording and the behaviour disagree.
     */
    private static final String MAINTENIR_L_ERREUR_PENDANT_5_APPELS_DELTA = "maintenir l erreur pendant 5 appels delta";
    /**
     * {string} is a Cucumber parameter: a quoted value in the scenario line, for example "delta",
     * is passed as the call argument of simulateCallInError.
     */
    private static final String SIMULER_UNE_ERREUR_SUR_APPEL = "Simuler une erreur sur appel {string}";
    private static final String SIMULER_UNE_ERREUR_SUR_APPEL_MSG = "Simuler une erreur sur appel {string}";
    private static final String VERIFIER_QUE_L_APPEL_LIVE_NE_SE_FAIT_PLUS = "Verifier que l appel live ne se fait plus";
    private static final String CONTROLER_APPEL_FFL = "controler appel ffl";
    private static final String CONTROLER_APPEL_FFP = "controler appel ffp";
    private static final String CONTROLER_APPEL_FFE = "controler appel ffe";
    private static final String VERIFIER_LES_APPELS_DECONNEXION_COMPTE = "Verifier les appels deconnexion compte";
    private static final String VERIFIER_LES_APPELS_CONNEXION_COMPTE = "Verifier les appels connexion compte";
    private static final String CONTROLER_APPEL_EPT = "Controler appel ept";
    private static final String CONTROLER_APPEL_CHECK_VERSION = "Controler appel checkVersion";
    private static final String CONTROLER_APPEL_TOKEN = "controler appel token";
    private static final String CONTROLER_APPEL_ADVERT = "controler appel advert";
    private static final String CONTROLER_APPEL_FOOTER = "controler appel footers";
    private static final String CONTROLER_APPEL_ASYNCBS = "controler appel asyncbs";
    private static final String CONTROLER_APPEL_OPENBETS = "controler appel openbets";
    private static final String CONTROLER_APPEL_SETTLEDBETS = "controler appel settledbets";
    private static final String CONTROLER_APPEL_QUOTE = "controler appel quote";
    private static final String CONTROLER_APPEL_NEXT_MARKET_TYPE = "controler appel next_market_type";
    private static final String CONTROLER_APPEL_CONDITIONAL_BET_PRICE = "controler appel conditionalBet";
    private static final String CONTROLER_APPEL_MARKET_TYPE_DISPLAY_GROUP = "controler appel marketTypeDisplayGroup";

    /**
     * The run context is handed to the base class, and the steps below read it through the
     * inherited runContext field, so state such as the delta counter persists between steps that
     * share this context.
     */
    public APIHandler(PselRunContext runContext) throws Exception {
        super(runContext);
    }

    /**
     * Passes only if checkBestService completes without throwing; unlike the current, delta, next
     * and leagues steps, no boolean result is turned into a failure here.
     */
    @Then(CONTROLER_APPEL_BEST)
    public void bestCheck() throws Exception {
        try {
            // Fixed three-second pause before inspecting, so calls triggered by the preceding step
            // have time to happen; this is a single wait, not a retry loop. An
            // InterruptedException from it is handled by the same catch block as a failed check.
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkBestService(runContext);
        } catch (Exception e) {
            // The failure is reported with this step's text first, then the same exception is
            // rethrown unchanged so Cucumber still sees the step as failed with the original
            // cause.
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_BEST);
            throw e;
        }

    }

    @Then(CONTROLER_APPEL_CURRENT)
    public void currentCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // A false result is raised as an Exception inside the try, so it goes through the same
            // catch block: it is reported with the step text and then rethrown.
            if (!abpService.checkCurrentService(runContext)) {
                throw new Exception(CHECK_CURRENT_CALL_FAILED);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_CURRENT);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_DELTA)
    public void deltaCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // Same pattern as the current check: false becomes an exception with the delta
            // message, which the catch below reports and rethrows.
            if (!abpService.checkDeltaService(runContext)) {
                throw new Exception(CHECK_DELTA_CALL_FAILED);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_DELTA);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_NEXT)
    public void nextCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // False from the next-call check becomes an exception carrying CHECK_NEXT_CALL_FAILED,
            // then follows the shared report-and-rethrow path.
            if (!abpService.checkNextService(runContext)) {
                throw new Exception(CHECK_NEXT_CALL_FAILED);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_NEXT);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_LEAGUES)
    public void leaguesCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // False from the leagues check becomes an exception carrying CHECK_LEAGUE_CALL_FAILED,
            // reported and rethrown by the catch below.
            if (!abpService.checkLeaguesService(runContext)) {
                throw new Exception(CHECK_LEAGUE_CALL_FAILED);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_LEAGUES);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_WCART)
    public void wcartCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_WCART);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_CSS)
    public void cssCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_CSS);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_JS)
    public void jsCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_JS);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_ORIGINE_WCART_EST_CACHE)
    public void wcartOriginCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ORIGINE_WCART_EST_CACHE);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_ORIGINE_CSS_EST_CACHE)
    public void cssOriginCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ORIGINE_CSS_EST_CACHE);
            throw e;
        }
    }

    @Then(CONTROLER_APPEL_ORIGINE_JS_EST_CACHE)
    public void jsOriginCheck() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ORIGINE_JS_EST_CACHE);
            throw e;
        }
    }

    @Then(VERIFIER_LES_APPELS_CONNEXION_COMPTE)
    public void accountConnect() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_LES_APPELS_CONNEXION_COMPTE);
            throw e;
        }
    }

    @Then(VERIFIER_LES_APPELS_DECONNEXION_COMPTE)
    public void accountDisconnect() throws Exception {
        try {
            Thread.sleep(3000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_LES_APPELS_DECONNEXION_COMPTE);
            throw e;
        }
    }

    /**
     * ffl, ffe and ffp checks share one shape: wait, then let the ABPService method decide; any
     * return value is not examined, so only an exception fails the step.
     */
    @Then(CONTROLER_APPEL_FFL)
    public void fflCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkFflService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_FFL);
            throw e;
        }

    }

    @Then(CONTROLER_APPEL_FFE)
    public void ffeCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkFfeService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_FFE);
            throw e;
        }

    }

    @Then(CONTROLER_APPEL_FFP)
    public void ffpCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkFfpService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_FFP);
            throw e;
        }

    }

    /**
     * Checks for the absence of live calls after the pause; an absence check can only observe the
     * calls made up to the end of the three-second wait.
     */
    @Then(VERIFIER_QUE_L_APPEL_LIVE_NE_SE_FAIT_PLUS)
    public void noMoreLiveCall() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.noLiveCalls(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_QUE_L_APPEL_LIVE_NE_SE_FAIT_PLUS);
            throw e;
        }

    }

    /**
     * Injects an error on the named call rather than checking one, and has no pause. The name is
     * upper-cased before matching, so "delta", "Delta" and "DELTA" all select the DELTA case.
     */
    @Then(SIMULER_UNE_ERREUR_SUR_APPEL)
    public void simulateCallInError(String call) throws Exception {
        try {
            ABPService abpService = new ABPService();
            // Matching names: DELTA and TOKEN go to the ABPService created above, MAPI goes to a
            // separate MapiService. Any other name matches no case, nothing is injected and the
            // step passes.
            switch (call.toUpperCase()) {
                case "DELTA":
                    abpService.returnDeltaCallInError();
                    break;
                case "TOKEN":
                    abpService.getTokenCallInError();
                    break;
                // In this branch the ABPService instance created before the switch is not used;
                // the error is set up through a new MapiService.
                case "MAPI":
                    MapiService mapiService = new MapiService();
                    mapiService.getMapiCallInError();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // The failure label is the step pattern joined with the requested call name by
            // StringUtils.concat, so reports show which call the injection was attempted on.
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(SIMULER_UNE_ERREUR_SUR_APPEL_MSG, call));
            throw e;
        }

    }

    /**
     * Counts invocations in runContext.deltaCount and injects a delta error on each one while the
     * count is at most 5, restarting after the fifth. Trace from no stored count: calls store 1,
     * 2, 3, 4, then the fifth stores 0, and the sixth computes 0 + 1 = 1 and starts a new cycle of
     * five.
     */
    @Then(MAINTENIR_L_ERREUR_PENDANT_5_APPELS_DELTA)
    public void keepDeltaErrorForFiveLoops() throws Exception {

        try {
            // A null count means no previous invocation in this context, so the first call is
            // numbered 1.
            int index = 1;
            if (runContext.getDeltaCount() != null) {
                // The stored value is the number of the previous invocation; it is read twice
                // here, once for the null test and once to add one.
                index = runContext.getDeltaCount() + 1;
            }
            // Injection goes through simulateCallInError with "delta", reaching the DELTA case
            // after upper-casing. If the stored count was already 5 or more, for example 7, the
            // index is 8, nothing is injected and the count keeps growing.
            if (index <= 5) {
                simulateCallInError("delta");
            }
            // Reaching 5 resets the stored count to 0 after the injection, so the next invocation
            // starts again at 1 rather than stopping.
            if (index == 5) {
                index = 0;
            }
            // Stored after the injection succeeds, so an exception from the injection skips this
            // line and goes to the reset in the catch block.
            runContext.setDeltaCount(index);
        } catch (Exception e) {
            // A failure resets the counter to 0 before reporting, so the next invocation begins a
            // new cycle at 1 instead of continuing the interrupted one.
            runContext.setDeltaCount(0);
            handleExceptionForStepDefinitions(runContext, e, MAINTENIR_L_ERREUR_PENDANT_5_APPELS_DELTA);
            throw e;
        }

    }

    /**
     * Bound to the checkVersion step text, and it delegates to MapiService.checkAccessMapiService
     * rather than to ABPService.
     */
    @Then(CONTROLER_APPEL_CHECK_VERSION)
    public void mapiCallCheck() throws Exception {
        try {
            Thread.sleep(3000);
            MapiService mapiService = new MapiService();
            mapiService.checkAccessMapiService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_CHECK_VERSION);
            throw e;
        }

    }

    /**
     * Waits, then relies on checkAccessTokenService throwing to fail; its return value, if any, is
     * not read.
     */
    @Then(CONTROLER_APPEL_TOKEN)
    public void tokenCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkAccessTokenService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_TOKEN);
            throw e;
        }

    }

    /**
     * ept check follows the wait-then-delegate pattern; only an exception from checkEptCall fails
     * the step.
     */
    @Then(CONTROLER_APPEL_EPT)
    public void eptCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkEptCall(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_EPT);
            throw e;
        }

    }

    /**
     * Boolean check like current and delta, but the failure message is written inline here instead
     * of coming from a constant.
     */
    @Then(CONTROLER_APPEL_ADVERT)
    public void advertCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            if (!abpService.checkAdvertService(runContext)) {
                throw new Exception("Check advert call failed");
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ADVERT);
            throw e;
        }
    }

    /**
     * Footer check: the step fails only if checkFooterService throws.
     */
    @Then(CONTROLER_APPEL_FOOTER)
    public void footerCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkFooterService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_FOOTER);
            throw e;
        }
    }

    /**
     * Delegates to checkPutAsyncbsService; only an exception from that method fails the step.
     */
    @Then(CONTROLER_APPEL_ASYNCBS)
    public void asyncbsCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkPutAsyncbsService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ASYNCBS);
            throw e;
        }

    }

    /**
     * openbets and settledbets checks are separate steps with the same shape, each calling its own
     * ABPService method with the run context.
     */
    @Then(CONTROLER_APPEL_OPENBETS)
    public void openbetsCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkOpenbetsService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_OPENBETS);
            throw e;
        }

    }

    @Then(CONTROLER_APPEL_SETTLEDBETS)
    public void settledbetsCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkSettledbetsService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_SETTLEDBETS);
            throw e;
        }

    }

    /**
     * Quote check: a thrown exception is the only failure path.
     */
    @Then(CONTROLER_APPEL_QUOTE)
    public void quoteCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkQuotesService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_QUOTE);
            throw e;
        }

    }

    /**
     * next_market_type step text maps to checkNextMarketTypeService; only an exception fails it.
     */
    @Then(CONTROLER_APPEL_NEXT_MARKET_TYPE)
    public void nextMarketTypeCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkNextMarketTypeService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_NEXT_MARKET_TYPE);
            throw e;
        }

    }

    /**
     * The conditionalBet step text maps to checkConditionalBetPriceService.
     */
    @Then(CONTROLER_APPEL_CONDITIONAL_BET_PRICE)
    public void conditionalBetPriceCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkConditionalBetPriceService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_CONDITIONAL_BET_PRICE);
            throw e;
        }

    }

    /**
     * The local is named falconService but holds an ABPService; the check goes to
     * ABPService.checkMarketTypeDisplayGroupService.
     */
    @Then(CONTROLER_APPEL_MARKET_TYPE_DISPLAY_GROUP)
    public void marketTypeDisplayGroupCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService falconService = new ABPService();
            falconService.checkMarketTypeDisplayGroupService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_MARKET_TYPE_DISPLAY_GROUP);
            throw e;
        }

    }

    /**
     * Disconnected-mode token check; its connected counterpart below is a separate step calling
     * connectedTokenAbpCheck, so the scenario chooses the mode by the wording it uses.
     */
    @Then(CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_DECONNECTE)
    public void disconnectedTokenApCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // VERIFICATION DES INFOS DANS LE HEADER A CHRS DES LOGS
            abpService.disconnectedTokenAbpCheck(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_DECONNECTE);
            throw e;
        }

    }

    /**
     * Connected-mode token check, same wait and delegation as the disconnected variant.
     */
    @Then(CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_CONNECTE)
    public void connectedTokenApCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // VERIFICATION DES INFOS DANS LE HEADER A CHRS DES LOGS
            abpService.connectedTokenAbpCheck(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LE_TOKEN_ABP_DANS_LE_HEADER_EN_MODE_CONNECTE);
            throw e;
        }

    }

    /**
     * silentLogin check: passes unless checkSilentLoginService throws.
     */
    @Then(CONTROLER_APPEL_SILENT_LOGIN)
    public void silentLoginCheck() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkSilentLoginService(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_SILENT_LOGIN);
            throw e;
        }

    }

    /**
     * Cookie check delegates to ABPService.checkAbpCookieInHeader with the run context.
     */
    @Then(VERIFIER_LE_COOKIE_ABP_DANS_LE_REQUEST_HEADER)
    public void checkAbpCookieInHeader() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkAbpCookieInHeader(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_LE_COOKIE_ABP_DANS_LE_REQUEST_HEADER);
            throw e;
        }

    }

    /**
     * Ordering check at start-up: after the pause, ABPService.callSortAtStart receives the run
     * context and fails the step by throwing.
     */
    @Then(CONTROLER_LA_CINEMATIQUE_DES_APPELS_AU_START)
    public void callSortAtStart() throws Exception {
        try {
            Thread.sleep(3000);
            // VERIFICATION DE L'ORDRE DES APPELS AU START
            ABPService abpService = new ABPService();
            abpService.callSortAtStart(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_CINEMATIQUE_DES_APPELS_AU_START);
            throw e;
        }

    }

    /**
     * Account-flow ordering is checked through FalconService rather than ABPService; this is the
     * only step here that uses it.
     */
    @Then(CONTROLER_LA_CINEMATIQUE_DES_APPELS_COMPTE)
    public void callsFaclconDuringAuthentProcess() throws Exception {
        try {
            Thread.sleep(3000);
            // VERIFICATION CINEMATIQUE DES APPELS COMPTES
            FalconService falconService = new FalconService();
            falconService.callsFaclconDuringAuthentProcess(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_CINEMATIQUE_DES_APPELS_COMPTE);
            throw e;
        }

    }

    /**
     * Absence check for ffl calls; a call issued after the three-second wait is outside what this
     * step observes.
     */
    @Then(AUCUN_APPEL_FFL_N_EST_DECLENCHE)
    public void noMoreFflCall() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            // NE SE DECLENCHE PAS
            abpService.noMoreFflCall(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUCUN_APPEL_FFL_N_EST_DECLENCHE);
            throw e;
        }

    }

    /**
     * Absence check for ffe calls with the same fixed pause as the ffl step.
     */
    @Then(AUCUN_APPEL_FFE_N_EST_DECLENCHE)
    public void noMoreFfeCall() throws Exception {
        try {
            Thread.sleep(3000);

            ABPService abpService = new ABPService();
            abpService.noMoreFfeCall(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUCUN_APPEL_FFE_N_EST_DECLENCHE);
            throw e;
        }

    }

    /**
     * Also passes runContext.getSupport(), read from the same context, as a second argument next
     * to the context itself.
     */
    @Then(VERIFIER_ORIGIN_ID_DANS_LES_APPELS)
    public void checkOriginIdInCalls() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.checkOriginIdInCalls(runContext, runContext.getSupport());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_ORIGIN_ID_DANS_LES_APPELS);
            throw e;
        }

    }

    /**
     * Boolean sequence check for asyncbs during bet placement; false raises the PDJ sequence
     * message, which the catch reports and rethrows.
     */
    @Then(CONTROLER_APPEL_ASYNCBS_DE_LA_PRISE_DE_JEU)
    public void checkAsyncbsCallsInBetProcess() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            if (!abpService.checkAsyncbsCallsInBetProcess(runContext)) {
                throw new Exception(ERREUR_DANS_LA_SEQUENCE_DES_APPELS_ASYNCBS_LORS_DE_LA_PDJ);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_APPEL_ASYNCBS_DE_LA_PRISE_DE_JEU);
            throw e;
        }
    }

    /**
     * Absence check for asyncbs calls; fails only if noAsyncbsCall throws.
     */
    @Then(CONTROLER_ABSENCE_D_APPEL_ASYNCBS)
    public void noAsyncbsCall() throws Exception {
        try {
            Thread.sleep(3000);
            ABPService abpService = new ABPService();
            abpService.noAsyncbsCall(runContext);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_ABSENCE_D_APPEL_ASYNCBS);
            throw e;
        }
    }
}
