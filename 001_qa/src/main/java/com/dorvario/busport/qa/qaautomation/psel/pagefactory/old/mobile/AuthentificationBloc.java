/*
 * Describes the login block used on several platforms: each field carries a web FindBy, an Android
 * locator and an iOS locator, or a subset of them, and the AppiumFieldDecorator uses the one
 * matching the driver's platform. Tests fill in email, password and birth date, press login, then
 * may dismiss follow-up prompts or read error messages. Lookups are lazy, so each field resolves
 * against whatever screen is current when it is used.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class AuthentificationBloc {

	/**
	 * Resolved as a list, so it yields every matching text field, and an empty list rather than an
	 * exception when none is present.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField[@type='XCUIElementTypeTextField']")
	public List<WebElement> liste;

	@FindBy(id = "wsi-authentication-modal-create-account-button")
	@AndroidFindBy(xpath = "//android.widget.Button[@text='CRÉER UN COMPTE']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='CRÉER UN COMPTE']")
	public WebElement creerCompte;

	@FindBy(id = "wsi-login-credentials-form-email-input-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wsi-login-credentials-form-email-input-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField")
	public WebElement email;

	@FindBy(id = "wsi-login-credentials-form-password-input-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wsi-login-credentials-form-password-input-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeSecureTextField")
	public WebElement password;
	
	@FindBy(id = "wsi-login-credentials-form-birthdate-input-input")
	@AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wsi-login-credentials-form-birthdate-input-input']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Parions Sport En Ligne, le site des paris sportifs de la fdj.fr\"]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[5]/XCUIElementTypeTextField")
	public WebElement naissance;

	@FindBy(id = "wsi-authenticate-button")
	@AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wsi-authenticate-button']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"SE CONNECTER\"]")
	public WebElement login;
	
	@AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wsi-post-authentication-skip-optional-layers']")
	@iOSXCUITFindBy(id="Annuler")
	public WebElement plusTardBouton; 
	
	/**
	 * Android path fixed from the root down to the first TextView; any change in layout shifts it.
	 */
	@AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.widget.LinearLayout/android.widget.TextView[1]")
	@iOSXCUITFindBy(id="Plus tard")
	public WebElement plusTardBoutonMonCompte; 

	@AndroidFindBy(xpath = "//*[contains(@text,'Vos identifiants sont incorrects')]")
	@iOSXCUITFindBy(id="N’oubliez pas que désormais, vous devez vous connecter avec l’email de votre compte client.")
	public WebElement divAuthentErreur;

	@AndroidFindBy(xpath = "//*[contains(@text,'Votre adresse e-mail n’est pas valide.')]")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Votre adresse e-mail n’est pas valide.']")
	public WebElement divEmailErreur;

	/**
	 * Only an Android id is given, unlike login, which covers all three platforms.
	 */
	@AndroidFindBy(id = "fdjAuthenticationSubmit")
	public WebElement seConnecter;

	@AndroidFindBy(id = "menu_title")
	@iOSXCUITFindBy(xpath = "TODO")
	public WebElement titreFenetreIdentifieVous;
	
	@AndroidFindBy(id = "menu_close")
	@iOSXCUITFindBy(xpath = "TODO")
	public WebElement btnFermerFenetreIdentifieVous;

	
	public AuthentificationBloc(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
}
