/*
 * Base for the Android and iOS pages, holding optional DesiredCapabilities and a factory that maps
 * a test platform to a page base.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile;

import com.dorvario.busport.qa.qaautomation.application.common.page.factory.BasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.IBasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.web.WebBasePage;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestPlatformEnum;

import org.apache.log4j.Logger;
import org.openqa.selenium.remote.DesiredCapabilities;

public abstract class MobileBasePage extends BasePage {

	protected static Logger logger = Logger.getLogger(MobileBasePage.class);

	private DesiredCapabilities capabilities;

	/**
	 * @return the capabilities
	 */
	public DesiredCapabilities getCapabilities() {
		
		return capabilities;
	}

	/**
	 * @param capabilities
	 *            the capabilities to set
	 */
	public void setCapabilities(DesiredCapabilities capabilities) {
		this.capabilities = capabilities;
	}

	/**
	 * Null is treated as ALL, which logs an error and returns null. ANDROID gives an Android page,
	 * IOS an iOS page, CHROME, FIREFOX and EDGE a web page, and any other value null.
	 */
	public static IBasePage getInstance(TestPlatformEnum platform) {
		if (platform == null) {
			platform = TestPlatformEnum.ALL;
		}
		 IBasePage retour = null;
		switch (platform) {
		case ALL:
			logger.error("impossible de définir un contexte");
			return null;
		case ANDROID:
			// The empty braces make anonymous subclasses, which are needed because the Android and
			// iOS page classes are abstract.
			retour = new AndroidMobileBasePage() {
			};
			break;
		case IOS:
			retour = new IOSMobileBasePage() {
			};
			break;
		case CHROME:
		case FIREFOX:
		case EDGE:
			retour = new WebBasePage() {
			};
			break;
		default:
			return null;
		}

		return retour;
	}
}
