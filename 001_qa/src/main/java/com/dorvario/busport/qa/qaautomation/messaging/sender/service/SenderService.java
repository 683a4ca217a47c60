package com.dorvario.busport.qa.qaautomation.messaging.sender.service;

import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderResponse;
import com.dorvario.busport.qa.qaautomation.messaging.sender.MessageSenderProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.mail.EmailException;

/**
 * The Class SenderService.
 */
public class SenderService {

  /**
   * Static-only holder. The constructor throws, so even reflective instantiation fails.
   */
  private SenderService() {
    throw new IllegalStateException("SenderService class");
  }

    /**
     * Send.
     *
     * @param message the message
     * @param context the senderContext
     * @return the sender response
     * @throws Exception the exception
     * @throws IOException the IO exception
     * @throws GeneralSecurityException the general security exception
     * @throws EmailException the email exception
     */
  public static SenderResponse send(Sender message, SenderContext context) throws Exception, IOException, GeneralSecurityException, EmailException {
      // A new provider is built and the sender chosen from the context on every call. Nothing is
      // cached here.
      MessageSenderProvider messageSenderProvider = new MessageSenderProvider();
      return messageSenderProvider.getMessageSender(context).send(message);
    }
}
