/*
 * Builds and sends emails from a run context through SenderService on the Apache Mail engine.
 * sendMail assembles a Sender in a fixed order: the sender address from the send settings or
 * DEFAULT_FROM, the To, Cc and Bcc recipients, the reply-to, the HTML body and plain subject from
 * the context's MailContent, an optional copy on disk, then the attachments. sendMailError first
 * zips the log folder into the sender folder, makes that zip the attachment and calls sendMail,
 * logging any failure instead of rethrowing it. Missing settings fall back to the default
 * addresses rather than failing.
 */
package com.dorvario.busport.qa.qaautomation.application.common.service;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.FolderSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.MailRecipient;
import com.dorvario.busport.qa.qaautomation.core.bean.context.MailingSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.SendSettings;
import com.dorvario.busport.qa.qaautomation.core.message.Attachement;
import com.dorvario.busport.qa.qaautomation.core.message.MailContent;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Content;
import com.dorvario.busport.qa.qaautomation.messaging.entity.PathResource;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Recipient;
import com.dorvario.busport.qa.qaautomation.messaging.entity.Sender;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderContext;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderEngine;
import com.dorvario.busport.qa.qaautomation.messaging.entity.SenderResponse;
import com.dorvario.busport.qa.qaautomation.messaging.sender.service.SenderService;
import com.dorvario.busport.qa.qaautomation.service.compress.zip.ZipService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileWriterUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ApplicationSenderService {
	private static Logger logger = org.apache.log4j.Logger.getLogger(ApplicationSenderService.class);

	/**
	 * Used as the sender address whenever the context supplies no usable From.
	 */
	protected static final String DEFAULT_FROM = "automation.sender@mailer.example";
	/**
	 * Added as a To recipient by buildDefaultSender, and as Bcc only when buildSenderBccList
	 * receives defaultBcc true, which buildSenders never passes.
	 */
	protected static final String DEFAULT_BCC = "default.recipient@mailer.example";

	/**
	 * envoi le mail d'erreur, avec le répertoire de logs zippé en pièce jointe.
	 */
	public void sendMailError(AbstractRunContext runContext) {

		try {
			// ajout de la log en pj
			MailContent mailContent = runContext.getMailContent();
			// A context without mail content gets an empty one, so the log attachment can still be
			// set.
			if (mailContent == null) {
				mailContent = new MailContent();
			}
			Attachement pj = new Attachement();
			String rootLocation = runContext.getRootPath();
			FolderSettings folderSettings = runContext.getContext().getContextSettings().getFolderSettings();
			String logFolder = folderSettings.getLog();
			String senderFolder = folderSettings.getSender();
			String senderDir = StringUtils.buildString(rootLocation, "/", senderFolder);
			String logDir = StringUtils.buildString(rootLocation, "/", logFolder);
			ZipService zip = new ZipService();
			// The zip path puts logs.zip straight after senderDir: root /run and sender folder
			// out/ give /run/out/logs.zip.
			zip.zipDirectory(logDir, senderDir + "logs.zip");
			pj.setFile(new File(senderDir + "logs.zip"));
			pj.setDescription("logFile");
			List<Attachement> attachements = new ArrayList<Attachement>();
			attachements.add(pj);
			// The content gets a new one-item list holding only the log zip.
			mailContent.setAttachments(attachements);
			runContext.setMailContent(mailContent);
			// saveBody is false, so the error mail is not written to the report folder.
			logger.info("MESSAGE UUID: " + sendMail(runContext, false).getMessageID());
		} catch (Exception e) {
			// Any failure, from zipping or from sending, ends here and is only logged, so callers
			// never see an exception.
			logger.error("erreur pdt envoi de mail");
			logger.error(e.getMessage());
			logger.error(ExceptionUtil.getStackTrace(e));
		}

	}

	/**
	 * envoi le mail du contexte d'exécution, via le moteur d'envoi Apache Mail.
	 * @param runContext 
	 * @param saveBody 
	 * @throws Exception 
	 */

	public SenderResponse sendMail(AbstractRunContext runContext, boolean saveBody) throws Exception {

		// let's configure the context
		SenderContext context = new SenderContext();
		context.setSenderEngine(SenderEngine.JAVA_APACHE_MAIL);
		context.setContextSender(SenderEngine.JAVA_APACHE_MAIL.name());

		// let's configure the sender
		Sender sender = buildFrom(runContext, null);
		// buildFrom received null, so a fresh Sender was created. buildSenders then throws if the
		// run context is null, before any recipient is added.
		buildSenders(runContext, sender);
		// Reply-to is added last among the addresses, and only when the send settings define one.
		buildReplyTo(runContext, sender);

		// let's buil the content of the mail

		MailContent mailContent = runContext.getMailContent();

		// html content to send
		sender.getMessage().body(Content.html(mailContent.getMailBody())).subject(Content.plainText(mailContent.getMailSubject()));

		// if attachments need to be added to the message, or images etc...

		List<Attachement> attachments = mailContent.getAttachments();
		// we save the mail on disk:

		if (saveBody) {
			// The copy on disk is read from the context's MailContent and is written before
			// attachments are added; a write failure is logged, not thrown.
			saveMailonDisk(runContext);
		}

		// Attachments lacking a file or a description are skipped one by one, so the mail still
		// goes out without them.
		handleAttachments(attachments, sender);

		// let's send and check the response
		return SenderService.send(sender, context);

	}

	/**
	 * @param attachments
	 * @param sender
	 */
	private void handleAttachments(List<Attachement> attachments, Sender sender) {
		// A null or empty list attaches nothing. Each complete attachment uses the file's path,
		// its name as the attachment name, and the description.
		if (attachments != null && !attachments.isEmpty()) {
			for (Attachement attachement : attachments) {
				File file = attachement.getFile();
				String description = attachement.getDescription();
				if (file != null && description != null) {
					PathResource resource = PathResource.attachment(file.getPath(), file.getName(), description);
					sender.getMessage().ressource(resource);
				} else {
					logger.error("la ressource à envoyer n'est pas coomplete. par précaution on n'envoie rien!");
				}

			}
		}
	}

	/**
	 * @param runContext
	 */
	private void saveMailonDisk(AbstractRunContext runContext) {
		// Saving is skipped silently unless every link down to the report folder setting is
		// present.
		if (runContext != null && runContext.getContext() != null && runContext.getContext().getContextSettings() != null
				&& runContext.getContext().getContextSettings().getFolderSettings() != null
				&& runContext.getContext().getContextSettings().getFolderSettings().getReport() != null) {
			try {
				// The path is root + report folder + /message.html, with no separator between the
				// first two: root /run/ and report folder report give /run/report/message.html.
				String path = StringUtils.concat(runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getReport(), "/message.html");
				// The file gets three lines: the subject, an HTML line break, then the body.
				List<String> lines = new ArrayList<String>();
				lines.add(runContext.getMailContent().getMailSubject());
				lines.add("<br>");
				lines.add(runContext.getMailContent().getMailBody());
				FileWriterUtils.writeToFile(lines, path);
			} catch (Exception e) {
				// When the write fails, the subject and body go to the error log instead.
				logger.error("Le mail n'a pas pu sauvé sur le système de fichier, on le sauvegarde dans la log");
				logger.error(runContext.getMailContent().getMailSubject());
				logger.error(runContext.getMailContent().getMailBody());
			}
		}

	}

	/**
	 * @param runContext
	 * @param sender
	 */
	private void buildReplyTo(AbstractRunContext runContext, Sender sender) {
		String toReply = null;

		// Reply-to is read only from the send settings; absent settings or a null reply-to add
		// nothing.
		if (runContext.getContext().getMailingSettings() != null && runContext.getContext().getMailingSettings().getSendSettings() != null) {
			MailingSettings mailSettings = runContext.getContext().getMailingSettings();
			SendSettings send = mailSettings.getSendSettings();
			toReply = send.getReplyTo();
		}
		if (toReply != null) {
			sender.getDiffusion().add(Recipient.replyTo(toReply, null));
		}

	}

	/**
	 * @param runContext
	 * @param sender
	 * @return
	 */
	private Sender buildFrom(AbstractRunContext runContext, Sender sender) {
		StringBuilder senderContext = new StringBuilder("mail:");
		MailRecipient from = null;

		// Three cases fall back to DEFAULT_FROM: no send settings, a null From, or any exception
		// while reading them.
		try {
			if (runContext != null && runContext.getContext() != null && runContext.getContext().getMailingSettings() != null
					&& runContext.getContext().getMailingSettings().getSendSettings() != null) {
				MailingSettings mailSettings = runContext.getContext().getMailingSettings();
				SendSettings send = mailSettings.getSendSettings();
				from = send.getFrom();
				if (from != null) {
					senderContext.append(from.getContact());
				} else {
					logger.info("pas de from dans le contexte, on sette donc le from par defaut");
					senderContext.append(DEFAULT_FROM);
				}
			} else {
				logger.info("pas de settings de mail dans le contexte, on sette donc le from par defaut");
				senderContext.append(DEFAULT_FROM);
			}
		} catch (Exception e) {
			logger.error("une erreur durant la construction de l'émetteur du mail s'est produite, on sette le from par defaut");
			e.printStackTrace();
			senderContext.append(DEFAULT_FROM);
		}

		// A Sender passed in is returned as is, without the computed address; only a null argument
		// creates a new one from it.
		if (sender == null) {
			sender = Sender.sender(senderContext.toString());
		}
		return sender;
	}

	/**
	 * @param runContext
	 * @param sender
	 */
	private void buildSenders(AbstractRunContext runContext, Sender sender) throws Exception {
		// These null checks run before any recipient is added, so a failure leaves the Sender
		// without recipients and the exception propagates to sendMail.
		if (sender == null) {
			logger.error("Le contexte d'envoi n'est pas défini");
			throw new Exception("Le contexte d'envoi n'est pas défini");

		}
		if (runContext == null) {
			logger.error("Pas de contexte pour l'envoi n'est pas défini");
			throw new Exception("Pas de contexte pour l'envoi n'est pas défini");
		}

		// A context without send settings is routed to the default recipient as To.
		List<MailRecipient> tos = new ArrayList<MailRecipient>();
		List<MailRecipient> ccs = new ArrayList<MailRecipient>();
		List<MailRecipient> bccs = new ArrayList<MailRecipient>();
		// When send settings exist, the lists are used as returned and may be null; the build
		// methods below treat null as empty.
		if (runContext.getContext().getMailingSettings() != null && runContext.getContext().getMailingSettings().getSendSettings() != null) {
			MailingSettings mailSettings = runContext.getContext().getMailingSettings();

			SendSettings send = mailSettings.getSendSettings();
			tos = send.getTos();
			ccs = send.getCcs();
			bccs = send.getBccs();
		} else {
			buildDefaultSender(sender);
		}
		try {
			// Apart from missing send settings, only an exception here routes the mail to
			// DEFAULT_BCC as To; an empty or absent To list does not.
			buildSenderToList(tos, sender);

		} catch (Exception e) {
			logger.error("exception durant la construction des destinataires principaux, on route vers le destinataire par défaut");
			buildDefaultSender(sender);
		}
		// Cc
		try {
			// Cc and Bcc failures are logged and swallowed, so the mail still goes out with
			// whatever recipients were added.
			buildSenderCCList(ccs, sender);

		} catch (Exception e) {
			logger.error("exception durant la construction des destinataires CC ");
		}
		// BCC
		try {
			// With false, the default address is not appended as Bcc.
			buildSenderBccList(bccs, sender, false);

		} catch (Exception e) {
			logger.error("exception durant la construction des destinataires BCC ");
		}
	}

	/**
	 * @param sender
	 */
	private void buildDefaultSender(Sender sender) {
		logger.info("envoi sur le sender par défaut");
		sender.getDiffusion().add(Recipient.to(DEFAULT_BCC, null));
	}

	/**
	 * @param recipients
	 * @param sender
	 */
	private void buildSenderToList(List<MailRecipient> recipients, Sender sender) {
		// Null entries and entries without a contact are skipped; the display name is passed only
		// when both contact and name are set.
		if (recipients != null && !recipients.isEmpty()) {
			for (MailRecipient recipient : recipients) {
				if (recipient != null) {
					if (recipient.getContact() != null && recipient.getName() != null) {
						sender.getDiffusion().add(Recipient.to(recipient.getContact(), recipient.getName()));
					} else if (recipient.getContact() != null) {
						sender.getDiffusion().add(Recipient.to(recipient.getContact(), null));
					}
				}
			}
		}
	}

	/**
	 * @param recipients
	 * @param sender
	 */
	private void buildSenderCCList(List<MailRecipient> recipients, Sender sender) {
		// Same filtering as buildSenderToList, producing Cc recipients.
		if (recipients != null && !recipients.isEmpty()) {
			for (MailRecipient recipient : recipients) {
				if (recipient != null) {
					if (recipient.getContact() != null && recipient.getName() != null) {
						sender.getDiffusion().add(Recipient.cc(recipient.getContact(), recipient.getName()));
					} else if (recipient.getContact() != null) {
						sender.getDiffusion().add(Recipient.cc(recipient.getContact(), null));
					}
				}
			}
		}
	}

	/**
	 * @param recipients
	 * @param sender
	 * @param defaultBcc
	 */
	private void buildSenderBccList(List<MailRecipient> recipients, Sender sender, boolean defaultBcc) {
		// Same filtering as the To list, producing Bcc recipients.
		if (recipients != null && !recipients.isEmpty()) {
			for (MailRecipient recipient : recipients) {
				if (recipient != null) {
					if (recipient.getContact() != null && recipient.getName() != null) {
						sender.getDiffusion().add(Recipient.bcc(recipient.getContact(), recipient.getName()));
					} else if (recipient.getContact() != null) {
						sender.getDiffusion().add(Recipient.bcc(recipient.getContact(), null));
					}
				}
			}
		}
		// When defaultBcc is true, DEFAULT_BCC is appended even if the list already contains it.
		if (defaultBcc) {
			logger.info("ajout du bcc par défaut");
			sender.getDiffusion().add(Recipient.bcc(DEFAULT_BCC, null));
		}
	}

}
