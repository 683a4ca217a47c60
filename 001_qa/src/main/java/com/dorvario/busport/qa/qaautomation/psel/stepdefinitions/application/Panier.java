/*
 * Cucumber step definitions that drive and check the betting basket screen in web, responsive web,
 * Android and iOS runs, with each step branching on the platform flags of the shared run context.
 * Elements come from one PanierBloc page object built on the run's driver. Values stored earlier
 * in the run context (selected odds, expected bets, default stake) are checked against the screen,
 * and the basket steps write values back to it for later steps: bet count, gains, stakes and the
 * list of odds. The order of steps matters: stakes are entered before the bet is placed, the bet
 * count is recorded when betting, and gains and stakes are read from the confirmation pop-up
 * before it is closed.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.bean.enums.BetTypeEnum;
import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.common.constants.ContextType;
import com.dorvario.busport.qa.qaautomation.core.manager.message.MessageManager;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.bean.pdj.Pari;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.NavigationBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.PanierBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.OutcomeHandler;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class Panier extends PselStepDefinition {

	/**
	 * Step text bound to viderPanierFromCleanButton, which runs the same trash-button flow as
	 * CLIQUER_VIDAGE_PANIER.
	 */
	private static final String VIDER_LE_PANIER = "vider le panier";
	/**
	 * Message of the exception thrown by checkPanier when the basket is not shown.
	 */
	private static final String LE_PANIER_N_EST_PAS_AFFICHE = "le panier n est pas affiché";

	protected static Logger logger = Logger.getLogger(Panier.class);
	/**
	 * Page object for the basket, built once per step instance in the constructor and shared by
	 * every step here, except where saisisMiseSurTousLesEvent builds a fresh one.
	 */
	private final PanierBloc panierBloc;
	private static final String SCROLL_TO_TOP = "window.scrollTo(0,0)";
	private static final String LI = "li";
	private static final String VALUE = "value";
	/**
	 * SELECTED is the Android tab attribute read as a boolean; BESOIN is also a case label in
	 * cliquerSurLeBouton that maps to the help button.
	 */
	private static final String SELECTED = "selected", BESOIN = "Besoin d Aide ?";
	/**
	 * Expected full class values of the icon spans in a bet cell, compared case-insensitively.
	 */
	private static final String ICON_COMBIBOOST = "icon icon-combiboost", ICON_CASHOUT = "icon icon-cashout";
	/**
	 * Full class value of an active tab on web; the comparison is on the whole string, so one
	 * extra class on the tab fails the check.
	 */
	private static final String ACTIVE_TAB = "wcart-headerTabs-title wcart-headerTabs-title__active";
	/**
	 * The two basket header states differ only by the trailing "is-open" class; the open and close
	 * checks compare the li class with these exact strings.
	 */
	private static final String CLOSED_BASKET = "wcart-headerContainer wcart-tabsMenu-cart u-hide-landscape-down",
			OPENED_BASKET = "wcart-headerContainer wcart-tabsMenu-cart u-hide-landscape-down is-open";
	/**
	 * Property keys, not texts: the displayed empty-basket message is compared with the values
	 * that runContext.getPropertyValue returns for these keys.
	 */
	private static final String AT_LEAST_ONE_BET_WEB = "panier.at_least_one_bet_web",
			AT_LEAST_ONE_BET_MOBILE = "panier.at_least_one_bet_mobile";
	/**
	 * BONUS_LABEL is matched against label texts in gainAvecBonus; EURO is stripped from prices
	 * before parsing and appended when building the iOS bonus element id.
	 */
	private static final String BONUS_LABEL = "dont Bonus +5% :", EURO = " €";

	/**
	 * Cucumber expressions used as step texts; {int} and {string} placeholders become the method
	 * parameters, and the same strings label failures in the exception handler.
	 */
	private static final String SCROLL_TO_ELEMENT = "arguments[0].scrollIntoView(true);",
			VALIDATION_POP_IN = "Une pop-in validation apparait", CONTROLER_LA_PRESENCE_PANIER = "controler la presence panier",
			SUPPRESSION_DERNIERE_COTE = "Je supprime la derniere cote ajoutee au panier",
			MISE_A_JOUR_PICTO_PANIER = "Le picto panier se met a jour", VISIBILITE_LOGO_MES_PARIS = "Le logo est visible sur les selections entre l intitule du match et les selections du Betbuilder dans l onglet Mes Paris",
            VISIBILITE_LOGO = "Le logo est visible sur les selections entre l intitule du match et les selections d un Betbuilder", AFFICHAGE_PANIER_COTE_SELECTIONEES_CALENDRIER = "Affichage du panier avec les cotes selectionnees dans calendrier",
			AFFICHAGE_PANIER = "Le panier s affiche", CLIQUER_MESSAGE_ERREUR_PANIER = "Je clique sur le message d erreur panier",
			AFFICHAGE_POPIN_PARAMETRE = "La popin Parametres du panier est affichee",
			CLIQUER_PICTO_PARAMETRE_PANIER = "Je clique sur le picto Parametres dans le panier",
			AFFICHAGE_OUTCOME = "Les outcomes sont affiches", BOUTON_PARIER_DISPONIBLE = "Le bouton Parier n est plus grise",
			CLIQUER_BOUTON_COMPRIS = "Je clique sur le bouton J ai compris",
			CLIQUER_LIEN_LIMITE = "Je clique sur le lien hypertexte Vos limites de Jeu",
			CLIQUER_CONSERVER_SELECTION = "Je clique sur Conserver ma selection",
			CLIQUER_CONSERVER_SELECTION_IQ = "Cliquer sur conserver ma selection", VIDER_PANIER = "Je vide le panier",
			VERIFICATION_INFORMATION_PANIER = "Je verifie les informations du panier", CLIQUER_SUR_FERMER = "Je clique sur fermer",
			CLIQUER_SUR_PARIER = "Je clique sur parier", SAISIR_MISE_SIMPLE = "Je saisie une mise simple",
			SAISIR_MISE_SIMPLE_FLOAT = "Je saisie une mise simple de {int} centimes";

	private static final String AJOUT_COTE_BONUS = "Le bandeau ajoutez une cote pour obtenir le bonus 7.5% s affiche",
			CALCUL_BONUS_MISE = "La valeur de bonus est calculee", CALCUL_BONUS = "La valeur de bonus est calcule",
			CLIQUER_VIDAGE_PANIER = "Je clique sur le bouton de vidage du panier",
			RAFRAICHISSEMENT_PANIER = "Le panier est rafraichi et il reste {int} paris dans le panier",
			SUPPRESSION_PREMIER_PARI = "Je supprime le premier pari du panier",
			AFFICHAGE_PICTO_CASH_OUT = "Je constate que la cellule du pronostic contient le picto Cash Out",
			AFFICHAGE_PICTO_COMBI_CASH_OUT = "Je constate que la cellule du pronostic contient le picto Combi Boost et le picto Cash Out",
			ONGLET_ACTIF = "L onglet {string} est actif", CLIQUE_BOUTON = "Je clique sur le bouton {string}",
			AFFICHAGE_BOUTON_AIDE_CASH_OUT = "Le bouton d Aide Cash Out est affiche",
			OUVERTURE_PANIER = "J ouvre mon panier", FERMETURE_PANIER = "Je ferme mon panier",
			FERMETURE_OUVERTURE_PANIER = "Je ferme et ouvre le panier",
			AFFICHAGE_MESSAGE_PRISE_DE_JEU = "Affichage du messsage incitant a faire une prise de jeu",
			AFFICHAGE_POPUP = "Une popup s affiche", AFFICHAGE_MESSAGE_PANIER = "Affichage du message panier {string}",
			DISPARITION_MESSAGE_PANIER = "Disparition du message panier {string}", ACTIVATION_MISE_GRATUITE = "J active la mise gratuite",
			RAFRAICHISSEMENT_GAIN = "Je constate que le gains se rafraichit",
			MISE_GRATUITE_ACTIVEE = "L activation de la mise gratuite est present", AFFICHAGE_SOLDE_FREEBET = "Le solde freebet est affiche dans le compte",
			CALCUL_GAIN_POSSIBLE = "Le gain possible combine est calcule y compris 5% de bonus",
			AFFICHAGE_LIBELLE_PANIER = "Je vois le libelle {string} est affiche dans le panier",
			NON_AFFICHAGE_LIBELLE_PANIER = "Je vois le libelle {string} n est pas affiche dans le panier";

	private static final String SUPPRIMER_1_OUTCOME = "Supprimer 1 outcome";


	/**
	 * Bet type chosen by the last tab click in cliquerSurLeBouton; the help-button case leaves it
	 * unchanged.
	 */
	private String typePari;

    /**
     * Cucumber creates this class with the run context of the current scenario; the page object
     * takes its driver from that context.
     */
    public Panier(PselRunContext runContext) throws Exception {
	super(runContext);
		this.panierBloc = new PanierBloc(runContext.getDriver());
	}

	/**
	 * Clears the whole basket with the trash button, retried through loopOnWebElement until its
	 * timeout.
	 */
	@And(CLIQUER_VIDAGE_PANIER)
	public void viderParis() throws Exception {
		try {
			// On web the page is scrolled to the top first so the trash button in the basket
			// header can be reached.
			if (runContext.isWeb()) {
				((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_TOP);
			}
			genericsMethods.loopOnWebElement("CLICK ON TRASH BUTTON TO CLEAR BASKET",
					"CLICK", panierBloc.emptyBasket,
					Constants.LOOP_TIMEOUT_IN_SECOND[2]);
		} catch (Exception e) {
			// Each step hands the error and its step text to the shared handler and then rethrows,
			// so Cucumber still marks the step as failed.
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_VIDAGE_PANIER);
			throw e;
		}
	}

	/**
	 * Checks the number of bets left in the basket after a removal; for example "il reste 2 paris"
	 * passes only when listeDeParis holds exactly 2 elements.
	 */
	@Then(RAFRAICHISSEMENT_PANIER)
	public void affichagePanierVide(int nbPari) throws Exception {
		try {

			// Fixed wait so the basket has time to refresh before its bet list is counted.
			Thread.sleep(3000);
			genericsMethods.assertEquals(runContext, panierBloc.listeDeParis.size(), nbPari);
		} catch (Exception e) {
			// For parameterised steps the {int} or {string} placeholder is replaced with the
			// actual value, so the failure report shows the concrete step.
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(RAFRAICHISSEMENT_PANIER, String.valueOf(nbPari)));
			throw e;
		}
	}

	/**
	 * Removes the first bet; the platform decides which element is the delete control.
	 */
	@And(SUPPRESSION_PREMIER_PARI)
	public void supprimerPremierPari() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb()) {
				// On web the delete control is the button inside the first bet row.
				WebElement bin = panierBloc.firstBet.findElement(By.tagName("button"));
				genericsMethods.isDisplayedElement(runContext, bin);
				genericsMethods.clickElement(bin);
			} else if (runContext.isAndroid() || runContext.isIOS()) {
				// On the apps index 1 of emptyBets is used as the first bet's delete control, so
				// the list needs at least two elements or get throws.
				genericsMethods.isDisplayedElement(runContext, panierBloc.emptyBets.get(1));
				genericsMethods.clickElement(panierBloc.emptyBets.get(1));
			} else
				throw new Exception();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SUPPRESSION_PREMIER_PARI);
			throw e;
		}
	}

	/**
	 * Checks that every bet cell shows only the cash-out picto.
	 */
	@Then(AFFICHAGE_PICTO_CASH_OUT)
	public void affichageParisCashOut() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb()) {

				// On web every span of every picto container must carry exactly the cash-out
				// class; a container with no spans adds no check.
				for (WebElement typeBets : panierBloc.logoTypeBet) {
					List<WebElement> logoBet = typeBets.findElements(By.tagName("span"));
					for (WebElement bet : logoBet) {
						genericsMethods.assertTrue(runContext, bet.getAttribute("class").equalsIgnoreCase(ICON_CASHOUT));
					}
				}
			} else {

				// On the apps Android must show at least one picto, and on both apps there must be
				// one picto per odd stored in the run context, each one displayed.
				if (runContext.isAndroid())
					genericsMethods.assertTrue(runContext, !panierBloc.logoTypeBet.isEmpty());
				genericsMethods.assertEquals(runContext, panierBloc.logoTypeBet.size(),
						runContext.getBetsCote().size());
				for (WebElement picto : panierBloc.logoTypeBet) {
					genericsMethods.isDisplayedElement(runContext, picto);
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PICTO_CASH_OUT);
			throw e;
		}
	}

	/**
	 * Same walk as the cash-out check, but each span may carry either the combi boost class or the
	 * cash-out class.
	 */
	@Then(AFFICHAGE_PICTO_COMBI_CASH_OUT)
	public void affichageParisCashOutEtCombiBoost() throws Exception {
		try {
			Thread.sleep(3000);
			for (WebElement typeBets : panierBloc.logoTypeBet) {
				List<WebElement> logoBet = typeBets.findElements(By.tagName("span"));
				for (WebElement bet : logoBet) {
					genericsMethods.assertTrue(runContext, bet.getAttribute("class").equalsIgnoreCase(ICON_COMBIBOOST)
							|| bet.getAttribute("class").equalsIgnoreCase(ICON_CASHOUT));
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PICTO_COMBI_CASH_OUT);
			throw e;
		}
	}

	/**
	 * Checks that the named tab (Multiple, Combines or Simple) is active, with a different
	 * attribute test on each platform.
	 */
	@Then(ONGLET_ACTIF)
	public void ongletActif(String onglet) throws Exception {
		try {
			Thread.sleep(3000);
			WebElement ongletElement = null;

			// Tab names outside the three cases leave the element null, and reading its attribute
			// then fails the step.
			switch (onglet) {
			case "Multiple":
				ongletElement = panierBloc.multipleTab;
				break;
			case "Combines":
				ongletElement = panierBloc.combineTab;
				break;
			case "Simple":
				ongletElement = panierBloc.simpleTab;
				break;
			default:
			}

			if (runContext.isWeb()) {
				assert ongletElement != null;
				final String ongletAttribute = ongletElement.getAttribute("class");

				// Web: the tab's whole class attribute must equal ACTIVE_TAB.
				genericsMethods.assertEquals(runContext, ongletAttribute, ACTIVE_TAB);
			} else if (runContext.isAndroid()) {
				assert ongletElement != null;
				// Android: the "selected" attribute text is parsed, so only "true" (ignoring case)
				// passes.
				final boolean ongletSelected = Boolean.parseBoolean(ongletElement.getAttribute(SELECTED));
				genericsMethods.assertTrue(runContext, ongletSelected);
			} else if (runContext.isIOS()) {
				assert ongletElement != null;
				final String value = ongletElement.getAttribute(VALUE);
				// iOS: the "value" attribute must parse to 1; a non-numeric value throws
				// NumberFormatException and fails the step.
				genericsMethods.assertEquals(runContext, Integer.parseInt(value), 1);

			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(ONGLET_ACTIF, onglet));
			throw e;
		}
	}

	@And(AFFICHAGE_BOUTON_AIDE_CASH_OUT)
	public void affichageBoutonAideCashOut() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.aideBouton);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BOUTON_AIDE_CASH_OUT);
			throw e;
		}
	}

	/**
	 * Clicks a basket tab or the help button, and for the three tabs records the matching bet type
	 * in typePari.
	 */
	@And(CLIQUE_BOUTON)
	public void cliquerSurLeBouton(String tab) throws Exception {
		try {
			WebElement tabElement = null;
			switch (tab) {
			case "Multiple":
				tabElement = panierBloc.multipleTab;
				typePari = BetTypeEnum.MULTIPLE.getBetType();
				break;
			case "Combines":
				tabElement = panierBloc.combineTab;
				typePari = BetTypeEnum.COMBINES.getBetType();
				break;
			case "Simple":
				tabElement = panierBloc.simpleTab;
				typePari = BetTypeEnum.SIMPLE.getBetType();
				break;
			case BESOIN:
				tabElement = panierBloc.aideBouton;
				break;
			default:
			}
			Thread.sleep(3000);

			// Scrolling to the top on web brings the tab header into view before the click.
			if (runContext.isWeb())
				((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_TOP);
			assert tabElement != null;
			genericsMethods.clickElement(tabElement);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_BOUTON, tab));
			throw e;
		}
	}

	/**
	 * Opens the basket and, on web, checks that the header changed to its open state.
	 */
	@And(OUVERTURE_PANIER)
	public void ouvrirPanier() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb()) {
				// Several basket buttons may exist in the page; only the first one currently
				// displayed is clicked.
				final Optional<WebElement> panierBtnOpt = panierBloc.basket.stream().filter(WebElement::isDisplayed)
						.findFirst();
				final WebElement panierBtn = panierBtnOpt.orElse(null);
				assert panierBtn != null;
				genericsMethods.clickElement(panierBtn);
				// The first li inside the basket container holds the open or closed class that is
				// checked right after the click.
				final WebElement liTagContainer = panierBloc.basketContainer.findElement(By.tagName(LI));
				genericsMethods.assertEquals(runContext, liTagContainer.getAttribute("class"), OPENED_BASKET);
			} else {
				// On the apps the basket button is checked for display and clicked, with no check
				// of the resulting state.
				genericsMethods.isDisplayedElement(runContext, panierBloc.basketApp);
				genericsMethods.clickElement(panierBloc.basketApp);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, OUVERTURE_PANIER);
			throw e;
		}
	}

	@And(FERMETURE_PANIER)
	public void fermerPanier() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.closeBasket);
			genericsMethods.clickElement(panierBloc.closeBasket);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, FERMETURE_PANIER);
			throw e;
		}
	}

	/**
	 * Closes and reopens the basket, with one flow for the apps and one for web.
	 */
	@And(FERMETURE_OUVERTURE_PANIER)
	public void fermerEtOuvrirPanier() throws Exception {
		try {
			Thread.sleep(3000);
			if (!runContext.isWeb()) {
				fermetureOuverturePanierApp();
			} else
				fermetureOuverturePanierWeb();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, FERMETURE_OUVERTURE_PANIER);
			throw e;
		}
	}

	/**
	 * Checks the message shown in an empty basket asking the user to place a bet.
	 */
	@Then(AFFICHAGE_MESSAGE_PRISE_DE_JEU)
	public void affichageMessage() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb()) {
				final Optional<WebElement> panierBtnOpt = panierBloc.emptyBet.stream().filter(WebElement::isDisplayed)
						.findFirst();
				final WebElement panierBtn = panierBtnOpt.orElse(null);
				assert panierBtn != null;
				// The first displayed message must equal, ignoring case, either the web text or
				// the mobile text from the properties, because the same check serves both layouts.
				final boolean isEmpty = panierBtn.getText()
						.equalsIgnoreCase(runContext.getPropertyValue(AT_LEAST_ONE_BET_WEB))
						|| panierBtn.getText().equalsIgnoreCase(runContext.getPropertyValue(AT_LEAST_ONE_BET_MOBILE));
				genericsMethods.assertTrue(runContext, isEmpty);
			} else {
				// On the apps the message is checked for display and then clicked.
				genericsMethods.isDisplayedElement(runContext, panierBloc.emptyMessage);
				genericsMethods.clickElement(panierBloc.emptyMessage);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_MESSAGE_PRISE_DE_JEU);
			throw e;
		}
	}

	@Then(AFFICHAGE_POPUP)
	public void affichagePopup() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.modalBasket);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPUP);
			throw e;
		}
	}

	/**
	 * Checks that a basket message whose text comes from the property key in the step is shown.
	 */
	@And(AFFICHAGE_MESSAGE_PANIER)
	public void affichageMessage(String message) throws Exception {
		try {

			if (!runContext.isIOS()) {
				Thread.sleep(10000);

				boolean isContained = false;
				for (WebElement basket : panierBloc.modalBasketMessage) {
					// Passes as soon as one message element's text is contained in the expected
					// property text; a 10-second wait first lets the message appear.
					if (runContext.getPropertyValue(message).contains(basket.getText())) {
						isContained = true;
						break;
					}
				}
				genericsMethods.assertTrue(runContext, isContained);
			} else {
				// On iOS the message is found by a static text named like the expected text with
				// every dot removed, waiting up to 15 seconds for it to appear.
				String msg = runContext.getPropertyValue(message);
				final WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 15);
				WebElement basket = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(
						StringUtils.concat("//XCUIElementTypeStaticText[@name='", msg.replaceAll("\\.", ""), "']"))));
				genericsMethods.isDisplayedElement(runContext, basket);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_MESSAGE_PANIER, message));
			throw e;
		}
	}

	/**
	 * Checks that no basket message equals the property text any more, ignoring case, after a
	 * 10-second wait.
	 */
	@And(DISPARITION_MESSAGE_PANIER)
	public void DisparitionMessage(String message) throws Exception {
		try {
			Thread.sleep(10000);
			boolean isPresent = false;
			for (WebElement basket : panierBloc.modalBasketMessage) {
				if (basket.getText().equalsIgnoreCase(runContext.getPropertyValue(message))) {
					isPresent = true;
					break;
				}
			}
			genericsMethods.assertFalse(runContext, isPresent);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(DISPARITION_MESSAGE_PANIER, message));
			throw e;
		}

	}

	@And(ACTIVATION_MISE_GRATUITE)
	public void activationFreebet() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.freebet);
			genericsMethods.clickElement(panierBloc.freebet);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, ACTIVATION_MISE_GRATUITE);
			throw e;
		}
	}

	/**
	 * Checks that the potential gain is no longer zero once a stake or free bet is applied.
	 */
	@Then(RAFRAICHISSEMENT_GAIN)
	public void rafraichissementPanier() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isIOS()) {
				// iOS has no gain field in the page object, so the check is that no static text
				// named "0,00" remains on screen.
				List<WebElement> gainPotentiel = runContext.getDriver().findElements(By.xpath("//XCUIElementTypeStaticText[@name=\"0,00\"]"));
				genericsMethods.assertTrue(runContext, gainPotentiel.isEmpty());
			} else genericsMethods.assertNotEquals(panierBloc.gainPossible.getText(), "0,00" + EURO);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, RAFRAICHISSEMENT_GAIN);
			throw e;
		}
	}

	@And(MISE_GRATUITE_ACTIVEE)
	public void affichageFreebet() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.freebetLabel);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, MISE_GRATUITE_ACTIVEE);
			throw e;
		}
	}

	/**
	 * Checks the free bet balance in the account area.
	 */
	@And(AFFICHAGE_SOLDE_FREEBET)
	public void soldeFreebetComtpe() throws Exception {
		try {
			boolean isAndroid = runContext.isAndroid();
			Thread.sleep(3000);
			// On Android that element lives in a web view, so the driver switches to the web view
			// context for the check and back to the native context afterwards.
			if (isAndroid)
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
			genericsMethods.isDisplayedElement(runContext, panierBloc.freebetCompte);
			if (isAndroid)
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_SOLDE_FREEBET);
			throw e;
		}
	}

	/**
	 * Passes when any label in the basket reads the 5% bonus label, ignoring case; the loop keeps
	 * going after a match, which does not change the result.
	 */
	@Then(CALCUL_GAIN_POSSIBLE)
	public void gainAvecBonus() throws Exception {
		try {
			Thread.sleep(3000);
			boolean isPresent = false;
			for (WebElement element : panierBloc.label) {
				if (element.getText().equalsIgnoreCase(BONUS_LABEL.trim())) {
					isPresent = true;
				}
			}
			genericsMethods.assertTrue(runContext, isPresent);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CALCUL_GAIN_POSSIBLE);
			throw e;
		}
	}

	/**
	 * Checks that the shown bonus is 5% of the shown total after both are rounded up to one
	 * decimal.
	 */
	@Then(CALCUL_BONUS)
	public void valeurGainAvecBonus() throws Exception {
		try {
			Thread.sleep(3000);
			final DecimalFormat df = new DecimalFormat("0.0");
			df.setRoundingMode(RoundingMode.UP);
			// Each price has its euro suffix removed and its comma turned into a dot before
			// parsing. Example: total "12,34 €" gives 12.34 × 0.05 = 0.617, rounded up to "0.7"; a
			// bonus of "0,62 €" also rounds up to "0.7", so the step passes. Both sides go through
			// the same formatter, so the locale's decimal sign does not affect the comparison.
			final String totalPriceStr = (panierBloc.totalPrice.getText().replace(EURO, "")).replace(',', '.'),
					totalPrice = df.format(Double.parseDouble(totalPriceStr) * 0.05),
					bonusPriceStr = (panierBloc.bonusPrice.getText().replace(EURO, "")).replace(',', '.'),
					bonusPrice = df.format(Double.parseDouble(bonusPriceStr));
			genericsMethods.assertEquals(runContext, totalPrice, bonusPrice);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CALCUL_BONUS);
			throw e;
		}
	}

	/**
	 * Checks the combined bonus amount, with an iOS calculation that works from the stored odds
	 * and another that reads the odds from the basket.
	 */
	@Then(CALCUL_BONUS_MISE)
	public void valeurBonus() throws Exception {
		try {
			if (runContext.isIOS()) {
				calculeValeurBonusIOS();
			} else
				calculeValeurBonus();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CALCUL_BONUS_MISE);
			throw e;
		}
	}

	@And(AJOUT_COTE_BONUS)
	public void ajoutCoteBandeau() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb())
				((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, panierBloc.bonusText);
			genericsMethods.isDisplayedElement(runContext, panierBloc.bonusText);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AJOUT_COTE_BONUS);
			throw e;
		}
	}

	/**
	 * Enters the run's default stake on every bet; the default is held in cents, so 250 becomes
	 * 2.5.
	 */
	@And(SAISIR_MISE_SIMPLE)
	public void saisirUneMise() throws Exception {
		try {
			saisisMiseSurTousLesEvent((float) runContext.getMiseDefault() / 100);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SAISIR_MISE_SIMPLE);
			throw e;
		}
	}

	/**
	 * Enters the stake given in the step on every bet; the step value is in cents, so 150 gives
	 * 1.5.
	 */
	@And(SAISIR_MISE_SIMPLE_FLOAT)
	public void saisirUneMiseFloat(int money) throws Exception {
		try {
			saisisMiseSurTousLesEvent((float) money / 100);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SAISIR_MISE_SIMPLE_FLOAT);
			throw e;
		}
	}
	

	/**
	 * Places the bet and deals with odds-change and invalid-odds pop-ups until none is detected.
	 */
	@When(CLIQUER_SUR_PARIER)
	public void cliquerSurParier() throws Exception {
		try {
			Thread.sleep(2000);
			// The bet count is stored before clicking, while the basket still lists the bets, for
			// later steps that need it.
			runContext.setNbParis(panierBloc.listeDeParis.size());
			genericsMethods.loopOnWebElement("CLIQUE SUR BOUTON PARIER", "CLICK",
					panierBloc.betBtn, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			// If an odds-change notice is detected after the first click, the validate button
			// confirms the new odds.
			boolean coteChanged = genericsMethods.loopOnWebElement("DETECTION COTE CHANGED",
					"DETECT", panierBloc.coteChanged,
					Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			if (coteChanged)
				genericsMethods.loopOnWebElement("CLIQUE SUR BOUTON VALIDER", "CLICK",
						panierBloc.validerBtn, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			boolean msgError;
			// Each time the invalid-odds message is detected, the bet button is clicked again, the
			// step waits, then clicks once more; the loop only ends when a detection returns
			// false, so a message that never goes away keeps the step looping.
			do {
				msgError = genericsMethods.loopOnWebElement("DETECTION MESSAGE ERREUR",
						"DETECT", panierBloc.modalMessageCoteInvalide,
						Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				if (msgError) {
					logger.debug("MESSAGE ERREUR DETECTE");
					genericsMethods.loopOnWebElement("RECLIQUE SUR BOUTON PARIER",
							"CLICK", panierBloc.betBtn,
							Constants.LOOP_TIMEOUT_IN_SECOND[2]);
					logger.debug("CLIQUE SUR LE BOUTON J AI COMPRIS");
					Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[1]);
					genericsMethods.loopOnWebElement("RECLIQUE SUR BOUTON PARIER",
							"CLICK", panierBloc.betBtn,
							Constants.LOOP_TIMEOUT_IN_SECOND[2]);
					logger.debug("ON VALIDE A NOUVEAU LE PARI");
				}
			} while (msgError);
			logger.debug("CLIQUE SUR BOUTON PARIER REALISE");
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_PARIER);
			throw e;
		}
	}

	/**
	 * Waits for the confirmation pop-up, stores its gain and stake in the run context, and then
	 * closes it; reading must come first because the values are gone once the pop-up closes.
	 */
	@When(CLIQUER_SUR_FERMER)
	public void cliquerSurFermer() throws Exception {
		try {
			logger.debug("ATTENTE POP UP FERMETURE PARI VALIDE");
			Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[4]);
			logger.debug("TENTATIVE DE RECUPÉRATION DES INFORMATIONS ET POP UP AFFICHÉ");
			recupererInformationPanier();
			logger.debug("LES INFORMATIONS ONT ÉTÉ RÉCUPÉRÉ");
			cliquerSurFermerPopUpPanier();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_FERMER);
			throw e;
		}
	}

	/**
	 * Checks each basket bet against the expected bet at the same index in runContext.getParis(),
	 * so the basket order must match the order in which bets were stored.
	 */
	@And(VERIFICATION_INFORMATION_PANIER)
	public void verificationInformations() throws Exception {
		try {
			for (WebElement pari : this.panierBloc.listeDeParis) {
				if (runContext.isIOS())
					verificationInformationPanierIOS(pari);
				else
					verificationInformationPanier(pari);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VERIFICATION_INFORMATION_PANIER);
			throw e;
		}
	}

	/**
	 * Index 1 of closeBet is the control used here to empty the basket, while
	 * cliquerSurConserverSelection uses index 0 of the same list.
	 */
	@When(VIDER_PANIER)
	public void viderPanier() throws Exception {
		try {
			Thread.sleep(10000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.closeBet.get(1));
			genericsMethods.clickElement(this.panierBloc.closeBet.get(1));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VIDER_PANIER);
			throw e;
		}
	}

	@When(CLIQUER_CONSERVER_SELECTION)
	public void cliquerSurConserverSelection() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.closeBet.get(0));
			genericsMethods.clickElement(this.panierBloc.closeBet.get(0));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_CONSERVER_SELECTION);
			throw e;
		}
	}

	/**
	 * Second step text for keeping the selection; it delegates to cliquerSurConserverSelection,
	 * whose own handler reports any failure.
	 */
	@When(CLIQUER_CONSERVER_SELECTION_IQ)
	public void cliquerSurConserverMaSelection() throws Exception {
		cliquerSurConserverSelection();
	}

	@When(CLIQUER_LIEN_LIMITE)
	public void cliquerSurLienHypertexte() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.definitionLimiteJeuMsg);
			genericsMethods.clickElement(this.panierBloc.definitionLimiteJeuMsg);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_LIEN_LIMITE);
			throw e;
		}
	}

	@When(CLIQUER_BOUTON_COMPRIS)
	public void cliquerSurLeBoutonCompris() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.fermetureErreurLimiteJeuMsg);
			genericsMethods.clickElement(this.panierBloc.fermetureErreurLimiteJeuMsg);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_COMPRIS);
			throw e;
		}
	}

	@Then(BOUTON_PARIER_DISPONIBLE)
	public void boutonParierAccessible() throws Exception {
		try {
			Thread.sleep(3000);
			// The result of isEnabled is not asserted here, so this step fails only if that call
			// itself throws.
			genericsMethods.isEnabled(this.panierBloc.betBtn);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, BOUTON_PARIER_DISPONIBLE);
			throw e;
		}
	}

	@Then(AFFICHAGE_OUTCOME)
	public void affichageOutcome() throws Exception {
		try {
			Thread.sleep(3000);
			// At least one bet must be listed in the basket.
			genericsMethods.assertTrue(runContext, panierBloc.listeDeParis.size() > 0);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_OUTCOME);
			throw e;
		}
	}

	@When(CLIQUER_PICTO_PARAMETRE_PANIER)
	public void cliquerSurParametrePanier() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.parametrePanier);
			genericsMethods.clickElement(this.panierBloc.parametrePanier);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_PICTO_PARAMETRE_PANIER);
			throw e;
		}
	}

	@When(AFFICHAGE_POPIN_PARAMETRE)
	public void AffichagePopupParametrePanier() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, this.panierBloc.popupParametre);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPIN_PARAMETRE);
			throw e;
		}
	}

	@When(CLIQUER_MESSAGE_ERREUR_PANIER)
	public void cliquerMessageErreur() throws Exception {
		try {
			Thread.sleep(3000);
			// Clicks the first basket message; with no message, requireNonNull throws and the step
			// fails through the handler.
			genericsMethods.clickElement(
					Objects.requireNonNull(this.panierBloc.modalBasketMessage.stream().findFirst().orElse(null)));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_MESSAGE_ERREUR_PANIER);
			throw e;
		}
	}

	@Then(AFFICHAGE_PANIER)
	public void isPanierDisplayed() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.panierBloc);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PANIER);
			throw e;
		}
	}

	/**
	 * Checks that the odds picked in the calendar are the ones listed in the basket.
	 */
	@Then(AFFICHAGE_PANIER_COTE_SELECTIONEES_CALENDRIER)
	public void affichagePanier() throws Exception {
		try {
			Thread.sleep(2000);
			// In responsive mode the basket is collapsed and is opened first through its mobile
			// button.
			if (runContext.isResponsiveMode())
				genericsMethods.clickElement(panierBloc.mobileBasket);
			if (runContext.isIOS()) {
				final WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
				// On iOS each stored odd must appear as a static text of that name, with up to 30
				// seconds of waiting for each one.
				for (String cote : runContext.getBetsCote()) {
					WebElement selection = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath(
							StringUtils.concat("//XCUIElementTypeStaticText[@name='", cote, "']"))));
					genericsMethods.assertEquals(runContext, cote, selection.getText());
				}
			} else {
				// Elsewhere the selected outcomes must match the stored odds in number and,
				// position by position, in text.
				final List<WebElement> selected = retrieveSelectedOutcomes();
				final int size = selected.size();
				genericsMethods.assertEquals(runContext, runContext.getBetsCote().size(), size);
				for (int idx = 0; idx < size; idx++) {
					genericsMethods.assertEquals(runContext, runContext.getBetsCote().get(idx),
							selected.get(idx).getText());
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PANIER_COTE_SELECTIONEES_CALENDRIER);
			throw e;
		}
	}

	/**
	 * Checks the bet builder block, then compares the stored custom selections with the basket
	 * selections in reverse order: with 3 selections, entry 0 is matched with selectionList index
	 * 2 and entry 2 with index 0.
	 */
	@Then(VISIBILITE_LOGO)
	public void affichageLogoEtSelection() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.betBuilderPariPanier);
			// An empty list of custom selections fails the check here, before any comparison is
			// made.
			final int size = BetBuilder.getParisSurMesure().size();
			genericsMethods.assertTrue(runContext, size > 0);
			for (int idx = 0; idx < size; idx++) {
				genericsMethods.assertEquals(runContext, BetBuilder.getParisSurMesure().get(idx),
						panierBloc.selectionList.get(size - 1 - idx).getText());
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VISIBILITE_LOGO);
			throw e;
		}
	}

	/**
	 * Same check as affichageLogoEtSelection, but on the My Bets tab the selections are listed in
	 * the same order, so indexes are compared directly.
	 */
	@And(VISIBILITE_LOGO_MES_PARIS)
	public void affichageLogoEtSelectionMesParis() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, panierBloc.betBuilderPariPanier);

			final int size = BetBuilder.getParisSurMesure().size();
			genericsMethods.assertTrue(runContext, size > 0);
			for (int idx = 0; idx < size; idx++) {
				genericsMethods.assertEquals(runContext, BetBuilder.getParisSurMesure().get(idx),
						panierBloc.selectionList.get(idx).getText());
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VISIBILITE_LOGO_MES_PARIS);
			throw e;
		}
	}

	/**
	 * Checks the combined odd on the basket icon against the product of the stored odds.
	 */
	@Then(MISE_A_JOUR_PICTO_PANIER)
	public void miseAJourPictoPanier() throws Exception {
		try {
			Thread.sleep(3000);
			// Example: "1,50" and "2,10" give 3.15, rounded to two decimals and shown as "3,15". A
			// product of 3.0 becomes "3,0", because String.valueOf drops trailing zeros, and the
			// icon text has to match that form.
			double coteFinal = 1.0;
			for (String coteStr : runContext.getBetsCote()) {
				final double cote = Double.parseDouble(coteStr.replace(',', '.'));
				coteFinal *= cote;
			}
			coteFinal = (double) Math.round(coteFinal * 100) / 100;
			final String coteFinalStr = String.valueOf(coteFinal).replace('.', ',');
			genericsMethods.assertEquals(runContext, coteFinalStr, this.panierBloc.pictoPanierText.getText());
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, MISE_A_JOUR_PICTO_PANIER);
			throw e;
		}
	}

	/**
	 * Removes the last bet and drops the last stored odd as well, so later checks such as the
	 * basket icon odd use the reduced list.
	 */
	@And(SUPPRESSION_DERNIERE_COTE)
	public void suppressionDerniereCote() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext,
					this.panierBloc.emptyBets.get(this.panierBloc.emptyBets.size() - 1));
			// The stored odd is removed before the click; if the list is empty, remove throws and
			// the step fails.
			runContext.getBetsCote().remove(runContext.getBetsCote().size() - 1);
			genericsMethods.clickElement(
					this.panierBloc.emptyBets.get(this.panierBloc.emptyBets.size() - 1));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SUPPRESSION_DERNIERE_COTE);
			throw e;
		}
	}

	/**
	 * Passes when loopOnWebElement returns within its timeout; its boolean detection result is not
	 * checked.
	 */
	@Then(VALIDATION_POP_IN)
	public void validationPopUp() throws Exception {
		try {
			genericsMethods.loopOnWebElement("AFFICHAGE PARI VALIDE", "DETECT",
					panierBloc.validatedBet, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, VALIDATION_POP_IN);
			throw e;
		}
	}

	/**
	 * Fails with LE_PANIER_N_EST_PAS_AFFICHE when isDisplayedPanier reports the basket as not
	 * shown.
	 */
	@When(CONTROLER_LA_PRESENCE_PANIER)
	public void checkPanier() throws Exception {
		try {
			if (!isDisplayedPanier(runContext))
				throw new Exception(LE_PANIER_N_EST_PAS_AFFICHE);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_PANIER);
			throw e;
		}
	}

	/**
	 * The bonus or free bet label must equal the step text exactly; the negative step below checks
	 * that it differs.
	 */
	@When(AFFICHAGE_LIBELLE_PANIER)
	public void affichageLibellePanier(String libelle) throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.assertEquals(runContext, panierBloc.bonusFreebet.getText(), libelle);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_LIBELLE_PANIER);
			throw e;
		}
	}

	@When(NON_AFFICHAGE_LIBELLE_PANIER)
	public void nonAffichageLibellePanier(String libelle) throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.assertNotEquals(panierBloc.bonusFreebet.getText(), libelle);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_LIBELLE_PANIER);
			throw e;
		}
	}

	/**
	 * App check of one bet: its position in listeDeParis selects the expected bet, and the match
	 * name and odd read by element id must each be contained in the expected values.
	 */
	private void verificationInformationPanier(WebElement pari) throws Exception {
		Thread.sleep(500);
		final int index = this.panierBloc.listeDeParis.indexOf(pari);
		String nom = pari.findElement(By.id("matchTextView")).getText();
		genericsMethods.assertContained(runContext, ((Pari) runContext.getParis().get(index)).getNom(), nom);
		String cote = pari.findElement(By.id("tv_price")).getText();
		genericsMethods.assertContained(runContext, ((Pari) runContext.getParis().get(index)).getCote(), cote);
	}

	/**
	 * iOS variant: the match name is the bet element's own text, and the odd is the second static
	 * text whose name equals the expected odd, awaited for up to 15 seconds.
	 */
	private void verificationInformationPanierIOS(WebElement pari) throws Exception {
		Thread.sleep(500);
		final int index = this.panierBloc.listeDeParis.indexOf(pari);
		String nom = pari.getText();
		genericsMethods.assertContained(runContext, ((Pari) runContext.getParis().get(index)).getNom(), nom);
		final WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 15);
		String cote = wait.until(ExpectedConditions.presenceOfElementLocated(By
				.xpath("//XCUIElementTypeStaticText[@name='" + ((Pari) runContext.getParis().get(index)).getCote() + "'][2]")))
				.getText();
		genericsMethods.assertContained(runContext, ((Pari) runContext.getParis().get(index)).getCote(), cote);
	}

	/**
	 * Closes the bet confirmation pop-up: on web through closeBet index 1, plus a second close
	 * button in responsive mode, and on the apps through their close button with retries.
	 */
	private void cliquerSurFermerPopUpPanier() throws Exception {
		if (runContext.isWeb()) {

			genericsMethods.isDisplayedElement(runContext, panierBloc.closeBet.get(1));
			genericsMethods.clickElement(panierBloc.closeBet.get(1));
			if (runContext.isResponsiveMode()) {
				Thread.sleep(1000);
				genericsMethods.isDisplayedElement(runContext, panierBloc.closeBetBtn);
				genericsMethods.clickElement(panierBloc.closeBetBtn);
			}
		} else
			genericsMethods.loopOnWebElement("CLIQUE SUR BOUTON FERMER PARI VALIDE",
					"CLICK", panierBloc.closeBetMobile,
					Constants.LOOP_TIMEOUT_IN_SECOND[2]);
	}

	/**
	 * Stores the gain and stake of the confirmation pop-up in the run context; finding the pop-up
	 * by its title is only logged and does not stop the method.
	 */
	private void recupererInformationPanier() throws Exception {
		final boolean isDetected = genericsMethods.loopOnWebElement("TENTATIVE DE DETECTION POP UP PARI VALIDE PAR TITLE",
				"DETECT", panierBloc.popupPariValidation,
				Constants.LOOP_TIMEOUT_IN_SECOND[3]);
		if (isDetected)
			logger.debug("POP UP PARI VALIDE DETECTEE PAR TITLE");
		else
			logger.debug("POP UP PARI VALIDE NON DETECTEE PAR TITLE");
		final boolean isgainDetected = genericsMethods.loopOnWebElement("TENTATIVE DE DETECTION GAIN",
				"DETECT", panierBloc.gainTotal,
				Constants.LOOP_TIMEOUT_IN_SECOND[2]);
		// Gains and stakes are stored only when their elements were detected.
		if (isgainDetected)
			runContext.setGains(panierBloc.gainTotal.getText());
		final boolean isMiseDetected = genericsMethods.loopOnWebElement("TENTATIVE DE DETECTION MISE",
				"DETECT", panierBloc.miseTotal,
				Constants.LOOP_TIMEOUT_IN_SECOND[2]);
		if (isMiseDetected)
			runContext.setMises(panierBloc.miseTotal.getText());
		// The gain list is always set, with a single entry read straight from the gain element,
		// even when the gain was not detected above.
		List<String> listGain = new ArrayList<>();
		listGain.add(panierBloc.gainTotal.getText());
		runContext.setListGain(listGain);
	}

	/**
	 * Integer-stake variant: clicks the stake field with retries, types the amount, then closes
	 * the keyboard, and fails with "WCART NOT DETECTED" if the field is never found.
	 */
	private void saisirUneMiseSurUnEvent(WebElement wcart, int money) throws Exception {
		Thread.sleep(1000);
		boolean isWcartDetected = false;
		isWcartDetected = genericsMethods.loopOnWebElement("CLIQUE SUR LE CHAMPS DE MISE (INT)",
				"CLICK", wcart, Constants.LOOP_TIMEOUT_IN_SECOND[3]);
		if (isWcartDetected) {
			logger.debug("WCART DETECTED");
			// The apps take keys directly; on web the field is scrolled into view and cleared so
			// the new amount replaces the old one instead of being added to it.
			if (!runContext.isWeb())
				wcart.sendKeys(Integer.toString(money));
			else {
				((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, wcart);
				wcart.clear();
				genericsMethods.setText(wcart, Integer.toString(money));
			}
			// Responsive web closes its keyboard by clicking the bet screen, the apps by clicking
			// their OK button, and desktop web needs neither.
			if (runContext.isResponsiveMode()) {
				Thread.sleep(1000);
				genericsMethods.loopOnWebElement("CLIQUE POUR FERMER KEYBOARD", "CLICK",
						panierBloc.betScreen, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			} else if (!runContext.isWeb()) {
				Thread.sleep(1000);
				genericsMethods.loopOnWebElement("CLIQUE POUR FERMER KEYBOARD", "CLICK",
						panierBloc.btnOk, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			}
		} else {
			logger.debug("WCART NOT DETECTED");
			throw new Exception("WCART NOT DETECTED");
		}
	}

	/**
	 * Decimal-stake variant used by the stake steps: the field is clicked only in responsive mode
	 * or on the apps, and the amount is typed as text.
	 */
	private void saisirUneMiseSurUnEvent(WebElement wcart, float money) throws Exception {
		Thread.sleep((long) Constants.LOOP_TIMEOUT_IN_SECOND[3]);
		if (runContext.isResponsiveMode() || !runContext.isWeb()) {
			genericsMethods.clickElement(wcart);
		}
		logger.debug("WCART DETECTED");
		// Android gets a decimal comma and the others a decimal point; 2.5f is typed as "2,5" on
		// Android and "2.5" elsewhere, and 1.0f as "1,0" or "1.0".
		final String value = (runContext.isAndroid()) ? Float.toString(money).replace(".", ",")
				: Float.toString(money);
		if (!runContext.isWeb()) {
			logger.debug("SAISIS DE MISE : " + value);
			wcart.sendKeys(value);
		} else {
			((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, wcart);
			wcart.clear();
			genericsMethods.setText(wcart, value);
		}
		if (runContext.isResponsiveMode()) {
			Thread.sleep(1000);
			genericsMethods.loopOnWebElement("CLIQUE POUR FERMER KEYBOARD", "CLICK",
					panierBloc.betScreen, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
		} else if (!runContext.isWeb()) {
			Thread.sleep(1000);
			genericsMethods.loopOnWebElement("CLIQUE POUR FERMER KEYBOARD", "CLICK",
					panierBloc.btnOk, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			logger.debug("VALEUR DE MISE : " + genericsMethods.getText(wcart));
		}
	}

	/**
	 * iOS bonus: 5% of the net gain on the default stake over the product of the stored odds,
	 * rounded up to cents. Example: odds 2,00 and 1,50 multiply to 3.0 and the stake 200 cents
	 * becomes 2.0, so (3.0 × 2.0 − 2.0) × 0.05 = 0.2, formatted "0,20".
	 */
	private void calculeValeurBonusIOS() throws Exception {
		double coteTotal = 1.0;
		final DecimalFormat df = new DecimalFormat("0.00");
		df.setRoundingMode(RoundingMode.UP);
		for (String cote : runContext.getBetsCote()) {
			cote = cote.replace(',', '.');
			final double coteDouble = Double.parseDouble(cote);
			coteTotal *= coteDouble;
		}
		final float mise = (float) runContext.getMiseDefault() / 100;
		final double bonus = (coteTotal * mise - mise) * 0.05;
		final String bonusStr = df.format(bonus).replace('.', ',');
		// The bonus element is looked up by an id made of the expected amount and the euro suffix,
		// so a wrong amount already fails at the lookup.
		final WebElement bonusElement = runContext.getDriver().findElement(By.id(bonusStr + EURO));
		genericsMethods.assertEquals(runContext, bonusStr, bonusElement.getText());
	}

	/**
	 * Web and Android bonus: 5% of the stake times the product of the odds of the boosted bets
	 * only, read from the basket rows.
	 */
	private void calculeValeurBonus() throws Exception {
		Thread.sleep(3000);
		final DecimalFormat df = new DecimalFormat("0.00");
		df.setRoundingMode(RoundingMode.HALF_UP);
		double coteCombiBoost = 1;
		for (WebElement pari : panierBloc.listeDeParis) {
			final List<WebElement> combiboost = pari.findElements(By.className("icon"));
			// A row counts as boosted when it holds exactly three elements with the "icon" class;
			// its odd text is passed through MessageManager.formatText after the comma is replaced
			// by a dot.
			if (combiboost.size() == 3) {
				final double cote = Double.parseDouble(
						MessageManager.formatText(pari.findElement(By.className("wcart-selection-betOutcome")).getText()
								.replaceAll(",", ".")));
				coteCombiBoost *= cote;
			}
		}
		// A product still at 1.0 is taken to mean no boosted bet was found, and the step fails
		// with "ERREUR COTE".
		if (coteCombiBoost == 1.0) {
			logger.debug("ERREUR COTE");
			throw new Exception("ERREUR COTE");
		}
		final float mise = (float) runContext.getMiseDefault() / 100;
		// Example: stake 200 cents gives 2.0, and with a boosted odd of 3.0 this gives 3.0 × 2.0 ×
		// 0.05 = 0.3, formatted "0.30". Both half-up and half-down roundings are accepted because
		// they only differ on an exact half: 0.125 gives "0.13" or "0.12".
		final double number = coteCombiBoost * mise * 0.05;
		final String bonusPriceCalculatedUp = df.format(number);
		df.setRoundingMode(RoundingMode.HALF_DOWN);
		final String bonusPriceCalculatedDown = df.format(number);
		final String bonusPrice = this.panierBloc.bonusPrice.getText().replace(EURO, "");
		genericsMethods.assertTrue(runContext,
				bonusPrice.equals(bonusPriceCalculatedUp) || bonusPrice.equals(bonusPriceCalculatedDown));
	}

	/**
	 * Web toggle of the basket: the first click on the displayed basket button closes it
	 * (responsive mode also needs the close button), the header must then show the closed class,
	 * and a second click must bring back the open class.
	 */
	private void fermetureOuverturePanierWeb() throws Exception {
		final Optional<WebElement> panierBtnOpt = panierBloc.basket.stream().filter(WebElement::isDisplayed).findFirst();
		final WebElement panierBtn = panierBtnOpt.orElse(null);
		assert panierBtn != null;
		genericsMethods.clickElement(panierBtn);
		if (runContext.isResponsiveMode())
			genericsMethods.clickElement(panierBloc.closeBasket);
		// The same li element is read for both checks; getAttribute reads the current class each
		// time it is called.
		WebElement liTagContainer = panierBloc.basketContainer.findElement(By.tagName(LI));
		genericsMethods.assertEquals(runContext, liTagContainer.getAttribute("class"), CLOSED_BASKET);
		Thread.sleep(1000);
		genericsMethods.clickElement(panierBtn);
		genericsMethods.assertEquals(runContext, liTagContainer.getAttribute("class"), OPENED_BASKET);
	}

	/**
	 * App toggle: the close button and then the basket button, each checked for display before its
	 * click.
	 */
	private void fermetureOuverturePanierApp() throws Exception {
		genericsMethods.isDisplayedElement(runContext, panierBloc.closeBasket);
		genericsMethods.clickElement(panierBloc.closeBasket);
		genericsMethods.isDisplayedElement(runContext, panierBloc.basketApp);
		genericsMethods.clickElement(panierBloc.basketApp);
	}

	/**
	 * Enters the stake on each stake field and checks after each entry for a suspended bet.
	 */
	private void saisisMiseSurTousLesEvent(float money) throws Exception {
		Thread.sleep(3000);
		for (WebElement wcart : this.panierBloc.wcartInput) {
			saisirUneMiseSurUnEvent(wcart, money);
			// A new page object is built after each entry so the suspended-bet overlay is looked
			// up in the page as it is now.
			final PanierBloc panierBloc = new PanierBloc(runContext.getDriver());
			boolean isSuspendedInBasket = genericsMethods.loopOnWebElement("LOOKING FOR SUSPENDED BET BY OVERLAY",
					"DETECT", panierBloc.suspendedBet,
					Constants.LOOP_TIMEOUT_IN_SECOND[1]);
			// A suspended bet empties the basket and restarts the outcome selection from the calendar
			if (isSuspendedInBasket) {
				logger.debug("BET BUTTON NOT ENABLED & SUSPENDED BET FOUND - RESTART PRISE DE JEU");
				genericsMethods.loopOnWebElement("DELETE ALL BET IN THE BASKET",
						"CLICK", panierBloc.emptyBasket,
						Constants.LOOP_TIMEOUT_IN_SECOND[1]);
				final NavigationBloc navigationBloc = new NavigationBloc(runContext.getDriver());
				genericsMethods.loopOnWebElement("CLICK SUR CALENDRIER", "CLICK",
						navigationBloc.calendrierButton, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
				// Outcome selection restarts from the first element and picks getNbCoteToSelect
				// odds again. Stakes are then entered again on the input list read anew.
				final int clickedElement = 0;
				OutcomeHandler outcomeHandler = new OutcomeHandler(runContext);
				outcomeHandler.outcomeSelection(clickedElement, runContext.getNbCoteToSelect(), "No type",
						"Je clique sur {int} cotes differentes");
				// The recursive call enters the stakes again on the new selection; the return
				// leaves the old loop, whose fields belong to the emptied basket.
				saisisMiseSurTousLesEvent(money);
				return;
			} else {
				logger.debug("BET BUTTON ENABLED - CLICK IS POSSIBLE");
			}
		}
	}
	/**
	 * Second step text for emptying the basket, running the same trash-button flow.
	 */
	@When(VIDER_LE_PANIER)
	public void viderPanierFromCleanButton() throws Exception {
		viderParis();
	}

	/**
	 * Removes the first bet through supprimerPremierPari, so a failure is reported under that
	 * step's text and then again under this one.
	 */
	@When(SUPPRIMER_1_OUTCOME)
	public void SupprimerOneOutcome() throws Exception {
		try {
			supprimerPremierPari();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SUPPRIMER_1_OUTCOME);
			throw e;
		}
	}
}
