/*
 * Maps controls of the player account area to locators: profile, withdrawal, limits, bet history,
 * password change, phone numbers and preference switches. Each field pairs a web XPath keyed on a
 * data-test attribute with an Android resource id for the same control. Which of the two is used
 * depends on the decorator that initialises the page and on the driver. Fields are lookup proxies
 * that search again on each use, so the object can exist before its screen is shown.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

/**
 * Page du compte joueur : profil, limites, historique, coordonnées et préférences.
 */
public class ComptePage extends CommonPage {

	/**
	 * Only hands the driver to CommonPage; element searches happen when a field's methods are
	 * called, not during construction.
	 */
	public ComptePage(WebDriver driver) {
		super(driver);
	}

	/**
	 * Points at the modal container div, so it tells whether the profile modal is shown rather
	 * than offering an action of its own.
	 */
	@FindBy(xpath = "//div[@data-test='account-profile-modal']")
	@AndroidFindBy(id = "accountProfile")
	public WebElement profilModal;

	@FindBy(xpath = "//button[@data-test='account-withdraw-btn']")
	@AndroidFindBy(id = "accountWithdraw")
	public WebElement withdrawBtn;

	/**
	 * The web locator targets the withdrawal page container, while on Android the same page is
	 * recognised by its toolbar id.
	 */
	@FindBy(xpath = "//div[@data-test='account-withdraw-page']")
	@AndroidFindBy(id = "withdrawToolbar")
	public WebElement retraitPage;

	@FindBy(xpath = "//button[@data-test='account-menu-mobile']")
	@AndroidFindBy(id = "accountMenu")
	public WebElement menuCompteMobile;

	@FindBy(xpath = "//a[@data-test='account-limits-lnk']")
	@AndroidFindBy(id = "accountLimits")
	public WebElement limitInfo;

	@FindBy(xpath = "//div[@data-test='account-limits-page']")
	@AndroidFindBy(id = "limitsToolbar")
	public WebElement limitContentPage;

	@FindBy(xpath = "//a[@data-test='account-history-lnk']")
	@AndroidFindBy(id = "accountHistory")
	public WebElement historicBtn;

	@FindBy(xpath = "//a[@data-test='account-history-archive']")
	@AndroidFindBy(id = "historyArchive")
	public WebElement archive;

	@FindBy(xpath = "//table[@data-test='account-history-table']")
	@AndroidFindBy(id = "historyList")
	public WebElement tabHistorique;

	@FindBy(xpath = "//div[@data-test='account-history-bet-info']")
	@AndroidFindBy(id = "historyBetInfo")
	public WebElement infoBet;

	@FindBy(xpath = "//a[@data-test='account-fdj-lnk']")
	@AndroidFindBy(id = "accountFdj")
	public WebElement fdjAccountBtn;

	@FindBy(xpath = "//li[@data-test='account-profile-tab']")
	@AndroidFindBy(id = "profileTab")
	public WebElement pageProfil;

	@FindBy(xpath = "//button[@data-test='account-deposit-limit-edit']")
	@AndroidFindBy(id = "depositLimitEdit")
	public WebElement editLimiteVersement;

	/**
	 * The class maps one limit input for both the deposit and the stake limit edit buttons. As a
	 * single WebElement it binds to the first match in document order, so if several are rendered
	 * only the first is reached.
	 */
	@FindBy(xpath = "//input[@data-test='account-limit-input']")
	@AndroidFindBy(id = "limitInput")
	public WebElement limite;

	@FindBy(xpath = "//div[@data-test='account-limit-confirmation']")
	@AndroidFindBy(id = "limitConfirmation")
	public WebElement confirmationLimite;

	@FindBy(xpath = "//span[@data-test='account-total-stake']")
	@AndroidFindBy(id = "totalStake")
	public WebElement totalStake;

	@FindBy(xpath = "//button[@data-test='account-credit-btn']")
	@AndroidFindBy(id = "accountCredit")
	public WebElement credit;

	/**
	 * As a single element, using it when no error is rendered throws NoSuchElementException
	 * instead of reporting absence; only the List fields can be checked for emptiness.
	 */
	@FindBy(xpath = "//div[@data-test='account-credit-error']")
	@AndroidFindBy(id = "creditError")
	public WebElement creditErrorMsg;

