/*
 * Locators for a home page: the main and live event blocks, their titles, opponents and scores, a
 * banner carousel and a cookies link. Web event lists come both as a union of the important and
 * normal variants and as one list per variant. Because the variants are different tags, the
 * union's size equals the sum of the two separate lists at the same moment. For example, 2
 * bestLives and 3 normalLives give 5 lives.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class HomePage extends CommonPage {

	public HomePage(WebDriver driver) {
		super(driver);
	}

	@FindBy(xpath = "//a[@class='main-nav__link']")
	public WebElement menuSelectionne;

	/**
	 * The iOS selector keeps each cell named "main" that is first among its siblings by that name,
	 * not only the first one overall.
	 */
	@FindBy(xpath = "//wpsel-event-main-normal[@data-test='wpsel-event-main-normal']|//wpsel-event-main-important[@data-test='wpsel-event-main-important']")
	@AndroidFindBy(id = "importantEventMainContainer")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[@name=\"main\"][1]")
	public List<WebElement> betMainRank;

	/**
	 * On Android this shares its id with betMainRank, so it returns the event containers rather
	 * than title texts.
	 */
	@FindBy(xpath = "//p[@data-test='wpsel-event-title']")
	@AndroidFindBy(id = "importantEventMainContainer")
	public List<WebElement> labelPari;

	@AndroidFindBy(id = "tvFirstTeam")
	public List<WebElement> firstOpponent;

	@AndroidFindBy(id = "tvScoreCentralBox")
	public List<WebElement> minusVersus;

	@AndroidFindBy(id = "tvSecondTeam")
	public List<WebElement> secondOpponent;

	@FindBy(xpath = "//div[@class='wpsel-eventBloc']")
	public WebElement aNePasManquerBloc;

	@AndroidFindBy(id = "liveDetailContainer")
	public WebElement detailMatch;

	@AndroidFindBy(id = "item_home_header_text")
	@iOSXCUITFindBy(id = "A ne pas manquer")
	public WebElement aNePasManquerBand;

	@FindBy(xpath = "//wpsel-event-main-important[@data-test='wpsel-event-main-important']")
	public List<WebElement> bestMains;

	@FindBy(xpath = "//wpsel-event-main-normal[@data-test='wpsel-event-main-normal']")
	public List<WebElement> normalMains;

	@FindBy(xpath = "//wpsel-event-main[@data-test='wpsel-event-main']")
	public List<WebElement> mains;
	
	@FindBy(xpath = "//div[@class='wpsel-eventBloc js-eventBloc']")
	public WebElement directBloc;

	@FindBy(xpath = "//span[@class='wpsel-titleBlock']")
	public WebElement directBand;	

	/**
	 * Selects the switch inside the element named "En direct"; this field has an iOS selector
	 * only.
	 */
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"En direct\"]/XCUIElementTypeSwitch")
	public WebElement direct;

	@FindBy(xpath = "//a[@data-test='psel_footer_cookie_lnk']")
	public WebElement cookies;

	@FindBy(xpath = "//wpsel-event-live-important[@data-test='wpsel-event-live-important']|//wpsel-event-live-normal[@data-test='wpsel-event-live-normal']")
	public List<WebElement> lives;

	@FindBy(xpath = "//wpsel-event-live-important[@data-test='wpsel-event-live-important']")
	public List<WebElement> bestLives;

	@FindBy(xpath = "//wpsel-event-live-normal[@data-test='wpsel-event-live-normal']")
	public List<WebElement> normalLives;

	@FindBy(xpath = "//div[@class='wpsel-allLive']")
	public List<WebElement> voirTousLesParis;

	@FindBy(xpath = "//span[@class='wpsel-titleCounter']")
	public WebElement liveCounter;

	/**
	 * Same web selector as HeaderBloc.smartBanner, but declared as a list here, so a missing
	 * carousel gives an empty list instead of an error.
	 */
	@FindBy(xpath = "//div[@class='s-wrapper swiper swiper-container swiper-container-initialized swiper-container-horizontal']")
	@AndroidFindBy(id = "challengeImageView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[@name='bet_Bloc_news']")
	public List<WebElement> smartBanner;

	/**
	 * On Android this also resolves to betMainRank's container id, so the banner and the event
	 * lists find the same elements there.
	 */
	@FindBy(className = "header-banner-nav-tabItem")
	@AndroidFindBy(id = "importantEventMainContainer")
	public List<WebElement> smartbannerElement;

	@FindBy(className = "swiper-container")
	public WebElement smartbannerContent;

}
