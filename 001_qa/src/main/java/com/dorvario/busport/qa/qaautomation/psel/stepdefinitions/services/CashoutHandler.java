/*
 * Cucumber step definitions for the cash-out help page, the cash-out tab and the cash-out flow,
 * run against either the web site or the mobile app. Each step reads element handles from one
 * CashoutBloc, often sleeps for a fixed time, then asserts or clicks through genericsMethods. Most
 * steps branch on runContext.isWeb() because web and app expose different elements and amount
 * formats. Steps share state through runContext: cliquerSurCashOut stores the cash-out amount and
 * gains, and cashOutParis reads and overwrites a gain list filled earlier. solderCashOut and
 * consulterCashOut chain the click and confirm steps to settle open bets.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.CashoutBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

/**
 * The Class CashoutHandler.
 */
public class CashoutHandler extends PselStepDefinition {

    /**
     * Step texts serve both as the Cucumber annotation value and as the label given to
     * handleExceptionForStepDefinitions, so a step and its failure report always carry the same
     * wording.
     */
    private static final String CONSULTER_TOUS_LES_CASHOUTS_EN_COURS = "Consulter tous les cashouts en cours";
    private static final String SOLDER_TOUS_LES_CASHOUTS_EN_COURS = "Solder tous les cashouts en cours";
    private static final String PAGE_D_AIDE_CASHOUT_INCOMPLÈTE = "page d'aide cashout incomplète";
    private static final String VERIFIER_LE_CONTENU = "Verifier le contenu";

	/** The logger. */
	protected static Logger logger = Logger.getLogger(CashoutHandler.class);

	/**
	 * Property key, not a URL: the expected cash-out URL is read from the run context when the
	 * step runs.
	 */
	private static final String CASHOUT_URL = "cal.cashout_page";
	private static final String XPATH_CHILDREN_ELEMENT = ".//*";
	private static final String HREF = "href";
	/**
	 * Both XPaths start with .// so they search only inside the bet row they are applied to.
	 */
	private static final String XPATH_CASH_OUT_BTN = ".//span[@data-test='wcart-history-cash-out-button']";
	private static final String XPATH_CASH_OUT_LIST = ".//span[@data-test='wcart-history-total-price']";
	/**
	 * Property key for the expected empty-tab message.
	 */
	private static final String EMPTY_CASH_OUT = "cal.empty_cash_out";
	private static final String ATTRIBUTE_CASHOUT_BUTTON = "wcart-history-cash-out-button";
	/**
	 * Prefix stripped from a button's text to leave the amount, for example "CASH OUT 1,50 €"
	 * becomes "1,50 €".
	 */
	private static final String CASHOUT_SPACE = "CASH OUT ";
	private static final String DATA_TEST = "data-test";
	private static final String MULTIPLE = "Multiple";
	/**
	 * Scrolls the first script argument into view, aligned to the top, so the element can be
	 * clicked.
	 */
	private static final String SCROLL_TO_ELEMENT = "arguments[0].scrollIntoView(true);";
	/**
	 * Like the constants above, these step texts are also reused as failure labels.
	 */
	private static final String AFFICHAGE_PAGE_CASH_OUT = "La page d aide Cash out est affiche";
	private static final String AFFICHAGE_BLOC_CASH_OUT = "La bloc Cash out est affiche";
	private static final String NON_AFFICHAGE_TUTORIEL = "Je constate que le tutoriel expliquant le fonctionnement du Cash Out n est pas affiche";
	private static final String ELEMENT_NON_CLIQUABLE = "Aucun element n est cliquable dans cette vue Tutoriel";
	private static final String AFFICHAGE_ONGLET_CASHOUT = "Affichage de l onglet Cash Out contenant la liste filtree de tous les paris en cours eligibles au Cash Out";
	private static final String ONGLET_CASHOUT_VIDE = "L onglet cash-out ne contient aucun pari";
	private static final String CLIQUE_BOUTON_CASH_OUT = "Je clique sur le bouton Cash Out";
	private static final String CASH_OUT_DISPONIBLE = "Mon Cash Out est toujours disponible aux conditions initiales";
	private static final String CLIQUE_BOUTON_CONFIRMER = "Je clique sur le bouton confirmer";
	private static final String CLIQUE_BOUTON_CASHOUT_PARIS_RECENTS = "Je clique sur Cash Out pour les paris venant d etre fait";
	private static final String PRESENCE_PARIS_SIMPLES_COMBINES = "Je constate qu il existe que mes paris simples et combines dans l onglet Cash Out";
	/**
	 * Expected help text with every space and line break already removed; cashoutHelpDisplay
	 * strips the same characters from the page text before comparing, so any wording change must
	 * be written here in the same squeezed form.
	 */
	private static final String CASHOUT_HELP_TEXT = "Vousn'avezaucunpariCashOut."
			+ "LeCashOuten3étapes"
			+ "1."
			+ "PLACEZUNPARICASHOUT"
			+ "Lespariscompatibles"
			+ "CashOutsontidentifiables"
			+ "grâceàcelogo."
			+ "Voustrouverezsurtouslesparis"
			+ "éligiblesauCashOut."
			+ "2."
			+ "DECLENCHEZUNCASHOUT"
			+ "Atoutmoment,consultezla"
			+ "valeurdevotreparientemps"
			+ "réel."
			+ "Décidezdefaireun"
			+ "CashOutouattendezlerésultat"
			+ "final."
			+ "3."
			+ "RECUPEREZVOSGAINS"
			+ "Lesgainsdevotreparisont"
			+ "directementreverséssurvotre"
			+ "comptejoueur!"
			+ "VotreCashoutde1,50€aété"
			+ "validé";

