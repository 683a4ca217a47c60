/*
 * Locators for the boosted-odds page: its title, the block shown when there are none, and the date
 * headings, each with a web XPath and an Android id.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

/**
 * Page des cotes boostées : titre, message sans cote boostée et liste par date.
 */
public class CotesBoosteesPage extends CommonPage {

	public CotesBoosteesPage(WebDriver driver) {
		super(driver);
	}

	@FindBy(xpath = "//h1[@data-test='wpsel-boosted-odds-title']")
	@AndroidFindBy(id = "boostedOddsTitle")
	public WebElement titleCotesBoostees;

	@FindBy(xpath = "//div[@data-test='wpsel-boosted-odds-empty']")
	@AndroidFindBy(id = "boostedOddsEmpty")
	public WebElement noCotesBoosteesTitle;

	/**
	 * A List keeps document order, which a date-ordering check relies on, and comes back empty
	 * instead of throwing when nothing matches.
	 */
	@FindBy(xpath = "//div[@data-test='wpsel-boosted-odds-date']")
	@AndroidFindBy(id = "boostedOddsDate")
	public List<WebElement> ordreParDateCotesBoostees;
}
