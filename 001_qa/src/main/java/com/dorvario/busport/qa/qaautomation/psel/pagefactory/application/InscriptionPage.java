/*
 * Holds the element locators for the account-creation flow so that test steps can drive the
 * sign-up form and check it on the web, Android and iOS through one object. The flow covers the
 * sign-up entry point, the identity and address inputs, the error messages, the deposit and bet
 * limit inputs, and the modal for an email that is already used. Each field carries a web @FindBy
 * and, where given, an Appium @AndroidFindBy or @iOSXCUITFindBy alternative. Some fields carry
 * only one of these. The class has no methods, so the order of form steps is set entirely by its
 * callers.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class InscriptionPage extends CommonPage {

	/**
	 * Passes the driver straight to CommonPage; this class adds only element fields.
	 */
	public InscriptionPage(WebDriver driver) {
		super(driver);
	}

	@FindBy(how = How.ID, using = "wsi-authentication-modal-create-account-button")
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeButton[@name='CRÉER UN COMPTE']")
	public WebElement boutonInscription;

	/**
	 * The Android XPath matches the same resource-id that the web locator uses as its id. The iOS
	 * path takes the text field in the second child container under the element named 'principal',
	 * so it depends on the on-screen order of the form blocks.
	 */
	@FindBy(how = How.ID, using = "wup-email-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-email-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[2]/XCUIElementTypeTextField")
	public WebElement email;

	/**
	 * The iOS locator is an XPath union: it matches a secure text field in either the third or the
	 * fourth child container of 'principal'. The field is therefore still found when the block
	 * above it shifts it down by one position.
	 */
	@FindBy(how = How.ID, using = "wup-password-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-password-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[3]/XCUIElementTypeSecureTextField|//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[4]/XCUIElementTypeSecureTextField")
	public WebElement password;

	/**
	 * On iOS the field is matched by its value being exactly 'JJ/MM/AAAA', so the lookup depends
	 * on the field still holding that text.
	 */
	@FindBy(how = How.ID, using = "wup-birthdate-input")
	@AndroidFindBy(id = "wup-birthdate-input")
	@iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeTextField[`value == \"JJ/MM/AAAA\"`]")
	public WebElement birthdate;

	/**
	 * Both native locators are unions over the labels 'ACCEPTER ET CONTINUER' and 'CONFIRMER', so
	 * this one field covers whichever of the two buttons is displayed.
	 */
	@FindBy(how = How.ID, using = "wup-continue")
	@AndroidFindBy(xpath = "//android.widget.Button[@text='ACCEPTER ET CONTINUER']|//android.widget.Button[@text='CONFIRMER']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='ACCEPTER ET CONTINUER']|//XCUIElementTypeButton[@name='CONFIRMER']")
	public WebElement suivant;

	@FindBy(how = How.ID, using = "wup-email-error-message")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez saisir votre adresse e-mail.']")
	public WebElement emailErrorMsg;

	/**
	 * The iOS union matches either the empty-password message or the criteria message, so one
	 * field serves both password validation errors.
	 */
	@FindBy(how = How.ID, using = "wup-password-error-message")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez saisir votre mot de passe.']|//XCUIElementTypeStaticText[@name='Merci de respecter les critères ci-dessus']")
	public WebElement passwordErrorMsg;

	/**
	 * All three locators match on the full message text rather than an id, so any change in
	 * wording stops every one of them from matching.
	 */
	@FindBy(how = How.XPATH, using = "//*[text()='Vous devez avoir plus de 18 ans pour vous inscrire.']")
	@AndroidFindBy(xpath = "//*[@text='Vous devez avoir plus de 18 ans pour vous inscrire.']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez avoir plus de 18 ans pour vous inscrire.']")
	public WebElement birthdateErrorMsg;

	/**
	 * Only the 'Monsieur' option is targeted; on iOS the locator matches the static text label,
	 * not a radio button element.
	 */
	@FindBy(how = How.ID, using = "wup-civility-mr-radio-button")
	@AndroidFindBy(xpath = "//android.widget.RadioButton[@resource-id='wup-civility-mr-radio-button']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Monsieur']")
	public WebElement civility;

	@FindBy(how = How.ID, using = "wup-birthName-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-birthName-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[4]/XCUIElementTypeTextField")
	public WebElement lastName;

	@FindBy(how = How.ID, using = "wup-firstname-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-firstname-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[6]/XCUIElementTypeTextField")
	public WebElement firstName;

	@FindBy(how = How.ID, using = "wup-birthCity-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-birthCity-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[10]")
	public WebElement birthCity;

	/**
	 * On the web this targets suggestion item-0, and on Android the first android.view.MenuItem
	 * found. On iOS it uses exactly the same path as birthCity, so both fields resolve to the same
	 * container.
	 */
	@FindBy(how = How.ID, using = "react-autowhatever-wup-birthCity-autosuggest-component--item-0")
	@AndroidFindBy(xpath = "//android.view.MenuItem")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[10]")
	public WebElement firstCity;

	@FindBy(how = How.ID, using = "wup-address-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-address-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[14]")
	public WebElement address;

	/**
	 * On iOS this shares the locator of address, container 14; on the web and Android it targets
	 * autosuggest item-0.
	 */
	@FindBy(how = How.ID, using = "react-autowhatever-wup-address-autosuggest-component--item-0")
	@AndroidFindBy(xpath = "//android.view.View[@resource-id='react-autowhatever-wup-address-autosuggest-component--item-0']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[14]")
	public WebElement firstAddress;

	/**
	 * The iOS path is identical to lastName's, so the element returned depends on which screen is
	 * showing when the field is used.
	 */
	@FindBy(how = How.ID, using = "wup-deposit-limit-input-input")
	@AndroidFindBy(id = "wup-deposit-limit-input-input")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[4]/XCUIElementTypeTextField")
	public WebElement depositLimit;

	/**
	 * Android-only quick-fill button whose resource id ends in 100; there is no web or iOS locator
	 * for it.
	 */
	@AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wup-deposit-limit-input-limit-fast-filler-100']")
	public WebElement depositLimit100;

	/**
	 * Android-only quick-fill button for the bet limit, resource id ending in 500.
	 */
	@AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wup-bet-limit-input-limit-fast-filler-500']")
	public WebElement betLimit500;
	
	@FindBy(how = How.ID, using = "wup-bet-limit-input-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-bet-limit-input-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='principal']/XCUIElementTypeOther[7]/XCUIElementTypeTextField")
	public WebElement betLimit;

	@FindBy(how = How.ID, using = "wup-save-limit")
	@AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wup-save-limit']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='ENREGISTRER MES LIMITES']")
	public WebElement saveLimit;

	/**
	 * The union matches either the close wrapper or the header home link, and the first match in
	 * document order is returned.
	 */
	@FindBy(how = How.XPATH, using = "//*[@id='wup-close-application-wrapper']|//*[@id='wup-header-home-link']")
	public WebElement closeApp;

	@FindBy(how = How.ID, using = "wup-leave-application-modal-secondary-button")
	public WebElement leaveModalApp;

	@FindBy(how = How.ID, using = "wsi-post-authentication-skip-optional-layers")
	public WebElement laterBtn;

	@FindBy(how = How.ID, using = "wup-init-payment-button")
	public WebElement creditAccount;

	@FindBy(how = How.ID, using = "wup-deposit-limit-input-error-message")
	public WebElement deposit_error_msg;

	@FindBy(how = How.ID, using = "wup-bet-limit-input-error-message")
	public WebElement bet_error_msg;

	@FindBy(how = How.ID, using = "wup-payment-input-error-message")
	public WebElement payment_error_msg;
	
	/**
	 * On iOS the modal is matched by its complete label text, so any edit to that sentence breaks
	 * the lookup.
	 */
	@FindBy(how = How.ID, using = "wup-email-exists-modal-content")
	@iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeStaticText[`label == \"L'e-mail saisi est indisponible ou invalide. Si vous avez déjà un compte FDJ, connectez-vous !\"`]")
	public WebElement emailExist;
	
	@FindBy(how = How.ID, using = "wup-email-exists-modal-secondary-button")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='MODIFIER MON E-MAIL']")
	public WebElement editEmail;

	@AndroidFindBy(id= "menu_close")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='Précédent']")
	public WebElement closeInscription;
	
	/**
	 * Declared as a List so that callers can test whether the modal is present by its size: a list
	 * lookup with no match yields an empty list instead of throwing.
	 */
	@FindBy(how = How.ID, using = "wup-email-exists-modal")
	public List<WebElement> popInEmail;
}
