/*
 * Gives the poker section's locators, mostly for the Android and iOS apps: lobby, promotion
 * banner, buy-in rows with price and prize texts, help and error dialogs. Fields with only @FindBy
 * cover the browser page, such as the play button, table image and app-store links, and have no
 * mobile locator.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class PokerPage extends CommonPage {

  @FindBy(xpath = "//li[@data-test='psel_header_poker_btn']")
  @AndroidFindBy(id = "poker")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Poker']")
  public WebElement ongletPoker;

  @AndroidFindBy(id = "pokerLobbyBuyInList")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeImage[@name='poker-background']")
  public WebElement pagePoker;

  @AndroidFindBy(id = "iv_background")
  @iOSXCUITFindBy(accessibility = "poker-promotionview-background")
  public WebElement freeroll;

  @AndroidFindBy(id = "tv_poker_ticket_count")
  public WebElement nbTicketPoker;

  @AndroidFindBy(id = "pokerTwisterLogo")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeImage[@name='poker-header-twister-title']")
  public WebElement nomProduit;

  @AndroidFindBy(id = "aboutButton")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='EN SAVOIR +']")
  public WebElement btnSavoirPlus;

  @AndroidFindBy(id = "errorDialogMessage")
  public WebElement messageIncitation;

  /**
   * The iOS XPath wraps the name in escaped double quotes because the text itself contains an
   * apostrophe, which a single-quoted literal cannot hold.
   */
  @AndroidFindBy(id = "errorDialogRetryBtn")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"J'AI COMPRIS\"]")
  public WebElement btnCompris;

  @AndroidFindBy(id = "webViewToolbar")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='VOUS DÉBUTEZ AU POKER ?']")
  public WebElement modalSavoirPlus;

  /**
   * The play-button, price and prize lists are queried separately, so pairing them by index only
   * lines up when each buy-in row shows all three.
   */
  @AndroidFindBy(id = "pokerPlayCtaButton")
  public List<WebElement> btnjouerBuyIn;

  /**
   * Android returns whole buy-in containers while iOS returns the JOUER buttons, so the same index
   * gives a row on one platform and a button on the other.
   */
  @AndroidFindBy(id = "poker_buyin_item_container")
  @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='JOUER']")
  public List<WebElement> buyIns;

  @AndroidFindBy(id = "pokerBuyInPriceText")
  public List<WebElement> misePoker;

  @AndroidFindBy(id = "pokerPricePoolText")
  public List<WebElement> gainsPoker;

  @FindBy(className = "psel-poker__title")
  public List<WebElement> jouerPoker;

  @FindBy(xpath = "//button[@data-test='psel_poker_play_lnk']")
  public WebElement jouerPokerNavigateur;

  @FindBy(className = "psel-poker__table__img")
  public WebElement pokerImg;

  @FindBy(xpath = "//a[@data-test='psel_poker_app_store_lnk']")
  public WebElement boutonAppStore;

  @AndroidFindBy(id = "pokerWaitingResumeGameCtaButton")
  public WebElement partieEnCours;

  @FindBy(xpath = "//a[@data-test='psel_poker_google_play_lnk']")
  public WebElement boutonAppGooglePlay;

  /**
   * Matches on a data-id holding the link's French label, so renaming that label breaks the
   * lookup.
   */
  @FindBy(xpath = "//a[@data-id='Règlement poker en ligne']")
  public WebElement reglementPokerLien;

  public PokerPage(WebDriver driver) {

    super(driver);
  }
}
