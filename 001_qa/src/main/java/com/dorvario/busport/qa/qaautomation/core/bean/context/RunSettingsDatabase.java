/*
 * Mutable settings bean that inherits from Bean and stores a datasource string and a Hibernate
 * configuration file string, each set and read as given with no validation.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class RunSettingsDatabase extends Bean {

	private static final long serialVersionUID = -6076360703395840761L;

	/**
	 * Both strings stay null until their setters are called.
	 */
	private String datasource;

	private String hibernateConfigurationFile;

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getHibernateConfigurationFile() {
		return hibernateConfigurationFile;
	}

	public void setHibernateConfigurationFile(String hibernateConfigurationFile) {
		this.hibernateConfigurationFile = hibernateConfigurationFile;
	}

}
