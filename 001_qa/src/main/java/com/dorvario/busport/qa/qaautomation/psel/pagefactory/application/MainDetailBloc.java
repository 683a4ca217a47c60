/*
 * Holds web-only locators for the sport event detail view: the main grid, the paris and stats
 * tabs, the bet-type filters and the market components.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class MainDetailBloc extends CommonPage {

	public MainDetailBloc(WebDriver driver) {
		super(driver);
	}
	
	@FindBy(how=How.XPATH, using="//div[@class='psel-grid-webapp psel-grid-webapp--sport-details']")
	public WebElement mainEventBloc;
	
	@FindBy(how=How.XPATH, using="//button[@class='psel-tab psel-tab--paris']")
	public WebElement parisButton;
	
	@FindBy(how=How.XPATH, using="//button[@class='psel-tab psel-tab--stats']")
	public WebElement statsButton;
	
	@FindBy(how=How.XPATH, using="//div[@class='psel-tabs']")
	public List<WebElement> mainSelectors;
	
	@FindBy(how=How.XPATH, using="//psel-sport-detail-filter[@class='psel-details__filters']")
	public WebElement betFilters;
	
	/**
	 * Matches only buttons whose class is exactly 'psel-details__filters__item', so a filter
	 * carrying an extra class is excluded from the list.
	 */
	@FindBy(how=How.XPATH, using="//button[@class='psel-details__filters__item']")
	public List<WebElement> betsType;
	
	@FindBy(how=How.XPATH, using="//div[@class='psel-market-component']")
	public List<WebElement> markets;

	/**
	 * Matches the paris tab only when its class is exactly 'psel-tab psel-tab--paris
	 * psel-tab--selected', which makes it usable as a check that the tab is active.
	 */
	@FindBy(how=How.XPATH, using="//button[@class='psel-tab psel-tab--paris psel-tab--selected']")
	public WebElement selectedParisButton;
}
