/*
 * Cucumber step definitions for the weekly stake limit popin. One step checks that the popin is
 * displayed and the other that its input field is enabled, each after a three-second pause. The
 * class extends BaseStepDefinition, so it keeps its own run context and builds its own
 * PSELGenericsMethods and MiseHebdomadaireBloc from that context's driver. On failure a step
 * records the exception in the run context, passes its step text to getFailedStepDefinition and
 * rethrows.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.MiseHebdomadaireBloc;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;

import org.apache.log4j.Logger;

public class MiseHebdomadaire extends BaseStepDefinition {

    protected static Logger logger = Logger.getLogger(MiseHebdomadaire.class);
    /**
     * Kept as its own field, since this class extends BaseStepDefinition; the PSEL helper is built
     * from the run context in the constructor.
     */
    private final PSELGenericsMethods genericsMethods;
    private final PselRunContext runContext;
    private final MiseHebdomadaireBloc miseHebdomadaireBloc;

    public MiseHebdomadaire(PselRunContext runContext) throws Exception {
        super(runContext);
        this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        this.miseHebdomadaireBloc = new MiseHebdomadaireBloc(runContext.getDriver());
    }



    @Then("La popin Mise hebdomadaire s affiche")
    public void affichagePopupMiseHebdo() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, miseHebdomadaireBloc.miseHebdoPopup);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            // The step text goes through a one-element concat, so the literal step text is
            // reported unchanged.
            genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat(new String[]{"La popin Mise hebdomadaire s affiche"}));
            throw e;
        }
    }

    @And("Je peux saisir ma limite de mise hebdomadaire")
    public void saisisLimiteHebdomadaire() throws Exception {
        try {
            Thread.sleep(3000);
            // Only checks that the input is enabled; no value is typed.
            genericsMethods.isEnabled(miseHebdomadaireBloc.miseHebdoInput);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat(new String[]{"Je peux saisir ma limite de mise hebdomadaire"}));
            throw e;
        }
    }
}
