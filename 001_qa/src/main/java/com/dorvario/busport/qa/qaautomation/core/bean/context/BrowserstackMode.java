/*
 * Carries one url value for the BrowserStack mode, with a getter but no setter.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class BrowserstackMode extends Bean {

	private static final long serialVersionUID = 1L;

	private String url;

	public String getUrl() {
		return url;
	}

}
