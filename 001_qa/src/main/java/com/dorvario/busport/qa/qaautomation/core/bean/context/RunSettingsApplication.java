package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

/**
 * Groups the mobile and web application settings. Both are created up front, so the getters return
 * non-null until a setter is given null.
 */
public class RunSettingsApplication extends Bean {

	private static final long serialVersionUID = -8828394104052573601L;

	private RunSettingApplicationMobile app = new RunSettingApplicationMobile();

	private RunSettingApplicationWeb web = new RunSettingApplicationWeb();

	/**
	 * @return the app
	 */
	public RunSettingApplicationMobile getApp() {
		return app;
	}

	/**
	 * @param app the app to set
	 */
	public void setApp(RunSettingApplicationMobile app) {
		this.app = app;
	}

	/**
	 * @return the web
	 */
	public RunSettingApplicationWeb getWeb() {
		return web;
	}

	/**
	 * @param web the web to set
	 */
	public void setWeb(RunSettingApplicationWeb web) {
		this.web = web;
	}

}
