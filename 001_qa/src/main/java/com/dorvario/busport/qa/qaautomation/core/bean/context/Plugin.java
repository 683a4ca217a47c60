/*
 * Identifies a plugin by name and type, both Strings with getters only and no check on the type
 * value.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class Plugin extends Bean {

	private static final long serialVersionUID = 1L;

	private String name;

	private String type;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

}
