/*
 * Cucumber step definitions for the ARJEL, ANJ and INPES legal banners, each step either checking
 * a banner's display or scrolling down until it shows. They use the genericsMethods and runContext
 * members inherited from PselStepDefinition. Failures go to the inherited handler with the step
 * text and are then rethrown.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LegalBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;

public class Legal extends PselStepDefinition {
	private static final String CONTROLER_LA_PRESENCE_BANDEAU_INPES = "controler la presence bandeau INPES";
    private static final String CONTROLER_LA_PRESENCE_BANDEAU_ANJ = "controler la presence \u00a0bandeau ANJ";
    private static final String LE_BANDEAU_ARJEL_EST_AFFICHE = "Le bandeau ARJEL est affiche";
    private static final String SCROLL_BANDEAU_ARJEL = "Je scrolle jusqu au bandeau arjel";
	protected static Logger logger = Logger.getLogger(Legal.class);
	private final LegalBloc legalBloc;

	public Legal(PselRunContext runContext) throws Exception {
		super(runContext);
		this.legalBloc = new LegalBloc(runContext.getDriver());
	}
	
    @Then(LE_BANDEAU_ARJEL_EST_AFFICHE)
    public void affichageArjel() throws Exception {

        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, legalBloc.arjelBlock);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, (LE_BANDEAU_ARJEL_EST_AFFICHE));
            throw e;
        }

    }

    @When(SCROLL_BANDEAU_ARJEL)
    public void scrollBandeauArjel() throws Exception {

        try {
            Thread.sleep(3000);
            genericsMethods.scrollDownUntilElementDisplayed(legalBloc.arjelBlock, runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, (SCROLL_BANDEAU_ARJEL));
            throw e;
        }

    }
    @Then(CONTROLER_LA_PRESENCE_BANDEAU_ANJ)
    public void isDisplayedAnjBand() throws Exception {

        try {
            // Scrolling until the ANJ banner is displayed is the whole presence check, with no
            // separate display assertion and no pause before it.
            genericsMethods.scrollDownUntilElementDisplayed(legalBloc.anj, runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, (CONTROLER_LA_PRESENCE_BANDEAU_ANJ));
            throw e;
        }

    }
    @Then(CONTROLER_LA_PRESENCE_BANDEAU_INPES)
    public void isDisplayedInpesBandk() throws Exception {

        try {
            // Runs the whole scroll step, its three-second pause included; a failure is handled
            // first by that step with its own text, then again here with this step's text.
            scrollBandeauArjel();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, (CONTROLER_LA_PRESENCE_BANDEAU_INPES));
            throw e;
        }

    }
}
