/*
 * Holds one run profile's configuration as a mutable bean. It covers account values, labels for
 * project, build and name, several options kept as text, a debug flag, the launch mode, lists of
 * devices and browsers, and one application. Every field is read and written through plain getters
 * and setters, with no validation. The only defaults are the initializers: mode and both lists
 * exist from construction, and application starts null.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;

import java.util.ArrayList;
import java.util.List;

public class BrowserstackSettings extends Bean {


	private static final long serialVersionUID = 91325698099563987L;

	/**
	 * Stored and returned as given; no check is made for null or empty text.
	 */
	private String bsUser;

	private String bsKey;

	private String project;

	private String build;

	private String name;

	private String geoLocation;


	private String timeZone;

	/**
	 * Kept as text rather than as a boolean like isDebug, so whatever value is configured passes
	 * through without parsing.
	 */
	private String networkLogs;

	private String resignApp;

	private String automationName;

	private String interactiveDebugging;

	/**
	 * Alerts dismissed automatically
	 */
	private String autoDissmissAlerts;

	/**
	 * do we want more verbose tests
	 */
	private boolean isDebug;

	/**
	 * what are the available modes the suite can be launched
	 */
	private BrowserstackMode mode = new BrowserstackMode();

	/**
	 * devices specifications
	 */
	private List<Device> devices = new ArrayList<>();

	/**
	 * browsers specifications
	 */
	private List<Browser> browsers = new ArrayList<>();

	/**
	 * application specifications
	 */
	private Application application;
	
	public String getBsUser() {
		return bsUser;
	}

	public void setBsUser(String bsUser) {
		this.bsUser = bsUser;
	}

	public String getBsKey() {
		return bsKey;
	}

	public void setBsKey(String bsKey) {
		this.bsKey = bsKey;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public String getBuild() {
		return build;
	}

	public void setBuild(String build) {
		this.build = build;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BrowserstackMode getMode() {
		return mode;
	}

	public void setMode(BrowserstackMode mode) {
		this.mode = mode;
	}

	/**
	 * Returns the live list, which starts empty at construction, so callers can add devices to it
	 * directly. It is null only if setDevices was given null.
	 */
	public List<Device> getDevices() {
		return devices;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up
	 * here.
	 */
	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}

	public List<Browser> getBrowsers() {
		return browsers;
	}

	/**
	 * Works like setDevices: the given list is kept by reference, and passing null replaces the
	 * empty default.
	 */
	public void setBrowsers(List<Browser> browsers) {
		this.browsers = browsers;
	}

	/**
	 * Unlike mode, devices and browsers, application has no initializer, so this returns null
	 * until setApplication is called.
	 */
	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}	

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * isDebug is a primitive, so it reads false until setDebug(true) is called.
	 */
	public boolean isDebug() {
		return isDebug;
	}

	public void setDebug(boolean debug) {
		isDebug = debug;
	}

	public String getNetworkLogs() {
		return networkLogs;
	}

	public void setNetworkLogs(String networkLogs) {
		this.networkLogs = networkLogs;
	}

	public String getResignApp() {
		return resignApp;
	}

	public void setResignApp(String resignApp) {
		this.resignApp = resignApp;
	}

	public String getAutomationName() {
		return automationName;
	}

	public void setAutomationName(String automationName) {
		this.automationName = automationName;
	}

	public String getInteractiveDebugging() {
		return interactiveDebugging;
	}

	public void setInteractiveDebugging(String interactiveDebugging) {
		this.interactiveDebugging = interactiveDebugging;
	}

	public String getAutoDissmissAlerts() {
		return autoDissmissAlerts;
	}

	public void setAutoDissmissAlerts(String autoDissmissAlerts) {
		this.autoDissmissAlerts = autoDissmissAlerts;
	}

	public String getGeoLocation() {
		return geoLocation;
	}

	public void setGeoLocation(String geoLocation) {
		this.geoLocation = geoLocation;
	}
}
