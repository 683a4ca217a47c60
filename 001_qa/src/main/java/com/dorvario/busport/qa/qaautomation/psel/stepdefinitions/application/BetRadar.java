/*
 * Cucumber steps for the BetRadar view of an event, run through PSELGenericsMethods against the
 * BetRadarBloc page object. One step scrolls down. The others check that the filters are absent,
 * that the default filter shows the configured label, and that the event header, tab bar and match
 * information are visible. Every step first waits three seconds. On any exception, a step stores
 * it in the run context, marks itself failed under its Cucumber text and rethrows it. The tab-bar
 * check ends by scrolling back to the top of the page.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.BetRadarBloc;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;

@SuppressWarnings("nls")
public class BetRadar extends BaseStepDefinition {
  protected static Logger logger = Logger.getLogger(BetRadar.class);


  /**
   * Shared helper built from the same run context; every step passes runContext to it for both the
   * checks and the failure reporting.
   */
  private final PSELGenericsMethods genericsMethods;
  private final PselRunContext runContext;
  private final BetRadarBloc betRadarBloc;
  /**
   * Property key, not a label: filtreDefaut reads the expected default filter text from the run
   * context under this key.
   */
  private static final String FILTRE_DEFAULT = "betradar.filtre_default";
  private static final String CONSTAT_ABSENCE_FILTRE = "Je constate l absence des filtres";
  private static final String CONSTAT_FILTRE_A_DEFAULT = "Je constate que le filtre Tous les paris est par defaut";
  private static final String SCROLL_PAGE = "Je scrolle la page";
  private static final String PICTO_EVENT_STICKS = "Le picto du sport et le nom de l evenement restent stickes";
  private static final String BAR_BANDEAU_STICKS = "La tabbar et le bandeau des types de paris restent stickes";
  private static final String CONSTAT_INFORMATION_EVENT = "Le constate le nom de la competition, le nom de l event, la date et l heure de l evenement";


  public BetRadar(final PselRunContext runContext) throws Exception {
    super(runContext);
    this.runContext = runContext;
    this.genericsMethods = new PSELGenericsMethods(runContext);
    this.betRadarBloc = new BetRadarBloc(runContext.getDriver());
  }

  @Then(CONSTAT_ABSENCE_FILTRE)
  public void absenceFiltreBetRadar() throws Exception {
    try {
      // Fixed three-second pause before the check, repeated in every step of this class, giving
      // the page time to render.
      Thread.sleep(3000);
      genericsMethods.isNotDisplayedElement(runContext, betRadarBloc.betRadarFilter);
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, CONSTAT_ABSENCE_FILTRE);
      throw e;
    }

  }

  @Then(CONSTAT_FILTRE_A_DEFAULT)
  public void filtreDefaut() throws Exception {
    try {
      Thread.sleep(3000);
      // Compares the label currently shown on the default filter with the configured value; a
      // mismatch raises and fails the step.
      genericsMethods.assertEquals(runContext, betRadarBloc.defaultFilter.getText(),
                                   runContext.getPropertyValue(FILTRE_DEFAULT));
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, CONSTAT_FILTRE_A_DEFAULT);
      throw e;
    }

  }

  @When(SCROLL_PAGE)
  public void scrollPage() throws Exception {
    try {
      Thread.sleep(3000);
      // Scrolls the current driver's page down so the following steps can check which elements
      // stay visible.
      genericsMethods.scrollDown(runContext.getDriver());
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, SCROLL_PAGE);
      throw e;
    }

  }

  @Then(PICTO_EVENT_STICKS)
  public void affichagePictoEtNomEvenement() throws Exception {
    try {
      Thread.sleep(3000);
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.defaultFilter);
      // Both elements must be visible; the first failing check stops the step before the second
      // runs.
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.nomEvenement);
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, PICTO_EVENT_STICKS);
      throw e;
    }
  }


  @And(BAR_BANDEAU_STICKS)
  public void affichageTabBar() throws Exception {
    try {
      Thread.sleep(3000);
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.betRadar);
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.betRadarFilter);
      // Runs only after both visibility checks pass, putting the page back at the top for the
      // following steps.
      genericsMethods.scrollUpTopPage(runContext.getDriver());
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, BAR_BANDEAU_STICKS);
      throw e;
    }
  }

  @And(CONSTAT_INFORMATION_EVENT)
  public void affichageInformationEvenement() throws Exception {
    try {
      Thread.sleep(3000);
      // Both match-information elements must be visible; the first failing check goes straight to
      // the catch.
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.infoMatch);
      genericsMethods.isDisplayedElement(runContext, betRadarBloc.dateInfoMatch);
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, CONSTAT_INFORMATION_EVENT);
      throw e;
    }
  }
}
