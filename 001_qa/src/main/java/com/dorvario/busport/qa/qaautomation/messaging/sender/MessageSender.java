/*
 * Contract for a sending backend. MessageSenderProvider calls load with the configured context
 * before handing the sender out, and send then delivers a Sender and returns a SenderResponse.
 */
package com.dorvario.busport.qa.qaautomation.messaging.sender;

import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderResponse;

import java.security.GeneralSecurityException;

import org.apache.commons.mail.EmailException;

/**
 * Service appelé pour posté le vers le service d'envoi.
 *
 */
public interface MessageSender {

	void load(SenderContext context) throws GeneralSecurityException;

	SenderResponse send(Sender email) throws EmailException;

}
