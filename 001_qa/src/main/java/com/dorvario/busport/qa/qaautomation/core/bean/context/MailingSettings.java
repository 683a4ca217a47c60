/*
 * Pairs SMTP settings with send settings. Both are created at construction, so their getters
 * return objects ready to fill unless a setter stores null.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class MailingSettings {

	private static final long serialVersionUID = 91325619689563937L;

	private SmtpSettings smtpSettings = new SmtpSettings();

	private SendSettings sendSettings = new SendSettings();

	public SmtpSettings getSmtpSettings() {
		return smtpSettings;
	}

	public void setSmtpSettings(SmtpSettings smtpSettings) {
		this.smtpSettings = smtpSettings;
	}

	public SendSettings getSendSettings() {
		return sendSettings;
	}

	public void setSendSettings(SendSettings sendSettings) {
		this.sendSettings = sendSettings;
	}

	@Override
	public String toString() {
		// Delegates to each part's own toString.
		return "MailingSettings [smtpSettings=" + smtpSettings + ", sendSettings=" + sendSettings + "]";
	}

}
