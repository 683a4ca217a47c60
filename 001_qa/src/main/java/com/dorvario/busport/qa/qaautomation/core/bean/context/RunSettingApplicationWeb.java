/*
 * Has the same shape as RunSettingApplicationMobile, but uses RunSettingWebLocal as the local part
 * and adds an Application. All three parts are created at construction, so the getters return
 * objects until a setter replaces one.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class RunSettingApplicationWeb extends Bean {

	private static final long serialVersionUID = -6828394104052573601L;

	private BrowserstackSettings browserstack = new BrowserstackSettings();

	private RunSettingWebLocal local = new RunSettingWebLocal();

	/**
	 * Created here, whereas BrowserstackSettings leaves its own application null until it is set.
	 */
	private Application application = new Application();

	public BrowserstackSettings getBrowserstack() {
		return browserstack;
	}

	public void setBrowserstack(BrowserstackSettings browserstack) {
		this.browserstack = browserstack;
	}

	public RunSettingWebLocal getLocal() {
		return local;
	}

	public void setLocal(RunSettingWebLocal local) {
		this.local = local;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

}
