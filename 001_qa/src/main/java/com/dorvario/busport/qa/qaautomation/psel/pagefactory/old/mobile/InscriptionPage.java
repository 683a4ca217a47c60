/*
 * Maps a two-step sign-up form onto element fields for Android and iOS native sessions, plus plain
 * Selenium ids for a few step-one fields. The constructor passes the driver to PageFactory with an
 * AppiumFieldDecorator. The decorator turns each WebElement and List field into a proxy that runs
 * the locator for the session's platform only when a test uses the field, so nothing is searched
 * at construction. Step-one fields cover email, password, confirmation and birth date, and
 * step-two fields cover identity, address, bank details, limits and captcha. Error-message fields
 * follow, and tests act on the public fields directly.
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

/**
 * Each field is a lazy handle, so a test must bring up the matching screen before touching it, or
 * the lookup fails. On iOS the email field just below uses a bare XCUIElementTypeTextField query,
 * which resolves to the first text field in the tree, so it relies on email being the topmost
 * input.
 */
public class InscriptionPage {

    /*étape 1*/
    @FindBy(id = "wup-email-input")
    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-email-input']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField")
    public WebElement email;

    @FindBy(id = "wup-password-input")
    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-password-input']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeSecureTextField")
    public WebElement motDePasse;

    /**
     * Android finds it by resource id, while iOS matches the value attribute, which holds what the
     * field displays, so the lookup depends on the field's content at that moment; dateNaissance
     * below works the same way.
     */
    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='passwordCheck']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeSecureTextField[@value=\"Confirmez votre mot de passe\"]")
    public WebElement confirmationPasse;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='wup-birthdate-input']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeTextField[@value=\"Date de naissance*\"]")
    public WebElement dateNaissance;

    /**
     * Found by resource id on Android and by label on iOS; confirmer, continuer and done below
     * each carry a locator for only one platform.
     */
    @AndroidFindBy(xpath = "//android.widget.Button[@resource-id='wup-continue']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='ACCEPTER ET CONTINUER']")
    public WebElement suivant;

    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='CONFIRMER']")
    public WebElement confirmer;


    @AndroidFindBy(xpath = "//android.widget.Button[@text='Continuer']")
    public WebElement continuer;

    @iOSXCUITFindBy(id = "Done")
    public WebElement done;
    /*étape 2*/
    @AndroidFindBy(xpath = "//android.view.View[@text='Mme']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mme\"]")
    public WebElement civilite;

    /**
     * The iOS locators of nom, prenom and villeDeNaissance index children of one container as
     * XCUIElementTypeOther[2], [4] and [6], so adding or removing a field above them points each
     * locator at a neighbour.
     */
    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='lastName']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations personnelles\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[2]/XCUIElementTypeTextField")
    public WebElement nom;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='firstName']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations personnelles\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[4]/XCUIElementTypeTextField")
    public WebElement prenom;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='birthCity']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations personnelles\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[6]/XCUIElementTypeTextField")
    public WebElement villeDeNaissance;

    /**
     * On Android this matches one exact suggestion text, so it resolves only when the typed city
     * yields that entry; on iOS it takes the first suggestion under the birth-city block.
     */
    @AndroidFindBy(xpath = "//android.view.View[@text='PAARS (02)']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations personnelles\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[6]/XCUIElementTypeOther[2]/XCUIElementTypeOther/XCUIElementTypeOther[1]")
    public WebElement villeDeNaissanceProposee;


    /**
     * The Android path is absolute from the hierarchy root through the web view, so any change in
     * nesting breaks it. codePostal and adresse differ only near the end: View[1]/View[1]/EditText
     * here versus View[2]/View[1]/EditText, the first and second rows of the same list.
     */
    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.webkit.WebView/android.webkit.WebView/android.view.View/android.view.View[2]/android.view.View[2]/android.view.View/android.view.View/android.view.View/android.widget.ListView/android.view.View/android.view.View/android.view.View[1]/android.view.View[1]/android.widget.EditText")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes coordonnées personnelles\"]/XCUIElementTypeOther[3]/XCUIElementTypeOther/XCUIElementTypeOther[1]/XCUIElementTypeTextField")
    public WebElement codePostal;

    /**
     * The suggestion rows differ the same way, ending View/View[1] here and View[2]/View[1] for
     * adressePropose. On iOS the four are children 1 to 4 of one container, with each suggestion
     * right after its input.
     */
    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.webkit.WebView/android.webkit.WebView/android.view.View/android.view.View/android.view.View/android.view.View/android.view.View/android.view.View/android.widget.ListView/android.view.View/android.view.View/android.view.View/android.view.View[1]")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes coordonnées personnelles\"]/XCUIElementTypeOther[3]/XCUIElementTypeOther/XCUIElementTypeOther[2]")
    public WebElement codePostalPropose;

    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.webkit.WebView/android.webkit.WebView/android.view.View/android.view.View[2]/android.view.View[2]/android.view.View/android.view.View/android.view.View/android.widget.ListView/android.view.View/android.view.View/android.view.View[2]/android.view.View[1]/android.widget.EditText")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes coordonnées personnelles\"]/XCUIElementTypeOther[3]/XCUIElementTypeOther/XCUIElementTypeOther[3]/XCUIElementTypeTextField")
    public WebElement adresse;

    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.view.ViewGroup/android.webkit.WebView/android.webkit.WebView/android.view.View/android.view.View/android.view.View/android.view.View/android.view.View/android.view.View/android.widget.ListView/android.view.View/android.view.View/android.view.View[2]/android.view.View[1]")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes coordonnées personnelles\"]/XCUIElementTypeOther[3]/XCUIElementTypeOther/XCUIElementTypeOther[4]")
    public WebElement adressePropose;

    /**
     * This warning and conserverAdresse are both found by their visible text, so rewording either
     * one in the app breaks the lookup.
     */
    @AndroidFindBy(xpath = "//android.view.View[@text=\"Ce numéro de rue n'existe pas.\"]")
    @iOSXCUITFindBy(id = "Ce numéro de rue n'existe pas.")
    public WebElement adresseInexistante;

    @AndroidFindBy(xpath = "//android.widget.Button[@text=\"Conserver l'adresse saisie\"]")
    @iOSXCUITFindBy(id = "Conserver l'adresse saisie")
    public WebElement conserverAdresse;

    /**
     * On iOS, iban, limiteVersement and limiteMise are children 1, 2 and 3 of the financial
     * block's fourth container, so their on-screen order is built into the locators.
     */
    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='iban']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations financières\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[1]/XCUIElementTypeTextField")
    public WebElement iban;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='depositLimit']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations financières\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[2]/XCUIElementTypeTextField")
    public WebElement limiteVersement;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='betLimit']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations financières\"]/XCUIElementTypeOther[4]/XCUIElementTypeOther[3]/XCUIElementTypeTextField")
    public WebElement limiteMise;

    /**
     * Android looks for a CheckBox, while iOS looks for a Switch under the seventh child of the
     * financial block.
     */
    @AndroidFindBy(xpath = "//android.widget.CheckBox[@resource-id='eighteen']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations financières\"]/XCUIElementTypeOther[7]/XCUIElementTypeSwitch")
    public WebElement certifieMajeur;

    @AndroidFindBy(xpath = "//android.widget.EditText[@resource-id='captcha']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"Mes informations financières\"]/XCUIElementTypeOther[9]/XCUIElementTypeTextField")
    public WebElement captcha;

    /**
     * finaliserInscription and validerInscription are separate buttons found by label, so each
     * resolves only on a screen showing that exact label.
     */
    @AndroidFindBy(xpath = "//android.widget.Button[@text='Finaliser mon inscription']")
    @iOSXCUITFindBy(id = "Finaliser mon inscription")
    public WebElement finaliserInscription;

    @AndroidFindBy(xpath = "//android.widget.Button[@text='Valider mon inscription']")
    @iOSXCUITFindBy(id = "Valider mon inscription")
    public WebElement validerInscription;

    /**
     * msgErreurGlobal2 further down differs only by "champ" against "champs incorrects", so a test
     * must use the field whose text the form actually shows.
     */
    @AndroidFindBy(xpath = "//android.view.View[@text='Merci de corriger les champs incorrects']")
    @iOSXCUITFindBy(id = "Merci de corriger les champs incorrects")
    public WebElement msgErreurGlobal;

    /*etape 1*/
    @FindBy(id = "wup-email-error-message")
    @AndroidFindBy(xpath = "//android.view.View[@resource-id='wup-email-error-message']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Votre adresse e-mail n’est pas valide.']")
    public WebElement emailError;

    /**
     * Error fields are proxies too: when a message is absent, using the field throws rather than
     * returning null, so absence checks must expect that failure.
     */
    @FindBy(id = "wup-password-error-message")
    @AndroidFindBy(xpath = "//android.view.View[@resource-id='wup-password-error-message']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Doit comporter au moins 8 caractères dont 2 chiffres.']")
    public WebElement passwordError;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir votre date de naissance.']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Vous devez avoir plus de 18 ans pour vous inscrire.']")
    public WebElement birthDayError;

    /**
     * Like the error fields after it, this is matched by its full message text on both platforms,
     * which ties each check word for word to the app's wording.
     */
    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez être âgé de 18 ans ou plus pour vous inscrire.']")
    @iOSXCUITFindBy(id = "Vous devez être âgé de 18 ans ou plus pour vous inscrire.")
    public WebElement birthDayMineurError;

    @AndroidFindBy(xpath = "//android.view.View[@text='La confirmation de mot de passe ne correspond pas à votre mot de passe.']")
    @iOSXCUITFindBy(id = "La confirmation de mot de passe ne correspond pas à votre mot de passe.")
    public WebElement confirmationPassError;

    @AndroidFindBy(xpath = "//android.view.View[@text='Merci de corriger le champ incorrect']")
    @iOSXCUITFindBy(id = "Merci de corriger le champ incorrect")
    public WebElement msgErreurGlobal2;

    /*étape2*/
    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir votre civilité']")
    @iOSXCUITFindBy(id = "Vous devez saisir votre civilité")
    public WebElement civiliteErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir votre nom']")
    @iOSXCUITFindBy(id = "Vous devez saisir votre nom")
    public WebElement nomErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir votre prénom']")
    @iOSXCUITFindBy(id = "Vous devez saisir votre prénom")
    public WebElement prenomErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Veuillez saisir votre ville de naissance.']")
    @iOSXCUITFindBy(id = "Veuillez saisir votre ville de naissance.")
    public WebElement villeNaissanceErreur;

    /**
     * Android only. birthCountry1 below is the first CheckedTextView of a ListView outside the web
     * view, so it resolves only once that list is on screen.
     */
    @AndroidFindBy(xpath = "//android.widget.Spinner[@resource-id='birthCountry']")
    public WebElement birthCountry;

    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.FrameLayout/android.widget.ListView/android.widget.CheckedTextView[1]")
    public WebElement birthCountry1;

    /**
     * Several fields can show this message at once, but as a single element it returns only the
     * first match.
     */
    @AndroidFindBy(xpath = "//android.view.View[@text='Ce champ est requis.']")
    @iOSXCUITFindBy(id = "Ce champ est requis.")
    public WebElement champRequis;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir votre IBAN (34 caractères maximum, sans espace, ni tiret).']")
    @iOSXCUITFindBy(id = "Vous devez saisir votre IBAN (34 caractères maximum, sans espace, ni tiret).")
    public WebElement ibanErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez sélectionner le montant maximum des versements que vous vous autorisez à effectuer par période de 7 jours.']")
    @iOSXCUITFindBy(id = "Vous devez sélectionner le montant maximum des versements que vous vous autorisez à effectuer par période de 7 jours.")
    public WebElement limiteVersementErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez sélectionner le montant maximum que vous vous autorisez à miser par période de 7 jours.']")
    @iOSXCUITFindBy(id = "Vous devez sélectionner le montant maximum que vous vous autorisez à miser par période de 7 jours.")
    public WebElement limiteMiseErreur;

    @AndroidFindBy(xpath = "//android.view.View[@text='Vous devez saisir le code de sécurité.']")
    @iOSXCUITFindBy(id = "Vous devez saisir le code de sécurité.")
    public WebElement captchaErreur;

    @AndroidFindBy(xpath = "//android.widget.Button[@resource-id='footer_tc_privacy_button']")
    public WebElement validerPrivacy;


    /**
     * iOS only. doneKeyBoard finds the Done button by XPath type and name, whereas done above uses
     * the accessibility id.
     */
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeLink[@name=\"Annuler\"]")
    public WebElement annulerInscription;

    @iOSXCUITFindBy(xpath = ("//XCUIElementTypeButton[@name='Done']"))
    public WebElement doneKeyBoard;

    /**
     * Re-queried on each use; it returns an empty list when no text field is shown, where a
     * single-element field would throw.
     */
    @iOSXCUITFindBy(xpath = ("//XCUIElementTypeTextField[@type='XCUIElementTypeTextField']"))
    public List<WebElement> textFieldList;


    /**
     * The driver's platform decides which annotation each proxy uses, so this page object can be
     * built before its screen appears.
     */
    public InscriptionPage(final WebDriver driver){
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }

}
