/*
 * Holds native-only locators (Android ids and iOS XPaths) for the bet-sharing layer, including its
 * processing images, share button, stake and odds labels, logo, bet summary and close control.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class LayerPartageBloc extends CommonPage {

	public LayerPartageBloc(WebDriver driver) {
		super(driver);
	}

	@AndroidFindBy(id = "iv_bet_share_background")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeImage[@name='ic_background_processing']")
	public WebElement backgroundProcessing;
	
	/**
	 * iOS-only: the processing title image has no Android locator.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeImage[@name='ic_title_processing']")
	public WebElement enCours;
	
	@AndroidFindBy(id = "betShareButton")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='PARTAGER']")
	public WebElement btnPartage;

	@AndroidFindBy(id = "betShareStake")
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name='MISE']")
	public WebElement btnMise;

	@AndroidFindBy(id = "betSharePrice")
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name='COTE']")
	public WebElement btnCote;

	@AndroidFindBy(id = "betShareHeader")
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeImage[@name='ic_brand_logo_white']")
	public WebElement logoPSEL;


	/**
	 * On iOS the XPath matches only text containing 'PARI SIMPLE', so other bet types are not
	 * found by it.
	 */
	@AndroidFindBy(id = "betShareTypeAndDate")
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[contains(@name,'PARI SIMPLE')]")
	public WebElement listPari;

	/**
	 * Android-only close control; there is no iOS locator.
	 */
	@AndroidFindBy(id = "betShareClose")
	public WebElement fermetureLayer;

}
