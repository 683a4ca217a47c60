/*
 * Pairs a browser name with its platform OS and platform type; BrowserStackWebFactory reads the
 * first two to build remote capabilities.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.common.enums.PlatformTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class Browser extends Bean {

	private static final long serialVersionUID = 1L;

	private String browser;

	private String platformOs;

	private PlatformTypeEnum platformType;

	public String getBrowser() {
		return browser;
	}

	/**
	 * Only the browser name can be changed after creation.
	 */
	public void setBrowser(final String browser) {
		this.browser = browser;
	}

	public String getPlatformOs() {
		return platformOs;
	}

	public PlatformTypeEnum getPlatformType() {
		return platformType;
	}

}
