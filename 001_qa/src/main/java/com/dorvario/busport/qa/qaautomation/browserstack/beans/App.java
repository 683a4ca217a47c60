/*
 * Jackson 1.x binding for an app_name value; unknown JSON keys are skipped rather than causing a
 * mapping error.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.beans;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class App {

	private String app_name;

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
}
