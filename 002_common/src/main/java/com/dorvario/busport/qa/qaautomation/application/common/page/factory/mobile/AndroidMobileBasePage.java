/*
 * Builds an Appium Android driver from the run context and sends it either to the BrowserStack hub
 * or to a Selenium server whose host and port default to localhost and 4444. Capabilities are
 * filled first, and then the settings decide the endpoint. The new driver gets a 90-second wait
 * and ten seconds for the app to start. It also maps coordinates with the two axes swapped and
 * switches between the native context and a web view context whose name contains _stetho_.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile;

import com.dorvario.busport.qa.qaautomation.appium.factory.android.AndroidAppiumFactory;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.ContextSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunFeatureFlipping;
import com.dorvario.busport.qa.qaautomation.core.bean.context.SeleniumSettings;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.selenium.server.SeleniumServer;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import io.appium.java_client.AppiumDriver;

import java.awt.Point;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class AndroidMobileBasePage extends MobileBasePage {

	protected static Logger logger = Logger.getLogger(AndroidMobileBasePage.class);

	private static final String PDVA = "pdvaiandroid";

	@Override
	public WebDriver beforeAllRemoteTests(AbstractRunContext runContext) throws Exception {
		// Every exception thrown inside, including the context checks below, is logged and
		// rethrown wrapped in a new Exception.
		try {
			IContext context = runContext.getContext();
			if (context == null) {
				throw new Exception(CONTEXT_NOT_DEFINED);
			}

			AndroidAppiumFactory appiumFActory = new AndroidAppiumFactory();

			// Common
			DesiredCapabilities capabalities = appiumFActory.fillCommonCapaibilities(runContext);

			// Android
			appiumFActory.fillAndroidCapaibilities(runContext, capabalities);

			WebDriver driver = null;

			ContextSettings contextSettings = context.getContextSettings();
			if (contextSettings == null) {
				throw new Exception(CONTEXT_NOT_DEFINED);
			}

			if (context.getRunSettings() == null) {
				// Missing run settings end the setup with a null driver rather than an exception.
				return null;
			}

			RunFeatureFlipping featureFlipping = context.getRunSettings().getFeatureFlipping();
			if (featureFlipping != null) {

				Boolean browserStackEnabled = featureFlipping.isBrowserstackEnabled();
				// With BrowserStack on, the driver is only built when the application, the app and
				// its browserstack settings all exist.
				if (browserStackEnabled) {
					if (context.getRunSettings().getApplication() != null
							&& context.getRunSettings().getApplication().getApp() != null
							&& context.getRunSettings().getApplication().getApp().getBrowserstack() != null) {
						context.getRunSettings().getApplication().getApp().getBrowserstack();
						driver = appiumFActory.createDriver(new URL("http://hub.browserstack.com/wd/hub"),
								capabalities);
					}
				} else {
					String host = null;
					String seleniumPort = null;
					SeleniumSettings seleniumSettings = contextSettings.getSeleniumSettings();
					if (seleniumSettings != null) {
						host = seleniumSettings.getHost();
						seleniumPort = seleniumSettings.getPort();
					}

					// Selenium Host
					if (host == null || host != null && host.isEmpty()) {
						host = DEFAULT_HOST;
					}

					// Selenium Port
					if (seleniumPort == null || seleniumPort != null && seleniumPort.isEmpty()) {
						seleniumPort = DEFAULT_SELENIUM_PORT;
					}

					driver = appiumFActory.createDriver(SeleniumServer.buildSeleniumServerURL(host, seleniumPort),
							capabalities);
				}
			}

			// Without feature flags, or with BrowserStack but no application settings for it, no
			// driver was built.
			if (driver == null) {
				throw new Exception(CONTEXT_NOT_DEFINED);
			}
			// The wait is stored only after a driver exists, so a failed setup leaves the previous
			// wait in place.
			setWait(new WebDriverWait(driver, 90));
			// Wait app startup
			TimeUnit.SECONDS.sleep(10);
			return driver;

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}

	@Override
	public Point getPoint2D(int axis1, int axis2) {

		// Swaps the arguments: getPoint2D(100, 200) gives x=200, y=100, unlike the iOS page, which
		// keeps their order.
		return new Point(axis2, axis1);
	}

	@Override
	public void switchContext(AbstractRunContext context, String contextView) {
		// Emulator runs are left untouched, and any contextView other than the two constants is
		// ignored.
		if (!context.isEmulator(context)) {
			AppiumDriver appiumDriver = (AppiumDriver) context.getDriver();
			if (contextView.equals(NATIVE_APP)) {
				appiumDriver.context(NATIVE_APP);
			} else if (contextView.equals(WEB_VIEW)) {
				Set<String> contextNames = appiumDriver.getContextHandles();
				// Picks the first handle containing _stetho_, and if none matches, get(0) throws
				// IndexOutOfBoundsException.
				appiumDriver.context(contextNames.stream().filter(s -> s.contains("_stetho_"))
						.collect(Collectors.toList()).get(0));
			}
		}
	}
}
