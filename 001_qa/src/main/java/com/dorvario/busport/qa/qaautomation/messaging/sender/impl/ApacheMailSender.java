/*
 * Sends messages as email through Apache Commons Email over a JavaMail session. load must run
 * before send: it parses the JSON sender configuration, copies it into mail properties, optionally
 * adds an SSL socket factory and an authenticator, and builds the session that every later send
 * reuses. send chooses the email class from the body mime type, the forceHTML flag and the
 * resources, then sets subject and body, attaches path resources, applies recipients by nature and
 * falls back to a configured sender. It returns the message ID from email.send() with the date the
 * send returned.
 */
package com.dorvario.busport.qa.qaautomation.messaging.sender.impl;

import com.dorvario.busport.qa.qaautomation.messaging.entity.Diffusion;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Message;
import com.dorvario.busport.qa.qaautomation.messaging.entity.PathResource;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Recipient;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Resource;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderResponse;
import com.dorvario.busport.qa.qaautomation.messaging.entity.ValueContent;
import com.dorvario.busport.qa.qaautomation.messaging.mapper.JSONParserService;
import com.dorvario.busport.qa.qaautomation.messaging.sender.MessageSender;
import com.dorvario.busport.qa.qaautomation.messaging.utils.MimeTypeHelper;
import com.sun.mail.util.MailSSLSocketFactory;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Session;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;
import org.apache.commons.mail.MultiPartEmail;
import org.apache.commons.mail.SimpleEmail;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <strong>ApacheMailSender</strong> is a simple implementation of <code>MessageSender</code> based on ApacheMail.
 */
public class ApacheMailSender implements MessageSender {

  private static Logger logger = Logger.getLogger(ApacheMailSender.class);
    /**
     * Disposition Notification header.
     */
    private static final String DISPOSITION_NOTIFICATION_TO = "Disposition-Notification-To";
    /**
     * Mail from Name.
     */
    public static final String CONFIG_MAIL_FROM_NAME = "mail.from.name";

    /**
     * Holds every configuration entry, minus the SMTP user and password when they were moved into
     * the authenticator; it is handed to Session.getInstance.
     */
    private Properties mailProperties;
    /**
     * Authenticator.
     */
    private Authenticator authenticator;
    /**
     * Mail Session.
     */
    private Session mailSession;
    /**
     * The displayed mail Name.
     */
    private String mailFromName;


    @Override
    public void load(SenderContext context) throws GeneralSecurityException {
        JSONParserService parserService = new JSONParserService();
        // When parsing yields null, an empty map stands in so every lookup below returns null
        // instead of throwing.
        Map<String, Object> configuration = parserService.parse(context.getSenderConfiguration(), Map.class);
        if (configuration == null) {
          configuration = Collections.emptyMap();
        } 
        // May stay null, in which case send never applies a default sender name or address.
        this.mailFromName =(String) configuration.get(CONFIG_MAIL_FROM_NAME);
        this.mailProperties = new Properties();
        // All keys are copied, including ones JavaMail does not use, such as mail.from.name.
        mailProperties.putAll(configuration);
        // The value is read as a String: "true", "yes" or "on" in any case turn this on, while a
        // missing key or any other text leaves the SSL properties as configured.
        if (BooleanUtils.toBoolean((String)configuration.get("mail.smtp.ssl.enable"))) {
          MailSSLSocketFactory sf = new MailSSLSocketFactory();
          // Stored as an object rather than a string, because JavaMail reads this key as a
          // SocketFactory instance.
          mailProperties.put("mail.smtp.ssl.socketFactory", sf);
        }

        if (BooleanUtils.toBoolean((String)configuration.get("mail.smtp.auth"))) {
            String userName=(String) configuration.get("mail.smtp.user");
            String password=(String) configuration.get("mail.smtp.password");
            // An authenticator is built only when both values are non-blank; otherwise the session
            // gets none and the credentials stay in the properties.
            if (StringUtils.hasText(userName) && StringUtils.hasText(password)) {
                this.authenticator = new DefaultAuthenticator(userName, password);
                // Once the credentials live in the authenticator they are removed, so the session
                // properties no longer carry them.
                this.mailProperties.remove("mail.smtp.user");
                this.mailProperties.remove("mail.smtp.password");
            }
        }

        // Must come after the properties and authenticator are complete, since the session
        // captures both when it is created.
        this.mailSession = createMailSession();
        mailSession.setDebug(BooleanUtils.toBoolean((String)configuration.get("mail.debug")));
    }

    /**
     * Create the MailApacheSession.
     *
     * @return Session
     *
     */
    protected Session createMailSession() {
        // Session.getInstance builds a new session each call rather than the shared default one;
        // subclasses can override this to supply their own.
        return Session.getInstance(mailProperties, this.authenticator);
    }

    @Override
    public SenderResponse send(Sender sender) throws EmailException {
        Diffusion destination = sender.getDiffusion();
        Message message = sender.getMessage();

        // May be null; createEmail and processBody both accept a missing body.
        ValueContent body = (ValueContent) message.getContents().get("body");

        Email email = createEmail(message, body);
        // Uses the session built in load, so load must have run first or the session is null.
        email.setMailSession(this.mailSession);
        ValueContent subject = (ValueContent) message.getContents().get("subject");
        if (subject != null) {
          email.setSubject(subject.getContent());
        }


        processBody(body, email);
        // HtmlEmail extends MultiPartEmail, so HTML mails also get attachments; a SimpleEmail is
        // only created when there are no resources to attach.
        if (email instanceof MultiPartEmail) {
            processRessources(message, (MultiPartEmail) email);
        }

        // Runs before the fallback below, because a FROM recipient may already have set the
        // sender.
        processRecipients(destination, email);
        try {
            // The default sender applies only when no FROM recipient set one and a display name
            // was configured; the address comes from the session's mail.from property.
            if (email.getFromAddress() == null && this.mailFromName != null) {
                email.setFrom(this.mailSession.getProperty("mail.from"), this.mailFromName);
            }
        }
        catch (EmailException exception) {
            throw exception;
        }

        String messageID = null;
        try {
            // send() builds the MIME message, transmits it and returns its message ID.
            messageID = email.send();
        }
        catch (EmailException exception) {
            throw exception;
        }
      SenderResponse response = new SenderResponse();
      response.setSentDate(new Date());
      response.setMessageID(messageID);
      return response;
    }

