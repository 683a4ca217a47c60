package com.dorvario.busport.qa.qaautomation.messaging.entity;

import java.io.Serializable;

/**
 * Représente le destinataire auquel la message doit être envoyé.
 *
 */
public class Recipient implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Un destinataire "from"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient from(final String contact, final String name) {
		// Each named factory only fixes the nature and passes on to recipient().
		return recipient(RecipientNature.FROM, contact, name);
	}

	/**
	 * Un destinataire "to"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient to(final String contact, final String name) {
		return recipient(RecipientNature.TO, contact, name);
	}

	/**
	 * Un destinataire "notifyTo"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient notifyTo(final String contact, final String name) {
		return recipient(RecipientNature.NOTIFY_TO, contact, name);
	}

	/**
	 * Un destinataire "reply"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient replyTo(final String contact, final String name) {
		return recipient(RecipientNature.REPLY_TO, contact, name);
	}

	/**
	 * Un destinataire "cc"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient cc(final String contact, final String name) {
		return recipient(RecipientNature.CC, contact, name);
	}

	/**
	 * Un destinataire "bcc"
	 * 
	 * @param contact
	 * @param name
	 * @return
	 */
	public static Recipient bcc(final String contact, final String name) {
		return recipient(RecipientNature.BCC, contact, name);
	}

	/**
	 * Créer un destinataire
	 * 
	 * @param nature
	 * @param contact
	 * @param name    nom du contact
	 * @return
	 */
	public static Recipient recipient(final RecipientNature nature, final String contact, final String name) {
		// No check is made, so a null contact, name or nature is stored as given.
		final Recipient recipient = new Recipient();
		recipient.contact = contact;
		recipient.name = name;
		recipient.nature = nature;
		return recipient;
	}

	/**
	 * Destinataire ou plusieurs destinataires
	 */
	private String contact;

	/**
	 * Nature du destinataire (to,cc...)
	 */
	private RecipientNature nature;

	/**
	 * Nom du destinataire
	 */
	private String name;

	public String getContact() {
		return this.contact;
	}

	public void setContact(final String contact) {
		this.contact = contact;
	}

	public RecipientNature getNature() {
		return this.nature;
	}

	public void setNature(final RecipientNature nature) {
		this.nature = nature;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

}
