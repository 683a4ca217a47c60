/*
 * Holds one text value, privacyPopUp, which stays null until its setter runs.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class RunSettingTracking {


	private String privacyPopUp;

	public RunSettingTracking() {
	}

	public String getPrivacyPopUp() {
		return privacyPopUp;
	}

	public void setPrivacyPopUp(String privacyPopUp) {
		this.privacyPopUp = privacyPopUp;
	}
}
