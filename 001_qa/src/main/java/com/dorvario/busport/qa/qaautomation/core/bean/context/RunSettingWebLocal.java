/*
 * Lists the browsers and the retry limit for local web runs; maxRetry is a primitive int, so it
 * reads 0 when never set.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.List;

public class RunSettingWebLocal extends Bean {

	private static final long serialVersionUID = 1L;

	private List<Browser> browsers;

	private int maxRetry;

	public List<Browser> getBrowsers() {
		return browsers;
	}

	public int getMaxRetry() {
		return maxRetry;
	}

}
