/*
 * Gives page objects shared driver helpers: a static screenshot copy, a static driver shutdown,
 * and readers of run feature flags that fall back to false when any link in the settings chain
 * fails. The mobile subclasses build a driver in beforeAllRemoteTests and then pass a
 * WebDriverWait to setWait. The constants supply the context names used by switchContext and the
 * host and port fallbacks for the Selenium server.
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
	/**
	 * Written by the mobile subclasses right after they create a driver.
	 */
	private WebDriverWait wait;

	protected final static String NATIVE_APP = "NATIVE_APP";

	protected final static String WEB_VIEW = "WEB_VIEW";

	protected static final String DEFAULT_HOST = "localhost";

	protected static final String DEFAULT_SELENIUM_PORT = "4444";

	protected static final String PSEL_DEFAULT_URL = "https://www.online-betting.example";

	protected static final String PSPDVA_DEFAULT_URL = "https://www.retail-betting.example";

	protected static final String CONTEXT_NOT_DEFINED = "Le contexte n'est pas défini";

	/**
	 * Prend un screenshot de la page, et le copie dans le fichier indiqué
	 *
	 * @throws Exception
	 */
	public static void takeSnapShot(WebDriver webdriver, String screenshot) throws Exception {
		// Any failure in taking or copying the screenshot is logged at fatal level and swallowed,
		// so callers only see an exception if the sleep below is interrupted.
		try {
			logger.info("takeSnapShot");
			SeleniumWebDriver sl = new SeleniumWebDriver();
			File source = sl.takeSnapShot(webdriver);
			if (source != null) {
				File destination = new File(screenshot);
				FileUtils.copy(source, destination);
				logger.info(StringUtils.concat(source, " copied in ", destination));
			} else {
				logger.info("takeSnapShot : source is null");
			}

		} catch (Exception e) {
			logger.fatal(ExceptionUtil.getStackTrace(e));
			logger.fatal(e.getMessage());
		}
		// Pauses one second after every attempt, whether or not the copy succeeded.
		Thread.sleep(1000);

	}

	public static void afterAllRemoteTests(WebDriver webdriver) throws Exception {
		// A null driver is ignored, so this can run even when setup failed before a driver
		// existed.
		if (webdriver != null) {
			logger.debug("Quit WebDriver !");
			webdriver.quit();
		}
	}

	/**
	 * @param wait
	 *            the wait to set
	 */
	public void setWait(WebDriverWait wait) {
		this.wait = wait;
	}

	protected Boolean ispProxyEnabled(AbstractRunContext runContext) {
		boolean ispProxyEnabled = false;
		// Any exception along the context chain, such as a missing settings object, leaves the
		// result false.
		try {
			ispProxyEnabled = runContext.getContext().getRunSettings().getFeatureFlipping().isProxyEnabled();
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return ispProxyEnabled;
	}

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
