/*
 * Describes the mobile betting basket screen for Appium tests as public element fields. Each field
 * is mapped to an Android locator, an iOS locator or both, and they cover the basket tabs, stake
 * entry, the bet confirmation dialog, cashout history, error messages, the iOS digit keypad and
 * the bet share views. No element is searched for until the constructor passes the object to
 * PageFactory with an AppiumFieldDecorator. The decorator replaces each annotated field with a
 * proxy that uses the locator for the running driver's platform. Callers build the object with a
 * live driver and then read or click the fields directly, since the class holds no other logic.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class PanierBloc {

	private WebDriver driver;

	/**
	 * These three tab fields match iOS buttons by their visible name, so they depend on the
	 * displayed wording, while the onglet_ fields below use identifiers instead.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"Combiné\"]")
	public WebElement ongletCombineLabel;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"Multiple\"]")
	public WebElement ongletMultipleLabel;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"Simple\"]")
	public WebElement ongletSimpleLabel;

	@iOSXCUITFindBy(id = "onglet_Simple")
	public WebElement ongletSimple;

	@iOSXCUITFindBy(id = "onglet_Combiné")
	public WebElement ongletCombine;

	@iOSXCUITFindBy(id = "onglet_Multiple")
	public WebElement ongletMultiple;

	/**
	 * A List field is filled from a search for every matching element each time it is read, so it
	 * comes back empty rather than failing when nothing matches.
	 */
	@iOSXCUITFindBy(id = "nom_equipe_panier")
	public List<WebElement> nomsEquipePanier;

	/*
	 * Bouton poubelle pour pouvoir vider un panier
	 */
	@AndroidFindBy(id = "trashImageView")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"trash_panier\"])[2]")
	public List<WebElement> boutonViderPanier;

	@AndroidFindBy(id= "menu_close")
	@iOSXCUITFindBy(id= "close")
	public WebElement boutonFermerPanier;

	@AndroidFindBy(xpath = "//android.widget.TextView[@text='PARIER']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"PARIER\"]")
	public WebElement parierBouton;

	/**
	 * Android shares the editTextView id with champMiseCombine, and a single WebElement field
	 * resolves to the first match in the page source.
	 */
	@AndroidFindBy(id = "editTextView")
	@iOSXCUITFindBy(id = "champ_mise")
	public WebElement champMise;

	@AndroidFindBy(id = "menu_title")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"MON PANIER\"]")
	public WebElement headerPanier;

	/*
	 * Nombre de paris du panier indiqué sur basketBadgeView
	 */
	@AndroidFindBy(id = "basketBadgeView")
	public WebElement nombrePariPanier;

	/**
	 * This xpath matches every cell on the iOS screen, not only cells inside the basket, so the
	 * list size counts any other visible cells too.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell")
	public List<WebElement> listePariPanier;

	// Outcomes du panier
	@AndroidFindBy(id = "priceTextView")
	public List<WebElement> listeOutcomePanier;

	// Chemin absolu, non optimisé
	@AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.widget.FrameLayout[2]/android.view.ViewGroup/android.support.v7.widget.RecyclerView/android.view.ViewGroup[2]/android.widget.TextView[3]")
	public WebElement deuxiemeOutCome;

	/**
	 * This uses the same absolute path as the field above except for the row, ViewGroup[3] instead
	 * of ViewGroup[2], and both take the third TextView of their row because XPath counts from 1.
	 * Any change to the enclosing layout breaks both locators.
	 */
	@AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.widget.FrameLayout[2]/android.view.ViewGroup/android.support.v7.widget.RecyclerView/android.view.ViewGroup[3]/android.widget.TextView[3]")
	public WebElement troisiemeOutCome;

	/**
	 * This locator is positional: it takes the first View three levels under the
	 * wcart-selection-block container.
	 */
	@AndroidFindBy(xpath = "//android.view.View[@resource-id='wcart-selection-block']/android.view.View/android.view.View/android.view.View[1]")
	public WebElement pariDescription;

	// Onglet CASHOUT
	@AndroidFindBy(id = "historicCashOut")
	public List<WebElement> listeBoutonsCashout;

	/**
	 * This field is looked up only when it is used, so touching it while the confirmation dialog
	 * is absent fails at that moment, not at construction.
	 */
	@AndroidFindBy(id = "dialog_cashout_confirmation_confirm")
	public WebElement confirmerCashouts;

	@AndroidFindBy(id = "dialog_cashout_confirmation_close")
	public WebElement annulerConfirmationCashouts;

	@AndroidFindBy(id = "emptyMessageCashOut")
	public WebElement messageCashoutVide;

	@AndroidFindBy(id = "historicBetInfos")
	public List<WebElement> messageCashoutValideTermine;

	/**
	 * The accessibility identifier is the full message text, so any change to the wording stops
	 * this locator from matching.
	 */
	@iOSXCUITFindBy(accessibility = "Les pronostics que vous avez sélectionnés ne sont pas autorisés en pari multiple. Veuillez modifier votre sélection")
	public WebElement messageErreurPanierPariIlligible;

	// Pour cacher les paris en direct
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"En direct\"]/XCUIElementTypeSwitch")
	public WebElement hideEnDirect;

	// CLAVIER
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"1\"]")
	public WebElement btnClavier1;

	/**
	 * Each keypad field matches an iOS button by its digit name anywhere on screen, so another
	 * button carrying the same name found earlier in the page source would be returned instead.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"2\"]")
	public WebElement btnClavier2;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"3\"]")
	public WebElement btnClavier3;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"4\"]")
	public WebElement btnClavier4;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"5\"]")
	public WebElement btnClavier5;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"6\"]")
	public WebElement btnClavier6;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"7\"]")
	public WebElement btnClavier7;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"8\"]")
	public WebElement btnClavier8;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"9\"]")
	public WebElement btnClavier9;

	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"0\"]")
	public WebElement btnClavier0;

	// Boost
	@AndroidFindBy(id = "combiBoostImageView")
	public WebElement pictoCombiBoostPanier;

	@AndroidFindBy(id = "cashoutImageView")
	public WebElement pictoCashoutPanier;

	@AndroidFindBy(id = "box_market")
	public List<WebElement> outcomeParis;

	@AndroidFindBy(id = "item_box_root_view")
	public List<WebElement> enTeteParis;


	/**
	 * On iOS the empty-basket title and message are located by an identifier equal to their
	 * displayed text.
	 */
	@AndroidFindBy(id = "emptyTitle")
	@iOSXCUITFindBy(id = "Votre panier est vide")
	public WebElement MessagePanierVideTitre;

	@AndroidFindBy(id = "emptyMessage")
	@iOSXCUITFindBy(id = "Sélectionner au moins un pronostic pour pouvoir parier")
	public WebElement MessagePanierVide;

	/**
	 * Android uses the same buttonOk id as okPanier, so both fields resolve to the same element
	 * there.
	 */
	@AndroidFindBy(id = "buttonOk")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"OK\"]")
	public WebElement boutonPanierOk;

	@AndroidFindBy(id = "priceValueTextView")
	public WebElement coteTotale;

	/**
	 * Android uses the same priceTextView id as listeOutcomePanier, so this single field is the
	 * first element of that list.
	 */
	@AndroidFindBy(id = "priceTextView")
	public WebElement cote;

	@AndroidFindBy(id = "bonusValueTextView")
	public WebElement gainBonus;

	/**
	 * On iOS this takes the first text field in the whole screen, not one scoped to the combined
	 * tab.
	 */
	@AndroidFindBy(id = "editTextView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField")
	public WebElement champMiseCombine;

	@AndroidFindBy(id = "item_box_rating")
	public List<WebElement> valeurOutcome;

	/**
	 * Both potential-gain fields are positional children of the third block of wcart-container:
	 * this one is child 7 and the next one is child 6.
	 */
	@AndroidFindBy(xpath = "//android.view.View[@resource-id='wcart-container']/android.view.View/android.view.View[3]/android.view.View[7]")
	public WebElement gainPossible1;

	@AndroidFindBy(xpath = "//android.view.View[@resource-id='wcart-container']/android.view.View/android.view.View[3]/android.view.View[6]")
	public WebElement gainPossible2;

	/**
	 * The fields from here to fermer read the bet confirmation dialog, whose Android ids all start
	 * with dialog_bet_confirmation_.
	 */
	@AndroidFindBy(id = "dialog_bet_confirmation_title")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"PARI VALIDÉ !\"]")
	public WebElement pariValideText;

	/**
	 * The iOS identifier is a literal label, so it matches only when the dialog shows exactly that
	 * text.
	 */
	@AndroidFindBy(id = "dialog_bet_confirmation_bets")
	@iOSXCUITFindBy(id = "PARI SIMPLE (1)")
	public WebElement typePari;

	@AndroidFindBy(id = "dialog_bet_confirmation_price_title")
	public WebElement coteTexte;

	@AndroidFindBy(id = "dialog_bet_confirmation_price_value")
	public WebElement valeurCote;

	@AndroidFindBy(id = "dialog_bet_confirmation_stake_title")
	public WebElement miseTotaleText;

	@AndroidFindBy(id = "dialog_bet_confirmation_stake_value")
	public WebElement miseTotaleValeur;

	@AndroidFindBy(id = "dialog_bet_confirmation_gain_title")
	public WebElement gainPossibleText;

	@AndroidFindBy(id = "dialog_bet_confirmation_gain_value")
	public WebElement gainPossibleValeur;

	@AndroidFindBy(id = "gainsValueTextView")
	public WebElement gainPotentielValeur;

	@AndroidFindBy(id = "dialog_bet_confirmation_info")
	@iOSXCUITFindBy(id = "* Si tous vos pronostics sont exacts")
	public WebElement mention;

	@AndroidFindBy(id = "dialog_bet_confirmation_keep")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"CONSERVER MA SELECTION\"]")
	public WebElement conserverSelection;

	@AndroidFindBy(id = "dialog_bet_confirmation_close")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"FERMER\"]")
	public WebElement fermer;

	/**
	 * Android matches a generic error view, while iOS matches only the insufficient-balance
	 * message by its exact text.
	 */
	@AndroidFindBy(id = "errorTextView")
	@iOSXCUITFindBy(id = "Vous ne pouvez parier un montant supérieur à votre solde. Veuillez modifier votre mise ou créditer votre compte")
	public WebElement messageErreur;

	/**
	 * The xpath literal is in double quotes because the button text contains an apostrophe.
	 */
	@AndroidFindBy(xpath = "//android.widget.Button[@text=\"J'AI COMPRIS\"]")
	public WebElement jaiComprisBouton;

	@AndroidFindBy(id = "cancelTextView")
	public WebElement fermerErreurPanier;

	/**
	 * On Android this matches any element whose text is Multiple. On iOS it uses the same locator
	 * as ongletMultipleLabel.
	 */
	@AndroidFindBy(xpath = "//*[@text='Multiple']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"Multiple\"]")
	public WebElement pariMultiple;

	@AndroidFindBy(id = "betTypeSpinner")
	public WebElement pariMultipleSpiner;

	@AndroidFindBy(id = "emptyTextView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"Sélectionnez au moins 1 cote pour effectuer un pari simple\"]")
	public WebElement panierVide;

	@AndroidFindBy(id = "buttonOk")
	@iOSXCUITFindBy(id = "OK")
	public WebElement okPanier;


	// Identification des paris en direct du panier
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[@name='bet_Direct']//XCUIElementTypeStaticText[@name='OD1']")
	public List<WebElement> betBloccEnDirect;

	// --------------------------------------------------------voir detail pari--------------------------
	@AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='historicEvent']")
	public List<WebElement> historicEvent;

	// ------BETSHARE---------------------------------------------
	@AndroidFindBy(xpath = "//android.widget.TextView[contains(@resource-id,'historicShareLabel')]")
	public WebElement btPartagerBTS;

	/**
	 * contains() on resource-id matches the id even when it carries the app package prefix.
	 */
	@AndroidFindBy(xpath = "//android.view.View[contains(@resource-id,'betShareHeader')]")
	public WebElement headerBetshare;

	@AndroidFindBy(xpath = "//android.view.ViewGroup[contains(@resource-id,'historicBigHeaderCancel')]")
	public WebElement iconeCanceled;

	// label texte pour naviguer entre les vues du betshare
	@AndroidFindBy(id = "historicExpandLabel")
	public WebElement betshareVoirDetail;

	/**
	 * This field targets the same historicShareLabel id as btPartagerBTS, but through an id lookup
	 * rather than a contains() xpath.
	 */
	@AndroidFindBy(id = "historicShareLabel")
	public WebElement betsharePartager;

	// retour de la vue betshare à celle avec les details du pari
	@AndroidFindBy(xpath = "//android.widget.ImageView[contains(@resource-id,'betShareClose')]")
	public WebElement btFermerBetshare;

	@AndroidFindBy(id = "historicPotentialGains")
	public WebElement histoPotentialGains;

	/**
	 * The driver is used only to build the decorator and is not stored in the field.
	 */
	public PanierBloc(WebDriver driver) {
		// This must run before any field is read, because until then every annotated field is
		// still null.
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
}