	/**
	 * Page object that holds the cash-out element handles.
	 */
	private final CashoutBloc cashoutBloc;

	/**
	 * Instantiates a new cashout handler.
	 *
	 */
	public CashoutHandler(PselRunContext runContext) throws Exception {
		super(runContext);
		// The bloc is bound to the driver at construction, so runContext must already hold a
		// driver.
		cashoutBloc = new CashoutBloc(runContext.getDriver());
	}

	@Then(AFFICHAGE_PAGE_CASH_OUT)
	public void affichagePageAideCashOut() throws Exception {
		try {
			// Fixed wait for the page to settle before checking.
			Thread.sleep(3000);
			if (runContext.isWeb()) {
				runContext.getDriver().getWindowHandle();
				// On web the step passes when the current URL contains the configured cash-out
				// URL; on the app it checks instead that the help page element is shown.
				genericsMethods.assertContained(runContext, runContext.getDriver().getCurrentUrl(),
						runContext.getPropertyValue(CASHOUT_URL));
			}
			else {
				genericsMethods.isDisplayedElement(runContext, cashoutBloc.pageAideCashOut);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PAGE_CASH_OUT);
			throw e;
		}
	}

	@Then(AFFICHAGE_BLOC_CASH_OUT)
	public void affichageBlocAideCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext,  cashoutBloc.cashOutHelp);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BLOC_CASH_OUT);
			throw e;
		}
	}

	@Then(NON_AFFICHAGE_TUTORIEL)
	public void absenceAideCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes only when the help block is not displayed.
			genericsMethods.assertFalse(runContext,  genericsMethods.isDisplayed(cashoutBloc.cashOutHelp));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_TUTORIEL);
			throw e;
		}
	}

	@And(ELEMENT_NON_CLIQUABLE)
	public void elementNonCliquable() throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> elementsInHelpCashOut = cashoutBloc.cashOutHelp.findElements(By.xpath(XPATH_CHILDREN_ELEMENT));
			for(WebElement element : elementsInHelpCashOut) {
				// An element counts as clickable only if it has an href attribute; a block with no
				// descendants passes because nothing is asserted.
				genericsMethods.assertTrue(runContext,  element.getAttribute(HREF) == null);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, ELEMENT_NON_CLIQUABLE);
			throw e;
		}
	}

	@Then(AFFICHAGE_ONGLET_CASHOUT)
	public void affichageParisCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes when the cash-out tab lists at least one bet.
			genericsMethods.assertTrue(runContext, !((CashoutBloc)cashoutBloc).betList.isEmpty());
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_ONGLET_CASHOUT);
			throw e;
		}
	}

	@Then(ONGLET_CASHOUT_VIDE)
	public void cashOutVide() throws Exception {
		try {
			Thread.sleep(3000);
			boolean Condition1 = cashoutBloc.emptyCashOut.getText().contains(runContext.getPropertyValue(EMPTY_CASH_OUT));
			// Also accepts the configured message with straight apostrophes turned into
			// typographic ones, so either rendering on the page passes.
			boolean Condition2 = cashoutBloc.emptyCashOut.getText().contains(runContext.getPropertyValue(EMPTY_CASH_OUT).replaceAll("'", "’"));
			genericsMethods.assertTrue(runContext,  Condition1 || Condition2);
			} catch (Exception e) {
				handleExceptionForStepDefinitions(runContext, e, ONGLET_CASHOUT_VIDE);
				throw e;
			}
	}

	@When(CLIQUE_BOUTON_CASH_OUT)
	public void cliquerSurCashOut() throws Exception {
		try {
			Thread.sleep(2000);
			if (runContext.isWeb()) {
				// On web only the first bet row's cash-out button is used.
				WebElement cashOut = ((CashoutBloc)cashoutBloc).betList.get(0).findElement(By.xpath(XPATH_CASH_OUT_BTN));
				// Example: "CASH OUT 1,50 €" becomes "1,50".
				String cashoutValue = cashOut.getText().replaceAll(CASHOUT_SPACE, "").replaceAll(" €", "");
				// The cash-out value is kept from the first click only, while gains are
				// overwritten on every click with the value plus " €".
				if (runContext.getCashoutValue() == null) {
					runContext.setCashoutValue(cashoutValue);
				}
				runContext.setGains(StringUtils.concat(cashoutValue, " €"));
				genericsMethods.clickElement(cashOut);
			}
			else {
				if(runContext.getCashoutValue() == null) {
					// First app click: "CASH OUT 1,50 €" is stored as "+1,50€".
					String cashoutValue = cashoutBloc.firstCashOut.getText().replaceAll(CASHOUT_SPACE, "+").replaceAll(" €", "€");
					runContext.setCashoutValue(cashoutValue);
				}
				else {
					// Later app clicks add the amount now shown to the stored one, so the run
					// context holds a running total.
					Thread.sleep(20000);
					double currentCashoutValue = Double.parseDouble(cashoutBloc.firstCashOut.getText().replaceAll(CASHOUT_SPACE, "").replaceAll(" €", "").replace(",", "."));
					// Example: stored "+1,50€" gives 1.5; shown "CASH OUT 2,00 €" gives 2.0; the
					// sum 3.5 is stored with a leading "+", a trailing "€" and dots turned into
					// commas. Text that is not numeric after these removals makes parseDouble
					// throw, which fails the step.
					double existingCashoutValue = Double.parseDouble(runContext.getCashoutValue().replace("+", "").replace("€", "").replace(",", "."));
					double newCashoutValue = currentCashoutValue + existingCashoutValue;
					String newCashoutValueStr = StringUtils.concat("+", newCashoutValue, "€").replace(".", ",");
					runContext.setCashoutValue(newCashoutValueStr);
				}
				genericsMethods.clickElement(cashoutBloc.firstCashOut);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_CASH_OUT);
			throw e;
		}
	}

	@Then(CASH_OUT_DISPONIBLE)
	public void cashOutDisponible() throws Exception {
		try {
			if (runContext.isWeb()) {
				Thread.sleep(3000);
				String cote = ((CashoutBloc)cashoutBloc).betList.get(0).findElement(By.xpath(XPATH_CASH_OUT_LIST)).getText();
				// Compares the stored bet odds, combined by formatCotesCombinees, with the first
				// row's total-price text as converted by formatCote.
				genericsMethods.assertEquals(runContext, formatCotesCombinees(runContext.getBetsCote()), Double.valueOf(formatCote(cote)));
			}
			else {
				Thread.sleep(3000);
				genericsMethods.isDisplayedElement(runContext, cashoutBloc.firstCashOut);;
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CASH_OUT_DISPONIBLE);
			throw e;
		}
	}

	@And(CLIQUE_BOUTON_CONFIRMER)
	public void cliquerSurConfirmer() throws Exception {
		try {
			if (runContext.isWeb()) {
				// On web the same confirmation element is clicked twice, two seconds apart; the
				// app clicks it once and then closes the cash-out dialog.
				genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
				Thread.sleep(2000);
				genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
			}
			else {
				Thread.sleep(3000);
				genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
				Thread.sleep(5000);
				genericsMethods.clickElement(cashoutBloc.closeCashout);
			}
			Thread.sleep(5000);
			// The popup is closed only when shown, so the step passes whether or not it appears.
			if (genericsMethods.isDisplayed(cashoutBloc.fermeturePopup)) {
				genericsMethods.clickElement(cashoutBloc.fermeturePopup);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,  CLIQUE_BOUTON_CONFIRMER);
			throw e;
		}
	}

	@When(CLIQUE_BOUTON_CASHOUT_PARIS_RECENTS)
	public void cashOutParis() throws Exception {
		Thread.sleep(3000);
		List<String> listGain = runContext.getListGain();
		// An earlier step must have filled the gain list; this check runs before the try block, so
		// its failure skips handleExceptionForStepDefinitions.
		genericsMethods.assertTrue(runContext,  !listGain.isEmpty());
		Boolean isWeb = runContext.isWeb();
		try {
			// Web rows are taken in reverse: with three gains, idx 0, 1, 2 use rows 2, 1, 0. On
			// the app the same cashOutBtns list is scanned on each pass.
			for (int idx = 0; idx < listGain.size(); idx++) {
				Thread.sleep(2000);
				// On a platform that is neither web nor Android the list is null; with Java
				// assertions disabled the loop below then throws NullPointerException.
				List<WebElement> cashOutList = isWeb ? ((CashoutBloc)cashoutBloc).betList.get(listGain.size() - 1 - idx).findElements(By.tagName("span")) : runContext.isAndroid() ? cashoutBloc.cashOutBtns : null;
				assert cashOutList != null;
				for (WebElement cashOut : cashOutList) {
					boolean clicked;
					if(isWeb) {
						clicked = cliquerSurCashOutParisWeb(cashOut, listGain, idx);
					}
					else {
						clicked = cliquerSurCashOutParisApp(cashOut, listGain, idx);
					}
					// Only one cash-out is performed per gain entry: scanning stops at the first
					// element that was clicked.
					if(clicked) {
						break;
					}
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,  CLIQUE_BOUTON_CASHOUT_PARIS_RECENTS);
			throw e;
		}
	}

	@Then(PRESENCE_PARIS_SIMPLES_COMBINES)
	public void absenceParisMultiples() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isIOS()) {
				// iOS passes when no static text contains "MULTIPLES"; other platforms need a
				// non-empty title list in which no title equals "Multiple", ignoring case.
				List<WebElement> parisMultiples = runContext.getDriver().findElements(By.xpath("//XCUIElementTypeStaticText[contains(@name,'MULTIPLES')]"));
				genericsMethods.assertTrue(runContext, parisMultiples.isEmpty());
			}
			else {
				List<WebElement> betTitle = runContext.isWeb() ? cashoutBloc.betType : cashoutBloc.detailParis;
				assert betTitle != null;
				genericsMethods.assertTrue(runContext,  !betTitle.isEmpty());
				for (WebElement element : betTitle) {
					genericsMethods.assertFalse(runContext,  element.getText().equalsIgnoreCase(MULTIPLE));
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,  PRESENCE_PARIS_SIMPLES_COMBINES);
			throw e;
		}
	}

	@Then(VERIFIER_LE_CONTENU)
	public void cashoutHelpDisplay() throws Exception {
		try {
			boolean isOk = true;
			// The page check's failure is caught so the text comparison still runs; the inner step
			// has already reported its own failure, and both outcomes end in one exception below.
			try {
				affichagePageAideCashOut();
			} catch (Exception e) {
				isOk = false;
			}
			String cashoutHelp = cashoutBloc.pageAideCashOut.getText();
			// Spaces, carriage returns and line feeds are removed to match the squeezed form of
			// CASHOUT_HELP_TEXT.
			String plainText = cashoutHelp.replaceAll(" ", "").replaceAll("\\r", "").replaceAll("\\n", "");
			if(!(plainText.equals(CASHOUT_HELP_TEXT))) {
				isOk = false;
			}
			if(!isOk)
				throw new Exception(PAGE_D_AIDE_CASHOUT_INCOMPLÈTE);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VERIFIER_LE_CONTENU);
			throw e;
		}
	}

	@Then(SOLDER_TOUS_LES_CASHOUTS_EN_COURS)
	public void solderCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> bets = ((CashoutBloc)cashoutBloc).betList;
			// The count is read once; each pass settles the first bet again (first row on web,
			// firstCashOut on the app) rather than indexing into the list.
			int size = bets.size();
			for(int i=0;i<size;i++) {
				cliquerSurCashOut();
				cliquerSurConfirmer();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SOLDER_TOUS_LES_CASHOUTS_EN_COURS);
			throw e;
		}
	}

	@Then(CONSULTER_TOUS_LES_CASHOUTS_EN_COURS)
	public void consulterCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			// Settles bets only when the tab lists at least one.
			if(!((CashoutBloc)cashoutBloc).betList.isEmpty()) {
				solderCashOut();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONSULTER_TOUS_LES_CASHOUTS_EN_COURS);
			throw e;
		}
	}

	private boolean cliquerSurCashOutParisWeb(WebElement cashOut, List<String> listGain, int idx) throws InterruptedException {
		// Only a span whose data-test equals the cash-out button value, ignoring case, is clicked;
		// any other returns false so the caller tries the next span. The null check keeps spans
		// without the attribute from throwing.
		if(cashOut.getAttribute(DATA_TEST)!=null && cashOut.getAttribute(DATA_TEST).equalsIgnoreCase(ATTRIBUTE_CASHOUT_BUTTON)) {
			((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, cashOut);
			genericsMethods.clickElement(cashOut);
			// The gain at idx is replaced by the button's text without the "CASH OUT " prefix,
			// read after the click.
			listGain.set(idx, cashOut.getText().replace(CASHOUT_SPACE, ""));
			Thread.sleep(500);
			genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
			Thread.sleep(250);
			genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
			Thread.sleep(10000);
			// The gain dialog is closed only when shown.
			if (genericsMethods.isDisplayed(cashoutBloc.gainClose))
				genericsMethods.clickElement(cashoutBloc.gainClose);
			return true;
		}
		return false;
	}

	/**
	 * Tries any element it is given. An exception before the bet button is clicked makes it return
	 * false, so the caller moves on to the next button; a later one fails the step.
	 */
	private boolean cliquerSurCashOutParisApp(WebElement cashOut, List<String> listGain, int idx) throws Exception {
		// Set only once the bet button click has returned, which decides whether a later exception
		// is rethrown.
		boolean betClicked = false;
		try {
			((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, cashOut);
			genericsMethods.clickElement(cashOut);
			betClicked = true;
			listGain.set(idx, cashOut.getText().replace(CASHOUT_SPACE, ""));
			Thread.sleep(500);
			genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
			Thread.sleep(250);
			genericsMethods.clickElement(cashoutBloc.confirmationCashOut);
			Thread.sleep(10000);
			if (genericsMethods.isDisplayed(cashoutBloc.gainClose))
				genericsMethods.clickElement(cashoutBloc.gainClose);
			return true;
		} catch (Exception e) {
			if (betClicked)
				throw e;
			return false;
		}
	}

}
