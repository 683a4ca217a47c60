/*
 * Holds locators for a quick-access navigation block and the pages reached from it: breadcrumb
 * levels, event and sport headers, event lists and the sports menu. The class has no behaviour of
 * its own, and test code reads the public fields directly. Each field's locator comes from its
 * annotations. With Appium's field decorator, the Android or iOS annotation applies on that
 * platform and @FindBy serves the web.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITBy;
import io.appium.java_client.pagefactory.iOSXCUITFindAll;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class QuickAccessBloc extends CommonPage {

	public QuickAccessBloc(WebDriver driver) {
		super(driver);
	}
	@FindBy(xpath = "//div[@class='psel-quicknav__header']")
	@AndroidFindBy(id = "recyclerView")
	public WebElement quickAccessBloc;
	
	/**
	 * The XPath union lets one field cover several layouts. A single WebElement takes the first
	 * match in document order, so if the first quick-nav item and a competition detail link are
	 * both present, whichever comes earlier in the page is used.
	 */
	@FindBy(xpath = "//a[@data-test='psel_quick_nav_item_0']|//span[@data-test='psel_quick_nav_detail_competition_lbl']|//a[@data-test='psel_quick_nav_detail_competition']")
	public WebElement quickAccessFirstElement;
	
	@FindBy(xpath = "//span[@data-test='psel_quick_nav_pict_0']|//span[@data-test='psel_quick_nav_detail_competition_pict']")
	public WebElement quickAccessFirstElementPicto;
	
	@FindBy(xpath = "//*[@class='psel-details__header__match__label']|//*[@class='psel-details__header__match-label__first-opponent']")
	public WebElement eventPage;
	
	/**
	 * Same locator as eventPage. The single field fails when a method is called on it and nothing
	 * matches, while this list is just empty, so absence can be checked with size() without
	 * catching an exception.
	 */
	@FindBy(xpath = "//*[@class='psel-details__header__match__label']|//*[@class='psel-details__header__match-label__first-opponent']")
	public List<WebElement> eventPageList;

	@FindBy(xpath = "//li[@data-test='psel_breadcrumb_event']")
	public WebElement eventBreadCrumb;

	@FindBy(xpath = "//li[@data-test='psel_breadcrumb_competition']")
	public WebElement leagueBreadCrumb;

	@FindBy(xpath = "//li[@data-test='psel_breadcrumb_category']")
	public WebElement competitionBreadCrumb;

	@FindBy(xpath = "//li[@data-test='psel_breadcrumb_sport']")
	public WebElement sportBreadCrumb;

	@FindBy(xpath = "//li[@data-test='psel_breadcrumb_home']")
	public WebElement homeBreadCrumb;

	@FindBy(xpath = "//wpsel-event-main-normal[@data-test='wpsel-event-main-normal']")
	public List<WebElement> eventMainNormal;

	/**
	 * The union gathers both rank variants, important and normal, into one list in document order,
	 * so a test indexing it cannot tell the two kinds apart by position alone.
	 */
	@FindBy(xpath = "//wpsel-event-main-rank-important[@data-test='wpsel-event-main-rank-important']|//wpsel-event-main-rank-normal[@data-test='wpsel-event-main-rank-normal']")
	public List<WebElement> eventMainRank;
	
	@FindBy(className = "psel-details__header__competition")
	public WebElement leagueInfo;
	
	/**
	 * Same class name as leagueInfo, kept as a list so the header's presence can be tested by
	 * size.
	 */
	@FindBy(className = "psel-details__header__competition")
	public List<WebElement> leagueInfoList;
	
	/**
	 * On the web this resolves to a page title, an event competition line or an opponent name,
	 * whichever comes first. On Android it shares the id used by sportPageList.
	 */
	@FindBy(xpath = "//h1[@class='psel-title-page'] | //p[@class='psel-event-info__competition']| //p[@class='psel-opponent__name']")
	@AndroidFindBy(id="sportNameLabel")
	public WebElement sportPage;
	
	/**
	 * Narrower on the web than sportPage, since only the competition paragraph is matched. A page
	 * showing just a title or an opponent name gives an empty list here while sportPage still
	 * resolves.
	 */
	@FindBy(xpath = "//p[@class='psel-event-info__competition']")
	@AndroidFindBy(id="sportNameLabel")
	public List<WebElement> sportPageList;
	
	
	@FindBy(xpath = "//li[@data-test='psel_header_sports_btn']")
	public WebElement sportRubric;
	
	@FindBy(xpath = "//div[@class='psel-header-menu']")
	public WebElement sportMenu;
	
	@FindBy(xpath = "//span[@data-test='psel_sports_menu_top_lbl_0']")
	public WebElement firstSport;
	
	@FindBy(xpath = "//nav[@class='psel-breadcrumb psel-webapp-wrapper']")
	public WebElement breadcrumb;
	
	@FindBy(xpath = "//psel-quick-access-main-link")
	public List<WebElement> quickAccessElements;
	
	@FindBy(xpath = "//a[@data-test='psel_quick_nav_detail_event']|//a[@data-test='psel_quick_nav_detail_competition']")
	public List<WebElement> quickAccessEvents;
	
	@FindBy(xpath = "//div[@data-test='psel_quick_nav_title']")
	public WebElement quickAccessLabel;
	
	@AndroidFindBy(id = "iconImageView")
	@iOSXCUITFindAll({
		@iOSXCUITBy(accessibility = "Football"),
		@iOSXCUITBy(accessibility = "Tennis"),
		@iOSXCUITBy(accessibility = "Basketball"),
		@iOSXCUITBy(accessibility = "Rugby à XIII"),
		@iOSXCUITBy(accessibility = "Cotes Boostées")
		})
	public List<WebElement> iconSportQuickAccess;
	
	/**
	 * The iOS list mixes accessibility ids with two text XPaths. The first XPath's [1] index keeps
	 * only the first of several identical labels, so a label shown twice adds one element here,
	 * not two.
	 */
	@AndroidFindBy(id = "name")
	@iOSXCUITFindAll({
		@iOSXCUITBy(accessibility = "Promos"),
		@iOSXCUITBy(accessibility = "Cotes Boostées"),
		@iOSXCUITBy(accessibility = "Football"),
		@iOSXCUITBy(accessibility = "Rugby"),
		@iOSXCUITBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Ligue 1 Uber Eats\"])[1]"),
		@iOSXCUITBy(xpath ="//XCUIElementTypeStaticText[@name=\"Rennes vs Lyon\"]"),
		@iOSXCUITBy(accessibility = "Tennis"),
		@iOSXCUITBy(accessibility = "Basketball"),
		@iOSXCUITBy(accessibility = "Rugby à XIII") 
		})
	public List<WebElement> nomQuickAccess;
	
	@FindBy(className = "psel-quicknav__link--category")
	public List<WebElement> quickNavItems;

	/**
	 * iOS-only set of quick-access entries, with no web or Android locator. It overlaps
	 * nomQuickAccess but omits some of its labels.
	 */
	@iOSXCUITFindAll({
		@iOSXCUITBy(accessibility = "Football"),
		@iOSXCUITBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Ligue 1 Uber Eats\"])[1]"),
		@iOSXCUITBy(xpath ="//XCUIElementTypeStaticText[@name=\"Rennes vs Lyon\"]"),
		@iOSXCUITBy(accessibility = "Tennis"),
		@iOSXCUITBy(accessibility = "Basketball"),
		@iOSXCUITBy(accessibility = "Rugby à XIII"),
		@iOSXCUITBy(accessibility = "Cotes Boostées")
	})public List<WebElement> quickAccessBlocIOS;
	
	
	
}
