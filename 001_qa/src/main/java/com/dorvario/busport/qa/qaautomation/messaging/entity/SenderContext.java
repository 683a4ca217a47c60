/*
 * Carries what MessageSenderProvider needs to choose and load a sender: a context reference, which
 * must be non-null there, the engine that selects the implementation, and configuration text that
 * the provider fills in from a resource.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

public class SenderContext {

	/**
	 * Référence au service d'envoi
	 */
	private String contextSender;

	private SenderEngine senderEngine;

	private String senderConfiguration;

	public String getContextSender() {
		return this.contextSender;
	}

	public void setContextSender(final String contextSender) {
		this.contextSender = contextSender;
	}

	public SenderEngine getSenderEngine() {
		return this.senderEngine;
	}

	public void setSenderEngine(final SenderEngine senderEngine) {
		this.senderEngine = senderEngine;
	}

	public String getSenderConfiguration() {
		return this.senderConfiguration;
	}

	public void setSenderConfiguration(final String senderConfiguration) {
		this.senderConfiguration = senderConfiguration;
	}

}
