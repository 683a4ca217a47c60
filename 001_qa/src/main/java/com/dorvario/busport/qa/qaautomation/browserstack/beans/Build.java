/*
 * Jackson target for a build's name and hashed_id; AutomationBuilds wraps one under
 * automation_build, and other keys are ignored.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.beans;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Build {

	private String name;
	private String hashed_id;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHashed_id() {
		return hashed_id;
	}

	public void setHashed_id(String hashed_id) {
		this.hashed_id = hashed_id;
	}
}
