/*
 * Cucumber step definitions for the settings screen, centred on the biometric authentication
 * switch of ParametrePage: clicking it, closing the screen and asserting its state. State reads
 * depend on the platform: the iOS branch parses the numeric "value" attribute, the other branch
 * the boolean "checked" attribute. Each step waits three seconds first. On failure it reports the
 * exception with its step text and then rethrows it.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.ParametrePage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;

public class Parametre extends PselStepDefinition {
    /**
     * Logger
     */
    protected static Logger logger = Logger.getLogger(Parametre.class);
    /**
     * Generic methods
     */
    private final PSELGenericsMethods genericsMethods;
    /**
     * Contexte d execution
     */
    private final PselRunContext runContext;
    /**
     * Page object Parametre
     */
    private final ParametrePage parametrePage;
    /**
     * Attribute names read from the switch: the iOS branch reads VALUE as an integer, the other
     * branch reads CHECKED as a boolean.
     */
    private static final String CHECKED = "checked";
    private static final String VALUE = "value";

    /**
     * Each constant is both the Gherkin expression bound to a step and the label passed when that
     * step's failure is reported.
     */
    private static final String CLIQUE_SWITCH_PARAMETRE = "Je clique sur le switch d un parametre";
    private static final String FERMETURE_PARAMETRE = "Je ferme les parametres";
    private static final String PARAMETRE_COCHE = "Le parametre est toujours coche";
    private static final String AUTHENTIFICATION_BIOMETRIQUE_COCHE = "Je coche la case authentification biometrique";
    private static final String AUTHENTIFICATION_BIOMETRIQUE_NON_COCHE = "La case authentification biometrique n est pas coche";

    /**
     * Constructeur
     *
     * @param runContext
     * @throws Exception
     */
    public Parametre(PselRunContext runContext) throws Exception {
        super(runContext);
        // These are this class's own fields; they hide any same-named inherited ones, so the steps
        // below use this context and the PSELGenericsMethods instance built from it.
        this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        // The page object is built from the context's driver, so the switch and close elements are
        // read through that driver.
        this.parametrePage = new ParametrePage(runContext.getDriver());
    }

    /**
     * Active l'authentification biométrique
     *
     * @throws Exception
     */
    @And(AUTHENTIFICATION_BIOMETRIQUE_COCHE)
    public void activerAuthentificationBiometrique() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, parametrePage.switchBiometriqueBtn);
            // Checks display, then clicks the biometric switch; activationParametre makes the same
            // two calls and differs only in the step text it reports.
            genericsMethods.clickElement(parametrePage.switchBiometriqueBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUTHENTIFICATION_BIOMETRIQUE_COCHE);
            throw e;
        }
    }

    /**
     * Ferme la page parametre
     *
     * @throws Exception
     */
    @And(FERMETURE_PARAMETRE)
    public void fermetureParametre() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, parametrePage.fermeturePopUp);
            // Closes the settings screen through its fermeturePopUp control, after the same
            // display check used before the other clicks.
            genericsMethods.clickElement(parametrePage.fermeturePopUp);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FERMETURE_PARAMETRE);
            throw e;
        }
    }

    /**
     * Vérification de l'authentification
     *
     * @throws Exception
     */
    @Then(AUTHENTIFICATION_BIOMETRIQUE_NON_COCHE)
    public void optionAuthentificationBiometriqueDesactivee() throws Exception {
        try {
            Thread.sleep(3000);
            // iOS and Android expose the switch state through different attributes. On iOS, this
            // step asserts that "value" reads 0. Otherwise, it asserts that "checked"
            // is not true. Boolean.parseBoolean gives false for a missing attribute, so a switch
            // without "checked" passes.
            if (runContext.isIOS()) {
                // If the attribute is absent or not numeric, Integer.parseInt throws
                // NumberFormatException, and that is reported and rethrown like an assertion
                // failure.
                genericsMethods.assertEquals(runContext,
                                        Integer.parseInt(parametrePage.switchBiometriqueBtn.getAttribute(VALUE)), 0);
            } else {
                genericsMethods.assertEquals(runContext,
                                        Boolean.parseBoolean(parametrePage.switchBiometriqueBtn.getAttribute(CHECKED)), false);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AUTHENTIFICATION_BIOMETRIQUE_NON_COCHE);
            throw e;
        }
    }

    /**
     * Clic sur une option de paramètre
     *
     * @throws Exception
     */
    @When(CLIQUE_SWITCH_PARAMETRE)
    public void activationParametre() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, parametrePage.switchBiometriqueBtn);
            // Same element as activerAuthentificationBiometrique; whether the switch ends up on or
            // off is checked separately by parametreActive or
            // optionAuthentificationBiometriqueDesactivee.
            genericsMethods.clickElement(parametrePage.switchBiometriqueBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_SWITCH_PARAMETRE);
            throw e;
        }
    }

    /**
     * Le paramètre est activé
     *
     * @throws Exception
     */
    @Then(PARAMETRE_COCHE)
    public void parametreActive() throws Exception {
        try {
            Thread.sleep(3000);
            if (runContext.isIOS()) {
                // On iOS the switch counts as on only when value parses to 1; a value of 0 fails
                // here but passes the unchecked step above.
                genericsMethods.assertEquals(runContext,
                                        Integer.parseInt(parametrePage.switchBiometriqueBtn.getAttribute(VALUE)), 1);
            } else {
                // Passes only when "checked" reads "true" in any letter case; a missing attribute
                // parses to false and fails the step.
                genericsMethods.assertTrue(runContext,
                                        Boolean.parseBoolean(parametrePage.switchBiometriqueBtn.getAttribute(CHECKED)));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, PARAMETRE_COCHE);
            throw e;
        }
    }
}
