package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.io.Serializable;

/**
 * Une ressource c'est une pièce jointe d'un message (fichier, autre...)
 */
public abstract class Resource implements Serializable {

	/**
	 * This type has no members. Subclasses carry the data, and it must be serializable for a
	 * Message to serialize.
	 */
	private static final long serialVersionUID = 1L;
}
