/*
 * Describes a named parameter, built either with a value and an order or as a dynamic entry; only
 * value and order can be changed afterwards.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class ParameterRecord extends Bean {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	private Integer order;

	/**
	 * Stays false unless the two-argument constructor sets it.
	 */
	private boolean dynamic;

	public ParameterRecord(final String name, final String value, final Integer order) {
		this.name = name;
		this.value = value;
		this.order = order;
	}

	/**
	 * Leaves value and order null; setValue and setOrder can fill them in later.
	 */
	public ParameterRecord(final String name, final boolean dynamic) {
		this.name = name;
		this.dynamic = dynamic;
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(final Integer order) {
		this.order = order;
	}

}
