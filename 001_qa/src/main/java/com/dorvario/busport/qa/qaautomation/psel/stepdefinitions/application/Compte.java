/*
 * Cucumber step definitions that drive the account tab through Selenium: directly on web, and on
 * mobile by switching the driver between native and web-view contexts. Each step pauses for a
 * fixed time, then acts or asserts on elements of a ComptePage built on the run context's driver.
 * On any exception a step records it in the run context, reports its step text as failed and
 * rethrows it. The bet-detail steps share instance state: clicking a bet's info link stores its
 * date and stake, the new-window step stores the date read there, and the check step compares
 * them, so they must run in that order. A static counter of saved-block messages persists across
 * instances.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.common.constants.ContextType;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.AccountTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.account.AccountManager;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.ComptePage;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

/**
 * Classe de gestion des actions disponibles dans l'onglet Compte
 *
 */
public class Compte extends BaseStepDefinition {

	/** Logger. */
	protected static Logger logger = Logger.getLogger(Compte.class);

	/**
	 * Helper built from the run context; every click, text entry, scroll, assertion and failure
	 * report in these steps goes through it.
	 */
	private final PSELGenericsMethods genericsMethods;
	/**
	 * Supplies the driver, the platform flags (web, Android, iOS), property values resolved from
	 * keys, and the accounts of the current context.
	 */
	private final PselRunContext runContext;
	/**
	 * Page object holding every element these steps touch, created once on the driver the run
	 * context held at construction.
	 */
	private final ComptePage comptePage;
	/**
	 * Matches every row of the history table body; the cell XPaths below start with "." so they
	 * are evaluated inside one row, not from the document root.
	 */
	private static final String XPATH_TABLE_TR = "//div[@id='recently-table_wrapper']/table/tbody/tr";
	private static final String XPATH_STATUS_BET = ".//td[@data-th='Statut :']/span";
	private static final String XPATH_DATE_BET = ".//td[@data-th='Date / heure :']/span";
	/**
	 * The trailing [2] keeps only the second of the row's cells labelled with this data-th value,
	 * so a row with just one such cell has no match here.
	 */
	private static final String XPATH_MISE_BET = ".//td[@data-th='Mise :'][2]";
	private static final String XPATH_BTN_MORE_INFO = ".//td[@class='align-center td-more-info centered-col']/button";
	private static final String XPATH_BET_DETAIL = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/historicBet']";
	/**
	 * These values are property keys, not displayed text; the steps pass them to
	 * runContext.getPropertyValue to obtain labels, URLs, phone numbers or account type names.
	 */
	private static final String ENTER_AMOUNT_ERROR_MESSAGE = "compte.enter_amount_error_message";
	private static final String URL_ACCOUNT = "compte.url_account";
	private static final String URL_COMMUNICATION = "compte.url_communication";
	private static final String FAIBLE_HISTORIQUE = "compte.faible_historique";
	private static final String HASARD = "compte.hasard";
	private static final String MOBILE_PHONE = "compte.mobile_phone";
	private static final String FIXE_PHONE = "compte.fixe_phone";
	private static final String ARCHIVE = "compte.archive";
	private static final String PHONE = "phone";
	/**
	 * FINISHED and IN_PROGRESS are compared, ignoring case, with the status argument of
	 * cliquerBoutonPlusInfo before it is resolved to a label.
	 */
	private static final String FINISHED = "compte.termines";
	private static final String IN_PROGRESS = "pari.en_cours";
	private static final String CASH_OUT = "pari.cash_out";
	/**
	 * Script run through JavascriptExecutor; the element passed as arguments[0] is scrolled so its
	 * top aligns with the top of the visible area.
	 */
	private static final String SCROLL_TO_ELEMENT = "arguments[0].scrollIntoView(true);";
	/**
	 * The four block labels are the case labels of the switch in modificationBloc, so the
	 * feature's argument must match one of them exactly, including case.
	 */
	private static final String ACTU_EXCLUSIVITES = "Actus et exclusivites";
	private static final String ALERTE_GAINS = "Alerte gains";
	private static final String PRATIQUE_JEU = "Pratique de jeu";
	private static final String OFFRES_SERVICES = "Offres et services personnalises";
	/**
	 * Static, so it is shared by every instance in the JVM; it holds the number of save messages
	 * seen at the last successful check and starts at 0.
	 */
	private static int blocs = 0;
	/**
	 * Date text taken from the bet-detail window by afficherDetailPariNouvelleFentre; null until
	 * that step finds a window with text.
	 */
	private String dateMatchInfo;
	/**
	 * Date and stake of the history row clicked by cliquerBoutonPlusInfo; they stay null on a
	 * fresh instance when no row matches.
	 */
	private String dateMatch;
	private String bet;


