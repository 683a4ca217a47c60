/*
 * Turns BrowserstackSettings into Selenium capabilities for a remote web session by copying the
 * user, key, build, project, name, debug flag, geolocation, network-log and timezone values under
 * fixed capability keys.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.selenium;

import com.dorvario.busport.qa.qaautomation.core.bean.context.Browser;
import com.dorvario.busport.qa.qaautomation.core.bean.context.BrowserstackSettings;

import org.openqa.selenium.remote.CapabilityType;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Capabilities of a BrowserStack web session, taken from the settings and their first browser.
 */
public class BrowserStackWebFactory {

	/**
	 * Builds a new DesiredCapabilities on each call, so a caller can change the result without
	 * affecting other sessions.
	 */
	public DesiredCapabilities fillWebCapabilities(BrowserstackSettings browserstackSettings) {
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("browserstack.user", browserstackSettings.getBsUser());
		capabilities.setCapability("browserstack.key", browserstackSettings.getBsKey());
		capabilities.setCapability("build", browserstackSettings.getBuild());
		capabilities.setCapability("project", browserstackSettings.getProject());
		capabilities.setCapability("name", browserstackSettings.getName());
		capabilities.setCapability("browserstack.debug", browserstackSettings.isDebug());
		capabilities.setCapability("browserstack.geoLocation", browserstackSettings.getGeoLocation());
		capabilities.setCapability("browserstack.networkLogs", browserstackSettings.getNetworkLogs());
		capabilities.setCapability("browserstack.timezone", browserstackSettings.getTimeZone());
		// Only the first browser in the list is used. With an empty list the result carries no
		// browserName or os entry, and the list itself must not be null, since isEmpty is called
		// on it.
		if (!browserstackSettings.getBrowsers().isEmpty()) {
			Browser browser = browserstackSettings.getBrowsers().get(0);
			capabilities.setCapability(CapabilityType.BROWSER_NAME, browser.getBrowser());
			capabilities.setCapability("os", browser.getPlatformOs());
		}
		return capabilities;
	}
}
