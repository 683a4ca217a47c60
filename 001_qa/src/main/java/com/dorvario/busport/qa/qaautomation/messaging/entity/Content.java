package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.io.Serializable;

/**
 * Représente le contenu d'un message.
 *
 */
public abstract class Content implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Créer un contenu d'un message html
	 * 
	 * @param content
	 * @return le contenu
	 */
	public static ValueContent html(final String content) {
		// Content is abstract, so these factories build a ValueContent tagged with the MIME type
		// "text/html".
		return ValueContent.content("text/html", content);
	}

	/**
	 * Créer un contenu d'un message en texte brut
	 * 
	 * @param content
	 * @return le contenu
	 */
	public static ValueContent plainText(final String content) {
		// Same as html(), but tagged "text/plain".
		return ValueContent.content("text/plain", content);
	}

}
