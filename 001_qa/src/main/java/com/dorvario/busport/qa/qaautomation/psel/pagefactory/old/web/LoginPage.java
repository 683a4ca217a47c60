/*
 * Holds locators for the login modal and the logged-in header: the button that opens
 * authentication, the credential and birth-date inputs, the submit and logout controls, the
 * balance fields and the form's error messages. After a submit, the error and balance elements let
 * a caller check the outcome.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class LoginPage {

	WebDriver driver;
	
	@FindBy(xpath = "//button[@data-test='psel_header_auth_btn']")
	public WebElement pictoLogin;
	
	@FindBy(id = "wsi-authentication-modal-modal")
	public WebElement popInAuthent;
	
	@FindBy(id = "wsi-login-credentials-form-email-input-input")
	public WebElement email;
	
	@FindBy(id = "wsi-login-credentials-form-password-input-input")
	public WebElement password;
	
	@FindBy(id ="wsi-login-credentials-form-birthdate-input-input")
	public WebElement naissance;
	
	@FindBy(id ="wsi-authenticate-button")
	public WebElement btnLogin;
	
	@FindBy(id = "wsi-connected-layer-summary-disconnect-button")
	public WebElement btnLogOut;
	
	@FindBy(id ="header-logged-sum")
	public WebElement solde;
	
	@FindBy(xpath ="//span[@class='header-logged-data']")
	public WebElement soldeProd;
	
	/**
	 * This alert is separate from the per-field messages below, which hold the email and password
	 * errors.
	 */
	@FindBy(id ="wsi-login-credentials-inoperable-alert-content")
	public WebElement divAuthentErreur;
	
	@FindBy(id = "wsi-connected-layer-summary-account-links-game-history-text")
	public WebElement historiqueJeux;
	
	@FindBy(xpath="//div[@ng-click='logout()']")
	public WebElement logout;
	
	/**
	 * The title is compared in full, accented text included, so any change in its wording stops
	 * the match.
	 */
	@FindBy(xpath = "//button[@title=\"fermeture de la fenêtre de connexion\"]")
	public WebElement boutonFermerAuthentification;
	
	@FindBy(id ="wac-login-credentials-form-email-error-message-error-message")
	public WebElement divEmailErreur;
	
	@FindBy(id = "wsi-login-credentials-form-password-error-message-error-message")
	public WebElement divPasswordErreur;
	
	public void verifyLogin() throws Exception{
	}
	public LoginPage(WebDriver driver) {
		PageFactory.initElements(driver, this);
		this.driver=driver;
	}
	
}
