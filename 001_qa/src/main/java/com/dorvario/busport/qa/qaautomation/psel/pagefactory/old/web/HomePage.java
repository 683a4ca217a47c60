/*
 * Adds registration, user-name and privacy pop-in locators on top of the shared header ones.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class HomePage extends CommonPage {	
	
	@FindBy (xpath="//table//tr[@class='heading3']")
	public WebElement homePageUserName;
	
	@FindBy(id="register")
	public WebElement inscription;
	
	public WebElement getInscription() {
		return inscription;
	}

	public void setInscription(WebElement inscription) {
		this.inscription = inscription;
	}
	
	/**
	 * The call to super already wires this class's fields, so they must stay without initialisers,
	 * or they would be reset after that call.
	 */
	public HomePage(WebDriver driver) {
		super(driver);
	}

	@FindBy(id = "popin_tc_privacy_text")
	public WebElement popInPrivacy;
	
	@FindBy(id = "popin_tc_privacy_button_2")
	public WebElement boutonAccepterCookies;
	
}
