/*
 * Cucumber step definitions that check an event page's grouping markets through the
 * GroupingMarketPage page object, on web and on mobile drivers chosen via runContext. Each step
 * pauses for a fixed time and finds a market whose text contains the requested type. It then
 * checks display, outcome counts, cashout logos, columns or collapse buttons, and on failure
 * passes the exception to handleExceptionForStepDefinitions before rethrowing it.
 * getListOutcomeInMarket maps a market type to the page's outcome list for the count and button
 * steps. The presence-count step stores a count in nbElementMarket that the absence-count step
 * later reads, so those two must run in that order on the same instance.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.GroupingMarketPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.text.Normalizer;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Extends PselStepDefinition to use handleExceptionForStepDefinitions; the driver, platform flags
 * and property values all come from the shared run context passed to the constructor.
 */
public class GroupingMarket extends PselStepDefinition {

    protected static Logger logger = Logger.getLogger(GroupingMarket.class);

    private final PSELGenericsMethods genericsMethods;
    private final PselRunContext runContext;
    private final GroupingMarketPage groupingMarketPage;
    /**
     * Outcome count written by presenceMarkets and read by absenceMarkets; it stays 0 until
     * presenceMarkets has run on this instance.
     */
    private int nbElementMarket;

    /**
     * classname and button are set as a pair by getTypeGroupingMarket according to the market
     * type.
     */
    private String classname;
    private String button;
    private String match;

    // Paramètre
    private static final String CLASSNAME_BUTTON_OUTCOME_PLUS_MOINS = "buttonLine-item";
    private static final String CLASSNAME_BUTTON_OUTCOME_HANDICAP = "buttonLine__group buttonLine__group";
    private static final String CLASSNAME_BUTTON_OUTCOME_TEMPOREL = "buttonLine-item-wrapper";
    private static final String CLASSNAME_BUTTON_LABEL = "buttonLine buttonLine__detail buttonLine__detail";
    private static final String CLASSNAME_BUTTON_LABEL_CENTERED = "buttonLine buttonLine__detail buttonLine__detail--centered";
    private static final String CLASSNAME_BUTTON_GROUP_3_COLS = "buttonLine__group buttonLine__group--3cols";
    private static final String CLASSNAME_BUTTON_GROUP_2_COLS = "buttonLine__group buttonLine__group--2cols";
    /**
     * These are property keys, not display texts: the event and temporal-period names are read
     * from runContext.getPropertyValue at run time.
     */
    private static final String CASHOUT_OUT_GAME = "grouping.cash_out_game";
    private static final String WITHOUT_CASHOUT_OUT_GAME = "grouping.without_cash_out_game";
    private static final String HANDICAP = "Handicap";
    private static final String VISIBLE = "visible";
    private static final String ENABLED = "enabled";
    private static final String ACCESSIBLE = "accessible";
    private static final String PLUS_MOINS = "Plus/Moins";
    private static final String TEMPOREL_ORDONNEE = "Temporel Ordonnee";
    private static final String PERIODE_TEMPORELLE = "grouping.periode_temporelle";
    private static final String SCORE_EXACT = "Score Exact";
    private static final String DOUBLE_CHANCE = "Double Chance";
    private static final String BUTEUR = "Buteur";
    /**
     * Step arguments that cliquerSurEventAvecMarket replaces with a property value; any other
     * argument is matched as literal text.
     */
    private static final String NO_CASHOUTABLE = "non cashoutable";
    private static final String CASHOUTABLE = "cashoutable";
    private static final String LONG_NOM = "avec un long nom";
    private static final String LONG_NOM_GAME = "grouping.long_nom_game";
    /**
     * Cucumber expressions: each {string} or {int} is bound, in order, to the parameters of the
     * annotated method.
     */
    private static final String CLIQUER_FILTRE_TYPE_PARI = "Je clique sur le filtre des types de pari";
    private static final String SELECTION_PARI = "Je selectionne le pari de type {string}";
    private static final String PRESENCE_MARKETS = "Plus de {int} markets du groupe {string} apparaissent";
    private static final String ABSENCE_MARKETS = "Plus de {int} markets du groupe {string} sont caches";
    private static final String LOGO_CASHOUT_AFFICHAGE = "Le logo cashout apparait en haut du grouping market {string}";
    private static final String LOGO_CASHOUT_ABSENCE = "Le logo cashout n apparait pas en haut du grouping market {string}";
    private static final String AFFICHAGE_COLONNE = "Le grouping market {string} se compose de {int} colonne d outcome";
    private static final String ABSENCE_LOGO_CASHOUT_LIBELLE = "Le logo cashout n est pas present pres du libelle";
    private static final String ABSENCE_LIBELLE = "Le libelle s affiche sur plusieurs lignes";
    private static final String DIRECTION_EVENT = "Je vais sur un event {string}";
    private static final String BOUTON_GROUPING_MARKET = "Je clique sur le bouton {string} dans le grouping market {string}";
    private static final String AFFICHAGE_GROUPING_MARKET = "J observe le grouping market {string}";
    private static final String UNIQUE_MARKET = "Il existe 0 ou 1 market d'ouvert";
    private static final String MARKET_AVEC_PERIODE = "Je vois l intitule du market avec la periode";
    private static final String MARKET_SANS_PERIODE = "Je vois l intitule du market sans la periode";
    private static final String FILTRE_TYPE_PARI_INDISPONIBLE = "Le filtre des types de pari est indisponible";

