/*
 * Names one mail recipient by display name and contact, both read-only; SendSettings uses it for
 * its sender and recipient lists.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class MailRecipient extends Bean {

	private static final long serialVersionUID = 1L;

	private String name;

	private String contact;

	public String getName() {
		return name;
	}

	public String getContact() {
		return contact;
	}

}
