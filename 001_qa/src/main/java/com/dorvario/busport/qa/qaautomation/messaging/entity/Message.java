package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Représente le message à envoyer
 *
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String SUBJECT_CONTENT = "subject";

	public static final String BODY_CONTENT = "body";

	/**
	 * There is one Content per key, so a second body() or subject() call replaces the first.
	 */
	private Map<String, Content> contents = new HashMap<>();

	private Collection<Resource> resources = new ArrayList<>();

	/**
	 * This is false unless forceHTML(true) is called.
	 */
	private boolean forceHTML;

	/**
	 * Contenu du message
	 * 
	 * @param content
	 * @return
	 */
	public Message body(final Content content) {
		this.contents.put(BODY_CONTENT, content);
		return this;
	}

	/**
	 * Contenu du message
	 * 
	 * @param content
	 * @return
	 */
	public Message bodyWithPlainText(final String content) {
		return this.body(ValueContent.plainText(content));
	}

	/**
	 * Sujet du message
	 * 
	 * @param content
	 * @return
	 */
	public Message subject(final Content content) {
		this.contents.put(SUBJECT_CONTENT, content);
		return this;
	}

	/**
	 * Spécifique
	 * 
	 * @param key
	 * @param content
	 * @return
	 */
	public Message content(final String key, final Content content) {
		// Using "subject" or "body" as the key replaces the content set by subject() or body().
		this.contents.put(key, content);
		return this;
	}

	/**
	 * Ressource use dans le message
	 * 
	 * @param resource
	 * @return
	 */
	public Message ressource(final Resource resource) {
		// Resources keep insertion order and may repeat.
		this.resources.add(resource);
		return this;
	}

	public Map<String, Content> getContents() {
		// This returns the live map, so edits made through it change this message.
		return this.contents;
	}

	public void setContents(final Map<String, Content> contents) {
		this.contents = contents;
	}

	public Collection<Resource> getResources() {
		return this.resources;
	}

	public void setResources(final Collection<Resource> resources) {
		this.resources = resources;
	}

	public boolean isForceHTML() {
		return this.forceHTML;
	}

	public Message forceHTML(final boolean forceHTML) {
		this.forceHTML = forceHTML;
		return this;
	}

}
