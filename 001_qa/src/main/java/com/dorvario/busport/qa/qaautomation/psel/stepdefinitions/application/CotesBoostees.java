/*
 * Cucumber steps that check the boosted-odds page through a CotesBoosteesPage built on the run's
 * driver. Each step runs inside try/catch. A failure goes to handleExceptionForStepDefinitions
 * with the run context and an empty step label, then is rethrown so the step still fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.CotesBoosteesPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.openqa.selenium.WebElement;

public class CotesBoostees extends PselStepDefinition {

	private final CotesBoosteesPage cotesBoosteesPage;
	private final static String VERIFIER_CONTRIBUTION_CB = "Il y a de l offre disponible sur la page cotes boostees";
	private final static String VERIFIER_ORDRE_PAR_DATE = "Je constate que les cotes boostees sont decoupees par date";
	private final static String MSG_NO_CB = "Il n'y a pas de cotes boostées disponibles sur la page";
	private final static String VERIFIER_PAGE_CB = "J'arrive sur la page Cotes boostees";
	public CotesBoostees(PselRunContext runContext) throws Exception {
		super(runContext);
		cotesBoosteesPage = new CotesBoosteesPage(runContext.getDriver());
	}

	@Then(VERIFIER_PAGE_CB)
	public void verifierPageCb() throws Exception {
		try {
			genericsMethods.isDisplayedElement(runContext,cotesBoosteesPage.titleCotesBoostees);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   "");
			throw e;
		}
	}
	
	@When(VERIFIER_CONTRIBUTION_CB)
	public void verifierLesContributionsCB() throws Exception {
		try {
			// When the no-offer title is shown, the problem is passed to
			// handleExceptionToBeanAndLog as an exception and is not thrown here.
			if (genericsMethods.isDisplayed(cotesBoosteesPage.noCotesBoosteesTitle)) {
				genericsMethods.handleExceptionToBeanAndLog(runContext,new Exception(MSG_NO_CB), logger);
			 } 
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   "");
			throw e;
		}
	}
	

	@When(VERIFIER_ORDRE_PAR_DATE)
	public void verifierLesDates() throws Exception {
		try {
			 // Fixed three-second pause before the date headers are read.
			 Thread.sleep(3000);
		     boolean isTodayPresent = false;
		     boolean isWeekPresent = false;
             for (WebElement item : cotesBoosteesPage.ordreParDateCotesBoostees) {
            	 // Every header is compared to each entry after removeAccents and toLowerCase. For
            	 // example, "Mercredi 5" becomes "mercredi 5" and sets isWeekPresent, while any
            	 // header containing "aujourd'hui" sets isTodayPresent instead.
            	 String[] dayWeek = new String[] {"aujourd'hui","lundi", "mardi","mercredi","jeudi","vendredi","samedi","dimanche"};    
            	for (String day : dayWeek) {
            		if(genericsMethods.removeAccents(item.getText()).toLowerCase().contains("aujourd'hui")) {
            			isTodayPresent=true;
            	}   else if (genericsMethods.removeAccents(item.getText()).toLowerCase().contains(day)) {
            		isWeekPresent = true;
            }
            	}
             }
             // With no headers at all, both flags stay false and the assertion receives false.
             genericsMethods.assertTrue(runContext,isWeekPresent || isTodayPresent);
         }

		 catch (Exception e) {
				handleExceptionForStepDefinitions(runContext,e,   "");
				throw e;
		}
	}
}
