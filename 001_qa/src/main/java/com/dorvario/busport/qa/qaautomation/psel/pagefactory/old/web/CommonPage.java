/*
 * Holds header locators shared by every page that extends this class; the constructor wires them,
 * and a subclass passing through super gets its own annotated fields wired in the same call.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class CommonPage {
	
	WebDriver driver ;
	
	/**
	 * Takes the first button inside the element whose id is auth.
	 */
	@FindBy(css = "#auth button")
	public WebElement pictoLogin;	
	
	@FindBy(className="header-logo")
	public WebElement logoPSEL;
	
	@FindBy(xpath="//a[@href='/calendrier']")
	public WebElement calendrier;
	
	@FindBy(xpath="//span[text()='Sports']")
	public WebElement sports;
	
	@FindBy(xpath="//ul[@class='header-menuList header-menuList__2rows']")
	public WebElement listeSport;
	
	@FindBy(xpath="//span[text()='Promos']")
	public WebElement promos;
	
	@FindBy(xpath="//div[@class='bgslide']")
	public WebElement listePromos;
	
	
	//Constructor 
	public CommonPage(WebDriver driver) {
		PageFactory.initElements(driver, this);
		this.driver=driver;
	}
}
