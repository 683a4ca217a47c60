/*
 * Builds the http URL of a remote Selenium hub's /wd/hub endpoint from a host and a port passed as
 * text, without checking them.
 */
package com.dorvario.busport.qa.qaautomation.selenium.server;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class SeleniumServer {

	public static URL buildSeleniumServerURL(String host, String port) throws MalformedURLException {
		return new URL(StringUtils.concat("http://", host, ":", port, "/wd/hub"));
	}
}
