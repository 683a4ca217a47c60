/*
 * Cucumber step definitions that drive a sports filter panel on web, Android and iOS through the
 * FiltreBloc page object. Each public step sleeps for a fixed time, then acts or asserts. On
 * failure it records the exception through the run context helpers and rethrows, so the scenario
 * stops. Steps that take a sport, championship or competition branch on the platform: iOS builds
 * an XPath from the label and waits for it, while web and Android walk FiltreBloc lists and
 * compare trimmed labels without regard to case. The competitionList field carries state between
 * steps, so on web the championship step must run before the competition step.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.FiltreBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * runContext, genericsMethods, handleExceptionForStepDefinitions and the one-argument
 * isDisplayedElement are used here but not declared in this class, so they come from
 * PselStepDefinition.
 */
public class Filtre extends PselStepDefinition {
    private static final String CLIQUE_BOUTON_FILTRE = "Je clique sur le bouton filtre";
    private static final String AFFICHAGE_FILTRES_SPORTS = "Les filtres sports sont affiches";
    private static final String LE_BOUTON_RÉINITIALISER_N_EST_PAS_VISIBLE = "Le bouton Réinitialiser n'est pas visible !";
    private static final String CLIQUER_SUR_REINITIALISER = "cliquer sur reinitialiser";
    private static final String CLIQUER_SUR_FILTRES = "cliquer sur Filtres";
    private static final String CLIQUER_SUR_VALIDER = "cliquer sur valider";
    private static final String PRESENCE_REINITIALISATION = "Le bouton de reinitialisation est affiche";
    /**
     * Cucumber expressions: {string} matches a quoted value in the scenario text and passes it,
     * without the quotes, as the step method's String parameter.
     */
    private static final String OUVERTURE_SPORT = "J ouvre le sport {string}";
    private static final String SELECTION_SPORT = "Je selectionne le sport {string}";
    private static final String VALIDATION_FILTRE = "Je valide le filtre";
    /**
     * "./.." selects the parent of the current element. Appending a "//" XPath to it, or prefixing
     * "." to one, limits the search to that parent's descendants instead of the whole page.
     */
    private static final String XPATH_PARENT_WEBELEMENT ="./..";
    private static final String XPATH_SELECT_ALL = "//input[@class='wpsel-sport-filters_checkbox checkbox']";
    /**
     * The name ends with a space, like the championship label built in
     * selectionnerChampionnatDansFiltreCalendrierIOS, so the text must match the label exactly,
     * including the space.
     */
    private static final String XPATH_BTN_SELECTIONNER_IOS = "//XCUIElementTypeStaticText[@name='Tout sélectionner ']";
    private static final String AUCUN_BOUTON_SELECTIONNER = "Aucun bouton 'Tout sélectionner' est affiché.";
    private static final String OUVERTURE_CHAMPIONNAT = "J ouvre le championnat {string}";
    private static final String SELECTION_COMPETITION = "Je selectionne la competition {string}";
    private static final String SELECTION_ALL_COMPETITION = "Je selectionne toutes les competitions";
    private static final String XPATH_COUNTRY_COMPETITION = "//div[@data-test='wpsel-filter-category-label']";
    private static final String XPATH_COMPETITION_LIST = "//label[@data-test='wpsel-filter-league-label']";
    private static final String LISTE_SPORT_CATEGORIE = "Le premier niveau du filtre correspond a la liste des sports et des categories";
    private static final String LISTE_LIGUE = "Le deuxieme niveau du filtre correspond a la liste des ligues";
    private static final String REINITIALISATION_FILTRE = "Je reinitialise le filtre";
    /**
     * A property key, not a label: runContext.getPropertyValue turns it into the text that marks
     * the football row.
     */
    private static final String FOOTBALL = "cal.football";
    /**
     * Android exposes the live toggle state through this attribute; filtreNonActive reads VALUE on
     * the other platforms.
     */
    private static final String CHECKED = "checked";
    private static final String CLIQUE_HORS_FILTRE = "Je clique hors du filtre";
    private static final String ABSENCE_FILTRE = "Le filtre n est pas present";
    private static final String CLIQUE_CROIX_FILTRE = "Je clique sur la croix du filtre";
    private static final String ACTIVATION_LIVE_FILTRE = "J active le live dans le filtre";
    private static final String FILTRE_NON_ACTIVE = "Le filtre live n est pas active";
    private static final String NON_AFFICHAGE_LIVE_FILTRE = "Je ne peux pas activer le live dans le filtre";
    private static final String VALUE = "value";
    /**
     * Built once per step instance from the run context's driver; every element lookup in this
     * class goes through it.
     */
    private final FiltreBloc filtreBloc;
    /**
     * Shared between steps. The web championship step fills it with the leagues under the chosen
     * country. The Android competition step replaces it with filtreBloc.listLeague. On web,
     * selecting a competition before opening a championship finds an empty list, clicks nothing
     * and fails.
     */
    private List<WebElement> competitionList = new ArrayList<>();


