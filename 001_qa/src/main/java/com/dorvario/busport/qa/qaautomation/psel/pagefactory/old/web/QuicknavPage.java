/*
 * Wraps the first link in the quick navigation list and clicks it; the XPath matches every link
 * there, and findElement returns the first in document order.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class QuicknavPage {

	@FindBy(xpath = "//ul[@class='quicknav-links']//a")
	public WebElement firstLink;
	
	public QuicknavPage(WebDriver driver) {
		PageFactory.initElements(driver, this);
	}
	
	public void clickFirstLink() {
		firstLink.click();
	}
}
