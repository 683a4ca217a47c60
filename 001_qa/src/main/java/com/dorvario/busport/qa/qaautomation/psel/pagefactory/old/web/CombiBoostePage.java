/*
 * Holds locators for a boosted combination bet page: its tab, heading, stake input, potential win
 * and bonus values, the bet button, and lists of event grids and outcome buttons, all resolved
 * lazily by PageFactory.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class CombiBoostePage {
	WebDriver driver;
	
	@FindBy(xpath="//a[@href='/combi-booste']")
	public WebElement ongletCombiBooste;
	
	@FindBy(css=".wpsel-combi-boostes_h2")
	public WebElement logoCombiBooste;
	
	@FindBy(css=".wpsel-combi-boostes_validate")
	public WebElement boutonParier;
	
	@FindBy(xpath="//input[@class='input input__noBorder wcart-input-bet']")
	public WebElement mise;
	
	@FindBy(css=".wpsel-combi-boostes_win_value")
	public WebElement gainPotentiel;
	
	@FindBy(css=".wpsel-combi-boostes_gridEvent")
	public List<WebElement> combiBoostMarket;
	
	@FindBy(css=".outcomeButton-data")
	public List<WebElement> outcomes;
	
	@FindBy(css = ".wpsel-combi-boostes_bonus_value")
	public WebElement bonus;
	
	/**
	 * An element must carry both classes to match, so the list size gives how many outcome buttons
	 * are selected at the time it is read.
	 */
	@FindBy(css = ".outcomeButton.is-selected")
	public List<WebElement> outcomesSelected;
	
	public CombiBoostePage(WebDriver driver) {
		PageFactory.initElements(driver,this);
		this.driver=driver;
	}
	
}
