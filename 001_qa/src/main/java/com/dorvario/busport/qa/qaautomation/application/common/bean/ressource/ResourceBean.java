/*
 * Plain mutable pair of a name and a key; setters store values unchecked, so either may be null.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.ressource;

public class ResourceBean {

	private String name;

	private String key;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(final String key) {
		this.key = key;
	}

}
