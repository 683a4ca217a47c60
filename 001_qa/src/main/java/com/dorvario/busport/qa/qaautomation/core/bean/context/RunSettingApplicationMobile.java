/*
 * Pairs a BrowserstackSettings object with a LocalMobileSettings object. Both are created at
 * construction, so the getters return objects unless a setter stores null, and each setter keeps
 * the object it is given.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class RunSettingApplicationMobile extends Bean {

	private static final long serialVersionUID = -8928394104052573601L;

	private BrowserstackSettings browserstack = new BrowserstackSettings();

	private LocalMobileSettings local = new LocalMobileSettings();

	public BrowserstackSettings getBrowserstack() {
		return browserstack;
	}

	public void setBrowserstack(BrowserstackSettings browserstack) {
		this.browserstack = browserstack;
	}

	public LocalMobileSettings getLocal() {
		return local;
	}

	public void setLocal(LocalMobileSettings local) {
		this.local = local;
	}
}
