/*
 * Declares the screen elements shared across pages, each with one locator per platform: FindBy for
 * the web, AndroidFindBy and iOSXCUITFindBy for the native apps. The constructor hands this object
 * to PageFactory with an AppiumFieldDecorator, which resolves the fields declared here and in
 * subclasses against the given driver. Elements are looked up when a field is used, not at
 * construction.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

/**
 * Base of the blocs and pages: the AppiumFieldDecorator fills the fields of the subclass, and the
 * elements shared by several screens (basket, pop-ups, keyboard, back button) are declared here.
 */
public class CommonPage {

	/**
	 * Decoration runs inside this super call, before a subclass's field initializers, so a
	 * subclass field given an initializer would overwrite its decorated proxy.
	 */
	public CommonPage(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}

	/**
	 * Using a single-element field throws NoSuchElementException when nothing on the current
	 * screen matches its locator.
	 */
	@FindBy(xpath = "//button[@data-test='psel_header_cart_btn']")
	@AndroidFindBy(id = "fabBasket")
	@iOSXCUITFindBy(accessibility = "panier")
	public WebElement mobileBasket;

	@FindBy(id = "wcart-container")
	@AndroidFindBy(id = "basketContainer")
	@iOSXCUITFindBy(accessibility = "panier_container")
	public WebElement basketBloc;

	/**
	 * List fields resolve to every match and give an empty list, not an exception, when none are
	 * present.
	 */
	@FindBy(xpath = "//div[@data-test='wcart-selection']")
	@AndroidFindBy(id = "basketItemContainer")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[contains(@name,'panier_selection')]")
	public List<WebElement> listeDeParis;

	@FindBy(xpath = "//div[@data-test='wcart-history-bet']")
	@AndroidFindBy(id = "historicItemContainer")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[contains(@name,'historic_bet')]")
	public List<WebElement> betList;

	/**
	 * This field and the next three declare only Android and iOS locators, with no web one.
	 */
	@AndroidFindBy(id = "closeKeyboard")
	@iOSXCUITFindBy(accessibility = "Terminé")
	public WebElement closeKeyboardButton;

	@FindBy(className = "swiper-close")
	@AndroidFindBy(id = "gainLayerClose")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='close']")
	public WebElement gainClose;

	@AndroidFindBy(id = "biometricRefuseButton")
	@iOSXCUITFindBy(accessibility = "Non merci")
	public WebElement noSecuriteConnexion;

	@FindBy(xpath = "//button[@data-test='psel_modal_close_btn']")
	@AndroidFindBy(id = "menu_close")
	@iOSXCUITFindBy(accessibility = "close")
	public WebElement fermeturePopUp;

	/**
	 * On Android this matches Chrome's address bar by its resource id, so it only resolves while
	 * Chrome is on screen.
	 */
	@AndroidFindBy(id = "com.android.chrome:id/url_bar")
	@iOSXCUITFindBy(accessibility = "URL")
	public WebElement urlMobile;

	@AndroidFindBy(xpath = "//android.widget.ImageButton[@content-desc='Revenir en arrière']")
	@iOSXCUITFindBy(accessibility = "back")
	public WebElement precedentMenu;

	@FindBy(xpath = "//button[@data-test='wcart-modal-ok-btn']")
	@AndroidFindBy(id = "button1")
	@iOSXCUITFindBy(accessibility = "OK")
	public WebElement btnOk;

	@FindBy(xpath = "//div[@class='w-modal']//h2")
	@AndroidFindBy(id = "modalTitle")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar/XCUIElementTypeStaticText")
	public WebElement menuTitleModale;

	/**
	 * Holds every live marker on the current screen, so its size gives the number of live items
	 * shown.
	 */
	@FindBy(xpath = "//span[@data-test='wpsel-multiplex-live-picto']")
	@AndroidFindBy(id = "liveIconImageView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='LIVE']")
	public List<WebElement> liveBet;
}
