/*
 * Locators for a page header: balance, account and login buttons, logo, player name and bets
 * entry. Some selectors are shared: on iOS loginBtn and authentificationPic point to the same
 * button. On web, logged repeats the second branch of authentificationPic's union, so those fields
 * can find the same element.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class HeaderBloc extends CommonPage {

	public HeaderBloc(WebDriver driver) {
		super(driver);
	}

	@FindBy(xpath = "//span[@class='psel-header__logged-data']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[contains(@name,\"€\")]")
	@AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/purse']")
	public WebElement solde;

	@FindBy(xpath = "//div[@class='s-wrapper swiper swiper-container swiper-container-initialized swiper-container-horizontal']")
	public WebElement smartBanner;

	/**
	 * Either branch of the union satisfies the lookup; if both are present, the one earlier in the
	 * document is used.
	 */
	@FindBy(xpath = "//span[@pselautotestid='header_compte_pict']|//button[@class='psel-header__button psel-header__button--user ng-star-inserted']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='compte']")
	@AndroidFindBy(id = "ivHeaderLogo")
	public WebElement authentificationPic;

	// *******************LOGO
	// PARIONSSPORTSENLIGNE*************************//
	@FindBy(xpath = "//psel-logo-home[@data-test='psel_header_logo']")
	public WebElement logoPSEL;
	
	
	@FindBy(xpath = "//span[@class='psel-header__logged-id']")
	public WebElement joueurName;
	
	// *******************Mes Paris*************************//

	
	@FindBy(xpath = "//button[@class='my-bets']")
	public WebElement myBetsMobile;

	@FindBy(xpath = "//li[@class='wcart-headerContainer wcart-tabsMenu-history u-hide-landscape-down']")
	@iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeButton[`label == \"Mes paris\"`]")
	@AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/historic']")
	public WebElement myBet;

	@FindBy(xpath = "//button[@data-test='psel_header_auth_btn']")
	@AndroidFindBy(id = "headerLogin")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='compte']")
	public WebElement loginBtn;

	@FindBy(xpath = "//button[@class='psel-header__button psel-header__button--user ng-star-inserted']")
	public WebElement logged;
	
	@FindBy(tagName = "psel-header")
	public WebElement header;
}
