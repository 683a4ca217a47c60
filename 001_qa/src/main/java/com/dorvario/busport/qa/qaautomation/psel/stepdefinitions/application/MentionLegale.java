/*
 * Cucumber step definitions for the legal-notice popup. Each step reads elements from a
 * MentionLegaleBloc built on the run context's driver, then checks or clicks them through the
 * inherited genericsMethods. On any exception the step passes the failing step text to
 * handleExceptionForStepDefinitions and rethrows, so the scenario still fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.MentionLegaleBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.When;

public class MentionLegale extends PselStepDefinition {

    private final MentionLegaleBloc mentionLegaleBloc;
    private static final String REGLEMENT_FDJ = "reglement FDJ";
    private static final String REGLEMENT_PARIONS_SPORT = "reglement Parions Sport";
    private static final String AFFICHAGE_LIEN_REGLEMENT_FDJ = "Je vois le lien vers le {string}";
    private static final String FERMETURE_POPUP_MENTION_LEGALE = "Je ferme la popup des mentions legales";

    /**
     * The driver must already exist in the run context when Cucumber builds this class, because
     * the element bloc is created from it here.
     */
    public MentionLegale(PselRunContext runContext) throws Exception {
        super(runContext);
        this.mentionLegaleBloc = new MentionLegaleBloc(runContext.getDriver());
    }

    @When(AFFICHAGE_LIEN_REGLEMENT_FDJ)
    public void affichageLienReglementFdj(String lien) throws Exception {
        try {
            // The step argument is matched against the two literal link labels. Any other text
            // matches no case, so the step checks nothing and passes.
            switch (lien) {
                case REGLEMENT_FDJ:
                    genericsMethods.isDisplayedElement(runContext, mentionLegaleBloc.lienReglementFdj);
                    break;
                case REGLEMENT_PARIONS_SPORT:
                    genericsMethods.isDisplayedElement(runContext, mentionLegaleBloc.lienReglementParionsSport);
                    break;
            }
        } catch (Exception e) {
            // The placeholder in the step text is replaced by the actual argument, so the reported
            // failure names the link that was asked for.
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_LIEN_REGLEMENT_FDJ, lien));
            throw e;
        }
    }

    @When(FERMETURE_POPUP_MENTION_LEGALE)
    public void fermeturePopUpMentionLegale() throws Exception {
        try {
            // A fixed two-second pause gives the popup time to render before its close button is
            // checked for display and then clicked.
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, mentionLegaleBloc.fermeturePopUp);
            genericsMethods.clickElement(mentionLegaleBloc.fermeturePopUp);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FERMETURE_POPUP_MENTION_LEGALE);
            throw e;
        }
    }
}
