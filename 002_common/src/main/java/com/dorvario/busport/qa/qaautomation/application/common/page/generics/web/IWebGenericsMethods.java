/*
 * Default web helpers on top of the generic element methods, each taking the WebDriver per call:
 * one scrolls through JavaScript, one steps back in the browser history.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.web;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.IGenericsMethods;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

public interface IWebGenericsMethods<B> extends IGenericsMethods<B> {

	/**
	 * Scroll down
	 * 
	 * @param webDriver
	 */
	public default void scrollDownWeb(WebDriver webDriver) {

		JavascriptExecutor jse = ((JavascriptExecutor) webDriver);

		// scrollTo is absolute, so repeated calls stay 100 pixels from the top instead of moving
		// further down.
		jse.executeScript("window.scrollTo(0,100);");

	}

	public default void goBackToPreviousPage(WebDriver webDriver) {

		webDriver.navigate().back();
	}
}
