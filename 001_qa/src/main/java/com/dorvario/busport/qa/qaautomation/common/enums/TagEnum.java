/*
 * Holds one tag string prefixed with @ per constant, read through getTag.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum TagEnum {

	MOBILE("@mobile"),
	WEB("@web"),
	QA("@qa"),
	IQ("@iq"),
	TRACKING("@tracking")
	;

	private String tag;
	TagEnum(String value){
		this.tag=value;
	}

	public String getTag() {
		return tag;
	}

}