	/**
	 * Constructeur de la classe de gestion des actions disponibles dans l'onglet Compte
	 *
	 * @param runContext  pselRunContext
	 * @throws Exception
	 */
	public Compte(final PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		// One helper per step-definition instance, sharing the same run context as the base class.
		this.genericsMethods = new PSELGenericsMethods(runContext);
		this.comptePage = new ComptePage(runContext.getDriver());
	}

	/**
	 * Etape de vérification affichage du récapitulatif de compte
	 */
	@Then("Affichage du recapitulatif de compte")
	public void afficherRecapCompte() throws Exception {
		try {
			// Fixed pause instead of an explicit wait; the visibility check runs once after it.
			Thread.sleep(2000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.profilModal);
		} catch (final Exception e) {
			// Failure pattern used by every step: the exception is stored in the run context, the
			// step text is reported through getFailedStepDefinition, then the same exception is
			// rethrown so Cucumber marks the step failed.
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Affichage du recapitulatif de compte");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification du clic sur le bouton Retrait de Compte
	 */
	@When("Je clique sur le bouton Retrait")
	public void cliquerSurBoutonVersement() throws Exception {
		try {
			// Read once so the same value decides both the switch into the web view and the switch
			// back.
			boolean isAndroid = this.runContext.isAndroid();
			Thread.sleep(2000);
			// On Android the withdraw button is reached in the web-view context; if the click
			// throws, the switch back to NATIVE_APP is skipped and the driver is left in the web
			// view.
			if (isAndroid)
				this.genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
			this.genericsMethods.clickElement(this.comptePage.withdrawBtn);
			if (isAndroid)
				this.genericsMethods.switchContextTo(ContextType.NATIVE_APP);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Retrait");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification affichage la page gérer mon argent
	 */
	@Then("La page gerer mon argent est affichee")
	public void afficherPageGererArgent() throws Exception {
		try {
			// Longer five-second pause before the single visibility check on the withdrawal page.
			Thread.sleep(5000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.retraitPage);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("La page gerer mon argent est affichee");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification du clic sur limite de versement
	 */
	@And("Je clique sur le bouton Mes limites de versement")
	public void cliquerSurLimiteDeVersement() throws Exception {
		try {
			Thread.sleep(3000);
			// On mobile the account menu is first scrolled into view and opened, then the page is
			// scrolled down so limitInfo can be clicked; on web limitInfo is clicked directly.
			if (!this.runContext.isWeb()) {
				this.genericsMethods.scrollUpUntilElementDisplayed(this.comptePage.menuCompteMobile, this.runContext.getDriver());
				this.genericsMethods.clickElement(this.comptePage.menuCompteMobile);
				// Pause between opening the menu and scrolling, so the scroll acts on the opened
				// menu.
				Thread.sleep(3000);
				this.genericsMethods.scrollDown(this.runContext.getDriver());
			}
			this.genericsMethods.clickElement(this.comptePage.limitInfo);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Mes limites de versement");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 *  Etape de verification l'affiche des limites de versement
	 */
	@Then("Le bloc Mes limites de versement se deplie")
	public void deplierBlocLimiteVersement() throws Exception {
		try {
			Thread.sleep(5000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.limitContentPage);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Le bloc Mes limites de versement se deplie");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur l'historique du compte
	 */
	@When("Je vais dans historique")
	public void allerdansHistoriue() throws Exception {
		try {
			Thread.sleep(2000);
			this.genericsMethods.clickElement(this.comptePage.historicBtn);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je vais dans historique");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur l'onglet ARCHIVE
	 */
	@When("Je clique sur le bouton Archive")
	public void cliquerSurLeBoutonArchive() throws Exception {
		try {
			// The archive control is scrolled into view before the pause and the click.
			this.genericsMethods.scrollDownUntilElementDisplayed(this.comptePage.archive, this.runContext.getDriver());
			Thread.sleep(2000);
			this.genericsMethods.clickElement(this.comptePage.archive);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Archive");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification à paris affichés dans le tableau d'historique
	 */
	@Then("Les paris sont affiches dans le tableau d historique")
	public void afficherParisTabArchiveHistorique() throws Exception {
		try {
			Thread.sleep(2000);
			// The table is scrolled into view, must be displayed, and must hold at least one row;
			// an empty table fails the second assertion.
			this.genericsMethods.scrollDownUntilElementDisplayed(this.comptePage.tabHistorique, this.runContext.getDriver());
			this.genericsMethods.assertEquals(this.runContext, this.genericsMethods.isDisplayed(this.comptePage.tabHistorique), Boolean.valueOf(true));
			// Rows are located fresh through the driver rather than through the page object.
			final List<WebElement> listElements =  this.runContext.getDriver().findElements(By.xpath(XPATH_TABLE_TR));
			this.genericsMethods.assertEquals(this.runContext, Boolean.valueOf((listElements.size()>0)), Boolean.valueOf(true));
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Les paris sont affiches dans le tableau d historique");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur le lien + d'infos
	 */
	@When("Je clique sur un lien + d infos pour un pari au statut {string}")
	public void cliquerBoutonPlusInfo(String status) throws Exception {
		try {
			Thread.sleep(3000);
			// A status equal to one of the two keys, ignoring case, is replaced by that key's resolved label.
			// Any other value is kept as given and then compared with the displayed status text.
			status = status.equalsIgnoreCase(FINISHED) ? this.runContext.getPropertyValue(FINISHED) :
				status.equalsIgnoreCase(IN_PROGRESS) ? this.runContext.getPropertyValue(IN_PROGRESS) : status;
			// Rows are scanned in page order; the first whose status text equals status, ignoring
			// case, has its date and stake stored and its info button clicked, and the loop stops,
			// so at most one row is clicked. With no match nothing is clicked and dateMatch and
			// bet keep their earlier values.
			final List<WebElement> listElements =  this.runContext.getDriver().findElements(By.xpath(XPATH_TABLE_TR));
			for(final WebElement element : listElements ) {
				// findElement throws NoSuchElementException when a row lacks any of the three
				// cells, so a single such row before the match fails the whole step.
				final WebElement subElementStatus = element.findElement(By.xpath(XPATH_STATUS_BET));
				final WebElement subElementDate = element.findElement(By.xpath(XPATH_DATE_BET));
				final WebElement subElementMise = element.findElement(By.xpath(XPATH_MISE_BET));
				final String betStatus = subElementStatus.getText();
				if(betStatus.equalsIgnoreCase(status)) {
					this.dateMatch = subElementDate.getText();
					this.bet = subElementMise.getText();
					final WebElement moreInformation = element.findElement(By.xpath(XPATH_BTN_MORE_INFO));
					this.genericsMethods.clickElement(moreInformation);
					break;
				}
			}
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			// status here is the resolved label when a key was given, not the original argument.
			final String stepDescription = StringUtils.concat("Je clique sur un lien + d infos pour un pari au statut ", status);
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification affichage détail du pari dans une nouvelle fenêtre
	 */
	@Then("Le detail du pari est affiche dans une nouvelle fenetre")
	public void afficherDetailPariNouvelleFentre() throws Exception {
		try {
			Thread.sleep(5000);
			// Holds the handle of the window in focus before any switch, the history window; any
			// handle that does not contain it is treated as the detail window.
			final String newWindow = this.runContext.getDriver().getWindowHandle();
			final Set listeWindow = this.runContext.getDriver().getWindowHandles();

			// Raw Set and Iterator, so each handle is turned into a String with toString.
			for ( Iterator iterator = listeWindow.iterator(); iterator.hasNext(); ) {
				final String popupHandle = iterator.next().toString();
				if ( !popupHandle.contains(newWindow)) {
					// The driver stays on this window after the loop, so later steps such as
					// verificationDetailMatchEnCours read elements in the detail window.
					this.runContext.getDriver().switchTo().window(popupHandle);
					Thread.sleep(2000);
					// When the text is non-null its date part is extracted with "-" as separator
					// and the search stops; a null text moves on to the next handle.
					final String lineInfo = this.comptePage.infoBet.getText();
					if(lineInfo != null) {
						this.dateMatchInfo = PSELGenericsMethods.extraireDateAvecSeparateur(lineInfo, "-");
						break;
					}
				}
			}
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Le detail du pari est affiche dans une nouvelle fenetre");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}


	/**
	 * Etape de verification du clic sur le bouton Mon Compte FDJ
	 */
	@When("Je clique sur le bouton Mon profil")
	public void cliquerSurLeBoutonMonCompteFDJ() throws Exception {
		try{
			Thread.sleep(3000);
			// Web brings the button into view with the scrollIntoView script; mobile scrolls down
			// instead, switching into the web view first on Android only.
			if (this.runContext.isWeb())
				((JavascriptExecutor) this.runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, this.comptePage.fdjAccountBtn);
			else {
				if (this.runContext.isAndroid())
					this.genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
				this.genericsMethods.scrollDown(this.runContext.getDriver());
			}
			this.genericsMethods.clickElement(this.comptePage.fdjAccountBtn);
			// Every non-web run switches to NATIVE_APP after the click, including iOS, which did
			// not switch into the web view before it.
			if (!this.runContext.isWeb())
				this.genericsMethods.switchContextTo(ContextType.NATIVE_APP);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Mon profil");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Étape de vérification affichage de la page Mon profil
	 */
	@Then("La page Mon profil est affichee")
	public void affichagePageFdj() throws Exception {
		try {
			Thread.sleep(5000);
			if(this.runContext.isWeb()) {
				// On web the current URL only needs to contain the configured account URL, so
				// extra path or query text after it still passes.
				this.genericsMethods.assertContained(this.runContext, this.runContext.getDriver().getCurrentUrl(), this.runContext.getPropertyValue(URL_ACCOUNT));
			} else {
				// On mobile the profile page is waited for with the timeout at index 2 of
				// Constants.LOOP_TIMEOUT_IN_SECOND; isSelected is asserted only when detection
				// returns true, and otherwise no assertion runs.
				final boolean isPageProfilDetected = this.genericsMethods.loopOnWebElement("DETECTION PAGE PROFIL", "DETECT", this.comptePage.pageProfil, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				if (isPageProfilDetected) {
					this.genericsMethods.assertTrue(this.runContext, this.comptePage.pageProfil.isSelected());
				}
			}
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("La page Mon profil est affichee");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Étape de vérification affichage de la page communication
	 */
	@Then("La page Communication est affichee")
	public void affichagePageCommunication() throws Exception {
		try {
			Thread.sleep(3000);
			// Unlike the profile step, the current URL must equal the configured communication URL
			// exactly.
			this.genericsMethods.assertEquals(this.runContext, this.runContext.getDriver().getCurrentUrl(),this.runContext.getPropertyValue(URL_COMMUNICATION));
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("La page Communication est affichee");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification du clic sur limite et pratique de jeu
	 */
	@When("Je clique sur le bouton Limite et pratique de jeu")
	public void cliquerSurLesLimite() throws Exception {
		try {
			Thread.sleep(3000);
			// Same Android pattern as the withdraw step: web view for the click, native context
			// afterwards, with the switch back skipped if the click throws.
			boolean isAndroid = this.runContext.isAndroid();
			if(isAndroid)
				this.genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
			this.genericsMethods.clickElement(this.comptePage.limitInfo);
			if(isAndroid)
				this.genericsMethods.switchContextTo(ContextType.NATIVE_APP);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Limite et pratique de jeu");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Étape de vérification affichage de la page limite et pratique de jeu
	 */
	@Then("La page Limite et pratique de jeu est affichee")
	public void affichagePageLimite() throws Exception {
		try {
			Thread.sleep(3000);
			// Checks the same limitContentPage element used by deplierBlocLimiteVersement.
			this.genericsMethods.assertTrue(this.runContext, this.genericsMethods.isDisplayed(this.comptePage.limitContentPage));
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("La page Limite et pratique de jeu est affichee");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la modification des limites de versement
	 */
	@When("Je clique sur Modifier pour changer les limites de versement")
	public void modificationLimitesVersement() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.clickElement(this.comptePage.editLimiteVersement);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier pour changer les limites de versement");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de saisie de la nouvelle limite de versement
	 */
	@And("Je renseigne la nouvelle limite de {int} euros")
	public void renseignementNouvelleLimite(final int limite) throws Exception {
		try {
			Thread.sleep(3000);
			// On mobile the field is scrolled into view first; web enters the value without
			// scrolling.
			if(!this.runContext.isWeb()) {
				this.genericsMethods.scrollDownUntilElementDisplayed(this.comptePage.limite, this.runContext.getDriver());
			}
			// The field is clicked to focus it, then filled with the decimal form of the int, for
			// example 150 becomes "150".
			this.genericsMethods.clickElement(this.comptePage.limite);
			this.genericsMethods.setText(this.comptePage.limite, String.valueOf(limite));
		} catch (final Exception e){
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je renseigne la nouvelle limite de ", limite, " euros");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}
	/**
	 * Etape de verification l'enregistrement de la nouvelle limite
	 */
	@Then("La nouvelle limite a ete enregistree")
	public void enregistrementNouvelleLimite() throws Exception {
		try {
			Thread.sleep(3000);
			// On mobile the confirmation is above the form, so the page is scrolled up until it
			// shows before the visibility assertion.
			if(!this.runContext.isWeb()) {
				this.genericsMethods.scrollUpUntilElementDisplayed(this.comptePage.confirmationLimite, this.runContext.getDriver());
			}
			this.genericsMethods.assertTrue(this.runContext, this.genericsMethods.isDisplayed(this.comptePage.confirmationLimite));
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("La nouvelle limite a ete enregistree");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification détails pari en cours
	 */
	@And("Verifier les details du match en cours")
	public void verificationDetailMatchEnCours() throws Exception {
		try {
			// Compares the date stored from the history row with the date read in the detail
			// window, then the stored stake with totalStake read in the window the driver is on;
			// cliquerBoutonPlusInfo and afficherDetailPariNouvelleFentre must run first to set
			// both fields.
			this.genericsMethods.assertEquals(this.runContext, this.dateMatch, this.dateMatchInfo);
			this.genericsMethods.assertEquals(this.runContext, this.bet, this.comptePage.totalStake.getText());
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Verifier les details du match en cours");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification l'absence de l'onglet Archives
	 */
	@Then("Je constate l absence de l onglet Archives")
	public void absenceParisArchives() throws Exception {
		try {
			// The list must be non-empty, so an empty bet list fails here instead of passing the
			// loop with no checks.
			this.genericsMethods.assertTrue(this.runContext, comptePage.betList.size() > 0);
			for (final WebElement element : this.comptePage.betList) {
				// The text and the resolved label are both lowercased before the check.
				final String value = element.getText().toLowerCase();
				// Any entry whose text contains the resolved archive label fails the assertion.
				this.genericsMethods.assertFalse(this.runContext, value.contains(this.runContext.getPropertyValue(ARCHIVE).toLowerCase()));
			}

		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je constate l absence de l onglet Archives");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;

		}
	}

	/**
	 * Etape de vérification le clic sur le bouton Crédit pour un compte
	 */
	@And("Je clique sur Crediter")
	public void cliquerSurLeBoutonCredit() throws Exception {
		try {
			Thread.sleep(3000);
			// The visibility check runs before the click, so a hidden button fails the step at the
			// check.
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.credit);
			this.genericsMethods.clickElement(this.comptePage.credit);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Crediter");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification du message d'erreur affiché lors du crédit du compte
	 */
	@Then("Affichage du message d erreur compte {string}")
	public void checkErrorMessage(final String errorMsg) throws Exception {
		try {
			Thread.sleep(3000);
			// The step argument is a property key; an element is picked only when its resolved
			// value equals, ignoring case, the resolved value of ENTER_AMOUNT_ERROR_MESSAGE, and
			// any other key leaves element null for the assertTrue below.
			WebElement element = null;
			if(this.runContext.getPropertyValue(errorMsg).equalsIgnoreCase(this.runContext.getPropertyValue(ENTER_AMOUNT_ERROR_MESSAGE))) {
				element = this.comptePage.creditErrorMsg;
			}
			this.genericsMethods.assertTrue(this.runContext,element != null);
			// This Java assert takes effect only when the JVM runs with assertions enabled.
			assert element != null;
			final String error = element.getText();
			// The displayed text is compared with the resolved property value of the step
			// argument.
			this.genericsMethods.assertEquals(this.runContext, error, this.runContext.getPropertyValue(errorMsg));

		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Affichage du message d erreur compte ",errorMsg);
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de configuration du changement du mot de passe du compte faible historique si Web, hasard sinon
	 */
	@And("Je renseigne mon ancien mot de passe puis mon nouveau mot de passe")
	public void renseignementMotDePasse() throws Exception {
		try {
			Thread.sleep(3000);
			// Web uses the account type resolved from FAIBLE_HISTORIQUE, other platforms the one
			// from HASARD; the account is looked up with the CONFIRME type among the accounts of
			// the current context.
			final AccountManager accountManager = new AccountManager();
			final String typeCompte =  this.runContext.isWeb() ? FAIBLE_HISTORIQUE : HASARD;
			final Account account = accountManager.recupererCompteFromTypeAndContext(AccountTypeEnum.CONFIRME.getAccountType(), this.runContext.getPropertyValue(typeCompte), this.runContext.getContext().getAccounts());
			// iOS fills the three password fields one by one; other platforms click and fill each
			// field of newPasswords in page order, one second apart.
			if(this.runContext.isIOS()) {
				Thread.sleep(1000);
				// Each field receives the stored password of the account found above.
				this.genericsMethods.setText(this.comptePage.currentPassword, account.getPassword());
				Thread.sleep(1000);
				this.genericsMethods.setText(this.comptePage.newPassword, account.getPassword());
				Thread.sleep(1000);
				this.genericsMethods.setText(this.comptePage.confirmPassword, account.getPassword());
			} else {
				for (final WebElement input : this.comptePage.newPasswords) {
					Thread.sleep(1000);
					this.genericsMethods.clickElement(input);
					this.genericsMethods.setText(input, account.getPassword());
				}
			}
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je renseigne mon ancien mot de passe puis mon nouveau mot de passe");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur bouton pour modifier le Mot de passe
	 */
	@When("Je clique sur Modifier pour changer mon mot de passe")
	public void cliquerSurModifierPourModificationDeMotDePasse() throws Exception {
		try {
			Thread.sleep(3000);
			// Mobile scrolls down once so the edit control can be clicked.
			if(!this.runContext.isWeb()) {
				this.genericsMethods.scrollDown(this.runContext.getDriver());
			}
			this.genericsMethods.clickElement(this.comptePage.passwordEdit);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier pour changer mon mot de passe");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification le clic sur le bouton Connexion et Sécurité
	 */
	@And("Je clique sur le bouton Connexion et Securite")
	public void cliquerBoutonConnexionSecurite() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.connexionSecurite);
			this.genericsMethods.clickElement(this.comptePage.connexionSecurite);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur le bouton Connexion et Securite");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la Modification des identifiants
	 */
	@Then("Mon mot de passe a ete modifie")
	public void confirmationModificationMotDePasse() throws Exception {
		try {
			Thread.sleep(3000);
			final boolean isWeb = this.runContext.isWeb();
			// Mobile scrolls up twice before checking the confirmation, then clicks
			// fermetureCompte after the check; web only checks.
			if(!isWeb) {
				this.genericsMethods.scrollUp(this.runContext.getDriver());
				this.genericsMethods.scrollUp(this.runContext.getDriver());
			}
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.passwordConfirmation);
			if(!isWeb) {
				this.genericsMethods.clickElement(this.comptePage.fermetureCompte);
			}
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Mon mot de passe a ete modifie");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur le bouton pour enregistrer le nouveau mot de passe
	 */
	@And("J enregistre mon nouveau mot de passe")
	public void enregistrerMotDePasse() throws Exception {
		try {
			Thread.sleep(3000);
			// saveEditing is the save control shared by the password, phone number and payment
			// limit steps.
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.saveEditing);
			this.genericsMethods.clickElement(this.comptePage.saveEditing);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("J enregistre mon nouveau mot de passe");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la modification téléphone portable
	 */
	@When("Je clique sur Modifier pour changer mon numero de telephone portable")
	public void modifierNumeroTelephoneMobile() throws Exception {
		try {
			Thread.sleep(3000);
			// Mobile scrolls down twice so the mobile number's edit control is reached before its
			// visibility check.
			if(!this.runContext.isWeb()){
				this.genericsMethods.scrollDown(this.runContext.getDriver());
				this.genericsMethods.scrollDown(this.runContext.getDriver());
			}
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.editMobilePhoneNum);
			this.genericsMethods.clickElement(this.comptePage.editMobilePhoneNum);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier pour changer mon numero de telephone portable");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;

		}
	}

	/**
	 * 	Etape de verification les numéros de téléphone
	 */
	@And("Je renseigne mon numero de telephone portable")
	public void renseignerNumeroDeTelephonePortable() throws Exception {
		try {
			Thread.sleep(3000);
			// The number entered is the value resolved from the MOBILE_PHONE key.
			this.genericsMethods.setText(this.comptePage.mobilePhoneNum, this.runContext.getPropertyValue(MOBILE_PHONE));
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je renseigne mon numero de telephone portable");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur enregistre mon téléphone
	 */
	@And("J enregistre mon numero de telephone")
	public void enregistrerNumeroDeTelephone() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.saveEditing);
			this.genericsMethods.clickElement(this.comptePage.saveEditing);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("J enregistre mon numero de telephone");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la modification téléphone fixe
	 */
	@When("Je clique sur Modifier pour changer mon numero de telephone fixe")
	public void modifierNumeroTelephoneFixe() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.editFixePhoneNum);
			this.genericsMethods.clickElement(this.comptePage.editFixePhoneNum);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier pour changer mon numero de telephone fixe");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * 	Etape de verification les numéros de téléphone
	 */
	@And("Je renseigne mon numero de telephone fixe")
	public void renseignerNumeroDeTelephoneFixe() throws Exception {
		try {
			Thread.sleep(3000);
			// The number entered is the value resolved from the FIXE_PHONE key; this step has no
			// scrolling on mobile.
			this.genericsMethods.setText(this.comptePage.fixePhoneNum, this.runContext.getPropertyValue(FIXE_PHONE));
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je renseigne mon numero de telephone fixe");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la Modification du numéro de téléphone
	 */
	@Then("Mon numero de telephone a ete modifie")
	public void confirmationModificationTelephone() throws Exception {
		try {
			Thread.sleep(3000);
			// Only the visibility of confirmationTelephone is checked, not the number shown.
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.confirmationTelephone);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Mon numero de telephone a ete modifie");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification l'enregistrement de la nouvelle limite
	 */
	@And("J enregistre la nouvelle limite")
	public void enregistrementLimite() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.saveEditing);
			this.genericsMethods.clickElement(this.comptePage.saveEditing);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("J enregistre la nouvelle limite");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification le clic sur Modifier les limites de mise
	 */
	@When("Je clique sur Modifier pour changer les limites de mise")
	public void cliquerSurModifierLimiteDeMise() throws Exception {
		try {
			Thread.sleep(3000);
			// Only Android scrolls before the check; web and iOS look for the edit control in
			// place.
			if(this.runContext.isAndroid()) {
				this.genericsMethods.scrollDown(this.runContext.getDriver());
			}
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.editLimiteMise);
			this.genericsMethods.clickElement(this.comptePage.editLimiteMise);
		} catch(final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier pour changer les limites de mise");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de vérification de l'absence de l'historique dans le menu
	 */
	@Then("L historique est absent du menu")
	public void absenceHistoriqueDansMenu() throws Exception {
		try {
			Thread.sleep(3000);
			// The whole page source is searched for the literal "Historique", case-sensitive, so a
			// match in hidden markup also fails the step.
			this.genericsMethods.assertFalse(this.runContext, this.runContext.getDriver().getPageSource().contains("Historique"));
		} catch (final Exception e){
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("L historique est absent du menu");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification de modification d'un bloc de préférences
	 */
	@When("Je clique sur Modifier dans le bloc {string}")
	public void modificationBloc(final String bloc) throws Exception {
		try {
			Thread.sleep(3000);
				// Exact string switch on the block label; a label matching none of the four
				// constants reaches the default branch, clicks nothing and throws nothing.
				switch (bloc) {
			case ACTU_EXCLUSIVITES:
				this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.modificationActu);
				this.genericsMethods.clickElement(this.comptePage.modificationActu);
				break;
			case ALERTE_GAINS:
				this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.modificationAlerteGain);
				this.genericsMethods.clickElement(this.comptePage.modificationAlerteGain);
				break;
			case PRATIQUE_JEU:
				this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.modificationPratique);
				this.genericsMethods.clickElement(this.comptePage.modificationPratique);
				break;
			case OFFRES_SERVICES:
				this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.modificationOffreService);
				this.genericsMethods.clickElement(this.comptePage.modificationOffreService);
				break;
			default:
				break;
				}
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je clique sur Modifier dans le bloc ", bloc);
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

	/**
	 * Etape de verification la sélection des préférences à cocher dans un bloc de préférences
	 */
	@And("Je coche Email ou Activer")
	public void checkPreferences() throws Exception {
		try {
			Thread.sleep(3000);
			// The same preferences element is clicked whichever block was opened by
			// modificationBloc.
			this.genericsMethods.isDisplayedElement(this.runContext, this.comptePage.preferences);
			this.genericsMethods.clickElement(this.comptePage.preferences);
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Je coche Email ou Activer");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}

		/**
		 *  Etape de enregistrement du bloc
		 */
		@Then("J enregistre le bloc")
		public void enregistrerBloc() throws Exception {
				try {
					Thread.sleep(5000);
					// The page is brought to its top before the save control is clicked.
					this.genericsMethods.scrollUpTopPage(this.runContext.getDriver());
					this.genericsMethods.clickElement(this.comptePage.sauvegardeBloc);
				} catch (final Exception e) {
					this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
					final String stepDescription = StringUtils.concat("J enregistre le bloc");
					this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
					throw e;
				}
			}
	/**
	 * Etape de vérification la mise à jour de l'enregistrement du bloc de préférences
	 */
	@Then("Les modifications sont prises en compte")
	public void priseEnCompteModification() throws Exception {
		try {
			Thread.sleep(5000);
			// One more save message is expected than at the last successful check; for example
			// with blocs at 0 the first save must show 1 message, blocs becomes 1, and the next
			// save in the same JVM must show 2.
			this.genericsMethods.assertEquals(this.runContext, this.comptePage.messageSauvegardeBloc.size(), (blocs+1));
			// Updated only when the assertion did not throw, so a failed check leaves the counter
			// unchanged.
			blocs = this.comptePage.messageSauvegardeBloc.size();
		} catch (final Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			final String stepDescription = StringUtils.concat("Les modifications sont prises en compte");
			this.genericsMethods.getFailedStepDefinition(this.runContext, stepDescription);
			throw e;
		}
	}
}
