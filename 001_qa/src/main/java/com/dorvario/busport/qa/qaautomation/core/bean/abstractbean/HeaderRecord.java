/*
 * Names a header entry that carries either a fixed value or a regex Pattern, chosen by which
 * constructor runs.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.regex.Pattern;

public class HeaderRecord extends Bean {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	private Pattern pattern;

	public HeaderRecord(final String name, final Pattern pattern) {
		this.name = name;
		this.pattern = pattern;
	}

	/**
	 * getValue returns null for a record built with the Pattern constructor, because only this
	 * constructor sets value.
	 */
	public HeaderRecord(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
