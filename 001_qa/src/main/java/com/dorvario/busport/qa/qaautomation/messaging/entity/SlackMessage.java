package com.dorvario.busport.qa.qaautomation.messaging.entity;

/**
 * Message posté sur un webhook Slack (sérialisé en JSON : username, channel, text).
 */
public class SlackMessage {

	private String username;

	private String channel;

	private String text;

	public String getUsername() {
		return this.username;
	}

	public void setUsername(final String username) {
		this.username = username;
	}

	public String getChannel() {
		return this.channel;
	}

	public void setChannel(final String channel) {
		this.channel = channel;
	}

	public String getText() {
		return this.text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
