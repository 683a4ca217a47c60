/*
 * Cucumber step definitions that check and act on the sport offer screen through an OffreBloc page
 * object built from the run context's driver: the live block, the competitions link, main events
 * and quick filters. Every step pauses three seconds, then checks or clicks. On any exception it
 * hands the exception and its own step text to handleExceptionForStepDefinitions, then rethrows so
 * the scenario fails. Some steps reuse others: the link-click step chains the click and
 * tab-display steps, and the main-event steps share a private check that throws on an empty list.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.OffreBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

/**
 * Each step method is bound to one of the String constants below, and the same constant is also
 * the label passed when reporting that step's failure, so changing a constant changes both the
 * Gherkin text and the report label.
 */
public class Offre extends PselStepDefinition {
    private static final String PAS_DE_MAIN_SUR_LA_PAGE = "pas de main sur la page";
    private static final String CONTROLER_LA_PRESENCE_MAIN = "controler la presence main";
    private static final String PRESENCE_A_TORT_DE_MAIN_SUR_LA_PAGE_SPORT = "presence a tort de main sur la page sport";
    private static final String VERIFIER_L_ABSENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT = "Verifier l absence de main sur la page du sport";
    private static final String VERIFIER_LA_PRESENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT = "Verifier la presence de main sur la page du sport";
    private static final String PAS_DE_FILTRE_RAPIDE_SELECTIONNE = "pas de filtre rapide sélectionné";
    private static final String SUPPRIMER_LE_FILTRE_RAPIDE = "supprimer le filtre rapide";
    private static final String AUCUN_FILTRE_RAPIDE_DISPONIBLE = "Aucun filtre rapide disponible!";
    private static final String CLIQUER_SUR_1_FILTRE_RAPIDE_DISPONIBLE = "cliquer sur 1 filtre rapide disponible";
    private static Logger logger = Logger.getLogger(Offre.class);
    private static final String CLIQUER_LIEN_SUR_LES_PARIS_DES_COMPETITIONS = "cliquer lien sur les paris des competitions";
    private static final String LIEN_VERS_LES_RANKS_ABSENT = "Lien vers les ranks absent";
    private static final String CONTROLER_LA_PRESENCE_LIEN_SUR_LES_PARIS_DES_COMPETITIONS = "controler la presence lien sur les paris des competitions";
    private static final String PAS_DE_BLOC_LIVE = "Pas de bloc live";
    private static final String CONTROLER_LA_PRESENCE_LIVE = "controler la presence live";
    private static final String CLIQUE_LIEN_COMPETITIONS = "Je clique sur le lien competitions";
    private static final String AFFICHAGE_ONGLET_COMPETITION = "L onglet competition est affiche";
    /**
     * Page object Offre.
     */
    private OffreBloc offreBloc;

    /**
     * Constructeur
     *
     * @param runContext
     * @throws Exception
     */
    public Offre(PselRunContext runContext) throws Exception {
        super(runContext);
        // The page object is built once per instance from the context's driver, so every step here
        // reads its elements through that same driver.
        offreBloc = new OffreBloc(runContext.getDriver());
    }

    /**
     * Récupère le premier evénement principal
     *
     * @return l'evenement
     * @throws Exception
     */
    public WebElement retrieveFirstEvent() throws Exception {
        // An empty mainEvents list makes orElse yield null, and requireNonNull then throws
        // NullPointerException instead of returning null to the caller.
        return Objects.requireNonNull(offreBloc.mainEvents.stream().findFirst().orElse(null));
    }

