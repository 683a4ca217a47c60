/*
 * Builds the MessageSender for a SenderContext. The engine selects the Apache Mail or Slack
 * implementation, the matching JSON resource is read into the context as its configuration, and
 * the sender is loaded with that context before being returned.
 */
package com.dorvario.busport.qa.qaautomation.messaging.sender;

import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.sender.impl.ApacheMailSender;
import com.dorvario.busport.qa.qaautomation.messaging.sender.impl.SlackMessageSender;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSenderProvider {

	private static final Logger log = LoggerFactory.getLogger(MessageSenderProvider.class);

	public MessageSender getMessageSender(final SenderContext context)
			throws Exception, IOException, GeneralSecurityException {

		// A null context reference is rejected before the engine is looked at.
		if (context.getContextSender() == null) {
			throw new NoSuchElementException(String.format("Sender context %s is not registered (check sender service, data senderContext)", context));
		}
		MessageSender processor = null;
		log.info("Building sender context {}", context.getSenderEngine());
		// Each case writes the configuration into the caller's context object, so the context is
		// changed as a side effect.
		switch (context.getSenderEngine()) {
		case JAVA_APACHE_MAIL:
			processor = new ApacheMailSender();
			String config = RessourceUtils.readRessource("config-gmail.json");
			context.setSenderConfiguration(config);
			break;
		case SLACK:
			processor = new SlackMessageSender();
			config = RessourceUtils.readRessource("config-slack.json");
			context.setSenderConfiguration(config);
			break;
		}

		// Reached for an engine with no matching case, which leaves processor null.
		if (processor == null) {
			throw new NoSuchElementException(String.format("Sender context %s is registered but engine is not implemented (%s)",
					context.getSenderConfiguration(), context.getSenderEngine()));
		}

		processor.load(context);
		log.info("Building sender context {} done", context.getSenderEngine());
		return processor;
	}

}
