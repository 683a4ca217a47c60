/*
 * Holds locators for the legal footer text; the two web locators rely on different test
 * attributes, pselautotestid and data-test.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class LegalBloc extends CommonPage{

	public LegalBloc(WebDriver driver) {
		super(driver);
	}
	
	@FindBy(how=How.XPATH, using="//p[@pselautotestid='arjel_text']")
	@AndroidFindBy(id="footerArjelContainer")
	@iOSXCUITFindBy(xpath= "//XCUIElementTypeButton[@name='ARJEL']")
	public WebElement arjelBlock;
	
	@FindBy(how=How.XPATH, using="//p[@data-test='psel_footer_anj']")
	public WebElement anj;
	
}
