/*
 * Cucumber steps for the biometric authentication association page, using PSELGenericsMethods on a
 * BiometriePage built from the run context's driver. Two steps check that the page block is shown
 * or gone, and two click its deactivate or later buttons. Each step waits three seconds. On any
 * exception, it stores the exception in the run context, marks the step failed under its Cucumber
 * text and rethrows it so the scenario stops.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.BiometriePage;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;

@SuppressWarnings("nls")
public class Biometrie extends BaseStepDefinition {
  protected static Logger logger = Logger.getLogger(Biometrie.class);
  private final PSELGenericsMethods genericsMethods;
  private final PselRunContext runContext;
  /**
   * Page object holding the association block and its two buttons, created once per
   * step-definition instance.
   */
  private final BiometriePage biometrieBloc;
  private static final String JE_CLIQUE_SUR_LE_BOUTON_PLUS_TARD = "Je clique sur le bouton plus tard";
  private static final String LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_DISPARAIT = "La page d association authentification biometrique disparait";
  private static final String JE_CLIQUE_SUR_LE_BOUTON_DESACTIVER = "Je clique sur le bouton desactiver";
  private static final String LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_APPARAIT = "La page d association authentification biometrique apparait";


  public Biometrie(final PselRunContext runContext) throws Exception {
    super(runContext);
    this.runContext = runContext;
    this.genericsMethods = new PSELGenericsMethods(runContext);
    this.biometrieBloc = new BiometriePage(runContext.getDriver());
  }

  @Then(LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_APPARAIT)
  public void affichageAuthentificationBiometrique() throws Exception {

    try {
      // Fixed three-second wait lets the page appear before its block is checked.
      Thread.sleep(3000);
      genericsMethods.isDisplayedElement(runContext, biometrieBloc.biometriqueAuthentBloc);
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      // The failure name is the same constant as the annotation, so reports show the Gherkin
      // sentence of the step.
      genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat(LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_APPARAIT));
      throw e;
    }

  }
  @When(JE_CLIQUE_SUR_LE_BOUTON_DESACTIVER)
  public void desactiverAuthentificationBiometrique() throws Exception {

    try {
      Thread.sleep(3000);
      // Clicks the deactivate button; whether the page then goes away is checked by a separate
      // step.
      genericsMethods.clickElement(biometrieBloc.desactivationBiometriqueAuthentBtn);

    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat(JE_CLIQUE_SUR_LE_BOUTON_DESACTIVER));
      throw e;
    }

  }

  @Then(LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_DISPARAIT)
  public void disparitionAuthentificationBiometrique() throws Exception {
    try {
      Thread.sleep(3000);
      // Checks the same block as the appearance step, now requiring it to be absent, so both steps
      // agree on what counts as the page.
      genericsMethods.isNotDisplayedElement(runContext, biometrieBloc.biometriqueAuthentBloc);

    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat( LA_PAGE_D_ASSOCIATION_AUTHENTIFICATION_BIOMETRIQUE_DISPARAIT));
      throw e;
    }
  }

  @When(JE_CLIQUE_SUR_LE_BOUTON_PLUS_TARD)
  public void authentificationBiometriqueRemisPlusTard() throws Exception {
    try {
      Thread.sleep(3000);
      // Clicks the later button; as with deactivation, the page's disappearance is verified by its
      // own step.
      genericsMethods.clickElement(biometrieBloc.BiometriqueAuthentPlusTardBtn);
    } catch (Exception e) {
      genericsMethods.addExceptionInTestRunContext(runContext, e);
      genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat(JE_CLIQUE_SUR_LE_BOUTON_PLUS_TARD));
      throw e;
    }
  }
}
