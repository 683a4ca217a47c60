package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

/**
 * On/off switches for a run. Every flag starts false except isWeb, which starts true.
 */
public class RunFeatureFlipping extends Bean {

	private static final long serialVersionUID = 91325698079563987L;

	/**
	 * are we using browserstack in this mode
	 */
	private boolean isBrowserstackEnabled = false;

	/**
	 * are we using proxy
	 */
	private boolean isProxyEnabled = false;

	/**
	 * Do we launch each browser one by one
	 */
	private boolean isLaunchOnSingleBrowser = false;

	/**
	 * Are we running on an emulator
	 */
	private boolean isEmulator = false;

	/**
	 * is the running mode is web
	 */
	private boolean isWeb = true;

	/**
	 * if we want to run a test as if it was a responsive mode
	 */
	private boolean isResponsiveMode;

	/**
	 * if we would like to connect a tests to an Alm campaign
	 */
	private boolean isCampagneAlm = false;

	/**
	 * auto detect run mode
	 */
	private boolean isAutoDetect = false;


	public boolean isBrowserstackEnabled() {
		return isBrowserstackEnabled;
	}

	public boolean isProxyEnabled() {
		return isProxyEnabled;
	}

	/**
	 * setCampagneAlm and setResponsiveMode drop the Is prefix the other setters use. Code that
	 * sets these by name must use each name as written.
	 */
	public void setIsBrowserstackEnabled(boolean isBrowserstackEnabled) {
		this.isBrowserstackEnabled = isBrowserstackEnabled;
	}

	public void setIsProxyEnabled(boolean isProxyEnabled) {
		this.isProxyEnabled = isProxyEnabled;
	}

	public boolean isLaunchOnSingleBrowser() {
		return isLaunchOnSingleBrowser;
	}

	public void setIsLaunchOnSingleBrowser(boolean isLaunchOnSingleBrowser) {
		this.isLaunchOnSingleBrowser = isLaunchOnSingleBrowser;
	}

	public boolean isEmulator() {
		return isEmulator;
	}

	public void setIsEmulator(boolean isLEmulator) {
		this.isEmulator = isLEmulator;
	}

	public boolean isWeb() {
		return isWeb;
	}

	public void setIsWeb(boolean isWeb) {
		this.isWeb = isWeb;
	}

	public boolean isCampagneAlm() {
		return isCampagneAlm;
	}

	public void setCampagneAlm(boolean campagneAlm) {
		isCampagneAlm = campagneAlm;
	}

	public boolean isAutoDetect() {
		return isAutoDetect;
	}

	public void setIsAutoDetect(boolean isAutoDetect) {
		this.isAutoDetect = isAutoDetect;
	}

	public boolean isResponsiveMode() {
		return isResponsiveMode;
	}

	public void setResponsiveMode(boolean responsiveMode) {
		isResponsiveMode = responsiveMode;
	}
}
