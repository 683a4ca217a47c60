/*
 * Locators for a filter panel: its open, reset, validate and close controls, the sport and league
 * lists, and a live switch. Each field can carry separate web, Android and iOS selectors, so tests
 * use one field name on any platform. The constructor only hands the driver to CommonPage.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class FiltreBloc extends CommonPage {

	public FiltreBloc(WebDriver driver) {
		super(driver);
	}

	// *******************Filtre***************//

	@FindBy(xpath = "//button[@class='btn btnFilter']")
	@AndroidFindBy(id = "header_calendar_filter_textview")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Filtres']")
	public WebElement filterBtn;

	/**
	 * Same web selector as allSportFilter, so on web both fields find the same popup element.
	 */
	@FindBy(xpath = "//div[@class='wpsel-popup_content']")
	@AndroidFindBy(id = "container")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name='Filtres'])[2]")
	public WebElement filtre;

	@AndroidFindBy(id = "resetButton")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='RÉINITIALISER']")
	public WebElement resetFilter;

	@FindBy(xpath = "//*[@class='wpsel-sport-filters_footer_button wpsel-sport-filters_footer_button--validate']")
	@AndroidFindBy(id = "validButton")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='VALIDER']")
	public WebElement validationFilter;

	@FindBy(xpath = "//*[@class='wpsel-sport-filters_footer_button']")
	public WebElement reinitialiserBtn;

	@FindBy(xpath = "//div[@class='wpsel-popup_content']")
	public WebElement allSportFilter;

	/**
	 * The pipe is an XPath union, so sport labels and category labels come back together in
	 * document order. An index into this list does not say which kind of label it is.
	 */
	@FindBy(xpath = "//div[@data-test='wpsel-filter-sport-label']|//div[@data-test='wpsel-filter-category-label']")
	@AndroidFindBy(id = "filterTextView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> listSportChampionnatFilter;

	@FindBy(id = "wpsel-filter-item-22891-all")
	@AndroidFindBy(xpath = "//android.widget.TextView[contains(@text,'Toutes les compétitions')]")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Toutes les compétitions ']")
	public WebElement allCompetition;

	@AndroidFindBy(id = "checkbox")
	public WebElement selectAll;

	/**
	 * On iOS this uses the same cell selector as listSportChampionnatFilter, so both lists return
	 * the same cells there.
	 */
	@AndroidFindBy(id = "leagueTextView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> listLeague;

	@AndroidFindBy(id = "filterLiveSwitch")
	@iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"0\"`]")
	public WebElement activationLiveFilter;

	@AndroidFindBy(id = "closeButton")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='close']")
	public WebElement fermetureFiltre;
	
}
