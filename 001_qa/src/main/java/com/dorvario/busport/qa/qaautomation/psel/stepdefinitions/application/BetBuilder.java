/*
 * Cucumber step definitions for the BetBuilder screen: each annotated method binds a Gherkin
 * phrase, held in a string constant, to Selenium clicks, scrolls or checks on elements exposed by
 * BetBuilderBloc, carried out through PSELGenericsMethods. Every step puts its work inside a try
 * block whose catch passes the exception and the step's phrase to
 * handleExceptionForStepDefinitions and then rethrows it, so Cucumber still marks the step as
 * failed. Most steps start with a fixed pause of three or five seconds before touching the page.
 * Market steps find a market by its accent-stripped header text and stop at the first match.
 * cliquerSelection collects selection texts into a static list that getParisSurMesure exposes, so
 * that list is shared by every instance in the running JVM.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.BetBuilderBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Inherits handleExceptionForStepDefinitions and the unqualified isDisplayedElement used in
 * goToConditionalBet from PselStepDefinition, whose constructor must receive the same run context.
 */
public class BetBuilder extends PselStepDefinition {
    /**
     * Message of the exception goToConditionalBet throws when the BetBuilder tab button is not
     * shown; the catch then reports it with that step's phrase.
     */
    private static final String PAS_DE_BOUTON_PARI_SUR_MESURE = "Pas de bouton pari sur mesure";
    protected static Logger logger = Logger.getLogger((BetBuilder.class));

    /**
     * Performs every click, scroll, visibility check and assertion in this class; built in the
     * constructor from the same runContext the steps pass to it.
     */
    private final PSELGenericsMethods genericsMethods;
    private final PselRunContext runContext;
    /**
     * Locators for the BetBuilder page, built once from the driver that runContext holds when the
     * constructor runs.
     */
    private final BetBuilderBloc betBuilderBloc;

