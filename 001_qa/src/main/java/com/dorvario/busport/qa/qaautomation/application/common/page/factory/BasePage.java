/*
 * Abstract base for page objects. It shares screenshot capture, driver shutdown and two
 * feature-flag lookups on the run context, and leaves the three IBasePage methods to subclasses.
 * takeSnapShot asks SeleniumWebDriver for a screenshot file and copies it to the given path.
 * afterAllRemoteTests quits the driver. The flag lookups walk runContext to its run settings'
 * feature flipping. Any failure along that chain is logged and reported as false rather than
 * thrown.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.selenium.webdriver.SeleniumWebDriver;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;

public abstract class BasePage implements IBasePage {

	private static Logger logger = Logger.getLogger(BasePage.class);

	private WebDriverWait wait;

	// Constants
	protected static final String NATIVE_APP = "NATIVE_APP";
	protected static final String WEB_VIEW = "WEB_VIEW";

	// Default remote settings
	protected static final String DEFAULT_HOST = "localhost";
	protected static final String DEFAULT_SELENIUM_PORT = "4444";
	protected static final String PSEL_DEFAULT_URL = "https://www.site-one.example";
	protected static final String PSPDVA_DEFAULT_URL = "https://www.site-two.example";

	// Exception Constant Message
	protected static final String CONTEXT_NOT_DEFINED = "Le contexte n'est pas défini";

	/**
	 * Copy failures and capture failures are logged at fatal level and swallowed, so callers see
	 * no error. The one-second sleep runs in every case, so only an interrupt during it can
	 * escape.
	 */
	public static void takeSnapShot(WebDriver webdriver, String screenshot) throws Exception {
		// take the screenshot
		try {
			logger.info("takeSnapShot");
			SeleniumWebDriver sl = new SeleniumWebDriver();
			File source = sl.takeSnapShot(webdriver);
			// Save the screenshot
			if (source != null) {
				File destination = new File(screenshot);
				FileUtils.copy(source, destination);
				logger.debug(StringUtils.concat(source, " copied in ", destination));
			} else {
				logger.info("takeSnapShot : source is null");
			}
		} catch (Exception e) {
			logger.fatal(ExceptionUtil.getStackTrace(e));
		}
		Thread.sleep(1000L);
	}

	/**
	 * A null driver is skipped, so this can be called even when beforeAllRemoteTests never
	 * produced one.
	 */
	public static void afterAllRemoteTests(WebDriver webdriver) throws Exception {
		if (webdriver != null) {
			logger.debug("Quit WebDriver !");
			webdriver.quit();
		}
	}

	public void setWait(WebDriverWait wait) {
		this.wait = wait;
	}

	/**
	 * A null anywhere in the context chain, or any other exception, leaves the default false, so a
	 * missing context reads as proxy disabled.
	 */
	protected Boolean ispProxyEnabled(AbstractRunContext runContext) {

		boolean ispProxyEnabled = false;

		try {
			ispProxyEnabled = runContext.getContext().getRunSettings().getFeatureFlipping().isProxyEnabled();
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}

		return ispProxyEnabled;
	}

	/**
	 * Same fallback as ispProxyEnabled: any exception while reading the flag yields false.
	 */
	protected Boolean isWeb(AbstractRunContext runContext) {

		boolean isWeb = false;

		try {
			isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isWeb;
	}
}
