package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

/**
 * Root of the run settings tree. Each section is created up front, so callers can chain getters
 * such as getAlm().getCampagne() without null checks. That holds until a setter replaces a section
 * with null.
 */
public class RunSettingsRun extends Bean {

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -6076360703395840761L;

	private RunSettingsAlm alm = new RunSettingsAlm();

	private ProxySettings proxySettings = new ProxySettings();

	private RunSettingsRunContext contexte = new RunSettingsRunContext();

	private RunSettingsDatabase database = new RunSettingsDatabase();

	private RunSettingTracking trackingSettings = new RunSettingTracking();

	/**
	 * @return the alm
	 */
	public RunSettingsAlm getAlm() {
		return alm;
	}

	/**
	 * @param alm
	 *            the alm to set
	 */
	public void setAlm(RunSettingsAlm alm) {
		this.alm = alm;
	}

	/**
	 * @return the proxySettings
	 */
	public ProxySettings getProxySettings() {
		return proxySettings;
	}

	/**
	 * @param proxySettings
	 *            the proxySettings to set
	 */
	public void setProxySettings(ProxySettings proxySettings) {
		this.proxySettings = proxySettings;
	}

	/**
	 * @return the database
	 */
	public RunSettingsDatabase getDatabase() {
		return database;
	}

	/**
	 * @param database
	 *            the database to set
	 */
	public void setDatabase(RunSettingsDatabase database) {
		this.database = database;
	}

	/**
	 * @return the trackingSettings
	 */
	public RunSettingTracking getTrackingSettings() {
		return trackingSettings;
	}

	/**
	 * @param trackingSettings
	 *            the trackingSettings to set
	 */
	public void setTrackingSettings(RunSettingTracking trackingSettings) {
		this.trackingSettings = trackingSettings;
	}

	/**
	 * @return the contexte
	 */
	public RunSettingsRunContext getContexte() {
		return contexte;
	}

	/**
	 * @param contexte
	 *            the contexte to set
	 */
	public void setContexte(RunSettingsRunContext contexte) {
		this.contexte = contexte;
	}

}