    /**
     * The page object is built from runContext.getDriver(), so the driver must exist in the run
     * context before this class is created.
     */
    public Filtre(PselRunContext runContext) throws Exception {
        super(runContext);
        this.filtreBloc = new FiltreBloc(runContext.getDriver());
    }

    /**
     * Only checks that the reset control is shown; unlike reinitialisationFiltre it clicks
     * nothing.
     */
    @Then(PRESENCE_REINITIALISATION)
    public void presenceReinitialisation() throws Exception {
        try{
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.resetFilter);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, PRESENCE_REINITIALISATION);
            throw e;
        }
    }

    /**
     * iOS works from label XPaths and explicit waits; web and Android scan the FiltreBloc sport
     * list.
     */
    @When(SELECTION_SPORT)
    public void selectionnerSportDansLeFiltre(String sport) throws Exception {
        try {
            Thread.sleep(3000);
            if(runContext.isIOS()){
                selectionnerSportDansFiltrePourIOS(sport);
            }else{
                selectionnerSportDansFiltre(sport);
            }
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            // The {string} placeholder in the step text is replaced with the given sport, so the
            // recorded failure names the sport actually used.
            var errorMsg = StringUtils.replaceParameterByValueInStepDefinition(SELECTION_SPORT, sport);
            genericsMethods.getFailedStepDefinition(runContext, errorMsg);
            throw e;
        }
    }

    /**
     * Opening only clicks the sport row. On web and Android, an unmatched sport clicks nothing and
     * the step still passes, provided the list is not empty.
     */
    @When(OUVERTURE_SPORT)
    public void ouvertureSportDansLeFiltre(String sport) throws Exception {
        try {
            Thread.sleep(3000);
            if(runContext.isIOS()){
                ouvrirSportDansFiltrePourIOS(sport);
            }else{
                ouvrirSportDansFiltre(sport);
            }
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            var errorMsg = StringUtils.replaceParameterByValueInStepDefinition(OUVERTURE_SPORT, sport);
            genericsMethods.getFailedStepDefinition(runContext, errorMsg);
            throw e;
        }
    }

    /**
     * Clicks the page object's all-competitions control, which is not tied to any sport row.
     */
    @And(SELECTION_ALL_COMPETITION)
    public void selectionnerToutesCompetitions() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.allCompetition);
            genericsMethods.clickElement(filtreBloc.allCompetition);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, SELECTION_ALL_COMPETITION);
            throw e;
        }
    }

    @Then(LISTE_SPORT_CATEGORIE)
    public void affichageSportCateg() throws Exception {
        try{
            Thread.sleep(2000);
            // Passes only when at least one sport or category row is found; it does not check any
            // particular label.
            genericsMethods.assertTrue(runContext, !filtreBloc.listSportChampionnatFilter.isEmpty());
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LISTE_SPORT_CATEGORIE);
            throw e;
        }
    }

    @Then(LISTE_LIGUE)
    public void affichageLigue() throws Exception {
        try{
            Thread.sleep(2000);
            // Same check as affichageSportCateg, applied to the league rows.
            genericsMethods.assertTrue(runContext, !filtreBloc.listLeague.isEmpty());
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LISTE_LIGUE);
            throw e;
        }
    }

    /**
     * Reset and validate run in this order in one step. If the reset control is missing,
     * validation is never attempted.
     */
    @And(REINITIALISATION_FILTRE)
    public void reinitialisationFiltre() throws Exception {
        try{
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.resetFilter);
            genericsMethods.clickElement(filtreBloc.resetFilter);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.validationFilter);
            genericsMethods.clickElement(filtreBloc.validationFilter);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, REINITIALISATION_FILTRE);
            throw e;
        }
    }

    @And(CLIQUE_HORS_FILTRE)
    public void cliqueHorsFiltre() throws Exception {
        try{
            Thread.sleep(2000);
            // The tap lands 15 pixels from the left edge at mid-height, e.g. a window 1920 pixels
            // high gives the point (15, 960).
            int xOffset = 15;
            int yOffset = runContext.getDriver().manage().window().getSize().getHeight() / 2;

            // Casting to AppiumDriver throws ClassCastException when the driver is not an Appium
            // driver; the catch below records that and fails the step.
            TouchAction touch = new TouchAction((AppiumDriver) runContext.getDriver());
            touch.tap(PointOption.point(xOffset, yOffset)).perform();
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_HORS_FILTRE);
            throw e;
        }
    }

    @And(ABSENCE_FILTRE)
    public void absenceFiltre() throws Exception {
        try{
            Thread.sleep(2000);
            // The opposite of affichageFiltresSports: checks that the same filtre element is no
            // longer displayed.
            genericsMethods.isNotDisplayedElement(runContext,filtreBloc.filtre);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_FILTRE);
            throw e;
        }
    }

    @And(CLIQUE_CROIX_FILTRE)
    public void cliqueCroixFiltre() throws Exception {
        try{
            Thread.sleep(2000);
            // Closes the panel with its close control, while cliqueHorsFiltre closes it by tapping
            // outside.
            genericsMethods.isDisplayedElement(runContext,filtreBloc.fermetureFiltre);
            genericsMethods.clickElement(filtreBloc.fermetureFiltre);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUE_CROIX_FILTRE);
            throw e;
        }
    }
    @And(ACTIVATION_LIVE_FILTRE)
    public void activationLiveFiltre() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.activationLiveFilter);
            // Only clicks the toggle; the resulting state is checked separately by
            // filtreNonActive.
            genericsMethods.clickElement(filtreBloc.activationLiveFilter);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ACTIVATION_LIVE_FILTRE);
            throw e;
        }
    }

    @And(NON_AFFICHAGE_LIVE_FILTRE)
    public void nonAffichageLiveFiltre() throws Exception {
        try {
            Thread.sleep(2000);
            // Passes when the live toggle is not displayed, e.g. when the app offers no live
            // option in this context.
            genericsMethods.isNotDisplayedElement(runContext, filtreBloc.activationLiveFilter);
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_LIVE_FILTRE);
            throw e;
        }
    }

    @And(FILTRE_NON_ACTIVE)
    public void filtreNonActive() throws Exception {
        try {
            Thread.sleep(2000);
            if(runContext.isAndroid()){
                // Boolean.parseBoolean gives false for null and for any text other than "true" in
                // any case, so a missing attribute also counts as not active.
                genericsMethods.assertEquals(runContext,Boolean.parseBoolean(filtreBloc.activationLiveFilter.getAttribute(CHECKED)),Boolean.FALSE);
            }else{
                // Integer.parseInt throws NumberFormatException on null or non-numeric text, which
                // fails the step. "0" passes, "1" fails.
                genericsMethods.assertEquals(runContext,Integer.parseInt(filtreBloc.activationLiveFilter.getAttribute(VALUE)),0);
            }
        }catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FILTRE_NON_ACTIVE);
            throw e;
        }
    }


    private void selectionnerSportDansFiltrePourIOS(String sport) throws Exception {
        // The second argument is the timeout, 30. until throws a TimeoutException if the element
        // never appears, and the catch in the calling step records it.
        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30L);
        WebElement sportFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(genericsMethods.getXpathStaticContentIOS(sport))));
        genericsMethods.isDisplayedElement(runContext, sportFilter);
        genericsMethods.clickElement(sportFilter);
        // Gives the select-all labels time to appear after the sport opens, before they are
        // collected.
        Thread.sleep(1000);
        List<WebElement> selectAll = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(By.xpath(XPATH_BTN_SELECTIONNER_IOS)));
        if(selectAll == null){
            throw new Exception(AUCUN_BOUTON_SELECTIONNER);
        }
        // Several select-all labels can match the XPath; only the first one currently displayed is
        // clicked.
        var select = selectAll.stream()
                .filter(WebElement::isDisplayed)
                .findFirst()
                .orElse(null);
        if(select == null){
            throw new Exception(AUCUN_BOUTON_SELECTIONNER);
        }
        genericsMethods.isDisplayedElement(runContext, select);
        genericsMethods.clickElement(select);
    }

    private void selectionnerSportDansFiltre(String sport) throws Exception {
        var isSelected = false;
        // Fails at once when the panel shows no rows, before any label is compared.
        genericsMethods.assertTrue(runContext, !filtreBloc.listSportChampionnatFilter.isEmpty());
        // An unmatched sport label leaves the loop without clicking anything, and the assertion
        // after the loop fails the step.
        for (WebElement element : filtreBloc.listSportChampionnatFilter) {
            var labelElement = element.getText().trim();
            if(labelElement.equalsIgnoreCase(sport)){
                genericsMethods.clickElement(element);
                // Web flow: click the sport to expand it, wait, click the first displayed
                // select-all checkbox, then click the sport label a second time. If no checkbox is
                // displayed, the loop moves on to later rows with the same label and the step
                // fails if none is selected.
                if (runContext.isWeb()) {
                    Thread.sleep(3000);
                    WebElement parentElement = element.findElement(By.xpath(XPATH_PARENT_WEBELEMENT));
                    // The XPath is made relative, so it matches checkboxes only under the parent
                    // element.
                    List<WebElement> selectAllElement = parentElement.findElements(By.xpath("." + XPATH_SELECT_ALL));
                    for (WebElement select : selectAllElement) {
                        if(select.isDisplayed()) {
                            genericsMethods.clickElement(select);
                            isSelected = true;
                            break;
                        }
                    }
                    if (isSelected) {
                        // The sport label is clicked a second time only after a checkbox was
                        // clicked; break then stops the search at the first sport that succeeded.
                        genericsMethods.clickElement(element);
                        break;
                    }
                }
                 else if (runContext.isAndroid()) {
                    // On Android the select-all control comes from the page object, not from the
                    // matched row, and the first matching sport always counts as selected.
                    genericsMethods.isDisplayedElement(runContext, filtreBloc.selectAll);
                    genericsMethods.clickElement(filtreBloc.selectAll);
                    genericsMethods.clickElement(element);
                    isSelected = true;
                    break;
                }
            }
        }
        genericsMethods.assertTrue(runContext, isSelected);

    }

    private void ouvrirSportDansFiltrePourIOS(String sport) throws Exception {
        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30L);
        // Same wait-and-click as selectionnerSportDansFiltrePourIOS, without the select-all part.
        WebElement sportFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(genericsMethods.getXpathStaticContentIOS(sport))));
        genericsMethods.isDisplayedElement(runContext, sportFilter);
        genericsMethods.clickElement(sportFilter);
    }

    private void ouvrirSportDansFiltre(String sport) throws Exception {
        // Only the first row whose label matches is clicked. No assertion follows the loop, unlike
        // selectionnerSportDansFiltre.
        genericsMethods.assertTrue(runContext, !filtreBloc.listSportChampionnatFilter.isEmpty());
        for (WebElement element : filtreBloc.listSportChampionnatFilter) {
            var labelElement = element.getText().trim();
            if(labelElement.equalsIgnoreCase(sport)){
                genericsMethods.clickElement(element);
                break;
            }
        }
    }

    @When(OUVERTURE_CHAMPIONNAT)
    public void ouvertureChampionnat(String championnat) throws Exception {
        try {
            // Unlike the other argument steps, this wrapper has no sleep; the web and Android path
            // waits 3 seconds inside its helper.
            if(runContext.isIOS()) {
                selectionnerChampionnatDansFiltreCalendrierIOS(championnat);
            }
            else{
                selectionnerChampionnatDansFiltreCalendrier(championnat);
            }
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            var errorMsg = StringUtils.replaceParameterByValueInStepDefinition(OUVERTURE_CHAMPIONNAT, championnat);
            genericsMethods.getFailedStepDefinition(runContext, errorMsg);
            throw e;
        }
    }

    @And(SELECTION_COMPETITION)
    public void selectionnerCompetition(String competition) throws Exception {
        try {
            Thread.sleep(3000);
            // iOS reads the competition from the screen, while web and Android rely on the list in
            // competitionList or filtreBloc.listLeague.
            if(runContext.isIOS()) {
                selectionnerCompetitionDansFiltreCalendrierIOS(competition);
            }
            else{
                selectionnerCompetitionDansFiltreCalendrier(competition);
            }
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            var errorMsg = StringUtils.replaceParameterByValueInStepDefinition(SELECTION_COMPETITION, competition);
            genericsMethods.getFailedStepDefinition(runContext, errorMsg);
            throw e;
        }
    }

    private void selectionnerChampionnatDansFiltreCalendrierIOS(String championnat) throws Exception {
        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30L);
        // iOS always opens the football row first, whatever championship is asked for.
        WebElement footballFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='Football ']"))));
        genericsMethods.isDisplayedElement(runContext, footballFilter);
        genericsMethods.clickElement(footballFilter);

        // The label is the championship plus a trailing space, e.g. "France" gives
        // //XCUIElementTypeStaticText[@name='France '].
        WebElement franceFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='", championnat, " ']"))));
        genericsMethods.isDisplayedElement(runContext, franceFilter);
        genericsMethods.clickElement(franceFilter);
    }

    private void selectionnerChampionnatDansFiltreCalendrier(String championnat) throws Exception {
        Thread.sleep(3000);
        var checked = false;
        genericsMethods.assertTrue(runContext, !filtreBloc.listSportChampionnatFilter.isEmpty());
        for (WebElement championnatElement : filtreBloc.listSportChampionnatFilter) {
            var labelElement = championnatElement.getText().trim();

            // Only rows labelled with the football text are expanded; other sports are skipped.
            if (labelElement.equalsIgnoreCase(runContext.getPropertyValue(FOOTBALL))) {
                genericsMethods.clickElement(championnatElement);
                if(runContext.isWeb()) {
                    checked = cliquerSurChampionnatWeb(championnatElement, championnat);
                }else if(runContext.isAndroid()){
                    checked = cliquerSurChampionnatAndroid(championnat);
                }else{
                    // Reached only on a platform that is neither web nor Android, since the
                    // calling step already sent iOS elsewhere. The exception has no message.
                    throw new Exception();
                }
            }
            // If the football row is found but the championship is not, the loop goes on to later
            // rows, and the final assertion fails when none succeeds.
            if (checked) break;
        }
        genericsMethods.assertTrue(runContext ,checked);
    }

    private void selectionnerCompetitionDansFiltreCalendrierIOS(String competition) throws Exception {
        Thread.sleep(1000);
        WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30L);
        // The competition argument is a property key: its value is both the label to match and the
        // text in the error messages.
        List<WebElement> selectCompet = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(By.xpath(genericsMethods.getXpathStaticContentIOS(runContext.getPropertyValue(competition)))));
        if(selectCompet == null){
            throw new Exception(StringUtils.concat("Aucun compétition '", runContext.getPropertyValue(competition), "' est affiché."));
        }
        // When several labels match, the first displayed one is clicked, as in the iOS sport
        // selection.
        var select = selectCompet.stream()
                .filter(WebElement::isDisplayed)
                .findFirst()
                .orElse(null);
        if(select == null){
            throw new Exception(StringUtils.concat("Aucun compétition '", runContext.getPropertyValue(competition), "' est affiché."));
        }
        genericsMethods.isDisplayedElement(runContext, select);
        genericsMethods.clickElement(select);
    }

    private void selectionnerCompetitionDansFiltreCalendrier(String competition) throws Exception {
        // On Android the list always comes from the page object, which overwrites whatever the web
        // championship step stored in the shared field.
        if (runContext.isAndroid()){
            competitionList = filtreBloc.listLeague;
        }
        // If no label matches, nothing is clicked and the assertion after the loop fails the
        // step.
        var clicked = false;
        for (WebElement competitionElement : competitionList) {
            var labelCompetition = competitionElement.getText().trim();
            // Labels are compared with the property value for the key, not with the key itself,
            // e.g. a key that resolves to "Ligue 1" matches a row reading "ligue 1 ".
            if (labelCompetition.equalsIgnoreCase(runContext.getPropertyValue(competition))) {
                genericsMethods.isDisplayedElement(runContext, competitionElement);
                genericsMethods.clickElement(competitionElement);
                clicked = true;
                break;
            }
        }
        genericsMethods.assertTrue(runContext, clicked);
    }

    /**
     * Returns true after clicking the first country whose trimmed label matches the championship,
     * ignoring case; returns false so the caller can try the next football row.
     */
    private boolean cliquerSurChampionnatWeb(WebElement element, String championnat) {
        // The search starts from the football row's parent, so it finds only that sport's
        // countries. The first label matching the championship wins.
        List<WebElement> subCategory = element.findElements(By.xpath(XPATH_PARENT_WEBELEMENT + XPATH_COUNTRY_COMPETITION));

        for (WebElement subElement : subCategory) {
            var labelSubElement = subElement.getText().trim();
            if (labelSubElement.equalsIgnoreCase(championnat)) {
                genericsMethods.clickElement(subElement);
                // Searched from the country's parent, so the saved list holds only the leagues
                // under the clicked country.
                competitionList = subElement.findElements(By.xpath(XPATH_PARENT_WEBELEMENT + XPATH_COMPETITION_LIST));
                return true;
            }
        }
        return false;
    }

    private boolean cliquerSurChampionnatAndroid(String championnat) throws Exception {
        // Pauses so the rows shown after the football click can appear, then searches the same
        // sport and category list for the championship label.
        Thread.sleep(2000);
        for (WebElement competition : filtreBloc.listSportChampionnatFilter) {
            var competitionElement = competition.getText().trim();
            // Only the first match is clicked; false lets the caller keep scanning football rows
            // and then fail its assertion.
            if(competitionElement.equalsIgnoreCase(championnat)){
                genericsMethods.isDisplayedElement(runContext, competition);
                genericsMethods.clickElement(competition);
                return true;
            }
        }
        return false;
    }

    @And(CLIQUER_SUR_VALIDER)
    public void cliquerSurValider() throws Exception {
        try {
            // Delegates to the validation step. A failure runs both catch blocks, so it is
            // recorded by that step's handler and again here under this step's text.
            cliquerSurValiderLeFiltre();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_VALIDER);
            throw e;
        }
    }

    @And(VALIDATION_FILTRE)
    public void cliquerSurValiderLeFiltre() throws Exception {
        try {
            // Fixed pause before looking for the validation control; no explicit wait is used
            // here.
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.validationFilter);
            genericsMethods.clickElement(filtreBloc.validationFilter);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, VALIDATION_FILTRE);
            throw e;
        }
    }

    @When(CLIQUE_BOUTON_FILTRE)
    public void cliquerSurLeBoutonFiltres() throws Exception {
        try {
            // Fixed pause before looking for the filter button.
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, filtreBloc.filterBtn);
            genericsMethods.clickElement(filtreBloc.filterBtn);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, CLIQUE_BOUTON_FILTRE);
            throw e;
        }
    }

    @Then(AFFICHAGE_FILTRES_SPORTS)
    public void affichageFiltresSports() throws Exception {
        try {
            Thread.sleep(3000);
            // Checks that the filter panel element is shown; absenceFiltre checks the opposite.
            genericsMethods.isDisplayedElement(runContext, filtreBloc.filtre);
        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, AFFICHAGE_FILTRES_SPORTS);
            throw e;
        }
    }

    @Then(CLIQUER_SUR_FILTRES)
    public void cliquerSurFiltres() throws Exception {
        try {
            // Alias step for opening the filter; as in cliquerSurValider, a failure is handled by
            // both the inner and the outer catch.
            cliquerSurLeBoutonFiltres();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_FILTRES);
            throw e;
        }
    }

    @And(CLIQUER_SUR_REINITIALISER)
    public void cliquerSurReinitialiser() throws Exception {
        try {
            Thread.sleep(3000);
            // Uses the inherited one-argument check, which returns a boolean. A false result
            // raises the explicit message instead of clicking an element that is not visible.
            if (!isDisplayedElement(filtreBloc.reinitialiserBtn)) {
                throw new Exception(LE_BOUTON_RÉINITIALISER_N_EST_PAS_VISIBLE);
            }
            genericsMethods.clickElement(filtreBloc.reinitialiserBtn);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_REINITIALISER);
            throw e;
        }
    }
}