    /**
     * Vérification de la présence du bloc live
     *
     * @throws Exception
     */
    @Then(CONTROLER_LA_PRESENCE_LIVE)
    public void checkCalendrier() throws Exception {
        try {
            // Fixed pause rather than a wait on a condition; every step in this class starts with
            // the same three-second delay.
            Thread.sleep(3000);
            // A false result is turned into an exception carrying PAS_DE_BLOC_LIVE, so an absent
            // block goes through the same report-and-rethrow path as a driver error.
            if (!isDisplayedElement(offreBloc.liveEvents)) {
                throw new Exception(PAS_DE_BLOC_LIVE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_LIVE);
            // Rethrowing after reporting keeps the step failed for Cucumber; the same catch,
            // report and rethrow pattern is used by every step below.
            throw e;
        }
    }

    /**
     * Vérification du lien vers les paris des compétitions
     *
     * @throws Exception
     */
    @Then(CONTROLER_LA_PRESENCE_LIEN_SUR_LES_PARIS_DES_COMPETITIONS)
    public void checkRankLink() throws Exception {
        try {
            Thread.sleep(3000);
            if (!isDisplayedElement(offreBloc.rankLnk)) {
                throw new Exception(LIEN_VERS_LES_RANKS_ABSENT);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_LIEN_SUR_LES_PARIS_DES_COMPETITIONS);
            throw e;
        }
    }

    @When(CLIQUE_LIEN_COMPETITIONS)
    public void cliquerSurLienCompetitions() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, offreBloc.rankLnk);
            // Clicks the same rankLnk element whose presence checkRankLink verifies.
            genericsMethods.clickElement(offreBloc.rankLnk);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_LIEN_COMPETITIONS);
            throw e;
        }
    }

    /**
     * Clic sur le lien vers les paris des compétitions et vérification de l'onglet competition
     *
     * @throws Exception
     */
    @When(CLIQUER_LIEN_SUR_LES_PARIS_DES_COMPETITIONS)
    public void cliquerSurLienRank() throws Exception {
        try {
            // Both called methods are steps with their own catch blocks, so a failure is reported
            // first under their step text, then again here under
            // CLIQUER_LIEN_SUR_LES_PARIS_DES_COMPETITIONS, before being rethrown. With the sleeps
            // in each, this step waits six seconds in total.
            cliquerSurLienCompetitions();
            affichageOngletCompetition();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_LIEN_SUR_LES_PARIS_DES_COMPETITIONS);
            throw e;
        }
    }

    @Then(AFFICHAGE_ONGLET_COMPETITION)
    public void affichageOngletCompetition() throws Exception {
        try {
            Thread.sleep(3000);
            // Confirms that the competition tab content, competitionEvent, is displayed after the
            // link click.
            genericsMethods.isDisplayedElement(runContext, offreBloc.competitionEvent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_ONGLET_COMPETITION);
            throw e;
        }
    }

    /**
     * Clic sur le dernier filtre rapide disponible
     *
     * @throws Exception
     */
    @Then(CLIQUER_SUR_1_FILTRE_RAPIDE_DISPONIBLE)
    public void clickOnQuickFilter() throws Exception {
        try {
            Thread.sleep(3000);
            List<WebElement> quickFilters = offreBloc.quickFilters;
            // A null or empty list fails the step before get(size - 1) could run on it.
            if (quickFilters == null || quickFilters.isEmpty()) {
                throw new Exception(AUCUN_FILTRE_RAPIDE_DISPONIBLE);
            }
            // Picks the last filter: with four filters, size - 1 = 3 selects the fourth.
            clickElement(quickFilters.get(quickFilters.size() - 1));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_1_FILTRE_RAPIDE_DISPONIBLE);
            throw e;
        }
    }

    /**
     * Désélectionne tous les filtres rapides sélectionnés
     *
     * @throws Exception
     */
    @Then(SUPPRIMER_LE_FILTRE_RAPIDE)
    public void removeQuickFilter() throws Exception {
        try {
            Thread.sleep(3000);
            // The selected filters are read once before the loop, and each one found then is
            // clicked in list order.
            List<WebElement> selectedQuickFilters = offreBloc.selectedQuickFilters;
            if (selectedQuickFilters == null || selectedQuickFilters.isEmpty()) {
                throw new Exception(PAS_DE_FILTRE_RAPIDE_SELECTIONNE);
            }
            for (WebElement selected : selectedQuickFilters) {
                clickElement(selected);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SUPPRIMER_LE_FILTRE_RAPIDE);
            throw e;
        }
    }

    @Then(VERIFIER_LA_PRESENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT)
    public void mainEventsExists() throws Exception {
        try {
            Thread.sleep(3000);
            retrieveEvents();
            // The private check sleeps too, so this step waits six seconds before mainEvents is
            // read.
            isThereMainEventsOnPage();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_LA_PRESENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT);
            throw e;
        }
    }

    @Then(VERIFIER_L_ABSENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT)
    public void noMainEventsExists() throws Exception {
        try {
            boolean isKo = false;
            Thread.sleep(3000);
            // Le step echoue si la verification de presence reussit
            try {
                // Any exception from the check, not only the empty-list one, is swallowed below
                // and counts as absence.
                isThereMainEventsOnPage();
                // Reached only when the check returned normally, meaning at least one main event
                // was found.
                isKo = true;
            } catch (Exception e) {
                // Do nothing
            }
            // The exception thrown here is itself caught by the outer catch, reported with this
            // step's text and rethrown.
            if (isKo) {
                throw new Exception(PRESENCE_A_TORT_DE_MAIN_SUR_LA_PAGE_SPORT);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_L_ABSENCE_DE_MAIN_SUR_LA_PAGE_DU_SPORT);
            throw e;
        }
    }

    @Then(CONTROLER_LA_PRESENCE_MAIN)
    public void checkMainBookOffer() throws Exception {
        try {
            Thread.sleep(3000);
            // Total wait before reading mainEvents is six seconds: this sleep plus the one inside
            // the check.
            isThereMainEventsOnPage();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_MAIN);
            throw e;
        }
    }

    /**
     * Shared by the presence and absence steps. It does no reporting itself and leaves that to the
     * calling step, which uses its own label.
     */
    private void isThereMainEventsOnPage() throws Exception {
        Thread.sleep(3000);
        List<WebElement> retrieveEvents = offreBloc.mainEvents;
        // Size 0 throws PAS_DE_MAIN_SUR_LA_PAGE; noMainEventsExists treats that throw as success,
        // the other callers as failure.
        if (retrieveEvents.size() == 0) {
            throw new Exception(PAS_DE_MAIN_SUR_LA_PAGE);
        }
    }
}
