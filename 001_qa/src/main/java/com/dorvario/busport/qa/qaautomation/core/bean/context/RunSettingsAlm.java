/*
 * Mutable settings bean that inherits from Bean and holds four strings and one boolean flag, each
 * read and written only through its own getter and setter, with no checks.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class RunSettingsAlm extends Bean {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6076360703398940761L;

	/**
	 * Each string stays null until its setter is called, and setters store any value, null or
	 * empty included, as given.
	 */
	private String campagne;

	private String almCampagneTestContexte;

	private String campagneFile;

	private String almStatus;

	/**
	 * Defaults to false; the is/set accessor pair exposes it as the bean property almStatusFilter.
	 */
	private boolean isAlmStatusFilter;

	public String getCampagne() {
		return campagne;
	}

	public void setCampagne(String campagne) {
		this.campagne = campagne;
	}

	public String getAlmCampagneTestContexte() {
		return almCampagneTestContexte;
	}

	public void setAlmCampagneTestContexte(String almCampagneTestContexte) {
		this.almCampagneTestContexte = almCampagneTestContexte;
	}
	
	public String getCampagneFile() {
		return campagneFile;
	}

	public void setCampagneFile(String campagneFile) {
		this.campagneFile = campagneFile;
	}

	public String getAlmStatus() {
		return almStatus;
	}

	public void setAlmStatus(String almStatus) {
		this.almStatus = almStatus;
	}

	public boolean isAlmStatusFilter() {
		return isAlmStatusFilter;
	}

	public void setAlmStatusFilter(boolean isAlmStatusFilter) {
		this.isAlmStatusFilter = isAlmStatusFilter;
	}

}
