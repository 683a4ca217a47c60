/*
 * Groups the reporting, folder, logger and selenium settings objects with one float value,
 * miseDefault. The four sub-settings are created at construction, so their getters return usable
 * objects unless a setter later stores null. Each setter keeps the object it is given, not a copy.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class ContextSettings {

	private static final long serialVersionUID = -7028394104052573601L;

	/**
	 * wraps the reporting setup
	 */
	private ReportingSettings reportingSettings = new ReportingSettings();

	/**
	 * wraps folder setup
	 */
	private FolderSettings folderSettings = new FolderSettings();

	/**
	 * wraps logger setup
	 */
	private LoggerSettings loggerSettings = new LoggerSettings();

	/**
	 * wraps all selenium needful
	 */
	private SeleniumSettings seleniumSettings = new SeleniumSettings();

	/**
	 * A primitive float, so it reads 0.0 until setMiseDefault is called.
	 */
	private float miseDefault;

	public ReportingSettings getReportingSettings() {
		return reportingSettings;
	}

	public void setReportingSettings(ReportingSettings reportingSettings) {
		this.reportingSettings = reportingSettings;
	}

	public FolderSettings getFolderSettings() {
		return folderSettings;
	}

	public void setFolderSettings(FolderSettings folderSettings) {
		this.folderSettings = folderSettings;
	}

	public LoggerSettings getLoggerSettings() {
		return loggerSettings;
	}

	public void setLoggerSettings(LoggerSettings loggerSettings) {
		this.loggerSettings = loggerSettings;
	}

	public SeleniumSettings getSeleniumSettings() {
		return seleniumSettings;
	}

	public void setSeleniumSettings(SeleniumSettings seleniumSettings) {
		this.seleniumSettings = seleniumSettings;
	}

	public float getMiseDefault() {
		return miseDefault;
	}

	public void setMiseDefault(float miseDefault) {
		this.miseDefault = miseDefault;
	}

	@Override
	public String toString() {
		// Builds the text from each sub-setting's own toString. miseDefault is left out, so logged
		// output does not show that value.
		final StringBuilder sb = new StringBuilder("ContextSettings{");
		sb.append("reportingSettings=").append(reportingSettings);
		sb.append(", folderSettings=").append(folderSettings);
		sb.append(", loggerSettings=").append(loggerSettings);
		sb.append(", seleniumSettings=").append(seleniumSettings);
		sb.append('}');
		return sb.toString();
	}
}
