/*
 * Groups the logger configuration file, output file name, level and layout as four read-only
 * Strings; level and layout are not checked against any allowed values here.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class LoggerSettings extends Bean {

	private static final long serialVersionUID = 1L;

	private String configurationFile;

	private String fileName;

	private String level;

	private String layout;

	public String getConfigurationFile() {
		return configurationFile;
	}

	public String getFileName() {
		return fileName;
	}

	public String getLevel() {
		return level;
	}

	public String getLayout() {
		return layout;
	}

}
