/*
 * Holds locators for the live section on the web, Android and iOS: the menu entry, the event lists
 * and pictos, the filter, the streaming and tracker buttons, the multiplex controls, and the
 * insufficient-balance and no-event messages. Many fields are Lists, so callers can count matches
 * or find none without an exception. Several web fields match on data-test attributes, while many
 * iOS fields match on visible labels.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class LivePage extends CommonPage {

	public LivePage(WebDriver driver) {
		super(driver);
	}
	
	@FindBy(how=How.XPATH, using="//li[@data-test='psel_header_live_btn']")
	@AndroidFindBy(id="live")
	@iOSXCUITFindBy(id="Live")
	public WebElement liveMenu;
	
	@AndroidFindBy(id="liveHeaderTitle")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name='en direct']")
	public WebElement bandeauSport;
	
	/**
	 * On iOS this matches static texts named 'LIVE', while on the web and Android it matches
	 * streaming pictos.
	 */
	@FindBy(how=How.XPATH, using="//span[@data-test='wpsel-multiplex-pstv-picto']")
	@AndroidFindBy(id="liveStreamingImageView")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name='LIVE']")
	public List<WebElement> pstvLives;
	
	@FindBy(how=How.XPATH, using="//span[@data-test='wpsel-multiplex-live-picto']")
	public List<WebElement> pictoLives;
	
	/**
	 * The iOS locator is an absolute path through many nested containers from the application
	 * root, so any change in view nesting breaks it.
	 */
	@AndroidFindBy(id="sportIcon")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[1]")
	public WebElement pictoSportLeague;
	
	/**
	 * Each alternative compares the whole class attribute for equality, so a button with an extra
	 * or reordered class matches neither branch.
	 */
	@FindBy(how=How.XPATH, using="//button[@class='btn btn-play mutliplex-btn-play']|//button[@class='wpsel-marketType-button wpsel-marketType-button__blue']")
	public List<WebElement> launchLiveBtn;
	
	/**
	 * On iOS this is found by the accessibility id 'SOLDE INSUFFISANT'; on the web it is any modal
	 * title.
	 */
	@FindBy(how=How.CLASS_NAME, using="w-modal-title")
	@AndroidFindBy(id="errorDialogMessage")
	@iOSXCUITFindBy(accessibility= "SOLDE INSUFFISANT")
	public WebElement liveBloqueSolde;
	
	@FindBy(how=How.XPATH, using="//button[@class='miniFliter-btn js-miniFliter-btn']")
	@AndroidFindBy(id="liveFilterTextView")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[contains(@name,'Filtres')]")
	public WebElement filtreLive;
	
	@AndroidFindBy(id="streamingButtonBackground")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='PS TV']")
	public WebElement launchLiveApp;
	
	@AndroidFindBy(id="errorDialogRetryBtn")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='ME CONNECTER']")
	public WebElement connectionThroughLiveBtn;
	
	@FindBy(how=How.ID, using="wpsel-multiplex-scrollbars")
	public List<WebElement> navgationMultiplex;
	
	/**
	 * The iOS locator matches buttons named 'Pari Suspendu', the same label the pariSuspendu
	 * static texts carry.
	 */
	@FindBy(how=How.XPATH, using="//p[@data-test='wpsel-multiplex-event-title']")
	@AndroidFindBy(id="viewOpponentsAndScore")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name=\"Pari Suspendu\"]")
	public List<WebElement> eventLiveTitle;
	
	@FindBy(how=How.XPATH, using="//wpsel-event-live-multiplex[@data-test='wpsel-event-live-multiplex']")
	public WebElement eventsLive;
	
	/**
	 * Multiplex close, add and team-bullet lists, matched by data-test; each is empty when nothing
	 * matches.
	 */
	@FindBy(how=How.XPATH, using="//span[@data-test='wpsel-multiplex-close-event-button']")
	public List<WebElement>  closeLive;
	
	@FindBy(how=How.XPATH, using="//button[@data-test='wpsel-multiplex-add-event-button']")
	public List<WebElement>  addLive;
	
	@FindBy(how=How.XPATH, using="//span[@data-test='wpsel-multiplex-teams-bullet']")
	public List<WebElement>  trigramme;
	
	@FindBy(how=How.XPATH, using="//button[@data-test='wpsel-multiplex-livestreaming-button']")
	public WebElement  pstvBtn;
	
	@FindBy(how=How.XPATH, using="//button[@data-test='wpsel-multiplex-tracker-button']")
	public WebElement  suiviAnime;
	
	@FindBy(how=How.CLASS_NAME, using="header-banner-eventLive-leagueWording")
	public WebElement  competitionLive;
	
	@FindBy(how=How.XPATH, using="//span[@data-test='wpsel-multiplex-event-detail-title']")
	public List<WebElement>  nameEvenement;
	
	@FindBy(how=How.XPATH, using="//button[contains(text(),'Déposer')]")
	public WebElement deposerBtn;
	
	@FindBy(how=How.XPATH, using="//div[@class='multiplex-slider-slides']")
	public WebElement liveContainer;
	
	/**
	 * Matches only divs whose class is exactly 'multiplex-slider-slide', so a slide with an
	 * additional state class is excluded.
	 */
	@FindBy(how=How.XPATH, using="//div[@class='multiplex-slider-slide']")
	public List<WebElement> slides;
	
	@AndroidFindBy(id="liveNotMatchingMainLabel")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name='Aucun événement ne correspond à votre recherche']")
	public WebElement noEvenMsg;
	
	@AndroidFindBy(id="sportNumberLabel")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeCell/XCUIElementTypeStaticText[1]")
	public List<WebElement>  badgeLabel;
	
	/**
	 * On iOS only labels named 'Football' match, while Android returns every sport label.
	 */
	@AndroidFindBy(id="sportLabel")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name='Football']")
	public List<WebElement>  sportLabel;
	
	@AndroidFindBy(id="leagueName")
	public List<WebElement>  leagueName;
	
	/**
	 * On iOS only buttons named 'ODD1' are matched.
	 */
	@AndroidFindBy(id="outcomeAnimated")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='ODD1']")
	public List<WebElement>  outcomes;
	
	@AndroidFindBy(id="liveSuspendedLabel")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name='Pari Suspendu']")
	public List<WebElement>  pariSuspendu;
}
