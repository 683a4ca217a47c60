/*
 * Wraps a list of Field records with a total-result count; entities stays null and TotalResults
 * stays 0 until their setters run.
 */
package com.dorvario.busport.qa.qaautomation.beans;

import java.util.List;

public class Entity {
	private static final long serialVersionUID = -4247994481371478505L;
	
	private List<Field> entities;	
	private int TotalResults;
	
	public List<Field> getEntities() {
		return entities;
	}
	public void setEntities(List<Field> entities) {
		this.entities = entities;
	}
	public int getTotalResults() {
		return TotalResults;
	}
	public void setTotalResults(int totalResults) {
		TotalResults = totalResults;
	}
	

}