    /**
     * Builds the helpers and the page object from the driver held by runContext, so the driver
     * must already exist when this step class is created.
     */
    public GroupingMarket(PselRunContext runContext) throws Exception {
        super(runContext);
        this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        this.groupingMarketPage = new GroupingMarketPage(runContext.getDriver());
    }

    /**
     * Opens the first entry of marketList whose text contains the event name. Example: the
     * argument cashoutable becomes the value of grouping.cash_out_game, while an argument such as
     * an event title is searched for as written.
     */
    @When(DIRECTION_EVENT)
    public void cliquerSurEventAvecMarket(String cashOut) throws Exception {
        try {
            Thread.sleep(3000);

            switch (cashOut) {
                case CASHOUTABLE:
                    cashOut = runContext.getPropertyValue(CASHOUT_OUT_GAME);
                    break;
                case NO_CASHOUTABLE:
                    cashOut = runContext.getPropertyValue(WITHOUT_CASHOUT_OUT_GAME);
                    break;
                case LONG_NOM:
                    cashOut = runContext.getPropertyValue(LONG_NOM_GAME);
                    break;
                default:
                    break;
            }
            // The lambda needs an effectively final copy because the switch reassigns cashOut.
            String finalCashOut = cashOut;
            WebElement market = groupingMarketPage.marketList.stream()
                    .filter(bet -> bet.getText().contains(finalCashOut))
                    .findFirst()
                    .orElse(null);

            // When no entry matches, handleDataExceptionToBeanAndLog receives a fresh Exception
            // before any click is attempted.
            if (market == null) {
                genericsMethods.handleDataExceptionToBeanAndLog(runContext, new Exception(), logger);
            }
            assert market != null;
            genericsMethods.clickElement(market);
        } catch (Exception e) {
            // The reported step text is built from cashOut, which by now may hold the property
            // value rather than the original argument; the rethrow keeps the step failed.
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(DIRECTION_EVENT, cashOut));
            throw e;
        }
    }

    /**
     * Finds the first market of the requested type, checks that its expand button reads
     * buttonContent, and clicks it; if no market matches, isPresent stays false and the final
     * check fails.
     */
    @When(BOUTON_GROUPING_MARKET)
    public void presenceBouton(String buttonContent, String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;

            // The loop stops at the first matching market, so later markets of the same type are
            // never examined.
            for (WebElement market : groupingMarketPage.marketType) {
                WebElement outcomeElement;
                if (runContext.isWeb()) {
                    WebElement header = market.findElement(By.className("psel-title-market__label"));
                    // NFD splits each accented letter into a base letter plus a combining mark,
                    // and \p{M} removes the marks, so a header such as Équipe compares as Equipe
                    // against an unaccented marketType.
                    String normalizedWord = Normalizer.normalize(header.getText(), Normalizer.Form.NFD);
                    String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                    if (finalWord.contains(marketType)) {
                        genericsMethods.isDisplayedElement(runContext, header);
                        Thread.sleep(3000);
                        genericsMethods.scrollDownUntilElementDisplayed(header, runContext.getDriver());
                        // On web the collapse button is looked up inside the matched market, so
                        // that market's own button is the one checked.
                        outcomeElement = market.findElement(By.className("psel-button__collapse"));
                        genericsMethods.assertEquals(runContext, outcomeElement.getText(), buttonContent);
                        genericsMethods.scrollDownUntilElementDisplayed(outcomeElement, runContext.getDriver());
                        genericsMethods.isDisplayedElement(runContext, outcomeElement);
                        genericsMethods.clickElement(outcomeElement);
                        isPresent = true;
                        break;
                    }
                } else if (market.getText().contains(marketType)) {
                    List<WebElement> listOutcomeInMarket;
                    genericsMethods.isDisplayedElement(runContext, market);
                    listOutcomeInMarket = getListOutcomeInMarket(marketType);
                    genericsMethods.assertTrue(runContext, !listOutcomeInMarket.isEmpty());
                    // btnAffichage is a single page-level element and is not scoped to the matched
                    // market.
                    genericsMethods.scrollDownUntilElementDisplayed(groupingMarketPage.btnAffichage, runContext.getDriver());
                    genericsMethods.isDisplayedElement(runContext, groupingMarketPage.btnAffichage);
                    genericsMethods.assertEquals(runContext, groupingMarketPage.btnAffichage.getText(), buttonContent);
                    genericsMethods.clickElement(groupingMarketPage.btnAffichage);
                    isPresent = true;
                    // Scrolls back up so that later steps start with this market in view.
                    genericsMethods.scrollUpUntilElementDisplayed(market, runContext.getDriver());
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, BOUTON_GROUPING_MARKET);
            throw e;
        }
    }

    /**
     * Checks that a market of the given type shows both its header and its details body on web, or
     * is displayed on mobile; an empty market list fails at the first check.
     */
    @Then(AFFICHAGE_GROUPING_MARKET)
    public void affichageGroupingMarket(String marketType) throws Exception {
        try {
            Thread.sleep(3000);
            boolean isPresent = false;
            genericsMethods.assertTrue(runContext, !groupingMarketPage.marketType.isEmpty());
            for (WebElement market : groupingMarketPage.marketType) {
                // Web compares only the header label, while the mobile branch compares the whole
                // market text, so on mobile a match can also come from outcome text.
                if (runContext.isWeb()) {
                    WebElement header = market.findElement(By.className("psel-title-market__label"));
                    String normalizedWord = Normalizer.normalize(header.getText(), Normalizer.Form.NFD);
                    String finalWord = normalizedWord.replaceAll("\\p{M}", "");
                    if (finalWord.contains(marketType)) {
                        genericsMethods.scrollDownUntilElementDisplayed(header, runContext.getDriver());
                        genericsMethods.isDisplayedElement(runContext, header);
                        Thread.sleep(3000);
                        WebElement body = market.findElement(By.className("psel-market-component__details"));
                        genericsMethods.scrollDownUntilElementDisplayed(body, runContext.getDriver());
                        genericsMethods.isDisplayedElement(runContext, body);
                        isPresent = true;
                        break;
                    }
                } else {
                    // removeAccents is applied to the whole market text here, whereas the web
                    // branch strips marks from the header text only.
                    String marketInfo = genericsMethods.removeAccents(market.getText());
                    if (marketInfo.contains(marketType)) {
                        genericsMethods.isDisplayedElement(runContext, market);
                        isPresent = true;
                        break;
                    }
                }
            }

            genericsMethods.assertTrue(runContext, isPresent);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_GROUPING_MARKET, marketType));
            throw e;
        }
    }

    @And(UNIQUE_MARKET)
    public void uniqueMarket() throws Exception {
        try {
            Thread.sleep(3000);
            // Passes when marketList has zero or one element, so an empty list also passes.
            genericsMethods.assertTrue(runContext, groupingMarketPage.marketList.size() < 2);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, UNIQUE_MARKET);
            throw e;
        }
    }

    /**
     * The with-period step requires pariDate as well as pariNom; the without-period step checks
     * pariNom alone and does not check that pariDate is absent.
     */
    @Then(MARKET_AVEC_PERIODE)
    public void affichageIntituleMarketAvecPeriode() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, groupingMarketPage.pariNom);
            genericsMethods.isDisplayedElement(runContext, groupingMarketPage.pariDate);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, MARKET_AVEC_PERIODE);
            throw e;
        }
    }

    @Then(MARKET_SANS_PERIODE)
    public void affichageIntituleMarketSansPeriode() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, groupingMarketPage.pariNom);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, MARKET_SANS_PERIODE);
            throw e;
        }
    }

    @Then(ABSENCE_LIBELLE)
    public void affichagePariPlusieursLigne() throws Exception {
        try {
            Thread.sleep(3000);
            // The multi-line check depends on the name block's computed CSS display being exactly
            // flex; any other value, such as block, fails.
            genericsMethods.assertEquals(runContext, groupingMarketPage.pariNomBloc.getCssValue("display"), "flex");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_LIBELLE);
            throw e;
        }
    }

    @And(ABSENCE_LOGO_CASHOUT_LIBELLE)
    public void absenceCashoutHeader() throws Exception {
        try {
            Thread.sleep(3000);
            // findElements returns an empty list when the icon is not in the header at all, which
            // passes this step just like an icon that exists but is not displayed.
            List<WebElement> cashoutPictos = groupingMarketPage.headerPari.findElements(By.className("psel-title-market__icon"));
            if (!cashoutPictos.isEmpty()) {
                // Only the first icon found is checked; any further icons in the header are not
                // inspected.
                genericsMethods.isNotDisplayedElement(runContext, cashoutPictos.get(0));
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_LOGO_CASHOUT_LIBELLE);
            throw e;
        }
    }

    /**
     * On iOS the step checks the accessible attribute and then taps through Appium TouchAction; on
     * other platforms it checks display and clicks.
     */
    @When(CLIQUER_FILTRE_TYPE_PARI)
    public void cliquerFiltreTypePari() throws Exception {
        try {
            if (runContext.isIOS()) {
                // Boolean.parseBoolean returns true only for the text true in any letter case, so
                // a missing attribute (null) fails this check.
                genericsMethods.assertTrue(runContext, Boolean.parseBoolean(groupingMarketPage.filtreTypePari.getAttribute(ACCESSIBLE)));
                TouchAction touch = new TouchAction((AppiumDriver) runContext.getDriver());
                // getLocation gives the element's top-left corner, so the tap lands on that corner
                // rather than on the centre.
                touch.tap(PointOption.point(groupingMarketPage.filtreTypePari.getLocation().getX(), groupingMarketPage.filtreTypePari.getLocation().getY())).perform();
            } else {
                genericsMethods.isDisplayedElement(runContext, groupingMarketPage.filtreTypePari);
                genericsMethods.clickElement(groupingMarketPage.filtreTypePari);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_FILTRE_TYPE_PARI);
            throw e;
        }
    }

    /**
     * Clicks the bet-type filter whose label matches pariType, scrolling until the filter is found
     * or can be brought into view.
     */
    @And(SELECTION_PARI)
    public void selectionPari(String pariType) throws Exception {
        try {
            Thread.sleep(2000);

            if (runContext.isAndroid()) {
                genericsMethods.assertTrue(runContext, !groupingMarketPage.filtresParis.isEmpty());
                // On Android, up to four passes are made, each scanning filtresParis
                // case-insensitively and scrolling once if nothing matched. Example: a label
                // reached after two scrolls is clicked on the third pass; after four unsuccessful
                // passes clicked stays false and the final check fails.
                int tours = 0;
                boolean clicked = false;
                while (tours < 4) {
                    for (WebElement pari : groupingMarketPage.filtresParis) {
                        if (pari.getText().equalsIgnoreCase(pariType)) {
                            genericsMethods.clickElement(pari);
                            clicked = true;
                            break;
                        }
                    }
                    if (clicked)
                        break;
                    // The scroll happens only after a full unsuccessful scan, so a filter already
                    // in view is clicked without scrolling.
                    genericsMethods.scrollDown(runContext.getDriver());
                    tours++;
                }
                genericsMethods.assertTrue(runContext, clicked);
            } else {
                // Other platforms look the filter up by its name attribute and wait up to 30
                // seconds for it to be present, which does not guarantee that it is visible.
                WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
                WebElement sportFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(pariType)));

                // Scrolling stops once a scroll no longer changes the page. Each new lookup waits
                // up to 30 seconds again and throws on timeout.
                while (!Boolean.parseBoolean(sportFilter.getAttribute(VISIBLE))) {
                    String pageSource = runContext.getDriver().getPageSource();
                    genericsMethods.scrollDown(runContext.getDriver());
                    sportFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(pariType)));
                    if (pageSource.equals(runContext.getDriver().getPageSource())) {
                        break;
                    }
                }
                // When the loop ends because the page stopped changing, the filter may still be
                // invisible, and this check turns that case into a failure.
                genericsMethods.assertTrue(runContext, Boolean.parseBoolean(sportFilter.getAttribute(VISIBLE)));
                Thread.sleep(1000);
                genericsMethods.clickElement(sportFilter);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SELECTION_PARI);
            throw e;
        }
    }

    /**
     * Requires a displayed market of the type and strictly more outcomes than nbMarket, then
     * records the count. Example: nbMarket 3 with 8 outcomes passes and stores 8, while exactly 3
     * outcomes fails.
     */
    @Then(PRESENCE_MARKETS)
    public void presenceMarkets(int nbMarket, String marketType) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            for (WebElement market : groupingMarketPage.marketType) {
                // Plain contains on the raw text, so marketType must match the displayed label
                // including its accents, unlike the logo and column steps, which use
                // removeAccents.
                if (market.getText().contains(marketType)) {
                    genericsMethods.isDisplayedElement(runContext, market);
                    isPresent = true;
                    break;
                }
            }

            genericsMethods.assertTrue(runContext, isPresent);
            genericsMethods.assertTrue(runContext, getListOutcomeInMarket(marketType).size() > nbMarket);
            // The outcome list is fetched again for the stored count, so the count reflects the
            // page at that moment.
            setNbElementMarket(getListOutcomeInMarket(marketType).size());

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, PRESENCE_MARKETS);
            throw e;
        }
    }

    /**
     * Finds the market by scrolling up rather than down, then checks the outcome count against
     * nbMarket and against the count stored by presenceMarkets.
     */
    @Then(ABSENCE_MARKETS)
    public void absenceMarkets(int nbMarket, String marketType) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            for (WebElement market : groupingMarketPage.marketType) {
                if (market.getText().contains(marketType)) {
                    genericsMethods.scrollUpUntilElementDisplayed(market, runContext.getDriver());
                    genericsMethods.isDisplayedElement(runContext, market);
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
            // Passes when the current outcome count is at most nbMarket or below the count
            // stored by presenceMarkets. Example: stored 8, nbMarket 3: a count of 5 passes and 9
            // fails. Without an earlier presence step the stored value is 0, so only the nbMarket
            // bound applies.
            genericsMethods.assertTrue(runContext, getListOutcomeInMarket(marketType).size() <= nbMarket || getListOutcomeInMarket(marketType).size() < getNbElementMarket());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, ABSENCE_MARKETS);
            throw e;
        }
    }

    /**
     * The logo check looks at logoCashout across the whole page and is not limited to the matched
     * market.
     */
    @Then(LOGO_CASHOUT_AFFICHAGE)
    public void affichageLogo(String marketType) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            for (WebElement market : groupingMarketPage.marketType) {
                String marketInfo = genericsMethods.removeAccents(market.getText());
                if (marketInfo.contains(marketType)) {
                    genericsMethods.isDisplayedElement(runContext, market);
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
            genericsMethods.assertTrue(runContext, !groupingMarketPage.logoCashout.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LOGO_CASHOUT_AFFICHAGE);
            throw e;
        }
    }

    /**
     * Passes only when the market is found and no logoCashout element exists anywhere on the page.
     */
    @Then(LOGO_CASHOUT_ABSENCE)
    public void absenceLogo(String marketType) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            for (WebElement market : groupingMarketPage.marketType) {
                String marketInfo = genericsMethods.removeAccents(market.getText());
                if (marketInfo.contains(marketType)) {
                    genericsMethods.isDisplayedElement(runContext, market);
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
            genericsMethods.assertTrue(runContext, groupingMarketPage.logoCashout.isEmpty());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LOGO_CASHOUT_ABSENCE);
            throw e;
        }
    }

    @Then(AFFICHAGE_COLONNE)
    public void affichageNbColonne(String marketType, int nbColonne) throws Exception {
        try {
            Thread.sleep(2000);
            boolean isPresent = false;
            for (WebElement market : groupingMarketPage.marketType) {
                String marketInfo = genericsMethods.removeAccents(market.getText());
                if (marketInfo.contains(marketType)) {
                    genericsMethods.isDisplayedElement(runContext, market);
                    isPresent = true;
                    break;
                }
            }
            genericsMethods.assertTrue(runContext, isPresent);
            // The column count is checked as at least, not exactly: a step asking for 2 passes
            // when 3 columns are present, while a step asking for 4 fails.
            genericsMethods.assertTrue(runContext, groupingMarketPage.colonnes.size() >= nbColonne);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_COLONNE);
            throw e;
        }
    }

    @Then(FILTRE_TYPE_PARI_INDISPONIBLE)
    public void indisponibiliteFiltreTypePari() throws Exception {
        try {
            Thread.sleep(2000);
            // A missing enabled attribute parses as false, so this step passes in that case as
            // well as when the attribute reads false.
            genericsMethods.assertFalse(runContext, Boolean.parseBoolean(groupingMarketPage.filtreTypePari.getAttribute(ENABLED)));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, FILTRE_TYPE_PARI_INDISPONIBLE);
            throw e;
        }
    }


    /**
     * Maps a market type to the outcome list used for counting, checking the configured
     * temporal-period name from properties first; Handicap and Plus/Moins share teamLabel. Any
     * other type throws, which fails the calling step.
     */
    private List<WebElement> getListOutcomeInMarket(String market) throws Exception {
        if (market.equals(runContext.getPropertyValue(PERIODE_TEMPORELLE))) {
            return groupingMarketPage.listButeurs;
        }
        switch (market) {
            case HANDICAP:
            case PLUS_MOINS: {
                return groupingMarketPage.teamLabel;
            }
            case BUTEUR:
            // This case matches only the literal key text grouping.periode_temporelle, not the
            // property value handled above.
            case PERIODE_TEMPORELLE:
                return groupingMarketPage.listButeurs;
            case SCORE_EXACT:
                return groupingMarketPage.scoreExactLabel;
            default:
                throw new Exception("Une erreur est survenue concernant le type de grouping market");
        }
    }

    /**
     * Chooses the CSS class pair for a market type, stores it in classname and button, and returns
     * type unchanged; unknown types throw. Example: Double Chance selects the 3-column group class
     * with the temporal outcome wrapper class.
     */
    private String getTypeGroupingMarket(String type) throws Exception {
        switch (type) {
            case HANDICAP:
                classname = CLASSNAME_BUTTON_LABEL;
                button = CLASSNAME_BUTTON_OUTCOME_HANDICAP;
                break;
            case PLUS_MOINS:
                classname = CLASSNAME_BUTTON_LABEL_CENTERED;
                button = CLASSNAME_BUTTON_OUTCOME_PLUS_MOINS;
                break;
            case TEMPOREL_ORDONNEE:
            case DOUBLE_CHANCE:
            case BUTEUR:
                classname = CLASSNAME_BUTTON_GROUP_3_COLS;
                button = CLASSNAME_BUTTON_OUTCOME_TEMPOREL;
                break;
            // Here too the case is the property key text, and it selects the 2-column group class.
            case PERIODE_TEMPORELLE:
                classname = CLASSNAME_BUTTON_GROUP_2_COLS;
                button = CLASSNAME_BUTTON_OUTCOME_TEMPOREL;
                break;
            default:
                throw new Exception("Une erreur est survenue concernant le type de grouping market");
        }
        return type;
    }

    public int getNbElementMarket() {
        return nbElementMarket;
    }

    public void setNbElementMarket(int nbElementMarket) {
        this.nbElementMarket = nbElementMarket;
    }
}
