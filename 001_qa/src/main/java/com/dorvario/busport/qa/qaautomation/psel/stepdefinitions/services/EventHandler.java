/*
 * Cucumber steps for opening an event's detail page and checking it. cliquerSurEvent takes the
 * first event from Offre, saves its title in runContext and clicks it; affichageEvent then
 * compares that saved title with the detail header and checks the detail block is shown, so it
 * must run after cliquerSurEvent. retrieveEventName and retrieveEvents override the base class to
 * expose this page's elements. Failures are recorded in the run context with the step text and
 * rethrown.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.EventBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.Offre;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * The Class EventHandler.
 */
public class EventHandler extends PselStepDefinition {

	/** The logger. */
	protected static Logger logger = Logger.getLogger(EventHandler.class);
	
	private final EventBloc eventBloc;

	/**
	 * Instantiates a new event handler.
	 *
	 * @param runContext the run context
	 */
	public EventHandler(PselRunContext runContext) throws Exception {
		super(runContext);
		eventBloc = new EventBloc(runContext.getDriver());
	}

	@When("Je suis redirige vers le detail de l event")
	public void affichageEvent() throws Exception {
		try {
			Thread.sleep(3000);
			// The expected title comes from runContext, set by cliquerSurEvent.
			genericsMethods.assertEquals(runContext, runContext.getEvent(), eventBloc.pariDetailHeader.getText());
			genericsMethods.isDisplayedElement(runContext, eventBloc.pariDetail);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je suis redirige vers le detail de l event"));
			throw e;
		}
	}

	@Override
	public String retrieveEventName() throws Exception {
		try {
			return eventBloc.pariDetailHeader.getText();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			// Failures here are reported under the redirect step's text.
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je suis redirige vers le detail de l event"));
			throw e;
		}
	}

	@Override
	public List<WebElement> retrieveEvents() {
		// Returns the bloc's element list itself.
		return eventBloc.events;
	}

	/**
	 * Cliquer sur event.
	 */
	@When("Je clique sur la page details d un event")
	public void cliquerSurEvent() throws Exception {
		try {
			Thread.sleep(3000);
			// A new Offre is built on each call from the same run context.
			Offre offre = new Offre(runContext);
			WebElement event = offre.retrieveFirstEvent();
			// The XPath starts with .//, so it searches only inside the clicked event. The title
			// is read before the click, while the element is still on the page.
			runContext.setEvent(event.findElement(By.xpath(".//p[@data-test='wpsel-event-title']")).getText());
			genericsMethods.clickElement(event);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur la page details d un event"));
			throw e;
		}
	}

}