    /**
     * Property key, not display text: affichageMessageDansCoteTotale looks it up through
     * runContext.getPropertyValue to get the expected message.
     */
    private static final String MESSAGE_SELECTION_MINIMUM = "betbuilder.selection_minimum";
    /**
     * Static, so every BetBuilder instance reads and appends to the same list; cliquerSelection
     * only adds to it and nothing in this class empties it.
     */
    private static List<String> parisSurMesure = new ArrayList<>();
    private static final String CLIQUER_SUR_UN_PARI_AYANT_DES_PARIS_SUR_MESURE = "cliquer sur un pari ayant des paris sur mesure";
    private static final String CLIQUER_SUR_ONGLET_BETBUILDER_SANS_FERMETURE_ONBOARDING = "Je clique sur l onglet BetBuilder sans fermer lonboarding";
    private static final String CLIQUER_SUR_ONGLET_BETBUILDER = "Je clique sur l onglet BetBuilder";
    private static final String CLIQUER_SUR_CROIX_FERMETURE_ONBOARDING = "Je clique sur croix pour fermer l'onboarding";
    private static final String FERMETURE_ONBOARDING = "L'onboarding se ferme bien";
    private static final String AFFICHAGE_ONBOARDING = "Lonboarding saffiche par dessus de la page match";
    private static final String ABSENCE_BETBUILDER = "Je constate l absence de l onglet Betbuilder";
    /**
     * The two {string} parameters map in order to buttonContent and marketType; for example a step
     * quoting "Pronostics" and then "Buteur" gives buttonContent "Pronostics" and marketType
     * "Buteur".
     */
    private static final String CLIQUER_SUR_GROUPING_MARKET_BETBUILDER = "Je clique sur le bouton {string} dans le grouping market {string} dans le betbuilder";
    private static final String AFFICHAGE_GROUPING_MARKET_BETBUILDER = "J observe le grouping market {string} dans le betbuilder";
    /**
     * The {int} before "e" is a 1-based position: the phrase "le 2e outcome" passes 2, which the
     * step turns into list index 1 on web.
     */
    private static final String CLIQUER_OUTCOME_BETBUILDER = "Je clique sur le {int}e outcome du market {string} dans le BetBuilder";
    private static final String AFFICHAGE_BULLE_BETBUILDER = "Je vois une bulle avec le chiffre {int} a cote du market {string} dans le BetBuilder";
    private static final String AFFICHAGE_MARKET_DESCRIPTION = "Je vois le market deplie et la description de l outcome";
    private static final String AFFICHAGE_SELECTION_COTE = "Je vois la selection et la cote totale";
    private static final String NON_AFFICHAGE_SELECTION_COTE = "Je ne vois pas la selection et la cote totale";
    private static final String NON_AFFICHAGE_BULLE_BETBUILDER = "La bulle avec le chiffre disparait dans le Betbuilder";
    private static final String AFFICHAGE_MESSAGE_COTE_TOTALE = "Je vois le message {string} doit s afficher a la place de la cote totale";
    private static final String AFFICHAGE_COTE_SELECTION_BETBUILDER = "Je vois ma cote dans ma selection du panier Betbuilder";
    private static final String AJOUT_COTE_SELECTION_BETBUILDER = "Je vois les {int} cotes ajoutees dans ma selection du panier Betbuilder";
    private static final String BOUTON_AJOUT_PANIER_ACTIF = "Le bouton Ajouter au panier est actif dans le betbuilder";
    private static final String QUITTER_PAGE_BETBUILDER = "Je quitte la page detail betBuilder";
    private static final String NON_AFFICHAGE_DETAIL_PARIS = "Je ne vois pas le detail de mes paris";
    private static final String AFFICHAGE_DETAIL_PARIS = "Je vois le detail de mes paris";
    private static final String BLOC_LIVE_CACHE = "Je cahche le bloc live";
    private static final String POSITION_TROISEME_SLIDE = "Je constate que je suis sur le troisieme slide";
    private static final String POSITION_DEUXIEME_SLIDE = "Je constate que je suis sur le deuxieme slide";
    private static final String POSITION_PREMIER_SLIDE = "Je constate que je suis sur le premier slide";
    private static final String CLIQUER_BOUTON_SUIVANT = "Je clique sur le bouton suivant";
    private static final String SWIPE_DROITE_VERS_GAUCHE = "Je swipe de la droite vers la gauche";
    private static final String REDIRECTION_VERS_PAGE_MATCH = "Je suis redirige vers la page match a cote";
    private static final String REOUVERTURE_ONBOARDING = "L onboarding se reouvre";
    private static final String CLIQUE_IBANNER = "Je clique sur le i du bandeau Betbuilder";
    private static final String AFFICHAGE_ONGLET_BETBUILDER = "Je constate qu il y a bien un onglet Betbuilder";
    private static final String CLIQUER_BOUTON_CREER_PARI_DANS_BETBUILDER = "Je clique sur le bouton Creer mon pari present sur l encart Betbuilder";
    private static final String NON_AFFICHAGE_BANDEAU = "Le bandeau ne s affiche pas";
    private static final String CLIQUE_ONGLET_PARIS = "Je clique sur l onglet Paris";
    private static final String REDIRECTION_PAGE_BETBUILDER = "Je suis redirige vers la page match Betbuilder";
    private static final String FERMETURE_BANDEAU = "Le bandeau se ferme";
    private static final String CLIQUER_BOUTON_CROIX_BANDEAU = "Je clique sur le bouton la petite croix de fermeture presente sur le bandeau";
    private static final String PRESENCE_PARIS_BETBUILDER = "Il y a deux onglets Paris et Betbuilder";
    private static final String CONSTAT_BANNER_BETBUILDER = "Je constate qu il y a bien une banner qui incite a aller sur la page Betbuilder";
    private static final String SUPPRESSION_ELEMENTS_SELECTION = "Je supprime les elements de la selection";
    private static final String SUPPRESSION_UN_ELEMENT_SELECTION = "Je supprime un element de la selection dans le betBuilder";
    private static final String ELEMENT_DANS_SELECTION_BETBUILDER = "Je vois {int} elements dans la selection du BetBuilder";
    private static final String CLIQUE_SELECTION = "Je clique sur la selection";
    private static final String CLIQUE_BOUTON_AJOUT_PANIER_BETBUILDER = "Je clique sur le bouton Ajouter au panier dans le BetBuilder";

