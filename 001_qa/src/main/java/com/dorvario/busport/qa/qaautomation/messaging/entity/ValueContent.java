/*
 * Holds a text with its MIME type, built through the static content factory; an instance made with
 * new keeps both fields null, as there are no setters.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

/**
 * Contenu d'un message : un texte et son type MIME.
 */
public class ValueContent extends Content {

	private static final long serialVersionUID = 1L;

	private String mimeType;

	private String content;

	public static ValueContent content(final String mimeType, final String content) {
		final ValueContent valueContent = new ValueContent();
		valueContent.mimeType = mimeType;
		valueContent.content = content;
		return valueContent;
	}

	public String getMimeType() {
		return this.mimeType;
	}

	public String getContent() {
		return this.content;
	}
}
