/*
 * Exposes the iOS settings title as a MobileElement; the constructor must run PageFactory with an
 * AppiumFieldDecorator before the field is usable.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.MobileElement;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class ParametresPage {

	@iOSXCUITFindBy(id = "PARAMÈTRES")
	public MobileElement athentification;
	
	public ParametresPage(WebDriver driver) {

		// This initElements method will create all WebElements
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}	

}
