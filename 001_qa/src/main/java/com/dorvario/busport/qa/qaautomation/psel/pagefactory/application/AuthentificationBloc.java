/*
 * Maps the login modal for the web (@FindBy) and for iOS (@iOSXCUITFindBy). It covers the email,
 * password and birthdate inputs, the submit button, the field and global error messages, the
 * memorize-email label, the password reveal icon, the skip-for-later button and the logout button.
 * Many iOS locators are absolute XPaths that start from the web view container named by its page
 * title and then follow fixed sibling positions. Any change in that nesting shifts them onto
 * another element. Element setup starts from the CommonPage constructor called with the driver.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class AuthentificationBloc extends CommonPage {

    @FindBy(id = "wsi-login-credentials-form-email-input-input")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='Parions Sport En Ligne, le site des paris sportifs de la fdj.fr']/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[2]/XCUIElementTypeTextField")
    public WebElement email;

    @FindBy(id = "wsi-login-credentials-form-password-input-input")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Parions Sport En Ligne, le site des paris sportifs de la fdj.fr\"]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[4]/XCUIElementTypeSecureTextField")
    public WebElement password;

    @FindBy(id = "wsi-login-credentials-form-birthdate-input-input")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='Parions Sport En Ligne, le site des paris sportifs de la fdj.fr']/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[5]/XCUIElementTypeTextField|//XCUIElementTypeOther[@name='Parions Sport En Ligne, le site des paris sportifs de la fdj.fr']/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[6]/XCUIElementTypeTextField")
    public WebElement naissance;

    /**
     * The web union matches either the form's authenticate button or the main button of the
     * email-exists modal, so one field serves both screens.
     */
    @FindBy(xpath = "//button[@id='wsi-authenticate-button']|//button[@id='wup-email-exists-modal-main-button']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='SE CONNECTER']")
    public WebElement btnLogin;

    /**
     * On iOS either French message matches: the one for an empty email or the one for an invalid
     * email.
     */
    @FindBy(id = "wsi-login-credentials-form-email-error-message-error-message")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez saisir votre adresse e-mail.']|//XCUIElementTypeStaticText[@name='Votre adresse e-mail n’est pas valide.']")
    public WebElement divEmailErreur;

    /**
     * This has the same web id as divIncorrectIdentifiant, so on the web both proxies resolve to
     * one element. Only their iOS texts tell the wrong-credentials message apart from the 24-hour
     * block message.
     */
    @FindBy(id = "wsi-login-credentials-inoperable-alert-content")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vos identifiants sont incorrects. Il vous reste']|//XCUIElementTypeStaticText[@name='Votre compte FDJ est bloqué pour une durée de 24h, suite à un nombre trop élevé de saisies erronées.']")
    public WebElement blockedAccount;

    @FindBy(id = "wsi-login-credentials-form-password-error-message-error-message")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez saisir votre mot de passe.']")
    public WebElement divPasswordErreur;

    @FindBy(id = "wsi-post-authentication-skip-optional-layers")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='PLUS TARD']")
    public WebElement plusTardAdresse;

    @FindBy(id = "wsi-login-credentials-inoperable-alert-content")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vos identifiants sont incorrects.']")
    public WebElement divIncorrectIdentifiant;

    @FindBy(id = "wsi-authentication-modal-modal")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='Connexion']")
    public WebElement authentificationPopUp;

    @FindBy(id = "wsi-login-credentials-form-memorize-email-checkbox-label")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Mémoriser mon email']")
    public WebElement remindMe;

    /**
     * The two branches accept the disconnect button whether it is identified by data-testid or by
     * id.
     */
    @FindBy(xpath = "//button[@data-testid='wsi-connected-layer-summary-disconnect-button']|//button[@id='wsi-connected-layer-summary-disconnect-button']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Se déconnecter']")
    public WebElement logOut;

    /**
     * The iOS path is the same as the password field's up to the [4] container, but it then takes
     * that container's second Other child instead of the secure text field.
     */
    @FindBy(id = "wsi-login-credentials-form-password-input-opened-eye-icon")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Parions Sport En Ligne, le site des paris sportifs de la fdj.fr\"]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther[4]/XCUIElementTypeOther[2]")
    public WebElement passwordViewBtn;

    /**
     * There is no iOS locator here. The id is the one blockedAccount uses without the -content
     * suffix.
     */
    @FindBy(id = "wsi-login-credentials-inoperable-alert")
    public WebElement multiErrorsModalLogin;

    public AuthentificationBloc(WebDriver driver) {
        super(driver);
    }
}
