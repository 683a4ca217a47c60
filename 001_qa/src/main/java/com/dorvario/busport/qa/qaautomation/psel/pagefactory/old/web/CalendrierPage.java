/*
 * Holds Selenium locators for a calendar page, plus a few helpers that count or print what those
 * locators find. PageFactory turns each annotated WebElement or List field into a proxy that
 * searches the live page each time it is used. A single-element field throws when nothing matches
 * at that moment, while a list field just comes back empty. The counting methods read these
 * proxies directly: compteurEventLive parses a counter's text, while compteurEvent and
 * compteurEventFoot return list sizes.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class CalendrierPage {
	WebDriver driver;
	
	@FindBy(css=".wpsel-titleRubric")
	public List<WebElement> baniereDateMatch;
	
	@FindBy(xpath ="//p[@class='wpsel-desc']" )
	public List<WebElement> compteurEvent;
	
	@FindBy(xpath="//span[@class='icon icon-sport icon-football']")
	public List<WebElement> logoFootball;
	
	@FindBy(xpath="//span[@class='icon icon-sport icon-tennis']")
	public List<WebElement> logoTennis;
	
	@FindBy(xpath="//button[@class='btn btnFilter']")
	public WebElement filtres;
	
	@FindBy(xpath="//li[@class='miniFilter-dateItem']")
	public List<WebElement> dates;
	
	@FindBy(xpath="//ul[@class='filterListComponent']")
	public WebElement listeFiltre;
	
	@FindBy(css=".wpsel-sport-filters_footer_button--validate")
	public WebElement valider;
	
	@FindBy(xpath="//button[@class='icon cookies-ban-icon-close']")
	public WebElement boutonCookies;
	
	/**
	 * text()= compares the whole text node, so the leading space is part of the match; if either
	 * side drops it, the lookup fails.
	 */
	@FindBy(xpath="//*[text()=' France']")
	public WebElement competitionFrance;
	
	
	/**
	 * This field shares its id with footballMatch, so both fields resolve to the same element;
	 * this one is package-private.
	 */
	@FindBy (id = "section-header-calendar")
	WebElement toutLesSports;
	
	/**
	 * The XPath union returns the Football and Tennis items together, in document order, from
	 * inside wpsel-filter-items elements.
	 */
	@FindBy(xpath="//wpsel-filter-items//*[text()=' Football'] | //wpsel-filter-items//*[text()=' Tennis']")
	public List<WebElement> itemSportFiltre;
	
	@FindBy(xpath="//label[contains(text(),'Tout sélectionner')]")
	public List<WebElement> toutSelectionner;
	
	@FindBy(xpath="//label[@for='France_FOOT']")
	public WebElement compet;
	
	@FindBy(xpath="//*[text()=' Ligue 1 Uber Eats ']")
	public WebElement competLigue;
	
	@FindBy(css=".wpsel-sport-filters_list_title")
	public WebElement filtre1;
	
	@FindBy(xpath="//label[@for='TENN']")
	public WebElement tennis;
	
	@FindBy(id="Tennis")
	public WebElement tennisLive;
	
	@FindBy(id = "section-header-calendar")
	public WebElement footballMatch;
	
	@FindBy(css="a.wpsel-bloc.wpsel-bloc__main[href*='ligue-1-uber-eats']")
	public List<WebElement> matchCompetitionUberEat;
	
	@FindBy(css=".wpsel-bloc__main")
	public List<WebElement> market;
	
	@FindBy(xpath = "//span[@class='icon icon-sport icon-formule1 icon__direct']")
	public WebElement pictoFormule1;
	
	/**
	 * As a single element, this resolves to the first matching outcome value inside the live event
	 * block; the main and ranked variants below work the same way.
	 */
	@FindBy(xpath="//wpsel-event-live-normal//button[@class='outcomeButton']//span[@class='outcomeButton-data']")
	public WebElement outcomeLive;
	
	@FindBy(xpath="//wpsel-event-main-normal//span[@class='outcomeButton-data']")
	public WebElement outcomeMain;
	
	@FindBy(xpath = "//a[contains(text(),'Voir les paris sur les compétitions ')]")
	public WebElement ongletCompetition;
	
	@FindBy(xpath=  "//a[contains(text(),'Voir les paris sur les matchs ')]" )
	public WebElement matchEvent;
	
	@FindBy(xpath="//wpsel-event-main-rank-normal//span[@class='outcomeButton-data']")
	public WebElement outcomeRankMain;
	
	@FindBy(xpath="//wpsel-event-live-normal//p[@class='wpsel-desc']")
	public WebElement liveEventDesc;
	
	@FindBy(xpath="//wpsel-event-main-normal//p[@class='wpsel-desc']")
	public WebElement mainEventDesc;
	
	@FindBy(xpath="//wpsel-event-main-rank-normal//p[@class='wpsel-desc']")
	public WebElement mainRankDesc;
	
	@FindBy(xpath = "//span[@class='wpsel-titleCounter']")
	public WebElement compteurEventLiveCalendrier;
	
	@FindBy(xpath = "//label[@for='FORM']")
	public WebElement sportFormule1;
	
	@FindBy(xpath = "//span[@class='labelFilterListItem']")
	public WebElement boutonTouteOffre;
	
	@FindBy(css = ".wpsel-titleRubricMultiplex-string")
	public List<WebElement>titreHeaderMultiplex;
	
	@FindBy(css = ".betOption-txt")
	public List<WebElement> marketType;
	
	//Constructor
	public CalendrierPage(WebDriver driver) {
		// Lookups are lazy, so wiring the proxies before the driver is stored does not change
		// behaviour; the driver field is not a WebElement, and PageFactory leaves it untouched.
		PageFactory.initElements(driver, this);
		this.driver=driver;
	}
	
	/*************Fonction********************/
	
	public void affFiltre() {
		
		// Searches only inside the filter list for inputs whose data-level is 1, then prints the
		// count followed by each id, one per line; throws if listeFiltre is not on the page.
		List<WebElement> elements =listeFiltre.findElements(By.xpath(".//input[@data-level='1']"));
		System.out.println(elements.size());
		for(int i=0;i<elements.size();i++) {
			System.out.println(elements.get(i).getAttribute("id"));
		}
	}

	public int compteurEventLive() throws NumberFormatException, Exception {
		
		// Blocks for a fixed two seconds before the counter is read.
		Thread.sleep(2000);
		// Drops every non-digit and parses the rest, so "(12)" gives 12, but all digits are
		// joined, so "3 / 12" gives 312; text with no digits, or a value past int range, throws
		// NumberFormatException.
		return Integer.parseInt(compteurEventLiveCalendrier.getText().replaceAll("[^0-9]", ""));
		
	}
	
	public int compteurEvent() throws Exception {
		// Counts description paragraphs anywhere on the page at the moment of the call, returning
		// 0 when none are present.
		return compteurEvent.size();
	}
	
	public int compteurEventFoot() throws Exception {
		return logoFootball.size();
	}
	
}
