/*
 * Wraps the automation_build object of a JSON response so that Jackson maps it into a Build; all
 * other keys are ignored.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.beans;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutomationBuilds {

	private Build automation_build;

	public Build getAutomation_build() {
		return automation_build;
	}

	public void setAutomation_build(Build automation_build) {
		this.automation_build = automation_build;
	}
}
