/*
 * Amount with its currency and a scale, read through getters only; all three wrapper fields may be
 * null.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.estimrapport;

public class EstimatedAmount {

	private Integer value;

	private String currency;

	private Integer scale;

	public Integer getValue() {
		return value;
	}

	public String getCurrency() {
		return currency;
	}

	public Integer getScale() {
		return scale;
	}

}