	@FindBy(xpath = "//input[@data-test='account-current-password']")
	@AndroidFindBy(id = "currentPassword")
	public WebElement currentPassword;

	@FindBy(xpath = "//input[@data-test='account-new-password']")
	@AndroidFindBy(id = "newPassword")
	public WebElement newPassword;

	@FindBy(xpath = "//input[@data-test='account-confirm-password']")
	@AndroidFindBy(id = "confirmPassword")
	public WebElement confirmPassword;

	/**
	 * Matches every input whose type is password anywhere in the document, in document order, so
	 * it can include the current, new and confirm fields above if they are password inputs; on
	 * Android it collects every view with this id.
	 */
	@FindBy(xpath = "//input[@type='password']")
	@AndroidFindBy(id = "passwordInput")
	public List<WebElement> newPasswords;

	@FindBy(xpath = "//button[@data-test='account-password-edit']")
	@AndroidFindBy(id = "passwordEdit")
	public WebElement passwordEdit;

	@FindBy(xpath = "//a[@data-test='account-security-lnk']")
	@AndroidFindBy(id = "accountSecurity")
	public WebElement connexionSecurite;

	@FindBy(xpath = "//div[@data-test='account-password-confirmation']")
	@AndroidFindBy(id = "passwordConfirmation")
	public WebElement passwordConfirmation;

	@FindBy(xpath = "//button[@data-test='account-close-btn']")
	@AndroidFindBy(id = "accountClose")
	public WebElement fermetureCompte;

	/**
	 * Matched only by its data-test value; if more than one edit form renders this button, the
	 * first in document order is the one used.
	 */
	@FindBy(xpath = "//button[@data-test='account-save-btn']")
	@AndroidFindBy(id = "accountSave")
	public WebElement saveEditing;

	@FindBy(xpath = "//button[@data-test='account-mobile-phone-edit']")
	@AndroidFindBy(id = "mobilePhoneEdit")
	public WebElement editMobilePhoneNum;

	@FindBy(xpath = "//input[@data-test='account-mobile-phone']")
	@AndroidFindBy(id = "mobilePhone")
	public WebElement mobilePhoneNum;

	@FindBy(xpath = "//button[@data-test='account-fixe-phone-edit']")
	@AndroidFindBy(id = "fixePhoneEdit")
	public WebElement editFixePhoneNum;

	@FindBy(xpath = "//input[@data-test='account-fixe-phone']")
	@AndroidFindBy(id = "fixePhone")
	public WebElement fixePhoneNum;

	@FindBy(xpath = "//div[@data-test='account-phone-confirmation']")
	@AndroidFindBy(id = "phoneConfirmation")
	public WebElement confirmationTelephone;

	@FindBy(xpath = "//button[@data-test='account-stake-limit-edit']")
	@AndroidFindBy(id = "stakeLimitEdit")
	public WebElement editLimiteMise;

	@FindBy(xpath = "//input[@data-test='account-pref-news']")
	@AndroidFindBy(id = "prefNews")
	public WebElement modificationActu;

	@FindBy(xpath = "//input[@data-test='account-pref-gain-alert']")
	@AndroidFindBy(id = "prefGainAlert")
	public WebElement modificationAlerteGain;

	@FindBy(xpath = "//input[@data-test='account-pref-practice']")
	@AndroidFindBy(id = "prefPractice")
	public WebElement modificationPratique;

	@FindBy(xpath = "//input[@data-test='account-pref-offers']")
	@AndroidFindBy(id = "prefOffers")
	public WebElement modificationOffreService;

	@FindBy(xpath = "//a[@data-test='account-preferences-lnk']")
	@AndroidFindBy(id = "accountPreferences")
	public WebElement preferences;

	@FindBy(xpath = "//button[@data-test='account-pref-save-btn']")
	@AndroidFindBy(id = "prefSave")
	public WebElement sauvegardeBloc;

	/**
	 * Kept as a List so a test can assert the message is absent: an empty list comes back when
	 * nothing matches, and each access searches again.
	 */
	@FindBy(xpath = "//div[@data-test='account-pref-saved-message']")
	@AndroidFindBy(id = "prefSavedMessage")
	public List<WebElement> messageSauvegardeBloc;
}
