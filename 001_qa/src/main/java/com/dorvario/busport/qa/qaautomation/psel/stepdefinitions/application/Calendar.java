/*
 * Cucumber step definitions that check a betting calendar screen on web, Android or iOS, choosing
 * the branch from the run context's platform flags. Each public step usually pauses for a fixed
 * time, reads elements from a CalendarPage built on the context's driver, and asserts through the
 * inherited helpers. On any exception it records the failure and rethrows, so Cucumber marks the
 * step failed. Steps share state: the suspension step stores the outcome it finds in
 * suspendedMarket, which the non-clickable-odds step reads, so it must come earlier in the
 * scenario. The picto and open-tab steps compare the screen with logo types and odds already held
 * in the run context.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.CalendarPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.openqa.selenium.By;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class Calendar extends PselStepDefinition{

    /**
     * The step-text constants serve both as Cucumber annotation patterns and as the messages
     * reported on failure, so editing one changes both what feature files must match and what the
     * report shows.
     */
    private static final String PRÉSENCE_A_TORT_D_OFFRE_MAIN = "Présence a tort d'offre main !";
	private static final String CONTROLER_L_ABSENCE_DE_MAIN = "Controler l'absence de main";
	private static final String IMPOSSIBLE_DE_TROUVER_LE_COMPOSANT_DES_JOURS = "impossible de trouver le composant des jours";
	private static final String INDEX_DES_JOURS_EST_HORS_DES_LIMITES = "index des jours est hors des limites";
	private static final String PASSER_AU_JOUR_D_APRES = "Passer au jour d apres";
	private static final String PASSER_AU_LENDEMAIN = "Passer au lendemain";
	private static final String PAS_DE_BLOC_MAIN = "pas de bloc main";
	private static final String PB_DANS_L_OFFRE_MAIN = "pb dans l'offre main!";
	private static final String AUJOURD_HUI = "Aujourd'hui";
	private static final String AUJOURD_HUI_N_EST_PAS_LE_PREMIER_ELEMENT = "Aujourd'hui n'est pas le premier element";
	private static final String CONTROLER_LA_PRESENCE_BLOC_MAIN_CALENDRIER = "controler la presence bloc main";
	private static final String LA_PLAGE_DE_DATE_N_EST_PAS_AFFICHEE = "la plage de date n'est pas affichée";
	private static final String CONTROLER_LA_PRESENCE_DU_CALENDRIER = "controler la presence du calendrier";
	protected static Logger logger = Logger.getLogger(Calendar.class);
    /**
     * Page object holding this screen's located elements; it is built once per instance in the
     * constructor from the run context's driver and is read by every step below.
     */
    @SuppressWarnings("unused")
	private final CalendarPage calendarPage;
    /**
     * On web, an outcome button is treated as suspended when this attribute is present at all,
     * whatever its value, because suspensionMarketWeb only tests getAttribute for null.
     */
    private static final String DATA_TEST_STATE = "data-test-state";

    /**
     * Matches iOS static texts named PRELIVE or LIVE; affichageMatchSportApp takes any such match
     * as a displayed event.
     */
    private static final String XPATH_EVENTS_IOS = "//XCUIElementTypeStaticText[@name=\"PRELIVE\"]|//XCUIElementTypeStaticText[@name=\"LIVE\"]";
    private static final String XPATH_COMPETITION_IOS = "//XCUIElementTypeButton[@name='Pari Suspendu']";
    /**
     * Compared case-insensitively with the whole class attribute, so only a button whose class
     * string is exactly these two words is filtered out as selected.
     */
    private static final String SELECTED_BUTTON = "outcomeButton is-selected";
    /**
     * Keys starting with "cal." are property names resolved through getPropertyValue, so a step's
     * sport argument is compared with the configured value, not with this key.
     */
    private static final String FOOTBALL = "cal.football";
    private static final String TENNIS = "cal.tennis";
    private static final String LIGUE1 = "cal.ligue_1";
    private static final String LIGUE2 = "cal.ligue_2";
    /**
     * Android resource ids searched only inside the first live event, one for the suspension
     * marker and one for the outcome stored as the suspended market.
     */
    private static final String ID_SUSPENSION_MARKET_ANDROID = "lsb_suspnd_center";
    private static final String ID_SELECTION_OUTCOME_ANDROID = "outcomeAnimated";
    /**
     * Root frame layout whose height stands for the screen height when suspensionMarketAndroid
     * turns an event's pixel height into a fraction.
     */
    private static final String FULL_SCREEN_ANDROID = "/hierarchy/android.widget.FrameLayout";
    private static final String CPE_FRANCE = "cal.cpe_france";
    private static final String URL = "cal.url";
    /**
     * SIMPLES and MULTIPLES are matched literally against the picto step's argument; COMBINES is
     * used as a literal case label too, so that branch runs only when the argument is exactly
     * "cal.combine".
     */
    private static final String MULTIPLES = "multiples";
    private static final String SIMPLES = "simples";
    private static final String COMBINES = "cal.combine";

    private static final String BUTTON = "button";
    private static final String USE = "use";
    private static final String CLASS = "class";
    private static final String XLINK_ATTRIBUTE = "xlink:href";
    private static final String CACHE_PARIS_EN_DIRECT = "Je cache les paris en direct";
    /**
     * The {string} placeholder receives the sport from the feature file; on failure it is replaced
     * by that value so the report names the sport that was asked for.
     */
    private static final String AFFICHAGE_MATCHS_SPORTS = "Les matchs du sport {string} sont affiches";
    private static final String AFFICHAGE_MATCHS_LIVE = "Les match live sont affiches dans le bloc En direct";
    private static final String AFFICHAGE_COMPETITIONS = "Les Matchs des competitions sont affiches";
    private static final String SELECTION_LENDEMAIN = "Je selectionne la date de demain dans le slide jours";
    private static final String AFFICHAGE_LENDEMAIN = "Les matchs du lendemain sont affiches";
    private static final String AFFICHAGE_PICTO_SPORT_CASH_OUT = "Les paris {string} comportent des pictos selon les sports mises";
    private static final String PARI_ONGLET_OUVERT = "Le pari se trouve dans l onglet ouvert";
    private static final String SUSPENSION_MARKET = "Il y a un market suspendu";
    private static final String COTES_NON_CLIQUABLE = "Les cotes du match ne sont pas cliquables";
    private static final String AFFICHAGE_CALENDRIER = "Affichage du Calendrier";
    private static final String CONTROLER_LES_APPELS_DU_CALENDRIER = "Controler les appels offre du calendrier";

    /**
     * Outcome found by marketSuspendu and later checked by marketNonCliquable; it stays null if no
     * suspension step has run in this instance.
     */
    private WebElement suspendedMarket;


    /**
     * super must run first so that runContext and the inherited helpers exist before the page
     * object is built from the driver.
     */
    public Calendar(PselRunContext runContext) throws Exception {
        super(runContext);
        this.calendarPage = new CalendarPage(runContext.getDriver());

    }


    /** Cacher les paris en Direct
     *
     */
    @And(CACHE_PARIS_EN_DIRECT)
    public void cacherLesParisDirect() throws Exception{
        try{
            // A fixed three-second pause lets the page settle before the element is checked; most
            // steps in this class depend on such pauses rather than on explicit waits.
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, calendarPage.hideLive);
            genericsMethods.clickElement(calendarPage.hideLive);
        } catch (Exception e) {
            // Records the exception and reports the step text before rethrowing so the failure
            // carries both cause and step name; the steps down to affichageCalendrier repeat these
            // three calls, and the later ones go through handleExceptionForStepDefinitions
            // instead.
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, CACHE_PARIS_EN_DIRECT);
            throw e;
        }
    }

    @Then(AFFICHAGE_MATCHS_SPORTS)
    public void affichageDesMatchsSport(String sport) throws Exception {
        try {
            // Only web looks at the sport argument; Android and iOS go to affichageMatchSportApp,
            // which checks that events are shown whatever the sport.
            if (this.runContext.isWeb()) {
                this.affichageMatchSportWeb(sport);
            } else {
                this.affichageMatchSportApp();
            }


        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_MATCHS_SPORTS, sport);
            genericsMethods.getFailedStepDefinition(runContext, errorMsg);
            throw e;
        }
    }

    @Then(AFFICHAGE_MATCHS_LIVE)
    public void affichageDesMatchsLives() throws Exception{
        try {
            Thread.sleep(3000);
            // Passes as soon as the live bet list holds at least one element.
            genericsMethods.assertTrue(runContext, !calendarPage.liveBet.isEmpty());


        }catch (Exception e){
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, AFFICHAGE_MATCHS_LIVE);
            throw e;
        }
    }

    @Then(AFFICHAGE_COMPETITIONS)
    public void affichageMatchCompetition() throws Exception {
        try {
            Thread.sleep(3000);
            List<WebElement> competitions;
            if (this.runContext.isIOS()) {
                // WebDriverWait takes its timeout in seconds; presenceOfAllElementsLocatedBy
                // returns only a non-empty list, so on iOS a missing suspended button ends in a
                // timeout exception rather than in the emptiness assertion.
                WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
                competitions = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(By.xpath(XPATH_COMPETITION_IOS)));
            } else {
                competitions = calendarPage.competionMatches;
            }

            this.genericsMethods.assertTrue(this.runContext, !competitions.isEmpty());

        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_COMPETITIONS);
            throw e;
        }
    }

    @And(SELECTION_LENDEMAIN)
    public void selectionnerLeJourSuivant() throws Exception{
        try {
            Thread.sleep(3000);
            // Android picks the third entry of the day list, index 2, and fails with an index
            // exception when fewer than three are found; the other platforms use the single
            // tomorrow element.
            WebElement nextDay = !this.runContext.isAndroid() ? calendarPage.tomorrowDay : calendarPage.tomorrowDays.get(2);
            this.genericsMethods.isDisplayedElement(this.runContext, nextDay);
            this.genericsMethods.clickElement(nextDay);
        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, SELECTION_LENDEMAIN);
            throw e;
        }
    }

    @Then(AFFICHAGE_LENDEMAIN)
    public void affichageMatchesLendemain() throws Exception{
        try {
            Thread.sleep(3000);
            // Tomorrow is computed in the JVM's default time zone through Joda and rebuilt as a
            // java.time LocalDate so it can be formatted with a French locale.
            Date dt = new Date();
            DateTime dtOrg = new DateTime(dt);
            DateTime dtPlusOne = dtOrg.plusDays(1);
            LocalDate localDate = LocalDate.of(dtPlusOne.getYear(), dtPlusOne.getMonthOfYear(), dtPlusOne.getDayOfMonth());
            if (this.runContext.isWeb())
            {
                // The web header is expected as the full French weekday, a two-digit day and the
                // full month name, compared case-insensitively.
                String tomorrowDate = localDate.format(DateTimeFormatter.ofPattern("EEEE dd MMMM", Locale.FRENCH));
                this.genericsMethods.assertTrue(this.runContext, tomorrowDate.equalsIgnoreCase(calendarPage.filteredDate.getText()));
            }else
            {
                // Apps show only the abbreviated weekday and the day number; the period that
                // French weekday abbreviations can carry is removed so the text matches the app
                // label.
                String tomorrowDate = localDate.format(DateTimeFormatter.ofPattern("EEE dd", Locale.FRENCH)).replace(".","");
                WebElement day =  this.runContext.isAndroid() ? calendarPage.tomorrowDays.get(2) : calendarPage.tomorrowDay;
                // The app label puts the weekday and the number on separate lines, so the newline
                // is turned into a space before comparing with the "EEE dd" text.
                this.genericsMethods.assertTrue(this.runContext, tomorrowDate.equalsIgnoreCase(day.getText().replace("\n"," ")));
            }
        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_LENDEMAIN);
            throw e;
        }
    }

    @And(AFFICHAGE_PICTO_SPORT_CASH_OUT)
    public void affichagePictoSportDansCashOut(String betType) throws Exception{
        try {
            String type;
            WebElement element;
            // The pictos recorded by OutcomeHandler when the bets were taken.
            final List<String> logoType = this.runContext.getLogoType();
            Thread.sleep(3000);
            // Walks the recorded logos from last to first and pairs the element and the logo at
            // the same index; with three logos, idx 0 compares bet element 2 with logo 2. The
            // chosen bet list must hold at least as many entries as there are logos.
            for (int idx = 0; idx < logoType.size(); idx++) {
                element = null;
                // A bet type matching no case leaves element null; the assert only acts when JVM
                // assertions are enabled, and otherwise the findElements call below throws, which
                // the catch reports.
                switch (betType) {
                    case SIMPLES:
                        element= this.calendarPage.betList.get(logoType.size()-1-idx);
                        break;
                    case COMBINES:
                        element = this.calendarPage.betCombinedList.get(logoType.size()-1-idx);
                        break;
                    case MULTIPLES:
                        element = this.calendarPage.betMultipleList.get(logoType.size()-1-idx);
                        break;
                }
                assert element != null;
                // With more than one svg use element the picto comes from the second one,
                // otherwise from the only one; requireNonNull turns a missing xlink:href into an
                // exception.
                if (element.findElements(By.tagName(USE)).size() > 1){
                    type = Objects.requireNonNull(element.findElements(By.tagName(USE)).get(1).getAttribute(XLINK_ATTRIBUTE));
                }else {
                    type = Objects.requireNonNull(element.findElements(By.tagName(USE)).get(0).getAttribute(XLINK_ATTRIBUTE));
                }

                this.genericsMethods.assertEquals(this.runContext, type, logoType.get(logoType.size()-1-idx));

            }
        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_PICTO_SPORT_CASH_OUT, betType));
            throw e;
        }
    }

    @Then(PARI_ONGLET_OUVERT)
    public void affichageParisDansOngletOuvert() throws Exception{
        try {
            Thread.sleep(5000);

            // The number of stored odds sets how many displayed rows are read, so coteList must
            // hold at least that many. If the first row equals the combined odds formatted with
            // two decimals, the step ends at once. Otherwise each row is parsed and compared
            // numerically with the combined value.
            for(int idx=0; idx< runContext.getBetsCote().size(); idx++) {

                String cote = calendarPage.coteList.get(idx).getText();
                if (formatCotesCombineesWithMask(this.runContext.getBetsCote(), "#.##").equalsIgnoreCase(cote) && idx==0){
                    break;
                }
                else{
                    this.genericsMethods.assertEquals(this.runContext, formatCotesCombinees(this.runContext.getBetsCote()), Double.valueOf(formatCote(cote)));
                }
            }
        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, PARI_ONGLET_OUVERT);
            throw e;
        }
    }

    @When(SUSPENSION_MARKET)
    public void marketSuspendu() throws Exception {
        try {
            // A platform matching none of the three flags runs no search, so the step passes and
            // suspendedMarket keeps its earlier value.
            if (this.runContext.isWeb()) {
                this.suspensionMarketWeb();
            } else if (this.runContext.isAndroid()) {
                this.suspensionMarketAndroid();
            } else if (this.runContext.isIOS()) {
                this.suspensionMarketIOS();
            }

        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, SUSPENSION_MARKET);
            throw e;
        }
    }

    @Then(COTES_NON_CLIQUABLE)
    public void marketNonCliquable() throws Exception {
        try {
            // iOS has no branch here, so on iOS this step asserts nothing, even though
            // suspensionMarketIOS stores a disabled element. If no suspended market was found
            // first, the null field throws and the step fails.
            if (this.runContext.isWeb()) {
                Thread.sleep(3000);
                this.genericsMethods.assertFalse(this.runContext, this.suspendedMarket.isEnabled());
            } else if (this.runContext.isAndroid()) {
                Thread.sleep(1000);
                this.genericsMethods.assertFalse(this.runContext, this.suspendedMarket.isEnabled());
            }

        } catch (Exception e) {
            this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
            this.genericsMethods.getFailedStepDefinition(this.runContext, COTES_NON_CLIQUABLE);
            throw e;
        }
    }
    
    @Then(AFFICHAGE_CALENDRIER)
	public void affichageCalendrier() throws Exception {
		try {
			Thread.sleep(3000);
			// The current URL must equal the configured cal.url value exactly, so query strings or
			// a trailing slash make it fail.
			this.genericsMethods.assertEquals(this.runContext, this.runContext.getDriver().getCurrentUrl(),
					this.runContext.getPropertyValue(URL));

		} catch (Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_CALENDRIER);
			throw e;
		}
	}

    private void affichageMatchSportWeb(String sport) throws Exception {
        Thread.sleep(3000);
        // Any sport that is neither the configured football value nor the configured tennis value
        // raises a bare Exception, which the calling step reports as its failure.
        if (sport.equalsIgnoreCase(this.runContext.getPropertyValue(FOOTBALL))) {
            this.genericsMethods.assertTrue(this.runContext, calendarPage.soccerBetList.size() > 0);
        }else{
            if (sport.equalsIgnoreCase(this.runContext.getPropertyValue(TENNIS))) {
                this.genericsMethods.assertTrue(this.runContext, calendarPage.tennisBetList.size() > 0);
            }else{
                throw new Exception();
            }
        }
    }

    private void affichageMatchSportApp() throws Exception {
        Thread.sleep(5000);
        List<WebElement> events;
        if (this.runContext.isAndroid()) {
            events = calendarPage.sportBetList;
        } else if (this.runContext.isIOS()) {
            // iOS waits up to 60 seconds for a PRELIVE or LIVE label before giving up.
            WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 60);
            events = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(By.xpath(XPATH_EVENTS_IOS)));
        } else {
            // Reached only on a platform that is neither Android nor iOS, since web callers go to
            // affichageMatchSportWeb.
            throw new Exception();
        }

        this.genericsMethods.assertTrue(this.runContext, !events.isEmpty());
    }

    private void suspensionMarketWeb() throws Exception {
        Thread.sleep(3000);
        boolean suspendedBet = false;
        // Scans live events in page order and stops at the first non-selected button carrying the
        // state attribute, scrolling its event into view before storing it. The one-second pauses
        // add up: ten events of three buttons each take about forty seconds.
        for (WebElement bet : calendarPage.liveEvents) {
            Thread.sleep(1000);
            List<WebElement> betBtn = bet.findElements(By.tagName(BUTTON));
            //On retire les outcomes sélectionné
            betBtn = betBtn.stream().filter(el -> !el.getAttribute(CLASS).equalsIgnoreCase(SELECTED_BUTTON)).collect(Collectors.toList());
            for (WebElement outcome : betBtn) {
                Thread.sleep(1000);
                boolean isSuspended = outcome.getAttribute(DATA_TEST_STATE) != null;
                if (isSuspended) {
                    genericsMethods.scrollDownUntilElementDisplayed(bet, this.runContext.getDriver());
                    this.suspendedMarket = outcome;
                    suspendedBet = true;
                    break;
                }
            }
            // The inner break only leaves the button loop, so this flag is needed to stop the
            // event loop as well.
            if (suspendedBet) {
                break;
            }
        }
        // Fails when no live event on the page has a suspended outcome.
        genericsMethods.assertTrue(this.runContext, suspendedBet);
    }

    private void suspensionMarketAndroid() throws Exception {
        Thread.sleep(2000);

        // The first swipe runs from 0.9 to 0.78, which moves the list before the first event is
        // inspected.
        this.genericsMethods.scrollDown((float) 0.9, (float) 0.78, this.runContext.getDriver());
        int nbClique = 0;
        boolean isSuspended = false;

        // At most 25 swipes are tried. Each pass inspects only the first live event, so every
        // swipe has to bring a new event to the top of the list.
        while (nbClique < 25) {
            WebElement outcome = calendarPage.liveEvents.get(0);
            List<WebElement> suspended = outcome.findElements(By.id(ID_SUSPENSION_MARKET_ANDROID));
            isSuspended = !suspended.isEmpty();
            if (isSuspended) {
                this.suspendedMarket = outcome.findElement(By.id(ID_SELECTION_OUTCOME_ANDROID));
                break;
            }
            nbClique = nbClique+1;
            double height = outcome.getSize().getHeight();
            double fullScreenHeight = this.runContext.getDriver().findElement(By.xpath(FULL_SCREEN_ANDROID)).getSize().getHeight();
            // Event height as a fraction of the screen: a 400 px event on a 2000 px screen gives
            // 0.2, so the next swipe runs from 0.92 to 0.7, moving roughly one event height.
            double heightFloat = height / fullScreenHeight;
            float end = (float) (0.9 - heightFloat);
            this.genericsMethods.scrollDown((float) 0.92, end, this.runContext.getDriver());
        }
        this.genericsMethods.assertTrue(this.runContext, isSuspended);
    }

    private void suspensionMarketIOS() throws Exception {
        Thread.sleep(2000);

        int nbClique = 0;
        boolean suspendedFound = false;
        // nbClique is used as a 1-based XPath cell index, so nbClique 0 reads the button of the
        // first cell. Up to 25 cells are checked, with a scroll after each one.
        while (nbClique < 25) {
            WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
            int attempts = 0;
            boolean selected = false;
            boolean getSuspendedBet = false;
            // A stale element is retried once. If both attempts fail, selected stays false and a
            // bare Exception stops the search, while a wait timeout escapes straight to the step.
            while (attempts < 2) {
                try {
                    //On vérifie si l'outcome est cliquable ou non
                    WebElement coteBetElement = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(StringUtils.concat("//XCUIElementTypeCell[", nbClique + 1, "]/XCUIElementTypeButton"))));

                    // On iOS a disabled odds button is taken as the sign of a suspended market.
                    if (!coteBetElement.isEnabled()) {
                        //Element récupéré
                        this.suspendedMarket = coteBetElement;
                        getSuspendedBet = true;
                    }
                    // The cell index advances after every successful read, found or not, so the
                    // next pass looks at the following cell.
                    nbClique++;
                    selected = true;
                    break;

                } catch (StaleElementReferenceException e) {
                    //On l'essaie 2 fois
                    attempts++;
                }
            }
            if (getSuspendedBet) {
                suspendedFound = true;
                break;
            } else if (!selected) {
                throw new Exception();
            }
            this.genericsMethods.scrollDown(this.runContext.getDriver());
        }
        this.genericsMethods.assertTrue(this.runContext, suspendedFound);
    }

	@Then(CONTROLER_LA_PRESENCE_DU_CALENDRIER)
	public void checkCalendrier() throws Exception {
		try {
			Thread.sleep(3000);
			// Fails with a readable message when the date range component is not displayed.
			if (!isDisplayedElement(calendarPage.calendrier)) {
				throw new Exception(LA_PLAGE_DE_DATE_N_EST_PAS_AFFICHEE);
			}
		}

		catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_DU_CALENDRIER);
			throw e;
		}
	}

	@Then(CONTROLER_LA_PRESENCE_BLOC_MAIN_CALENDRIER)
	public void checkMainOfferCalendrier() throws Exception {
		try {
			Thread.sleep(3000);
			boolean hasIssue = false;
			// When no main block is shown the step only logs and passes; the day labels are
			// checked only when the block is displayed.
			if (isDisplayedElement(calendarPage.mainEvents)) {

				// 'Aujourd'hui' is only expected at position 1 of the day list
				List<WebElement> days = calendarPage.days;
				int index = 0;
				List<String> extractDays = new ArrayList<>();
				for (WebElement day : days) {
					String label = day.getText();
					// A label flagged here is "Aujourd'hui" in any case, or contains lowercase
					// "auj", found at any index other than 1. With labels A, "Aujourd'hui", B
					// nothing is flagged, but "Aujourd'hui" at index 0 is. Each bad label is
					// logged, then a single exception follows the loop.
					if (index != 1 && (label.equalsIgnoreCase(AUJOURD_HUI) || label.contains("auj"))) {
						logger.error(AUJOURD_HUI_N_EST_PAS_LE_PREMIER_ELEMENT);
						hasIssue = true;
					}
					extractDays.add(index, label);
					index++;
				}

				if (hasIssue) {
					throw new Exception(PB_DANS_L_OFFRE_MAIN);
				}

			} else {
				logger.info(PAS_DE_BLOC_MAIN);

			}
		}

		catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_BLOC_MAIN_CALENDRIER);
			throw e;
		}
	}

	@Then(PASSER_AU_LENDEMAIN)
	public void goToTomorrow() throws Exception {
		try {
			// Index 1 selects the second entry of the day list.
			goToDay(1);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, PASSER_AU_LENDEMAIN);
			throw e;
		}
	}

	@Then(PASSER_AU_JOUR_D_APRES)
	public void goToAnotherDay() throws Exception {
		try {
			// Index 2 selects the third entry of the day list.
			goToDay(2);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, PASSER_AU_JOUR_D_APRES);
			throw e;
		}
	}

	/**
	 * Index 0 uses the single tomorrow element; any other index reads the day list, rejecting a
	 * null or empty list and an index past its end. With three days, index 2 is clicked and index
	 * 3 throws.
	 */
	private void goToDay(int index) throws Exception {
		WebElement day = null;
		if (index == 0)
			day = calendarPage.tomorrowDay;
		else {
			List<WebElement> days = calendarPage.tomorrowDays;
			if (null == days || true == days.isEmpty()) {
				throw new Exception(IMPOSSIBLE_DE_TROUVER_LE_COMPOSANT_DES_JOURS);
			}
			if (index >= days.size()) {
				throw new Exception(INDEX_DES_JOURS_EST_HORS_DES_LIMITES);
			}
			day = days.get(index);
		}
		if (day != null) {
			clickElement(day);
		}
	}
	
	@Then(CONTROLER_LES_APPELS_DU_CALENDRIER)
	public void verifierAppelsCalendar() throws Exception {
		try {
			// A new ABPService is made for each call after a five-second pause; the step passes
			// only when checkFfpService returns true for this run context.
			Boolean check = true;
			Thread.sleep(5000);
			ABPService abpService = new ABPService();
			check = check && abpService.checkFfpService(runContext);
			if (!check) {
				throw new Exception(CONTROLER_LES_APPELS_DU_CALENDRIER);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LES_APPELS_DU_CALENDRIER);
			throw e;
		}

	}
	
	@And(CONTROLER_L_ABSENCE_DE_MAIN)
	public void noMainEventsDisplayed() throws Exception {
		// This check is inverted. It runs the main offer check, and any exception from it, after
		// that method's own failure handling, is swallowed. isKo becomes true only if that check
		// did not throw and the main block is still displayed, so an error in the check lets this
		// step pass.
		boolean isKo = false;
		try {
			try {
				checkMainOfferCalendrier();
				isKo = isDisplayedElement(calendarPage.mainEvents);
			}
			catch(Exception e)
			{
				// A failing main offer check is the expected outcome here
			}
			if (isKo) {
				throw new Exception(PRÉSENCE_A_TORT_D_OFFRE_MAIN);
			}
		}

		catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_L_ABSENCE_DE_MAIN);
			throw e;
		}
		
	}
}
