/*
 * Holds the recipients of one message together with the sender context string naming the sending
 * service. create builds an instance with that context, and add appends recipients and returns the
 * same instance for chaining.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Représente les destinataires auxquels le message doit être envoyé
 *
 */
public class Diffusion implements Serializable {

	private static final long serialVersionUID = 1L;

	public static Diffusion create(final String senderContext) {
		final Diffusion destination = new Diffusion();
		destination.senderContext = senderContext;
		return destination;

	}

	/**
	 * Starts as an empty ArrayList so add works without setRecipients. The getter returns this
	 * live collection, and setRecipients replaces it.
	 */
	private Collection<Recipient> recipients = new ArrayList<>();

	/**
	 * Service d'envoi
	 */
	private String senderContext;

	public Diffusion add(final Recipient recipient) {
		this.recipients.add(recipient);
		return this;
	}

	public Collection<Recipient> getRecipients() {
		return this.recipients;
	}

	public void setRecipients(final Collection<Recipient> recipients) {
		this.recipients = recipients;
	}

	public String getSenderContext() {
		return this.senderContext;
	}

	public void setSenderContext(final String senderContext) {
		this.senderContext = senderContext;
	}

}