    /**
     * Calls super first because Java requires it; the fields that follow depend only on
     * runContext, so their order among themselves does not matter.
     */
    public BetBuilder(PselRunContext runContext) throws Exception {
        super(runContext);
        this.runContext = runContext;
        genericsMethods = new PSELGenericsMethods(runContext);
        betBuilderBloc = new BetBuilderBloc(runContext.getDriver());
    }

    /**
     * Opens the BetBuilder tab but leaves any onboarding overlay open, so steps that check or page
     * through the onboarding slides can follow it.
     */
    @When(CLIQUER_SUR_ONGLET_BETBUILDER_SANS_FERMETURE_ONBOARDING)
    public void cliquerSurOngletBetBuilderSansFermerOnboarding() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.clickElement(betBuilderBloc.pariSurMesureBtn);
            // Short pause after the click so the onboarding overlay has time to appear before the
            // next step looks for it.
            Thread.sleep(1000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_ONGLET_BETBUILDER_SANS_FERMETURE_ONBOARDING);
            throw e;
        }
    }

    /**
     * Opens the BetBuilder tab and dismisses the onboarding overlay when present, so following
     * steps reach the market list directly.
     */
    @When(CLIQUER_SUR_ONGLET_BETBUILDER)
    public void cliquerSurOngletBetBuilder() throws Exception {
        try {
            Thread.sleep(5000);
            genericsMethods.clickElement(betBuilderBloc.pariSurMesureBtn);
            Thread.sleep(1000);
            // Uses the plain isDisplayed condition rather than an assertion, so the step succeeds
            // whether or not the onboarding appears and only closes it when it does.
            if (genericsMethods.isDisplayed(betBuilderBloc.tutoPariSurmesure)) {
                genericsMethods.isDisplayedElement(runContext, betBuilderBloc.fermetureTutoPariSurmesure);
                genericsMethods.clickElement(betBuilderBloc.fermetureTutoPariSurmesure);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_ONGLET_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUER_SUR_CROIX_FERMETURE_ONBOARDING)
    public void cliquerSurCroixPourFermerOnboarding() throws Exception {
        try {
            Thread.sleep(5000);
            genericsMethods.clickElement(betBuilderBloc.fermetureTutoPariSurmesure);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_CROIX_FERMETURE_ONBOARDING);
            throw e;
        }
    }

    @Then(FERMETURE_ONBOARDING)
    public void verifierFermetureOnboarding() throws Exception {
        try {
            Thread.sleep(5000);
            // The close cross of the onboarding is the marker checked here; its absence is taken
            // as the overlay being closed.
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.fermetureTutoPariSurmesure);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FERMETURE_ONBOARDING);
            throw e;
        }
    }

    @Then(AFFICHAGE_ONBOARDING)
    public void afficherOnboardingBetbuilder() throws Exception {
        try {
            Thread.sleep(5000);
            // Presence of the close cross is what this step treats as the onboarding being shown
            // over the match page.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.fermetureTutoPariSurmesure);
            Thread.sleep(1000);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_ONBOARDING);
            throw e;
        }
    }

    @When(ABSENCE_BETBUILDER)
    public void absenceOngletBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // The BetBuilder tab button itself is the element expected to be absent.
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.pariSurMesureBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUER_SUR_GROUPING_MARKET_BETBUILDER)
    public void presenceBoutonBetBuilder(String buttonContent, String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            for (WebElement element : betBuilderBloc.marketBetBuilder) {
                // findElement throws NoSuchElementException when a market has no header label,
                // which ends the loop and goes to the catch.
                WebElement header = element.findElement(By.className("psel-title-market__label"));
                // NFD splits accented letters into base letter plus combining mark and the regex
                // removes the marks: "Résultat" becomes "Resultat", so marketType must be written
                // without accents to match.
                String normalizedWord = Normalizer.normalize(header.getText(), Normalizer.Form.NFD);
                String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                // contains is case-sensitive and matches substrings, so marketType "But" also
                // selects a market titled "Buteur".
                if (finalWord.contains(marketType)) {
                    genericsMethods.scrollDownUntilElementDisplayed(header, runContext.getDriver());
                    genericsMethods.isDisplayedElement(runContext, header);
                    Thread.sleep(1000);
                    WebElement buttonPronostics = element.findElement(By.className("psel-button__collapse"));
                    // Both the header and the collapse button are scrolled into view before use,
                    // since a market further down the list may sit outside the visible area.
                    genericsMethods.scrollDownUntilElementDisplayed(buttonPronostics, runContext.getDriver());
                    // equalsIgnoreCase lets "PRONOSTICS" on screen match "Pronostics" in the step,
                    // but extra spaces around the text would not match.
                    if (buttonPronostics.getText().equalsIgnoreCase(buttonContent)) {
                        genericsMethods.scrollToElementInBetBuilder(buttonPronostics);
                        genericsMethods.clickElement(buttonPronostics);
                        isPresent = true;
                    }
                    // The loop stops at the first header match even when the button text differed;
                    // in that case isPresent stays false and the assertion below fails.
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_GROUPING_MARKET_BETBUILDER);
            throw e;
        }
    }

    @Then(AFFICHAGE_GROUPING_MARKET_BETBUILDER)
    public void affichageGroupingMarketBetBuilder(String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            for (WebElement element : betBuilderBloc.marketBetBuilder) {
                // Matches against the whole market element's text, not just its header, so text
                // inside the market's outcomes can also produce a match.
                String normalizedWord = Normalizer.normalize(element.getText(), Normalizer.Form.NFD);
                String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                if (finalWord.contains(marketType)) {
                    // Only the web run scrolls inside the BetBuilder before the check; other
                    // platforms check the element where it is.
                    if (runContext.isWeb()) {
                        genericsMethods.scrollToElementInBetBuilder(element);
                    }
                    Thread.sleep(3000);
                    genericsMethods.isDisplayedElement(runContext, element);
                    genericsMethods.clickElement(element);
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_GROUPING_MARKET_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUER_OUTCOME_BETBUILDER)
    public void cliqueOutcomeMarketBetBuilder(int outcomeNb, String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            for (WebElement element : betBuilderBloc.marketBetBuilder) {
                // On web the header label is read from inside the market; on other platforms the
                // whole market element's text is used for matching.
                WebElement header = runContext.isWeb() ? element.findElement(By.className("psel-title-market__label")) : element;
                String normalizedWord = Normalizer.normalize(header.getText(), Normalizer.Form.NFD);
                String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                if (finalWord.contains(marketType)) {
                    // On web outcomeNb is 1-based: 3 gives index 2, while 0 or a number above the
                    // outcome count throws IndexOutOfBoundsException, which the catch reports and
                    // rethrows. Other platforms always take the single outcomeGroupingBetbuilder
                    // locator.
                    WebElement outcome = runContext.isWeb() ? element.findElements(By.className("psel-outcome")).get(outcomeNb - 1) : betBuilderBloc.outcomeGroupingBetbuilder;
                    genericsMethods.clickElement(outcome);
                    isPresent = true;
                    // On non-web platforms the market element itself is clicked after the outcome.
                    if (!runContext.isWeb()) {
                        genericsMethods.clickElement(element);
                    }
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_OUTCOME_BETBUILDER);
            throw e;
        }
    }

    @Then(AFFICHAGE_BULLE_BETBUILDER)
    public void affichageValeurMarketBetBuilder(int nbOutcome, String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            for (WebElement element : betBuilderBloc.marketBetBuilder) {
                WebElement header = element.findElement(By.className("psel-title-market__label"));
                String normalizedWord = Normalizer.normalize(header.getText(), Normalizer.Form.NFD);
                String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                if (finalWord.contains(marketType)) {
                    // findElement throws when the matched market shows no badge, so this step also
                    // fails when no outcome is selected in that market.
                    WebElement outcome = element.findElement(By.className("psel-title-market__number"));
                    genericsMethods.assertEquals(runContext, outcome.getText(), String.valueOf(nbOutcome));
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BULLE_BETBUILDER);
            throw e;
        }
    }

    @And(AFFICHAGE_MARKET_DESCRIPTION)
    public void affichageDetailBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.detailBetbuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_MARKET_DESCRIPTION);
            throw e;
        }
    }

    /**
     * Expects selection and total odds visible and the replacement message hidden;
     * absenceSelectionEtCote checks the exact opposite state.
     */
    @Then(AFFICHAGE_SELECTION_COTE)
    public void affichageSelectionEtCote() throws Exception {
        try {
            Thread.sleep(3000);
            // Scrolls the selection into view first so the visibility checks see it on screen.
            genericsMethods.scrollToSpecificElement(betBuilderBloc.selectionBetBuilder, runContext.getDriver());
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.selectionBetBuilder);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.coteBetBuilder);
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.coteMessageBetBuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_SELECTION_COTE);
            throw e;
        }
    }

    @And(NON_AFFICHAGE_SELECTION_COTE)
    public void absenceSelectionEtCote() throws Exception {
        try {
            Thread.sleep(3000);
            // Scrolls to the message element, the only one of the three expected to be visible in
            // this state.
            genericsMethods.scrollToSpecificElement(betBuilderBloc.coteMessageBetBuilder, runContext.getDriver());
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.selectionBetBuilder);
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.coteBetBuilder);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.coteMessageBetBuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_SELECTION_COTE);
            throw e;
        }
    }

    @Then(NON_AFFICHAGE_BULLE_BETBUILDER)
    public void disparitionBulleBetBuilder() throws Exception {
        // This pause sits outside the try block, so an interruption here is not passed to
        // handleExceptionForStepDefinitions; the one inside adds three more seconds.
        Thread.sleep(3000);
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            // Every market must have zero number badges; isPresent only records that at least one
            // market was looked at.
            for (WebElement element : betBuilderBloc.marketBetBuilder) {
                List<WebElement> outcomes = element.findElements(By.className("psel-title-market__number"));
                genericsMethods.assertEquals(runContext, outcomes.size(), 0);
                isPresent = true;
            }
            // With an empty market list the loop never runs, isPresent stays false and the step
            // fails instead of passing trivially.
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_BULLE_BETBUILDER);
            throw e;
        }
    }

    @And(AFFICHAGE_MESSAGE_COTE_TOTALE)
    public void affichageMessageDansCoteTotale(String message) throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.selectionBetBuilder);
            // The expected text comes from run properties under MESSAGE_SELECTION_MINIMUM, and the
            // selection block must also be displayed.
            genericsMethods.assertEquals(runContext, betBuilderBloc.coteMessageBetBuilder.getText(), runContext.getPropertyValue(MESSAGE_SELECTION_MINIMUM));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_MESSAGE_COTE_TOTALE);
            throw e;
        }
    }

    @And(AFFICHAGE_COTE_SELECTION_BETBUILDER)
    public void affichageSelection() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.selectionBetBuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_COTE_SELECTION_BETBUILDER);
            throw e;
        }
    }

    @And(AJOUT_COTE_SELECTION_BETBUILDER)
    public void nbCoteSelection(int nbSelection) throws Exception {
        try {
            Thread.sleep(3000);
            // The null check comes first so getText is not called on a null locator; the badge
            // text must equal nbSelection exactly, for example 3 against "3".
            genericsMethods.assertTrue(runContext, betBuilderBloc.numSelection != null && betBuilderBloc.numSelection.getText().equals(String.valueOf(nbSelection)));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AJOUT_COTE_SELECTION_BETBUILDER);
            throw e;
        }
    }

    @When(BOUTON_AJOUT_PANIER_ACTIF)
    public void boutonAjoutPanierActif() throws Exception {
        try {
            Thread.sleep(3000);
            // isEnabled returns a boolean that assertTrue then checks, so a disabled add-to-cart
            // button fails the step.
            genericsMethods.assertTrue(runContext, genericsMethods.isEnabled(betBuilderBloc.ajoutPanierBtn));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, BOUTON_AJOUT_PANIER_ACTIF);
            throw e;
        }
    }

    @When(CLIQUE_BOUTON_AJOUT_PANIER_BETBUILDER)
    public void ajouterPanierBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.clickElement(betBuilderBloc.ajoutPanierBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_AJOUT_PANIER_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUE_SELECTION)
    public void cliquerSelection() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicking the selection comes before reading the choices, since the choice elements
            // are read after that click.
            genericsMethods.clickElement(betBuilderBloc.selectionBetBuilder);
            // Appends each choice text to the static parisSurMesure list; running this step twice
            // adds the texts twice.
            for (WebElement element : betBuilderBloc.elementsSelectionChoice) {
                parisSurMesure.add(element.getText());
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_SELECTION);
            throw e;
        }
    }

    @Then(ELEMENT_DANS_SELECTION_BETBUILDER)
    public void affichageElementsSelection(int elements) throws Exception {
        try {
            Thread.sleep(3000);
            // Counts elementsSelection, a different locator from elementsSelectionChoice read by
            // cliquerSelection.
            genericsMethods.assertEquals(runContext, betBuilderBloc.elementsSelection.size(), elements);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ELEMENT_DANS_SELECTION_BETBUILDER);
            throw e;
        }
    }

    @And(SUPPRESSION_UN_ELEMENT_SELECTION)
    public void suppressionUneSelection() throws Exception {
        try {
            Thread.sleep(3000);
            // get(0) throws IndexOutOfBoundsException when no trash button exists, which the catch
            // reports and rethrows; otherwise only the first selection line is removed.
            genericsMethods.isDisplayedElements(runContext, betBuilderBloc.poubelleSelectionBtn.get(0));
            genericsMethods.clickElement(betBuilderBloc.poubelleSelectionBtn.get(0));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SUPPRESSION_UN_ELEMENT_SELECTION);
            throw e;
        }
    }

    @And(SUPPRESSION_ELEMENTS_SELECTION)
    public void suppressionSelection() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks the whole trash button list, then clicks each button in list order.
            genericsMethods.isDisplayedElements(runContext, betBuilderBloc.poubelleSelectionBtn);
            for (WebElement poubelle : betBuilderBloc.poubelleSelectionBtn) {
                genericsMethods.clickElement(poubelle);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SUPPRESSION_ELEMENTS_SELECTION);
            throw e;
        }
    }

    @Then(CONSTAT_BANNER_BETBUILDER)
    public void verificationBanner() throws Exception {
        try {
            Thread.sleep(5000);
            // Five-second pause here, longer than most steps, before checking that the BetBuilder
            // banner is shown.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.bannerBetbuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CONSTAT_BANNER_BETBUILDER);
            throw e;
        }
    }

    @And(PRESENCE_PARIS_BETBUILDER)
    public void verificationOngletsParisEtBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // Both tabs are checked independently, so either one missing fails the step.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.pariSurMesureBtn);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.ongletParis);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, PRESENCE_PARIS_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUER_BOUTON_CROIX_BANDEAU)
    public void fermetureBannerBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicks the close cross on the banner; verificationFermetureBanner then checks that
            // same cross has gone.
            genericsMethods.clickElement(betBuilderBloc.btnFermernBanner);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_CROIX_BANDEAU);
            throw e;
        }
    }

    @Then(FERMETURE_BANDEAU)
    public void verificationFermetureBanner() throws Exception {
        try {
            Thread.sleep(3000);
            // The close cross rather than the banner itself serves as the marker that the banner
            // has closed.
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.btnFermernBanner);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FERMETURE_BANDEAU);
            throw e;
        }
    }

    @Then(REDIRECTION_PAGE_BETBUILDER)
    public void verificationOngletBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // Uses the same detail element as affichageDetailBetBuilder as proof that the
            // BetBuilder page is open.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.detailBetbuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REDIRECTION_PAGE_BETBUILDER);

            throw e;
        }
    }

    @When(CLIQUE_ONGLET_PARIS)
    public void clicBtnParis() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.clickElement(betBuilderBloc.ongletParis);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_ONGLET_PARIS);
            throw e;
        }
    }

    @When(NON_AFFICHAGE_BANDEAU)
    public void verificationDisparaitionBanner() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks the banner element itself, unlike verificationFermetureBanner which checks
            // its close cross.
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.bannerBetbuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_BANDEAU);
            throw e;
        }
    }

    @When(CLIQUER_BOUTON_CREER_PARI_DANS_BETBUILDER)
    public void clicBtnCreerPariBanner() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicks the create-bet button on the banner, which verificationOngletBetBuilder can
            // follow by checking the detail element.
            genericsMethods.clickElement(betBuilderBloc.btnCreerPariBanner);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_CREER_PARI_DANS_BETBUILDER);
            throw e;
        }
    }

    @Then(AFFICHAGE_ONGLET_BETBUILDER)
    public void verificationAffichageOngletBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.pariSurMesureBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_ONGLET_BETBUILDER);
            throw e;
        }
    }

    @And(CLIQUE_IBANNER)
    public void clicBtniBanner() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicks the i button on the banner; verificationAffichageOnboardingBetBuilder then
            // checks the onboarding overlay again.
            genericsMethods.clickElement(betBuilderBloc.btnIBanner);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_IBANNER);
            throw e;
        }
    }

    @Then(REOUVERTURE_ONBOARDING)
    public void verificationAffichageOnboardingBetBuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks the onboarding container itself, while afficherOnboardingBetbuilder checks
            // its close cross.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.tutoPariSurmesure);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REOUVERTURE_ONBOARDING);
            throw e;
        }
    }

    @Then(REDIRECTION_VERS_PAGE_MATCH)
    public void VerificationRedirectionPageMatch() throws Exception {
        try {
            Thread.sleep(3000);
            // The filtering block is the element taken as proof that the match page is shown.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.blocFiltering);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REDIRECTION_VERS_PAGE_MATCH);
            throw e;
        }
    }

    @And(POSITION_PREMIER_SLIDE)
    public void VerificationPremierOnboarding() throws Exception {
        try {
            Thread.sleep(3000);
            String numero1 = "#1";
            // The slide indicator text must equal "#1" exactly; the other two slide steps compare
            // the same element with their own strings.
            genericsMethods.assertEquals(runContext, betBuilderBloc.numOnboarding.getText(), numero1);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, POSITION_PREMIER_SLIDE);
            throw e;
        }
    }

    @And(SWIPE_DROITE_VERS_GAUCHE)
    public void SwiperSlideAGauche() throws Exception {
        try {
            Thread.sleep(3000);
            // The fixed value 475 and the driver are passed unchanged to swipeLeft, which performs
            // the gesture.
            genericsMethods.swipeLeft(475, runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SWIPE_DROITE_VERS_GAUCHE);
            throw e;
        }
    }

    @And(CLIQUER_BOUTON_SUIVANT)
    public void CliquerSurLeBoutonSuivantOnboarding() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicks the next button of the onboarding, the alternative to the swipe step for
            // moving between slides.
            genericsMethods.clickElement(betBuilderBloc.btnSuivantOnboarding);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_SUIVANT);
            throw e;
        }
    }

    @Then(POSITION_DEUXIEME_SLIDE)
    public void VerificationDeuxiemeOnboarding() throws Exception {
        try {
            Thread.sleep(5000);
            String numero2 = "La cote personnalisée de votre pari est calculée";
            // Compares the same indicator element with the full sentence below, after a longer
            // five-second pause.
            genericsMethods.assertEquals(runContext, betBuilderBloc.numOnboarding.getText(), numero2);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, POSITION_DEUXIEME_SLIDE);
            throw e;
        }
    }

    @Then(POSITION_TROISEME_SLIDE)
    public void VerificationTroisiemeOnboarding() throws Exception {
        try {
            Thread.sleep(3000);
            String numero3 = "#3";
            // Exact match against "#3" on the same indicator element as the first-slide step.
            genericsMethods.assertEquals(runContext, betBuilderBloc.numOnboarding.getText(), numero3);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, POSITION_TROISEME_SLIDE);
            throw e;
        }
    }

    @And(BLOC_LIVE_CACHE)
    public void CliquerPourCacherBlocLive() throws Exception {
        try {
            Thread.sleep(3000);
            // A single click on the live block element; no check follows in this step.
            genericsMethods.clickElement(betBuilderBloc.blocLive);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, BLOC_LIVE_CACHE);
            throw e;
        }
    }

    @And(AFFICHAGE_DETAIL_PARIS)
    public void affichageDetailParis() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks that the selection detail element is shown; nonAffichageDetailParis checks
            // that the same element is hidden.
            genericsMethods.isDisplayedElement(runContext, betBuilderBloc.detailSelection);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_DETAIL_PARIS);
            throw e;
        }
    }

    @And(NON_AFFICHAGE_DETAIL_PARIS)
    public void nonAffichageDetailParis() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isNotDisplayedElement(runContext, betBuilderBloc.detailSelection);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_DETAIL_PARIS);
            throw e;
        }
    }

    @And(QUITTER_PAGE_BETBUILDER)
    public void cliquerBoutonPrecedentDetailBetbuilder() throws Exception {
        try {
            Thread.sleep(3000);
            // Clicks the back button of the BetBuilder detail page; the step only clicks and
            // checks nothing afterwards.
            genericsMethods.clickElement(betBuilderBloc.btnPrecedentBetBuilder);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, QUITTER_PAGE_BETBUILDER);
            throw e;
        }
    }

    @When(CLIQUER_SUR_UN_PARI_AYANT_DES_PARIS_SUR_MESURE)
    public void goToConditionalBet() throws Exception {
        try {
            // The thrown exception is caught by the catch below, so it is reported with this
            // step's phrase like any other failure.
            if (!isDisplayedElement(betBuilderBloc.pariSurMesureBtn)) {
                throw new Exception(PAS_DE_BOUTON_PARI_SUR_MESURE);
            }
            // An error inside the called step is reported twice: once by its own catch with its
            // own phrase, then again here after it is rethrown.
            cliquerSurOngletBetBuilder();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_UN_PARI_AYANT_DES_PARIS_SUR_MESURE);
            throw e;
        }
    }

    /**
     * Returns the shared static list itself, so callers see later additions and any changes they
     * make affect every reader.
     */
    public static List<String> getParisSurMesure() {
        return parisSurMesure;
    }

    /**
     * Instance method that replaces the static list, so the new list becomes the one every
     * BetBuilder instance and getParisSurMesure use.
     */
    public void setParisSurMesure(List<String> parisSurMesure) {
        BetBuilder.parisSurMesure = parisSurMesure;
    }
}
