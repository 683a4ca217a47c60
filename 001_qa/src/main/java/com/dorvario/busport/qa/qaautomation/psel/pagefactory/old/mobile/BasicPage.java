/*
 * Groups the header and navigation blocks so a screen object can reach both; each block is built
 * from the same driver and initialises its own locators.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class BasicPage {

	public HeaderBloc header;
	public NavigationBloc navigation;

	public BasicPage(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
		header = new HeaderBloc(driver);
		navigation = new NavigationBloc(driver);
	}
}
