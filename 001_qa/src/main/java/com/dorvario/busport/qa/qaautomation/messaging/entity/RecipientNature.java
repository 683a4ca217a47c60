/*
 * The kinds of role a recipient of a message can have.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

/**
 * Nature d'un destinataire
 *
 */
public enum RecipientNature {

	TO, FROM, CC, BCC, REPLY_TO, NOTIFY_TO, AGENT
}
