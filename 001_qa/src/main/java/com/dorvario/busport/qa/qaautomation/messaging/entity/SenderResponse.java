package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.util.Date;

/**
 * Réponse du service d'envoi : identifiant du message et date d'envoi.
 */
public class SenderResponse {

	private String messageID;

	private Date sentDate;

	public String getMessageID() {
		return this.messageID;
	}

	public void setMessageID(final String messageID) {
		this.messageID = messageID;
	}

	public void setSentDate(final Date sentDate) {
		this.sentDate = sentDate;
	}
}
