/*
 * Describes an application under test by name, path, bsApp value and bundle id; only the path can
 * be replaced after creation, through setPath.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class Application extends Bean {

	private static final long serialVersionUID = 1L;

	private String application;

	private String path;

	private String bsApp;

	private String bundleId;

	public String getApplication() {
		return application;
	}

	public String getPath() {
		return path;
	}

	public void setPath(final String path) {
		this.path = path;
	}

	public String getBsApp() {
		return bsApp;
	}

	public String getBundleId() {
		return bundleId;
	}

}
