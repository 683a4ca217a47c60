/*
 * Gathers a mail's subject, body and list of Attachement entries. The setters keep the given
 * references, so the attachment list is shared with the caller, and it stays null until
 * setAttachments runs.
 */
package com.dorvario.busport.qa.qaautomation.core.message;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.List;

public class MailContent extends Bean {

	private static final long serialVersionUID = 1L;

	private String mailSubject;

	private String mailBody;

	private List<Attachement> attachments;

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(final String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(final String mailBody) {
		this.mailBody = mailBody;
	}

	public List<Attachement> getAttachments() {
		return attachments;
	}

	public void setAttachments(final List<Attachement> attachments) {
		this.attachments = attachments;
	}

}
