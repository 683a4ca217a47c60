/*
 * A deprecated page object with no fields, so the PageFactory call in its constructor has nothing
 * to decorate.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

/**
 * @deprecated do not use it.
 */
@Deprecated
public class WcartPage {


	public WcartPage(WebDriver driver) {

		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}

}
