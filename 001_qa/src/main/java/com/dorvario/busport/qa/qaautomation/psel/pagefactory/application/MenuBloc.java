/*
 * Declares the web header's live counter plus the native tab bar and its badge. @FindBy targets
 * the web page, while @AndroidFindBy and @iOSXCUITFindBy target the Android and iOS apps.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class MenuBloc extends CommonPage {
	public MenuBloc(WebDriver driver){
		super(driver);
	}
	
	/**
	 * Menu Sport
	 */
	
	@FindBy(xpath = "//span[@data-test='psel_header_live_cnt']")
	public WebElement nbLiveEnCours;
	
	@AndroidFindBy(id="fabBasket")
	@iOSXCUITFindBy(id="Tab Bar")
	@FindBy(xpath = "//psel-navigation[@class='psel-header__nav']")
	public WebElement navigationTabBar;
	
	/**
	 * The iOS XPath must match the tab bar name character for character, including its typographic
	 * apostrophe, which is not the ASCII quote.
	 */
	@AndroidFindBy(id="cart_badge")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeTabBar[@name='Barre d’onglets']/XCUIElementTypeOther")
	public WebElement pastilleLive;
}
