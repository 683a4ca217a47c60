/*
 * Holds the Selenium host and port; the port is kept as a String, so numeric use needs parsing.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class SeleniumSettings extends Bean {

	private static final long serialVersionUID = 1L;

	private String host;

	private String port;

	public String getHost() {
		return host;
	}

	public String getPort() {
		return port;
	}

}
