/*
 * Builds an Appium iOS driver and points it at the BrowserStack hub when the run context enables
 * it, or otherwise at a Selenium server built from a host and port. Capabilities are filled in
 * three passes on one object: common, device udid, then iOS-specific. The driver gets a 90-second
 * wait and ten seconds for the app to start. Context switching does nothing, and points keep their
 * axis order.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile;

import com.dorvario.busport.qa.qaautomation.appium.factory.ios.IosAppiumFactory;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.selenium.server.SeleniumServer;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.awt.Point;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class IOSMobileBasePage extends MobileBasePage {

	protected static Logger logger = Logger.getLogger(IOSMobileBasePage.class);

	@Override
	public WebDriver beforeAllRemoteTests(AbstractRunContext runContext) throws Exception {
		// The settings chain is read outside the overload's try, so a missing settings object
		// fails here without being logged.
		return beforeAllRemoteTests(runContext, runContext.getContext().getContextSettings().getSeleniumSettings().getHost(),
				runContext.getContext().getContextSettings().getSeleniumSettings().getPort());
	}
	
	
	public WebDriver beforeAllRemoteTests(AbstractRunContext runContext, String hostname, String port)
			throws Exception {

		IContext context = runContext.getContext();
		
		try {
		

			// Only null falls back to the settings, and an empty string is passed on unchanged.
			if (hostname == null) {
				hostname = context.getContextSettings().getSeleniumSettings().getHost();
			}

			if (port == null) {
				port = context.getContextSettings().getSeleniumSettings().getPort();
			}

			IosAppiumFactory appiumFActory = new IosAppiumFactory();

			// Common
			DesiredCapabilities capabalities = appiumFActory.fillCommonCapaibilities(runContext);

			// udid handle
			appiumFActory.udidHandling(runContext, capabalities);

			// iOS

			appiumFActory.filliOSCapaibilities(runContext, capabalities);

			WebDriver driver;

			// With BrowserStack on, the hostname and port are ignored.
			if (runContext.isBrowserstackEnabled()) {
				driver = appiumFActory.createDriver(new URL("http://hub.browserstack.com/wd/hub"), capabalities);
			} else {
				driver = appiumFActory.createDriver(SeleniumServer.buildSeleniumServerURL(hostname, port),
						capabalities);
			}

			setWait(new WebDriverWait(driver, 90));
			// Wait app startup
			TimeUnit.SECONDS.sleep(10);
			return driver;
		} catch (Exception e) {
			// All failures are logged and rethrown wrapped, so callers get an Exception whose
			// cause is the original.
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	@Override
	public Point getPoint2D(int axis1, int axis2) {

		return new Point(axis1, axis2);
	}

	@Override
	public void switchContext(AbstractRunContext context, String contextView) {
		// switch context not implemented for ios

	}

}
