/*
 * Pairs a File with a description for one mail attachment, and MailContent holds a list of these.
 * The File is stored as given, without checking that it exists.
 */
package com.dorvario.busport.qa.qaautomation.core.message;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.io.File;

public class Attachement extends Bean {

	private static final long serialVersionUID = 1L;

	private File file;

	private String description;

	public File getFile() {
		return file;
	}

	public void setFile(final File file) {
		this.file = file;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

}
