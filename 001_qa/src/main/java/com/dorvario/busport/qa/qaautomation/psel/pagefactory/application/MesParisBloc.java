/*
 * Declares the elements of the bet-history area: tabs for open, settled and cash-out bets, rows
 * and totals of settled bets, empty-state messages and the popup after a bet is validated. Many
 * fields carry web, Android and iOS locators side by side. In Selenium's page factory a single
 * WebElement proxy searches again on each use and throws when nothing matches, while a List field
 * just comes back empty.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class MesParisBloc extends CommonPage {
	public MesParisBloc(WebDriver driver){
		super(driver);
	}
	
	/**
	 * Section mes paris en cours
	 */
	@FindBy(xpath = "//li[@data-test='wcart-history-settled-bet-tab']")
	@AndroidFindBy(id = "completed_bets_tab")
	@iOSXCUITFindBy(accessibility = "Terminés")
	public WebElement finishedBet;

	/**
	 * On iOS the tabs are matched by exact displayed text, case included, whereas finishedBet uses
	 * an accessibility id.
	 */
	@FindBy(xpath = "//li[@data-test='wcart-history-opened-bet-tab']")
	@AndroidFindBy(id = "running_tab")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='En Cours']")
	public WebElement inProgressBet;
	
	@FindBy(xpath = "//li[@data-test='wcart-history-cash-out-tab']")
	@AndroidFindBy(id = "cashout_tab")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Cash Out']")
	public WebElement cashOutBet;
	
	/**
	 * Section mes paris terminés
	 */
	@FindBy(xpath = "//span[@data-test='wcart-history-bet-type']")
	@AndroidFindBy(id = "historicHeaderArrow")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='ChevronUp']")
	public List<WebElement> buttonDetailCombines;
	
	/**
	 * No web locator here. XPath contains() is case and accent sensitive, so the iOS text must
	 * hold the uppercase word with its accented É.
	 */
	@AndroidFindBy(id = "historicHeaderTitle")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'COMBINÉ')]")
	public WebElement detailCombinesPari;
	
	/**
	 * The parentheses make [1] take the first match in document order across the whole page.
	 * Without them, every span that is the first such child of its parent would match.
	 */
	@FindBy(xpath="(//span[@data-test='wcart-history-total-price'])[1]")
	@AndroidFindBy(id = "historicTotalOddValue")
	public WebElement cotePariHistorique;
	
	@FindBy(xpath="(//span[@data-test='wcart-history-total-stake'])[1]")
	@AndroidFindBy(id = "historicBetValue")
	public WebElement misePariHistorique;
	
	@FindBy(xpath="(//span[@data-test='wcart-history-total-potential-bet'])[1]")
	@AndroidFindBy(id = "historicPotentialGainsValue")
	public WebElement gainPariHistorique;
	
	/**
	 * This is the list form of the Android locator above, with no web or iOS locator. An empty
	 * history yields an empty list rather than an exception.
	 */
	@AndroidFindBy(id = "historicPotentialGainsValue")
	public List <WebElement> gainsPariHistorique;
	
	/**
	 * This shares its web and Android locators with the next field; only the iOS id differs. That
	 * id is the full message text, so any wording change in the app breaks the lookup.
	 */
	@FindBy(xpath = "//wcart-empty-history/div/div/p[1]")
	@AndroidFindBy(id = "emptyMessage")
	@iOSXCUITFindBy(id = "Vous n'avez aucun pari en cours.")
	public WebElement emptyBetMsg;
	
	@FindBy(xpath = "//wcart-empty-history/div/div/p[1]")
	@AndroidFindBy(id = "emptyMessage")
	@iOSXCUITFindBy(id = "Vous n'avez aucun pari terminé.")
	public WebElement emptyBetMsgFinish;
	
	@FindBy(xpath = "//div[@id='recently-table_wrapper']/p")
	public WebElement historicMessage;
	
	/**
	 * On iOS the '|' union returns both COMBINÉ and SIMPLE headers in document order. On the web
	 * it matches the same blocks as pariDetail.
	 */
	@FindBy(xpath = "//div[@data-test='wcart-history-transaction-block']")
	@AndroidFindBy(xpath = "//android.view.ViewGroup[@resource-id='fr.fdj.enligne.recette:id/historicHeader']")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'COMBINÉ')]|//XCUIElementTypeStaticText[contains(@name,'SIMPLE')]")
	public List <WebElement> parisTermines;
	
	@FindBy(xpath = "//div[@data-test='wcart-history-transaction-block']")
	public List <WebElement> pariDetail;
	
	/**
	 * Same web XPath as buttonDetailCombines, but without mobile locators.
	 */
	@FindBy(xpath = "//span[@data-test='wcart-history-bet-type']")
	public List <WebElement> betType;
	
	@FindBy(xpath = "//span[@data-test='wcart-history-total-potential-bet']")
	public List <WebElement> potentialBet;
	
	@AndroidFindBy(id = "historicShareLabel")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Partager']")
	public WebElement btnPartager;
	
	/**
	 * Section Boucle validation pari
	 */
	@FindBy(xpath = "//p[@data-test='wcart-modal-title']")
	public WebElement pariValidePopUp;
	
	/**
	 * Found by class name across the whole page, so any element with that class counts, not only
	 * those inside the popup.
	 */
	@FindBy(className = "wcart-selection-label")
	public List <WebElement> combiBoostMessagePariValidePopup;
	
	/**
	 * If several elements carry this class, findElement uses the first one in document order.
	 */
	@FindBy(className = "w-modal-legalMention")
	public WebElement freebetMessagePariValidePopUp;
}
