package com.dorvario.busport.qa.qaautomation.beans;

import java.util.List;

/**
 * Champ ALM : son nom (clé JSON "Name") et ses valeurs (clé JSON "values").
 */
public class Info {

	private String Name;
	private List<Value> values;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public List<Value> getValues() {
		return values;
	}

	public void setValues(List<Value> values) {
		this.values = values;
	}
}