    private void processRecipients(Diffusion destination, Email email) throws EmailException {
        // A null or empty recipient list adds nothing; the first recipient that fails aborts the
        // loop and propagates its exception.
        if (!CollectionUtils.isEmpty(destination.getRecipients())) {
            for (Recipient recipient: destination.getRecipients()) {
                try {
                    injectRecipient(email, recipient);
                }
                catch (EmailException exception) {
                    throw exception;
                }
            }
        }
    }

    private void processRessources(Message message, MultiPartEmail email) throws EmailException {
        if (!CollectionUtils.isEmpty(message.getResources())) {
            for (Resource resource: message.getResources()) {
                try {
                    injectResource(email, resource);
                }
                catch (EmailException exception) {
                    throw exception;
                }
            }
        }
    }

    private void processBody(ValueContent body, Email email) throws EmailException {

        // If we have a body, we will set it into the mail
        if (body != null) {

            // If the body is an HTML one, we will use the HTML setter.
            // Else, we will use the Text version.
            try {
                // The cast below holds because createEmail returns an HtmlEmail whenever the body
                // mime type is exactly "text/html".
                if (MimeTypeHelper.isHTML(body.getMimeType())) {
                    HtmlEmail htmlEmail = (HtmlEmail) email;
                    htmlEmail.setHtmlMsg(body.getContent());
                }
                else {
                    email.setMsg(body.getContent());
                }
            }
            catch (EmailException exception) {
                throw exception;
            }
        }
    }

  /**
   * Create the appropriate email object depending on the message and body properties.
   *
   * @param message Message ; source of information to create the email
   * @param body the message body, may be null
   * @return The created email
   */
  protected Email createEmail(Message message, ValueContent body) {
    // Example: forceHTML false, a text/plain body and two resources gives a MultiPartEmail; the
    // same with no resources gives a SimpleEmail; a text/html body gives an HtmlEmail whatever the
    // resources.
    boolean hasHTMLBody = body != null && MimeTypeHelper.isHTML(body.getMimeType());
    if (message.isForceHTML() || hasHTMLBody) {
      return new HtmlEmail();
    } else {
      boolean hasResources = !CollectionUtils.isEmpty(message.getResources());
      if (hasResources) {
        return new MultiPartEmail();
      }
      return new SimpleEmail();
    }
  }

    /**
     * Add a recipient to the mail according to its nature.
     *
     * @param email     the {@link Email} on which to add the recipient
     * @param resource  the recipient to add to the mail
     * @throws EmailException Exception thrown in case of problem occurred while adding the recipient
     */
    protected void injectRecipient(Email email, Recipient resource) throws EmailException {
        // Each recipient goes to one slot chosen by its nature; the display name is passed along
        // for every nature except NOTIFY_TO.
        switch (resource.getNature()) {
            case TO:
                email.addTo(resource.getContact()
                    , resource.getName());
                break;
            case CC:
                email.addCc(resource.getContact()
                    , resource.getName());
                break;
            case BCC:
                email.addBcc(resource.getContact()
                    , resource.getName());
                break;
            case REPLY_TO:
                email.addReplyTo(resource.getContact()
                    , resource.getName());
                break;
            case FROM: {
                String from = resource.getContact();
                // A FROM recipient without a contact address falls back to the session's mail.from
                // property while keeping its own display name.
                if (from == null) {
                    from = this.mailSession.getProperty("mail.from");
                }
                email.setFrom(from, resource.getName());
            }
                break;
            case NOTIFY_TO:
                // Requests a read receipt by adding a header whose value is the contact address
                // alone.
                email.addHeader(DISPOSITION_NOTIFICATION_TO
                    , resource.getContact());
                break;
            default:
                // Natures with no case here are logged and skipped, so the mail is still sent
                // without them.
                logger.error(new StringBuilder().append("Case not managed :").append(resource.getNature()));
                break;
        }
    }

    /**
     * Attach a path resource to the mail.
     *
     * @param email    the {@link MultiPartEmail} on which to add the resource
     * @param resource {@link Resource} to add  to the mail
     * @throws EmailException if the attachment cannot be added
     */
    protected void injectResource(MultiPartEmail email, Resource resource) throws EmailException {
        // Resources that are not PathResource instances are ignored without logging.
        if (resource instanceof PathResource) {
            PathResource pathResource = (PathResource) resource;
            EmailAttachment attachment = new EmailAttachment();
            // Only "attachment" and "inline" are recognized; any other value is logged and the
            // attachment keeps EmailAttachment's default disposition.
            switch (pathResource.getDisposition()) {
            case "attachment":
                attachment.setDisposition("attachment");
                break;
            case "inline":
                attachment.setDisposition("inline");
                break;
            default:
                logger.error(new StringBuilder().append("Path Resource not managed :").append(pathResource.getDisposition()));
                break;
            }
            attachment.setPath(pathResource.getPath());
            attachment.setDescription(pathResource.getDescription());
            attachment.setName(pathResource.getName());
            // The file at the path is read when the mail is built, under the given name and
            // description.
            email.attach(attachment);
        }
    }
}
