/*
 * Cucumber steps for the sports block, handled through an EptBloc built on the run's driver:
 * checking the sport list, opening a quick-access competition and following the see-all link. The
 * steps use inherited display and click helpers on the block's elements. On failure, each passes
 * the exception and its own step text to handleExceptionForStepDefinitions, then rethrows it.
 * Exceptions raised here carry the message constants declared below.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.EptBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

public class Ept extends PselStepDefinition {

    private static final String LABEL_TOUT_VOIR_MANQUANT = "label tout voir manquant";
    private static final String CLIQUER_SUR_TOUT_VOIR = "cliquer sur tout voir";
    
    private static final String PAS_DE_COMPETITION_QUICK_ACCESS = "pas de competition quick access";
    private static final String CHOISIR_UNE_COMPETITION_QUICK_ACCESS = "choisir une competition quick access";
    private static final String LA_LISTE_DES_SPORTS_N_EST_PAS_DISPONIBLE = "La liste des sports n est pas disponible";
    protected static Logger logger = Logger.getLogger(Ept.class);

    private final EptBloc eptBloc;

    public Ept(PselRunContext runContext) throws Exception {
        super(runContext);
        eptBloc = new EptBloc(runContext.getDriver());
    }

    private static final String CONTROLER_LA_PRESENCE_LISTE_DES_SPORTS = "controler la presence liste des sports";

    @When(CONTROLER_LA_PRESENCE_LISTE_DES_SPORTS)
    public void checkSportList() throws Exception {
        try {
            // The label list is only checked when the block is displayed; if the block is absent,
            // the step ends without error.
            if (isDisplayedElement(eptBloc.sportsBloc)) {
                List<WebElement> sports = eptBloc.sportsLabels;
                if (sports.isEmpty()) {
                    throw new Exception(LA_LISTE_DES_SPORTS_N_EST_PAS_DISPONIBLE);
                }
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_LISTE_DES_SPORTS);
            throw e;
        }
    }
    
    @When(CHOISIR_UNE_COMPETITION_QUICK_ACCESS)
    public void selectQuickAccessCompetition() throws Exception {
        try {
            // Unlike the sport-list check, a missing block fails this step.
            if (!isDisplayedElement(eptBloc.sportsBloc)) {
                throw new Exception(PAS_DE_COMPETITION_QUICK_ACCESS);
            }else {
            	List<WebElement> sports = eptBloc.expandSportArrows;
                // Only the first expand arrow is clicked. A null or empty arrow list lets the step
                // pass with no click.
                if (sports != null && !sports.isEmpty()) {
                	clickElement(sports.get(0));            	
                }
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CHOISIR_UNE_COMPETITION_QUICK_ACCESS);
            throw e;
        }
    }

    @When(CLIQUER_SUR_TOUT_VOIR)
    public void clickOnSeeAllElemnt() throws Exception {
        try {
            // The link must be displayed before the click; otherwise the step fails with the
            // missing-label message.
            if (!isDisplayedElement(eptBloc.seeAlllnk)) {
                throw new Exception(LABEL_TOUT_VOIR_MANQUANT);
            }
            clickElement(eptBloc.seeAlllnk);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_TOUT_VOIR);
            throw e;
        }
    }


}
