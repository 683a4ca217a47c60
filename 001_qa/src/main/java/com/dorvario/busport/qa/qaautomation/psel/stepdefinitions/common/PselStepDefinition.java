/*
 * Base for Cucumber step classes. It provides shared helpers and a few generic Then steps: parsing
 * and multiplying comma-decimal odds, fetching events and outcomes through handler objects,
 * visibility checks, waits, error-message checks on screen and an event-count check against the
 * REST API. Every helper works on the run context and the generics helper fixed by the
 * constructor. Most steps follow one pattern: on failure they record the exception and the failing
 * step text through handleExceptionForStepDefinitions, then rethrow so Cucumber still marks the
 * step failed.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common;

import com.dorvario.busport.qa.qaautomation.api.service.abp.TokenService;
import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.CommonPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.EventHandler;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.OutcomeHandler;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestReponse;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestRequest;
import com.dorvario.busport.qa.qaautomation.rest.httpclient.factory.HttpClientFactory;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.AvailableDataException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.Then;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class PselStepDefinition extends BaseStepDefinition {

	private static final String LE_MESSAGE_D_ERREUR_S_AFFICHE_À_TORT = "Le message d'erreur s'affiche à tort";

	private static final String VERIFIER_L_ABSENCE_D_ERREUR_SUR_LA_PAGE = "Verifier l'absence d'erreur sur la page";

	private static final String PAS_ASSEZ_D_ELEMENTS_POUR_PAGINER = "pas assez d'elements pour paginer";

	private static final String ERREUR_PENDANT_LE_PROCESS_D_EXTRACTION_DU_NOMBRE_D_EVENT = "Erreur pendant le process d'extraction du nombre d'event";

	private static final String VIRGULE = ",";

	private static final String DEUX_POINTS = ":";

	private static final String NUMBER_OF_EVENTS = "numberOfEvents";

	/**
	 * Appended to the server URL for the second request in thereIsMore50Items; that request is
	 * sent only after a token has been obtained from LVS_API_ACC_TOKEN.
	 */
	private static final String LVS_API_NEXT = "/lvs-api/next/50/p240,p239,p227,p22877,p1100,p1200,p1300,p237,p22884,p238,p4011,p1800,p22878,p2500,p2100,p226,p1,p3700,p6017?originId=3&lineId=1";

	protected static final String GET = "GET";

	private static final String LVS_API_ACC_TOKEN = "/lvs-api/acc/token";

	protected static final String PROD_URL = "https://www.online-bets.example";

	/**
	 * Logged when reading the server URL from the run settings throws, in which case PROD_URL is
	 * used instead.
	 */
	protected static final String ENV_NON_DEFINI_ON_PREND_LA_VALEUR_PAR_DEFAUT_CELLE_DE_PROD = "env non défini, on prend la valeur par défaut, celle de prod";

	private static final String VERIFIER_QU_IL_Y_A_PLUS_DE_50_ITEMS = "Verifier qu'il y a plus de 50 items";

	protected static Logger logger = Logger.getLogger(PselStepDefinition.class);

	protected static final String NO_TYPE = "No type";

	protected static final String CLASS = "class";

	protected static final String BUTTON = "button";

	protected static final String SPAN = "span";

	protected static final String LI = "li";

	protected static final String SIMPLE = "Simple";

	protected static final String COMBINES = "Combines";

	protected static final String MULTIPLE = "Multiple";

	private static final String IS_DISPLAYED_PANIER = "isDisplayedPanier";

	private static final String LOOP_PENDANT_INT_SECONDES = "loop pendant {int} secondes";

	private static final String LOOP_PENDANT_MSG = "loop pendant";

	private static final String SECONDES = "secondes";

	private static final String AFFICHAGE_DU_MESSAGE_D_ERREUR_MSG = "Affichage du message d'erreur ";

	private static final String AFFICHAGE_DU_MESSAGE_D_ERREUR = "Affichage du message d erreur {string}";

	private static final String MESSAGE_D_ERREUR_NON_IDENTIFIE = "Message d'erreur non identifié";

	private static final String ANDROID_ERR_001_MSG = "L'application est momentanément indisponible, veuillez réessayer ultérieurement";

	private static final String IOS_ERR_001_MSG = "OUPS! Suite à un incident technique, nous ne pouvons pas vous proposer l'expérience de jeu optimale..";

	private static final String ERR_002_MSG = "Une erreur est survenue, cliquez sur Ok pour réessayer";

	private static final String ERR_003_MSG = "Une erreur est survenue, cliquez sur Ok pour réessayer";

	private static final String ERR_004_MSG = "Une erreur est survenue, cliquez sur Ok pour réessayer";

	private static final String ERR_005_MSG = "Réseau faible ou indisponible\n"
			+ " Vous ne disposez pas d'un réseau suffisant pour afficher l'offre\n" + "RÉESSAYER";

	private static final String ERR_006_MSG = "Actuellement, il n'y a pas de paris correspondant à ces critères";

	/**
	 * Codes accepted by checkMessageError, compared after the step argument is upper-cased, so
	 * "err_02" matches ERR_02.
	 */
	private static final String ERR_04 = "ERR_04";

	private static final String ERR_03 = "ERR_03";

	private static final String ERR_02 = "ERR_02";

	private static final String ERR_01 = "ERR_01";

	private static final String ERR_05 = "ERR_05";

	private static final String ERR_06 = "ERR_06";

	protected final PSELGenericsMethods genericsMethods;

	protected final PselRunContext runContext;

	/**
	 * Both constructors set runContext and genericsMethods. Subclasses read them directly, so the
	 * generics helper always shares the same context the steps report into.
	 */
	public PselStepDefinition(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		genericsMethods = new PSELGenericsMethods(runContext);
	}

	/**
	 * Builds its own fresh PselRunContext instead of receiving one, and does not pass it to the
	 * superclass constructor.
	 */
	public PselStepDefinition() throws Exception {
		PselRunContext runContext = new PselRunContext();
		this.runContext = runContext;
		genericsMethods = new PSELGenericsMethods(runContext);
	}

	/**
	 * Multiplies the odds and then parses the rounded text back, so the double carries the same
	 * two-decimal rounding shown in the UI. For example, ["1,55","1,55"] gives "2,4" and then 2.4.
	 */
	protected double formatCotes(List<String> cotes) throws Exception {
		return formatCote(formatCotesCombinees(cotes));
	}

	protected double formatCote(String cote) {
		// Turns a comma decimal into a dot so Double.parseDouble accepts it, e.g. "1,85" becomes
		// 1.85. Text that is not a number makes parseDouble throw NumberFormatException.
		return Double.parseDouble(cote.replace((char) 44, (char) 46));
	}

	protected String formatCotesCombinees(List<String> listCote) {
		return formatCotesCombineesWithMask(listCote, "#.##");
	}

	/**
	 * Starts from 1 and multiplies every odd in turn, so an empty list yields "1". The product is
	 * rounded HALF_UP to the mask, and any dot in the output becomes a comma. With "#.##", 1,50 ×
	 * 2,00 = 3.0 gives "3", and 1,55 × 1,55 = 2.4025 gives "2,4". A parse failure is recorded on
	 * the run context before being rethrown.
	 */
	protected String formatCotesCombineesWithMask(List<String> listCote, String mask) {
		try {
			double result = 1;
			for (String cote : listCote) {
				result *= formatCote(cote);
			}

			DecimalFormat decimalFormat = new DecimalFormat(mask);
			decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
			decimalFormat.format(result);
			return decimalFormat.format(result).replace('.', ',');
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			throw e;
		}
	}

	protected List<WebElement> retrieveSelectedOutcomes() throws Exception {
		OutcomeHandler outcomeHandler = new OutcomeHandler(runContext);
		return outcomeHandler.retrieveSelectedOutcomes();
	}

	protected List<WebElement> retrieveEvents() throws Exception {
		EventHandler eventHandler = new EventHandler(runContext);
		List<WebElement> elements = eventHandler.retrieveEvents();
		// An empty event list is reported as an AvailableDataException through the generics
		// helper, and then the list is returned as it is.
		if (elements.size() == 0) {
			genericsMethods.handleDataExceptionToBeanAndLog(runContext, new AvailableDataException(), logger);
		}
		return elements;
	}

	protected WebElement retrieveFirstOutcome() throws Exception {
		OutcomeHandler outcomeHandler = new OutcomeHandler(runContext);
		return outcomeHandler.retrieveFirstOutcome();
	}

	protected String retrieveEventName() throws Exception {
		EventHandler eventHandler = new EventHandler(runContext);
		return eventHandler.retrieveEventName();
	}

	/**
	 * Records the exception and the step text on the given context. The context can differ from
	 * the field, as isDisplayedPanier passes its own argument through.
	 */
	protected void handleExceptionForStepDefinitions(AbstractRunContext runContext, Exception e,
			String stepDefinition) {
		genericsMethods.addExceptionInTestRunContext(runContext, e);
		genericsMethods.getFailedStepDefinition(runContext, stepDefinition);
	}

	/**
	 * Looks at mobileBasket by default and switches to basketBloc when the context is web. Any
	 * exception, including page construction, is recorded and the method returns false instead of
	 * throwing.
	 */
	protected boolean isDisplayedPanier(AbstractRunContext runContext) {
		try {
			CommonPage commonPage = new CommonPage(runContext.getDriver());
			WebElement panier = commonPage.mobileBasket;
			if (runContext.isWeb()) {
				panier = commonPage.basketBloc;
			}

			return genericsMethods.isDisplayed(panier);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, IS_DISPLAYED_PANIER);
			return false;
		}
	}

	protected boolean isDisplayedElement(WebElement element) {
		return genericsMethods.isDisplayed(element);
	}

	/**
	 * Does not inspect visibility. It returns false only for a non-null empty list, and every
	 * other input, null included, gives true.
	 */
	protected boolean isDisplayedElement(List<WebElement> elements) {
		if (elements != null && elements.isEmpty()) {
			return false;
		}

		return true;
	}

	/**
	 * On ANDROID the toggle is on when its "checked" attribute equals "true". Every other platform
	 * treats it as on when the "value" attribute contains "1".
	 */
	protected Boolean isToggleEnabled(WebElement element, TypeOS typeOS) {
		boolean retour = false;
		switch (typeOS) {
		case ANDROID:
			if (element.getAttribute("checked").equals("true")) {
				retour = true;
			}
			break;

		default:
			if (element.getAttribute("value").contains("1")) {
				retour = true;
			}
			break;
		}

		return retour;
	}

	@Then(LOOP_PENDANT_INT_SECONDES)
	protected void waitLoop(int time) throws Exception {
		try {
			// The step argument is in seconds and is converted to milliseconds. "loop pendant 3
			// secondes" sleeps 3000 ms.
			Thread.sleep(time * 1000);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.concat(LOOP_PENDANT_MSG, time, SECONDES));
			throw e;
		}
	}

	protected void displayMessage(WebElement element, String msg) throws Exception {
		try {
			// Gives the message one fixed second to appear before the single visibility check. A
			// missing message throws, is caught below, recorded and rethrown.
			Thread.sleep(1000);
			if (isDisplayedElement(element)) {
				return;
			}
			throw new Exception(StringUtils.concat("Le message ", msg, "n'est pas affiché"));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, "pb d'affichage d'un message");
			throw e;
		}
	}

	protected void clickElement(WebElement element) throws Exception {
		genericsMethods.clickElement(element);
	}

	@Then(AFFICHAGE_DU_MESSAGE_D_ERREUR)
	protected void checkMessageError(String msgCode) throws Exception {
		try {
			String msgToCheck = null;

			// ERR_01 is the only code whose text depends on the platform: iOS and Android each
			// have their own wording, and any other platform falls through to the "non identifié"
			// exception. The other codes map to fixed texts, and unknown codes throw the same
			// exception.
			switch (msgCode.toUpperCase()) {
			case ERR_01:
				if (runContext.isIOS()) {
					msgToCheck = IOS_ERR_001_MSG;
					break;
				}

				if (runContext.isAndroid()) {
					msgToCheck = ANDROID_ERR_001_MSG;
					break;
				}
				throw new Exception(MESSAGE_D_ERREUR_NON_IDENTIFIE);
			case ERR_02:
				msgToCheck = ERR_002_MSG;
				break;
			case ERR_03:
				msgToCheck = ERR_003_MSG;
				break;
			case ERR_04:
				msgToCheck = ERR_004_MSG;
				break;
			case ERR_05:
				msgToCheck = ERR_005_MSG;
				break;
			case ERR_06:
				msgToCheck = ERR_006_MSG;
				break;

			default:
				throw new Exception(MESSAGE_D_ERREUR_NON_IDENTIFIE);
			}
			// Waits up to 15 seconds for an iOS static text whose name equals the expected message
			// with every dot removed. The iOS ERR_01 text therefore loses its trailing dots before
			// matching. A timeout throws and goes through the common failure handling.
			WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 15);
			WebElement basket = wait.until(ExpectedConditions.presenceOfElementLocated(
					By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='",
							msgToCheck.replaceAll("\\.", ""), "']"))));
			genericsMethods.isDisplayedElement(runContext, basket);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.concat(AFFICHAGE_DU_MESSAGE_D_ERREUR_MSG, msgCode));
			throw e;
		}
	}

	@Then(VERIFIER_QU_IL_Y_A_PLUS_DE_50_ITEMS)
	protected void thereIsMore50Items() throws Exception {
		String env = null;
		try {
			try {
				// Any exception while walking the settings chain, such as a missing run or
				// context, falls back to PROD_URL instead of failing the step.
				env = runContext.getContext().getRunSettings().getRun().getContexte().getServerUrl();
			} catch (Exception e) {
				logger.info(ENV_NON_DEFINI_ON_PREND_LA_VALEUR_PAR_DEFAUT_CELLE_DE_PROD);
				env = PROD_URL;
			}

			String url = StringUtils.concat(env, LVS_API_ACC_TOKEN);
			RestRequest restRequest = new RestRequest();
			restRequest.setServiceType(GET);
			restRequest.setServiceName(url);

			HttpClientFactory httpClientFactory = new HttpClientFactory();
			RestReponse response = null;
			// The first GET fetches a token, which TokenService extracts from the raw result. The
			// same RestRequest is then pointed at LVS_API_NEXT and given the X-LVS-HSToken header
			// before being sent again.
			response = httpClientFactory.launchRequest(restRequest);
			TokenService tokenService = new TokenService();
			String token = null;
				token = tokenService.getToken(response.getResult());

			url = StringUtils.concat(env, LVS_API_NEXT);
			restRequest.setServiceName(url);

			restRequest.addHeader("X-LVS-HSToken", token);
			response = httpClientFactory.launchRequest(restRequest);
			String reponse = response.getResult();
			try {
				// reads the value following "numberOfEvents" in the raw response, up to the next comma
				String intermediaire = reponse.substring(reponse.indexOf(NUMBER_OF_EVENTS));
				// Takes the text between the first colon and the first comma after the key. For
				// example, …"numberOfEvents": 72, … gives " 72", trimmed to 72. If the key or a
				// comma is missing, substring throws, and that is logged and rethrown like a low
				// count.
				String numberOfEvent = intermediaire.substring(intermediaire.indexOf(DEUX_POINTS) + 1,
						intermediaire.indexOf(VIRGULE));
				Integer value = Integer.valueOf(numberOfEvent.trim());
				// Exactly 50 passes; only counts below 50 fail the step.
				if (value < 50) {
					throw new Exception(PAS_ASSEZ_D_ELEMENTS_POUR_PAGINER);
				}
			} catch (Exception e) {
				logger.error(ERREUR_PENDANT_LE_PROCESS_D_EXTRACTION_DU_NOMBRE_D_EVENT);
				throw e;
			}

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VERIFIER_QU_IL_Y_A_PLUS_DE_50_ITEMS);
			throw e;
		}
	}

	@Then(VERIFIER_L_ABSENCE_D_ERREUR_SUR_LA_PAGE)
	protected void noErrorMessageDisplayed() throws Exception {
		try {
			boolean isKo = false;
			// Inverts the usual wait: finding the ERR_06 text within 15 seconds sets isKo. Any
			// exception here, a timeout included, is swallowed and counts as the message being
			// absent, so this step always spends up to 15 seconds when no error is shown.
			try {
				WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 15);
				WebElement message = wait.until(ExpectedConditions.presenceOfElementLocated(
						By.xpath(StringUtils.concat("//XCUIElementTypeStaticText[@name='",
								ERR_006_MSG.replaceAll("\\.", ""), "']"))));
				genericsMethods.isDisplayedElement(runContext, message);
				isKo = true;
			} catch (Exception e) {
			}

			// Raised outside the inner try so the swallowing catch does not hide it. The outer
			// catch then records and rethrows it.
			if (isKo) {
				throw new Exception(LE_MESSAGE_D_ERREUR_S_AFFICHE_À_TORT);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VERIFIER_L_ABSENCE_D_ERREUR_SUR_LA_PAGE);
			throw e;
		}
	}

}
