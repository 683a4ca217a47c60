package com.dorvario.busport.qa.qaautomation.core.bean.device;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.Application;

/**
 * Describes one device a test runs on. Unlike the run settings beans, application is not created
 * up front, so getApplication returns null until it is set.
 */
public class Device extends Bean {

	private static final long serialVersionUID = 99325698099563987L;

	private String device;

	private String osVersion;

	/**
	 * Kept as free text; nothing here ties it to the TestPlatformEnum values.
	 */
	private String platformOs;
	
	private String udid;
	
	private Application application;

	/**
	 * @return the device
	 */
	public String getDevice() {
		return device;
	}

	/**
	 * @param device
	 *            the device to set
	 */
	public void setDevice(String device) {
		this.device = device;
	}

	/**
	 * @return the os_version
	 */
	public String getOsVersion() {
		return osVersion;
	}

	/**
	 * @param os_version
	 *            the os_version to set
	 */
	public void setOsVersion(String os_version) {
		this.osVersion = os_version;
	}

	/**
	 * @return the platformOs
	 */
	public String getPlatformOs() {
		return platformOs;
	}

	/**
	 * @param platformOs
	 *            the platformOs to set
	 */
	public void setPlatformOs(String platformOs) {
		this.platformOs = platformOs;
	}

	/**
	 * @return the udid
	 */
	public String getUdid() {
		return udid;
	}

	/**
	 * @param udid
	 *            the udid to set
	 */
	public void setUdid(String udid) {
		this.udid = udid;
	}

	/**
	 * @return the application
	 */
	public Application getApplication() {
		return application;
	}

	/**
	 * @param application the application to set
	 */
	public void setApplication(Application application) {
		this.application = application;
	}

	

}
