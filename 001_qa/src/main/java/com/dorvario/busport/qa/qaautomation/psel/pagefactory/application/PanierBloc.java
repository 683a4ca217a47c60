/*
 * Maps the bet basket's on-screen controls to locators for three targets: a browser page via
 * @FindBy, the Android app via @AndroidFindBy and the iOS app via @iOSXCUITFindBy, with fields for
 * tabs, stake inputs, totals, error modals, confirmation dialogs and settings. The class holds no
 * logic; tests read or click the public fields after construction, and a field lacking the
 * annotation for the current platform has no locator there. Several fields share one locator on a
 * platform, so editing one does not update the others. List fields suit absence checks, since a
 * page-factory list is simply empty when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidBy;
import io.appium.java_client.pagefactory.AndroidFindAll;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITBy;
import io.appium.java_client.pagefactory.iOSXCUITFindAll;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class PanierBloc extends CommonPage {

  /**
   * On iOS the bracketed XPath takes only the first of all trash_panier buttons, while emptyBets
   * collects every one of them; on Android both use the same trashImageView id.
   */
  @FindBy(xpath = "//button[@data-test='wcart-header-all-trash-button']")
  @AndroidFindBy(id = "trashImageView")
  @iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name='trash_panier'])[1]")
  public WebElement emptyBasket;

  @AndroidFindBy(id = "trashImageView")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='trash_panier']")
  public List<WebElement> emptyBets;

  /**
   * Browser-only; its id, ending in -0, is also one of the two branches of trashFirstOutcome's
   * XPath union.
   */
  @FindBy(id = "wcart-selectionContainer-0")
  public WebElement firstBet;

  @FindBy(xpath = "//li[@data-test='wcart-header-single-tab']")
  @AndroidFindBy(xpath = "//android.widget.TextView[contains(@text,'Simple')]")
  @iOSXCUITFindBy(accessibility = "onglet_Simple")
  public WebElement simpleTab;

  @FindBy(xpath = "//li[@data-test='wcart-header-multi-tab']")
  @AndroidFindBy(xpath = "//android.widget.TextView[contains(@text,'Combiné')]")
  @iOSXCUITFindBy(accessibility = "onglet_Combiné")
  public WebElement combineTab;

  @FindBy(xpath = "//li[@data-test='wcart-header-system-tab']")
  @AndroidFindBy(xpath = "//android.widget.TextView[contains(@text,'Multiple')]")
  @iOSXCUITFindBy(accessibility = "onglet_Multiple")
  public WebElement multipleTab;

  @FindBy(
      xpath =
          "//div[@class='wcart-header-title']|"
              + "//button[@class='psel-cart-button psel-cart-button--full']|"
              + "//button[@class='psel-cart-button psel-cart-button--empty']")
  public List<WebElement> basket;

  /**
   * bouton trash
   */
  @FindBy(xpath = "//div[@id='wcart-selectionContainer-0']|//button[@class='wcart-selection-btn-delete']")
  public List<WebElement> trashFirstOutcome;

  //  AppElement
  @AndroidFindBy(id = "fabBasket")
  @iOSXCUITFindBy(accessibility = "panier")
  public WebElement basketApp;

  /**
   * Same web id as panierBloc, so in a browser both fields resolve to the same container.
   */
  @FindBy(id = "wcart-container")
  public WebElement basketContainer;

  /**
   * Its web XPath is identical to closeBetBtn's, so both fields reach the same button.
   */
  @FindBy(xpath = "//button[@class='psel-cart__header__closeCart']")
  @AndroidFindBy(id = "menu_close")
  @iOSXCUITFindBy(accessibility = "close")
  public WebElement closeBasket;

  /**
   * On iOS the two accessibility ids are complete message texts, so this matches only while one of
   * those exact messages is on screen.
   */
  @FindBy(xpath = "//div[@class='w-modal']")
  @AndroidFindBy(id = "popin_error_title")
  @iOSXCUITFindAll({
    @iOSXCUITBy(accessibility = "Sélectionnez au moins 2 cotes pour effectuer un pari combiné"),
    @iOSXCUITBy(accessibility = "Sélectionnez au moins 3 cotes pour effectuer un pari multiple")
  })
  public WebElement modalBasket;

  /**
   * The web union covers both modal content and footer error text; on Android it gathers
   * errorTextView and popin_error_text, the first also being modalMessageCoteInvalide's id.
   */
  @FindBy(xpath = "//p[@data-test='wcart-modal-content']|" + "//span[@data-test='wcart-footer-error-message']")
  @AndroidFindAll({@AndroidBy(id = "errorTextView"), @AndroidBy(id = "popin_error_text")})
  public List<WebElement> modalBasketMessage;

  @AndroidFindBy(id = "errorTextView")
  public WebElement modalMessageCoteInvalide;

  @AndroidFindBy(id = "content")
  public WebElement coteChanged;

  /**
   * The iOS class chain selects a switch whose value is "0", that is, one currently off; once
   * toggled on it no longer matches, and the first off switch on screen is taken. freebetLabel
   * repeats these mobile locators.
   */
  @FindBy(xpath = "//label[@for='freebet-id']")
  @AndroidFindBy(id = "freeBetSwitch")
  @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"0\"`]")
  public WebElement freebet;

  /**
   * The Android id priceValueTextView is also coteTotalPanier's.
   */
  @FindBy(xpath = "//span[@data-test='wcart-footer-total-price']")
  @AndroidFindBy(id = "priceValueTextView")
  public WebElement totalPrice;

  /**
   * The Android id gainsValueTextView is also gainPossible's, so on Android both read the same
   * view.
   */
  @FindBy(xpath = "//span[@data-test='wcart-footer-bonus-value']")
  @AndroidFindBy(id = "gainsValueTextView")
  public WebElement bonusPrice;

  /**
   * The iOS accessibility id is a full message with a fixed count and percentage, so it matches
   * only while that exact wording is shown.
   */
  @FindBy(xpath = "//div[@data-test='wcart-footer-bonus-text']")
  @AndroidFindBy(id = "bonusTextView")
  @iOSXCUITFindBy(accessibility = "Ajoutez 1 selection pour obtenir un bonus de 7.5%.")
  public WebElement bonusText;

  @FindBy(className = "wcart-legalmentions")
  public WebElement bonusFreebet;

  /**
   * On iOS the accessibility id is an exact text with a fixed percentage; a different bonus rate
   * gives no match.
   */
  @FindBy(xpath = "//span[@class='wcart-selection-label']")
  @AndroidFindBy(id = "bonusDescTextView")
  @iOSXCUITFindBy(accessibility = "dont Bonus +5% :")
  public List<WebElement> label;

  // Panier
  @FindBy(xpath = "//div[@data-test='wcart-default-empty-message']|" + "//span[@class='empty-subtitle']")
  public List<WebElement> emptyBet;

  @FindBy(xpath = "//span[@class='wcart-betsModeLight']")
  @AndroidFindBy(id = "cashoutImageView")
  public List<WebElement> logoTypeBet;

  /**
   * The web union collects the single, multi and system stake inputs in document order, so index 0
   * is whichever input comes first in the page.
   */
  @FindBy(
      xpath =
          "//input[@data-test='wcart-input-single']|"
              + "//input[@data-test='wcart-input-multi']|"
              + "//input[@data-test='wcart-input-system']")
  @AndroidFindBy(id = "editTextView")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField[@name='champ_mise']")
  public List<WebElement> wcartInput;

  @FindBy(xpath = "//div[@data-test='wcart-selection-container']")
  public WebElement betScreen;

  @FindBy(xpath = "//button[@data-test='wcart-footer-bet-button']")
  @AndroidFindBy(id = "confirmationButtonTextView")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='PARIER']")
  public WebElement betBtn;

  @AndroidFindBy(id = "dialog_first_basket_settings_validate")
  public WebElement validerBtn;

  @FindBy(xpath = "//span[@class='w-modal-row-potentialGainAmount']")
  @AndroidFindBy(id = "dialog_bet_confirmation_gain_value")
  @iOSXCUITFindBy(accessibility = "confirmation_gains_potentiels")
  public WebElement gainTotal;

  /**
   * Positional XPath: take span[2] of every w-modal-row paragraph, then the second of those;
   * coteTotal takes the first. If the modal's rows read cote then mise, index 1 gives the cote and
   * index 2 the mise, so reordering rows swaps what these two fields return.
   */
  @FindBy(xpath = "(//p[@class='w-modal-row']/span[2])[2]")
  @AndroidFindBy(id = "dialog_bet_confirmation_stake_value")
  @iOSXCUITFindBy(accessibility = "confirmation_mise_totale")
  public WebElement miseTotal;

  @FindBy(xpath = "(//p[@class='w-modal-row']/span[2])[1]")
  @AndroidFindBy(id = "dialog_bet_confirmation_price_value")
  @iOSXCUITFindBy(accessibility = "confirmation_cote")
  public WebElement coteTotal;

  @AndroidFindBy(id = "dialog_bet_confirmation_title")
  public WebElement popupPariValidation;

  /**
   * Android reuses totalPrice's id and iOS reuses coteTotal's accessibility id, so on each
   * platform this reads the same element as that field.
   */
  @AndroidFindBy(id = "priceValueTextView")
  @iOSXCUITFindBy(accessibility = "confirmation_cote")
  public WebElement coteTotalPanier;

  /**
   * Declared as a list, so a test can check for the button and get an empty list when no dialog is
   * open.
   */
  @FindBy(xpath = "//button[@data-test='wcart-modal-button']")
  @AndroidFindBy(id = "dialog_bet_confirmation_keep")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='CONSERVER MA SELECTION']")
  public List<WebElement> closeBet;

  @FindBy(xpath = "//button[@class='psel-cart__header__closeCart']")
  public WebElement closeBetBtn;

  /**
   * The Android XPath pins the full resource-id including its package prefix, so it matches only
   * builds using that application id.
   */
  @AndroidFindBy(
      xpath = "//android.widget.Button[@resource-id='fr.fdj.enligne.recette:id/dialog_bet_confirmation_close']")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='FERMER']")
  public WebElement closeBetMobile;

  @FindBy(xpath = "//span[@data-test='wcart-footer-error-message']")
  public WebElement definitionLimiteJeuMsg;

  @FindBy(xpath = "//button[@data-test='wcart-footer-close-error-button']")
  public WebElement fermetureErreurLimiteJeuMsg;

  @FindBy(xpath = "//button[@data-test='wcart-footer-setting-button']")
  @AndroidFindBy(id = "settingsImageView")
  @iOSXCUITFindBy(accessibility = "shape")
  public WebElement parametrePanier;

  @FindBy(xpath = "//h2[@data-test='wcart-modal-title']")
  @AndroidFindBy(id = "dialog_basket_settings_title")
  @iOSXCUITFindBy(accessibility = "PARAMÈTRES DU PANIER")
  public WebElement popupParametre;

  @FindBy(xpath = "//a[contains(@href,'paris-sportifs/cash-out-informations')]")
  @AndroidFindBy(id = "historicHelpButton")
  @iOSXCUITFindBy(accessibility = "BESOIN D'AIDE ?")
  public WebElement aideBouton;

  /**
   * The web class is the one label matches, but as a single field it resolves to the first match
   * only; its mobile locators duplicate freebet's.
   */
  @FindBy(className = "wcart-selection-label")
  @AndroidFindBy(id = "freeBetSwitch")
  @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"0\"`]")
  public WebElement freebetLabel;

  @FindBy(xpath = "//p[@data-testid='wsi-connected-layer-summary-wallets-free-credits-wallet-amount']")
  @iOSXCUITFindBy(accessibility = "Freebets")
  public WebElement freebetCompte;

  @FindBy(xpath = "//span[@data-test='wcart-footer-total-potential-bet']")
  @AndroidFindBy(id = "gainsValueTextView")
  public WebElement gainPossible;

  @FindBy(id = "wcart-container")
  @AndroidFindBy(id = "basketSingleRefreshLayout")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name='MON PANIER']")
  public WebElement panierBloc;

  @FindBy(className = "wcart-betbuilder__icons__betbuilder")
  @AndroidFindBy(id = "iv_betbuilder_logo")
  public WebElement betBuilderPariPanier;

  @FindBy(xpath = "//span[@class='wcart-selection__important']")
  @AndroidFindBy(id = "tv_match_label")
  public List<WebElement> selectionList;

  /**
   * The iOS id is the full instruction text, so any change to that wording stops the match.
   */
  @AndroidFindBy(id = "emptyMessage")
  @iOSXCUITFindBy(accessibility = "Sélectionner au moins un pronostic pour pouvoir parier")
  public WebElement emptyMessage;

  /**
   * iOS picks the second static text inside the basket_view button; adding or removing a text
   * child before it changes which label is read.
   */
  @AndroidFindBy(id = "fabBasketText")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='basket_view']/XCUIElementTypeStaticText[2]")
  public WebElement pictoPanierText;

  @FindBy(xpath = "//p[@data-test='wcart-modal-title']")
  @AndroidFindBy(id = "dialog_bet_confirmation_title")
  @iOSXCUITFindBy(accessibility = "PARI VALIDÉ !")
  public WebElement validatedBet;

  /**
   * Android only; with no web or iOS annotation, this field has no locator on those platforms.
   */
  @AndroidFindBy(id = "overlay")
  public WebElement suspendedBet;

  public PanierBloc(WebDriver driver) {

    super(driver);
  }
}
