/*
 * Describes how a mail is addressed: one sender, a reply-to address, and lists of to, cc and bcc
 * recipients. Each list getter returns the stored list, which is null if it was never populated.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.List;

public class SendSettings extends Bean {

	private static final long serialVersionUID = 1L;

	private MailRecipient from;

	private String replyTo;

	private List<MailRecipient> tos;

	private List<MailRecipient> ccs;

	private List<MailRecipient> bccs;

	public MailRecipient getFrom() {
		return from;
	}

	public String getReplyTo() {
		return replyTo;
	}

	public List<MailRecipient> getTos() {
		return tos;
	}

	public List<MailRecipient> getCcs() {
		return ccs;
	}

	public List<MailRecipient> getBccs() {
		return bccs;
	}

}
