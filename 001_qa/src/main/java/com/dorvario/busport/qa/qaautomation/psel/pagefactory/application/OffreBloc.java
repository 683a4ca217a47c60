/*
 * Declares locators for the betting offer pages: the calendar shortcut and content, the live
 * switch, live and upcoming event lists split into normal and highlighted cards, day headers,
 * sport icons and quick filters. Most lists are web-only; Android has a few ids, and only rankLnk
 * and competitionEvent have iOS locators. Several XPaths use '|' unions to gather differently
 * tagged elements into one list in document order.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidBy;
import io.appium.java_client.pagefactory.AndroidFindAll;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class OffreBloc extends CommonPage {
	public OffreBloc(WebDriver driver) {
		super(driver);
	}

	/**
	 * Section ECHEANCIER
	 */
	@FindBy(xpath = "//a[@data-test='wpsel-league-shorcut-button']")
	@AndroidFindBy(id = "calendarSwitchMatchCompetitionLabel")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='switch_compet']")
	public WebElement rankLnk;
	
	/**
	 * On iOS the locator is a full message text, so there the field resolves to that message
	 * element rather than to a list container.
	 */
	@FindBy(xpath = "//wpsel-calendar-rank/div")
	@AndroidFindBy(id = "fragment_competition_recyclerview")
	@iOSXCUITFindBy(accessibility = "Aucun pari n'est disponible ce jour. Veuillez choisir une autre date ou sélectionnez un autre sport.")
	public WebElement competitionEvent;

	@FindBy(xpath = "//label[@data-test='wpsel-show-live-switch']")
	public WebElement hideLive;
	
	@FindBy(xpath = "//span [@class='switchToggle-text']")
	public WebElement toogleSwitchLabel;

	/**
	 * Section LIVE : en cours du jour
	 */
	@FindBy(xpath="//span[@class='wpsel-titleBlock']")
	public WebElement labelLive;
	
	@FindBy(xpath="//span[@class='wpsel-titleCounter']")
	public WebElement counterLive;
	
	/**
	 * The union collects the psel-event-live tag and both live card variants in document order. An
	 * AndroidFindAll holding one AndroidBy acts like that single id lookup.
	 */
	@FindBy(xpath = "//psel-event-live | //wpsel-event-live-normal[@data-test='wpsel-event-live-normal'] | //wpsel-event-live-important[@data-test='wpsel-event-live-important']")
	@AndroidFindAll( { @AndroidBy(id = "importantEventMainContainer") })
	public List<WebElement> liveEvents;
	
	@FindBy(xpath = "//wpsel-event-live-important[@data-test='wpsel-event-live-important']")
	@AndroidFindAll( { @AndroidBy(id = "importantEventMainContainer") })
	public List<WebElement> liveBests;
	
	/**
	 * All three live lists share the same Android id, so on Android liveBests and normalLives
	 * return the same elements as liveEvents.
	 */
	@FindBy(xpath = "//wpsel-event-live-normal[@data-test='wpsel-event-live-normal']")
	@AndroidFindAll( { @AndroidBy(id = "importantEventMainContainer") })
	public List<WebElement> normalLives;
	
	/**
	 * Section Calendrier: Evenements des prochains jours
	 */
	
	@FindBy(xpath= "//wpsel-event-main-rank-normal[@data-test='wpsel-event-main-rank-normal']")
	@AndroidFindBy(id = "leagueName")
	public List<WebElement> competionMatches;
	
	@FindBy(xpath = "//psel-event-main | //wpsel-event-main[@data-test='wpsel-event-main']")
	public List<WebElement> mainEvents;
	
	@FindBy(xpath = "//wpsel-event-main-normal[@data-test='wpsel-event-main-normal']")
	public List<WebElement> normalMainEvents;
	
	@FindBy(xpath ="//wpsel-event-main-important[@data-test='wpsel-event-main-important']")
	public List<WebElement> bests;
	
	@FindBy(xpath = "//h2[@class='wpsel-titleRubric is-open has-icon']")
	public List <WebElement> days;
	
	@FindBy(xpath ="//span[@class='icon icon-football icon-sport']")
	public List <WebElement> soccerBetList;
	
	/**
	 * The class order differs from the soccer locator, and each string must equal the markup's
	 * class attribute exactly.
	 */
	@FindBy(xpath ="//span[@class='icon icon-sport icon-tennis']")
	public List <WebElement> tennisBetList;
	
	/**
	 * Section  Quick Filter
	 */
	@FindBy(xpath = "//div[@class='header-sport-page-button']")
	public List<WebElement> quickFilters;
	
	/**
	 * Returns every filter button together with each is-checked icon in document order. For
	 * example, 5 buttons and 1 checked icon give 6 elements.
	 */
	@FindBy(xpath = "//div[@class='header-sport-page-button']|//i[@class='is-checked']")
	public List<WebElement> selectedQuickFilters;
}
