/*
 * Creates remote drivers on the BrowserStack hub from BrowserstackSettings. One overload builds
 * Appium capabilities for a given device, and the other builds web capabilities and opens a plain
 * RemoteWebDriver. Both reject null settings and rethrow any failure with its original message and
 * cause.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile;

import com.dorvario.busport.qa.qaautomation.appium.factory.browserstack.BrowserStackAppiumFactory;
import com.dorvario.busport.qa.qaautomation.browserstack.selenium.BrowserStackWebFactory;
import com.dorvario.busport.qa.qaautomation.core.bean.context.BrowserstackSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;

import java.net.URL;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class BrowserStackBasePage {

	protected static Logger logger = Logger.getLogger(BrowserStackBasePage.class);

	protected static final String CONTEXT_NOT_DEFINED = "Le contexte n'est pas défini";

	/**
	 * Device capabilities come from the Appium factory, which also creates the driver against the
	 * hub.
	 */
	public WebDriver beforeAllRemoteTests(BrowserstackSettings browserstackSettings, Device device) throws Exception {
		try {
			if (browserstackSettings == null) {
				throw new Exception(CONTEXT_NOT_DEFINED);
			}
			BrowserStackAppiumFactory appiumFactory = new BrowserStackAppiumFactory();
			// Common
			DesiredCapabilities capabilities = appiumFactory.fillCommonCapaibilities(browserstackSettings, device);
			return appiumFactory.createDriver(new URL("http://hub.browserstack.com/wd/hub"), capabilities);
		} catch (Exception e) {
			// Keeping e.getMessage() lets callers see, for example, the context-not-defined text
			// directly instead of a wrapped toString.
			throw new Exception(e.getMessage(), e);
		}
	}

	public WebDriver beforeAllRemoteTests(BrowserstackSettings browserstackSettings) throws Exception {
		try {
			if (browserstackSettings == null) {
				throw new Exception(CONTEXT_NOT_DEFINED);
			}
			BrowserStackWebFactory webFactory = new BrowserStackWebFactory();
			// Common
			DesiredCapabilities capabilities = webFactory.fillWebCapabilities(browserstackSettings);
			// Unlike the device overload, no factory creates the driver here, and a
			// RemoteWebDriver is opened directly.
			return new RemoteWebDriver(new URL("http://hub.browserstack.com/wd/hub"), capabilities);
		} catch (Exception e) {
			throw new Exception(e.getMessage(), e);
		}
	}

}
