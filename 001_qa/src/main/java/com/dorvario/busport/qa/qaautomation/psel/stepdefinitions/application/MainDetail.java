/*
 * Cucumber steps for the main event detail page: one checks on web that the event block, the
 * selected bets button and at least one bet type are shown, the other checks the feed calls
 * through ABPService. Both report failures through the inherited handler and rethrow.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.MainDetailBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

public class MainDetail extends PselStepDefinition {

    private static final String CONTROLER_LES_APPELS_DU_MAIN_EVENT = "Controler les appels du main event";
    private static Logger logger = Logger.getLogger(MainDetail.class);
    private static final String PAS_DE_TYPE_DE_PARIS_DÉFINIS = "pas de type de paris d\u00e9finis";
    private static final String ARRIVER_SUR_DETAIL_MAIN = "arriver sur Detail main";
    private final MainDetailBloc mainDetailBloc;

    public MainDetail(PselRunContext runContext) throws Exception {
        super(runContext);

        mainDetailBloc = new MainDetailBloc(runContext.getDriver());
    }

    @When(ARRIVER_SUR_DETAIL_MAIN)
    public void checkSportList() throws Exception {
        try {
            // Outside web the step performs no check and passes.
            if (runContext.isWeb()) {
                // && stops at the first element that is not displayed; in that case the non-empty
                // test below is skipped and the step passes without throwing.
                if (isDisplayedElement(mainDetailBloc.mainEventBloc)
                        && isDisplayedElement(mainDetailBloc.selectedParisButton)
                        && isDisplayedElement(mainDetailBloc.betsType)) {
                    List<WebElement> bets = mainDetailBloc.betsType;

                    // An empty bet type list becomes an exception carrying the
                    // PAS_DE_TYPE_DE_PARIS_DÉFINIS text, which the catch below handles like any
                    // other failure.
                    if (bets == null || (bets != null && bets.isEmpty())) {
                        throw new Exception(PAS_DE_TYPE_DE_PARIS_DÉFINIS);
                    }

                }
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ARRIVER_SUR_DETAIL_MAIN);
            throw e;
        }
    }

    @Then(CONTROLER_LES_APPELS_DU_MAIN_EVENT)
    public void verifierAppelsEventLive() throws Exception {
        try {
            boolean check = true;
            Thread.sleep(5000);
            ABPService abpService = new ABPService();
            // The result comes only from checkFfeService on this run context; false becomes an
            // exception named after the step, which the catch handles and rethrows.
            check = check && abpService.checkFfeService(runContext);
            if (!check) {
                throw new Exception(CONTROLER_LES_APPELS_DU_MAIN_EVENT);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LES_APPELS_DU_MAIN_EVENT);
            throw e;
        }
    }
}
