/*
 * Takes a screenshot as a file; a null driver gives null, and a driver lacking TakesScreenshot
 * throws ClassCastException.
 */
package com.dorvario.busport.qa.qaautomation.selenium.webdriver;

import java.io.File;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;

public class SeleniumWebDriver {

	public File takeSnapShot(WebDriver webdriver) {
		if (webdriver == null) {
			return null;
		}
		return ((TakesScreenshot) webdriver).getScreenshotAs(OutputType.FILE);
	}
}
