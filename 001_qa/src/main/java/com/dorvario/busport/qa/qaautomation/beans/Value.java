package com.dorvario.busport.qa.qaautomation.beans;

/**
 * Valeur d'un champ ALM (clé JSON "value").
 */
public class Value {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
