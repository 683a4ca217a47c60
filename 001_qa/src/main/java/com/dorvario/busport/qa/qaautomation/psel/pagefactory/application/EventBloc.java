/*
 * Locators for event listings and the event detail screen: event entries, detail header and body,
 * widget tabs, team lineup tabs, market types and pictograms. Repeated items are List fields,
 * which return an empty list when nothing matches. Single WebElement fields throw
 * NoSuchElementException when used while absent, so such a field cannot by itself report that an
 * optional picto is missing.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

/**
 * Blocs d'événement : liste des événements, détail d'un pari, widgets et équipes.
 */
public class EventBloc extends CommonPage {

	public EventBloc(WebDriver driver) {
		super(driver);
	}

	@FindBy(xpath = "//div[@class='wpsel-eventBloc']//div[@data-test='wpsel-event']")
	@AndroidFindBy(id = "importantEventMainContainer")
	public List<WebElement> events;

	@FindBy(xpath = "//h1[@data-test='wpsel-event-detail-title']")
	@AndroidFindBy(id = "eventDetailTitle")
	public WebElement pariDetailHeader;

	@FindBy(xpath = "//div[@data-test='wpsel-event-detail']")
	@AndroidFindBy(id = "eventDetailContainer")
	public WebElement pariDetail;

	@FindBy(xpath = "//li[@data-test='wpsel-event-widget-tab']")
	@AndroidFindBy(id = "widgetTabLabel")
	public List<WebElement> widgetLabel;

	@FindBy(xpath = "//li[@data-test='wpsel-event-team-compos']")
	@AndroidFindBy(id = "teamComposLabel")
	public WebElement composLabelEquipe;

	@FindBy(xpath = "//li[@data-test='wpsel-event-team-home']")
	@AndroidFindBy(id = "teamHomeLabel")
	public WebElement domicileLabelEquipe;

	@FindBy(xpath = "//li[@data-test='wpsel-event-team-away']")
	@AndroidFindBy(id = "teamAwayLabel")
	public WebElement exterieurLabelEquipe;

	@FindBy(xpath = "//div[@data-test='wpsel-market-type']")
	@AndroidFindBy(id = "marketTypeLabel")
	public List<WebElement> availablesBets;

	@FindBy(xpath = "//span[@data-test='wpsel-combi-boost-picto']")
	@AndroidFindBy(id = "combiBoostImageView")
	public WebElement combiBoostLogo;

	@FindBy(xpath = "//span[@data-test='wpsel-cashout-picto']")
	@AndroidFindBy(id = "cashoutImageView")
	public WebElement cashOutLogo;

	/**
	 * The tab strip as a whole; the tabs themselves come from widgetLabel above, in document
	 * order.
	 */
	@FindBy(xpath = "//ul[@data-test='wpsel-event-widget-tabs']")
	@AndroidFindBy(id = "widgetTabLayout")
	public WebElement ongletWigetBandeau;

	@FindBy(xpath = "//div[@data-test='wpsel-event-opponents']")
	@AndroidFindBy(id = "eventOpponents")
	public WebElement opposants;

	@FindBy(xpath = "//span[@data-test='wpsel-nba-picto']")
	@AndroidFindBy(id = "nbaImageView")
	public List<WebElement> pictosNBA;

	@FindBy(xpath = "//button[@data-test='wpsel-event-favorite']")
	@AndroidFindBy(id = "favoriteImageView")
	public WebElement miseFavori;

	/**
	 * One title per matching node, in document order; nothing in this class ties its indexes to
	 * those of events.
	 */
	@FindBy(xpath = "//span[@data-test='wpsel-event-competition']")
	@AndroidFindBy(id = "competitionTitle")
	public List<WebElement> eventCompetitionTitle;
}
