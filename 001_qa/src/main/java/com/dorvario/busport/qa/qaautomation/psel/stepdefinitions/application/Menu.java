/*
 * Cucumber step definitions that check the navigation menu and its live-event counter badge. Each
 * step reads elements from a MenuBloc built on the run context's driver and checks them with
 * either the inherited isDisplayedElement boolean or genericsMethods. A failed check becomes an
 * exception, which the catch block passes with the step text to handleExceptionForStepDefinitions
 * before rethrowing it.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.MenuBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

public class Menu extends PselStepDefinition {

    /**
     * Failure messages thrown by checkEventLive and reported through its catch block like any
     * other failure.
     */
    private static final String VALEUR_DE_LIVE_EN_COURS_ABERRANTE = "valeur de live en cours aberrante";
    private static final String PAS_DE_LIVE_EN_COURS = "pas de live en cours";
    private static final String VERIFIER_PRESENCE_EVENT_LIVE = "verifier presence event live";
    private static final String LE_BLOC_MENU_N_EST_PAS_VISIBLE = "Le bloc menu n est pas visible";
    protected static Logger logger = Logger.getLogger(Menu.class);
    private final MenuBloc menuBloc;
    private static final String CONTROLER_LA_PRESENCE_MENU = "controler la presence menu";
    private static final String AFFICHAGE_PASTILLE = "Je constate la presence d une pastille rouge mentionnant le nombre de live actif";
    private static final String ABSENCE_PASTILLE = "Je constate l absence d une pastille rouge mentionnant le nombre de live actif";

    public Menu(PselRunContext runContext) throws Exception {
        super(runContext);
        this.menuBloc = new MenuBloc(runContext.getDriver());

    }

    @When(CONTROLER_LA_PRESENCE_MENU)
    public void checkMenu() throws Exception {
        try {
            // This step uses the boolean check and raises its own exception, so a hidden menu is
            // reported with a dedicated message.
            if (!isDisplayedElement(menuBloc.navigationTabBar)) {
                throw new Exception(LE_BLOC_MENU_N_EST_PAS_VISIBLE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_MENU);
            throw e;

        }
    }

    @Then(VERIFIER_PRESENCE_EVENT_LIVE)
    public void checkEventLive() throws Exception {
        try {
            WebElement liveCounter = menuBloc.nbLiveEnCours;
            if (liveCounter != null) {
                // The counter text must parse as an integer: "3" passes, while "0" or a negative
                // value fails as aberrant. Non-numeric text throws a NumberFormatException, which
                // the catch reports like any other failure.
                int nb = new Integer(liveCounter.getText());
                if (nb > 0) {
                    return;
                }
                throw new Exception(VALEUR_DE_LIVE_EN_COURS_ABERRANTE);
            }
            // Reached only when the counter element is null.
            throw new Exception(PAS_DE_LIVE_EN_COURS);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_PRESENCE_EVENT_LIVE);
            throw e;
        }

    }

    @And(AFFICHAGE_PASTILLE)
    public void affichagePastille() throws Exception {
        try {
            // Both badge steps wait two seconds before checking, giving the live count time to
            // update.
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, menuBloc.pastilleLive);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PASTILLE);
            throw e;
        }
    }

    @And(ABSENCE_PASTILLE)
    public void absencePastille() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isNotDisplayedElement(runContext, menuBloc.pastilleLive);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_PASTILLE);
            throw e;
        }
    }
}
