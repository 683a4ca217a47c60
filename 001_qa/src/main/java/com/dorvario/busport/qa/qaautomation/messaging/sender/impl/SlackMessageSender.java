/*
 * Posts a message to a Slack incoming webhook. load must run before send: it reads the webhook
 * URL, default username and default channel from the JSON configuration and creates the
 * RestTemplate. send starts from those defaults, lets recipients override them, takes the body
 * text, serializes the message and POSTs it, then returns the webhook's response text as the
 * message ID with the current date.
 */
package com.dorvario.busport.qa.qaautomation.messaging.sender.impl;

import com.dorvario.busport.qa.qaautomation.messaging.entity.Recipient;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderResponse;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SlackMessage;
import com.dorvario.busport.qa.qaautomation.messaging.entity.ValueContent;
import com.dorvario.busport.qa.qaautomation.messaging.mapper.JSONParserService;
import com.dorvario.busport.qa.qaautomation.messaging.sender.MessageSender;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * <strong>SlackMessageSender</strong> is a simple implementation of <code>MessageSender</code> based on Slack Post.
 */
public class SlackMessageSender implements MessageSender {

    /**
     * Slack Configuration Key : Slack Incoming WebHook URL.
     */
    private static final String CONFIG_INCOMING_WEBHOOK_URL = "incomingWebhookURL";

    /**
     * Slack Configuration Key : default Channel.
     */
    private static final String CONFIG_CHANNEL = "channel";

    /**
     * Slack Configuration Key : default Username.
     */
    private static final String CONFIG_USERNAME = "username";



    /**
     * RestTemplate.
     */
    private RestTemplate restTemplate;

    /**
     * Slack Incoming WebHook URL.
     */
    private String incomingWebhookURL;

    /**
     * Slack default Username.
     */
    private String username;

    /**
     * Slack default Channel.
     */
    private String channel;

  /**
   * Shared by load, which parses the configuration, and send, which serializes the outgoing
   * message.
   */
  private JSONParserService parserService = new JSONParserService();

  @Override
  public void load(SenderContext context) {
        // Each load creates a fresh RestTemplate, replacing any previous one.
        this.restTemplate = new RestTemplate();

        Map<String, Object> configuration = parserService.parse(context.getSenderConfiguration(), Map.class);
        // With no parsed configuration, the URL, username and channel all stay null.
        if (configuration == null) {
          configuration = Collections.emptyMap();
        } 
        this.incomingWebhookURL = (String) configuration.get(CONFIG_INCOMING_WEBHOOK_URL);
        this.username = (String) configuration.get(CONFIG_USERNAME);
        this.channel = (String) configuration.get(CONFIG_CHANNEL);
    }

  @Override
  public SenderResponse send(Sender message) {

        SlackMessage slackMessage = new SlackMessage();
        slackMessage.setUsername(this.username);
        slackMessage.setChannel(this.channel);
        // Later recipients override earlier ones; for example FROM "bot", AGENT "#qa" and AGENT
        // "#ops" give username "bot" and channel "#ops", while other natures are ignored.
        for (Recipient recipient : message.getDiffusion().getRecipients()) {
            switch (recipient
                .getNature()) {
                case FROM:
                    slackMessage.setUsername(recipient.getContact());
                    break;
                case AGENT:
                    slackMessage.setChannel(recipient.getContact());
                    break;
                default:
                    break;
            }
        }
    // Only the body is sent; subject and resources are not used.
    ValueContent content = (ValueContent) message.getMessage().getContents().get("body");

        slackMessage.setText(content.getContent());

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The serialized message becomes the request body, sent with a form-urlencoded content
        // type.
        HttpEntity<String> request = new HttpEntity<>(parserService.toString(slackMessage), headers);
        // RestTemplate's default error handler raises an exception for 4xx or 5xx responses, so
        // the lines below run only on success.
        ResponseEntity<String> output = this.restTemplate.exchange(this.incomingWebhookURL, HttpMethod.POST, request, String.class);
    SenderResponse response = new SenderResponse();
    response.setSentDate(new Date());
    // The webhook's plain response text stands in as the message ID.
    response.setMessageID(output.getBody());
    return response;
    }

}
