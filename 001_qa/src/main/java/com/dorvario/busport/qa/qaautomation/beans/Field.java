/*
 * Pairs a type string with a list of Info values.
 */
package com.dorvario.busport.qa.qaautomation.beans;

import java.util.List;

import org.codehaus.jackson.annotate.JsonPropertyOrder;

/**
 * Jackson takes the property names fields and type from the getters, and this annotation makes it
 * write fields before type.
 */
@JsonPropertyOrder({"fields", "type"})
public class Field {

	private static final long serialVersionUID = -4247994481371478505L;

	private String Type;
	private List<Info> Fields;
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public List<Info> getFields() {
		return Fields;
	}
	public void setFields(List<Info> fields) {
		Fields = fields;
	}

}
