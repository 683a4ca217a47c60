/*
 * Holds the settings for one bulk import: a campaign name, a udid, an AlmBulkContext, a Device, a
 * Browser and a list of ImportRun records. Values are only stored and returned, with no checks;
 * the list passed to setRuns is kept as the same reference. Callers fill it through the setters
 * before handing it on.
 */
package com.dorvario.busport.qa.qaautomation.beans;

import com.dorvario.busport.qa.qaautomation.core.bean.context.Browser;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.run.context.AlmBulkContext;

import java.util.List;

public class BulkAlmRunImport {

	private static final String defaultCampainName = "Default_Campain_Name";
	/**
	 * campainName starts as the constant, so an instance whose setter is never called still
	 * reports a name. Passing null to the setter replaces that name with null.
	 */
	private String campainName = defaultCampainName;
	private String udid;
	private AlmBulkContext context;
	private List<ImportRun> runs;
	private Device device;
	private Browser browser;

	public String getCampainName() {
		return campainName;
	}

	public void setCampainName(String campainName) {
		this.campainName = campainName;
	}

	public String getUdid() {
		return udid;
	}

	public void setUdid(String udid) {
		this.udid = udid;
	}

	public AlmBulkContext getContext() {
		return context;
	}

	public void setContext(AlmBulkContext context) {
		this.context = context;
	}

	public List<ImportRun> getRuns() {
		return runs;
	}

	public void setRuns(List<ImportRun> runs) {
		this.runs = runs;
	}

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public Browser getBrowser() {
		return browser;
	}

	public void setBrowser(Browser browser) {
		this.browser = browser;
	}

}
