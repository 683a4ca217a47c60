/*
 * Default web helpers for page objects, built on the generic element methods. Both act directly on
 * the WebDriver passed in: one scrolls the window to absolute coordinates through JavaScript, and
 * one goes back in the browser history.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.web;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.IGenericsMethods;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

public interface IWebGenericsMethods<B> extends IGenericsMethods<B> {

	/**
	 * Scroll page to the given position
	 * 
	 * @param driver
	 * @param start
	 * @param end
	 */
	default void scrollDownWeb(WebDriver driver, int start, int end) {
		((JavascriptExecutor) driver).executeScript(StringUtils.concat("window.scrollTo(", start, ",", end, ");"));
	}
	
	default void goBackToPreviousPage(WebDriver driver) {
		driver.navigate().back();
	}


}
