/*
 * Declares the main navigation buttons, each with its own per-platform locators. The driver is
 * passed on to CommonPage.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class NavigationBloc extends CommonPage {	
	
	public NavigationBloc(WebDriver driver){
		super(driver);
	}
	
	/**
	 * Navigation
	 */
	
	@AndroidFindBy(xpath="//android.widget.TextView[@text='Accueil']")
	@iOSXCUITFindBy(id = "Accueil")
	public WebElement accueilButton;
	
	/**
	 * The Android locators match the visible TextView label, so they depend on the app's display
	 * language and exact wording.
	 */
	@AndroidFindBy(xpath="//android.widget.TextView[@text='Calendrier']")
	@iOSXCUITFindBy(id = "Calendrier")
	@FindBy(xpath = "//li[@data-test='psel_header_calendar_btn']/a")
	public WebElement calendrierButton;
	
	@AndroidFindBy(xpath="//android.widget.TextView[@text='Sports']")
	@iOSXCUITFindBy(id = "Sports")
	@FindBy(xpath = "//li[@data-test='psel-header_sports_btn']")
	public WebElement sportsButton;
	
	/**
	 * The web locator targets the psel-navigation element itself, not an inner link as
	 * calendrierButton does.
	 */
	@AndroidFindBy(xpath="//android.widget.TextView[@text='Promos']")
	@iOSXCUITFindBy(id = "Promos")
	@FindBy(xpath = "//psel-navigation[@data-test='psel-header_promos_btn']")
	public WebElement promosButton;
	
	@AndroidFindBy(xpath="//android.widget.TextView[@text='Poker']")
	@iOSXCUITFindBy(id = "Poker")
	@FindBy(xpath = "//psel-navigation[@data-test='psel-header_poker_btn']")
	public WebElement pokersButton;
	
	/**
	 * No Android locator here. The web XPath is the same live-count span as
	 * MenuBloc.nbLiveEnCours, so both fields resolve to one element.
	 */
	@iOSXCUITFindBy(id = "Live")
	@FindBy(xpath = "//span[@data-test='psel_header_live_cnt']")
	public WebElement liveButton;

}
