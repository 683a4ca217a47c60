/*
 * Builds a local Firefox driver for FIREFOX and a Chrome driver for every other browser value,
 * with PHONE adding Chrome's mobile emulation. The platform type is only written to the log. Fixed
 * settings go onto the options first and the caller's capabilities are copied on afterwards; a
 * null map is allowed and simply adds nothing.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory;

import com.dorvario.busport.qa.qaautomation.common.enums.BrowserEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.PlatformTypeEnum;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.remote.CapabilityType;

/**
 * Local web drivers: chromedriver and geckodriver are taken from the PATH. Without a DISPLAY the
 * browser runs headless; as root Chromium runs without its sandbox. With a proxy, Chromium also sends
 * the loopback addresses through it and accepts the certificates that the proxy makes.
 */
public class DriverFactory {

	private static Logger logger = Logger.getLogger(DriverFactory.class);

	/**
	 * An unset or empty DISPLAY gives headless mode; any value such as :0 gives a visible window.
	 */
	private static boolean isHeadless() {
		String display = System.getenv("DISPLAY");
		return display == null || display.isEmpty();
	}

	public static WebDriver WebDriver(BrowserEnum browser, PlatformTypeEnum platformType, Map<String, Object> capabilities) {
		logger.info(StringUtils.concat("Création du driver ", browser, " (", platformType, ")"));
		if (BrowserEnum.FIREFOX == browser) {
			FirefoxOptions options = new FirefoxOptions();
			options.setHeadless(isHeadless());
			if (capabilities != null) {
				capabilities.forEach(options::setCapability);
			}
			return new FirefoxDriver(options);
		}
		ChromeOptions options = new ChromeOptions();
		options.setHeadless(isHeadless());
		if ("root".equals(System.getProperty("user.name"))) {
			options.addArguments("--no-sandbox");
		}
		// Emulates a screen of 375 by 812 CSS pixels at ratio 3, that is 1125 by 2436 device
		// pixels.
		if (BrowserEnum.PHONE == browser) {
			Map<String, Object> deviceMetrics = new HashMap<>();
			deviceMetrics.put("width", 375);
			deviceMetrics.put("height", 812);
			deviceMetrics.put("pixelRatio", 3.0);
			Map<String, Object> mobileEmulation = new HashMap<>();
			mobileEmulation.put("deviceMetrics", deviceMetrics);
			options.setExperimentalOption("mobileEmulation", mobileEmulation);
		}
		if (capabilities != null) {
			capabilities.forEach(options::setCapability);
			// Tested by key only, after the copy, and only on the Chrome path; a Firefox proxy
			// gets no such arguments.
			if (capabilities.containsKey(CapabilityType.PROXY)) {
				options.addArguments("--proxy-bypass-list=<-loopback>", "--ignore-certificate-errors");
			}
		}
		return new ChromeDriver(options);
	}
}
