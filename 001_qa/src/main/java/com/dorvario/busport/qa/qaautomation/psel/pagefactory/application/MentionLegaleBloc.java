/*
 * Declares two link elements of the app's legal-mentions screen. Each is found by resource id on
 * Android and by accessibility id on iOS, and the driver is handed to CommonPage.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class MentionLegaleBloc extends CommonPage {
	public MentionLegaleBloc(WebDriver driver){
		super(driver);
	}
	
	/**
	 * Section mentions legales
	 */
	
	@AndroidFindBy(id = "activity_legal_fdj_button")
	@iOSXCUITFindBy(accessibility = "Règlement général FDJ")
	public WebElement lienReglementFdj;
	
	@AndroidFindBy(id = "activity_legal_parionssport_rules_button")
	@iOSXCUITFindBy(accessibility = "Règlement paris sportifs en ligne")
	public WebElement lienReglementParionsSport;
}
