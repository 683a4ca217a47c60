/*
 * Sends a plain-text message through SenderService with the Slack engine to a SlackServer stub,
 * whose port replaces the one in config-slack.json. It then reads the stored request to check the
 * text and the channel.
 */
package com.dorvario.busport.qa.qaautomation.messaging.sender.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.messaging.entity.Content;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderEngine;
import com.dorvario.busport.qa.qaautomation.ressource.ClasspathOverride;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.SlackServer;

/**
 * SenderService with the Slack engine posts the message body to the webhook of config-slack.json.
 */
public class SenderServiceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Rule
	public ClasspathOverride classpath = new ClasspathOverride();

	@Test
	public void slackMessageIsPostedToTheWebhook() throws Exception {
		// The stub stores each received message as a file under the temp folder, and messages()
		// returns those paths.
		SlackServer slack = SlackServer.start(0, folder.getRoot().getPath());
		try {
			// Done before send, so the engine reads the stub's port from config-slack.json.
			classpath.replace("config-slack.json", "127.0.0.1:8282", "127.0.0.1:" + slack.port());
			SenderContext context = new SenderContext();
			context.setSenderEngine(SenderEngine.SLACK);
			context.setContextSender(SenderEngine.SLACK.name());
			Sender sender = Sender.sender("slack:qa");
			sender.getMessage().body(Content.plainText("Campagne PSEL : 2 tests OK"));

			// The message ID must be "ok", as answered by the stub, and exactly one message must
			// have reached it.
			assertEquals("ok", SenderService.send(sender, context).getMessageID());
			assertEquals(1, slack.messages().size());
			String posted = Files.readString(slack.messages().get(0));
			assertTrue(posted, posted.contains("\"text\":\"Campagne PSEL : 2 tests OK\""));
			// The test never sets a channel, so #qa-automation must come from config-slack.json.
			assertTrue(posted, posted.contains("\"channel\":\"#qa-automation\""));
		} finally {
			slack.stop();
		}
	}
}
