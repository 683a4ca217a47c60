/*
 * Builds the ALM import result mail for one campaign and hands it to ApplicationSenderService.
 * sendMail first calls buildReport, which turns the run context's test lists into a plain-text
 * report; the report is logged, stored on the context and written to a file. sendMail then zips
 * the work, log and report folders into archives named after the sender folder, and attaches all
 * three to the MailContent. The subject and HTML body are built from those same context lists. The
 * filled MailContent is put back on the run context before the send, because the sender service
 * receives only the context. Any exception on this path is caught and logged, so callers never see
 * a failure and no mail goes out.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.application.common.service.ApplicationSenderService;
import com.dorvario.busport.qa.qaautomation.core.bean.context.FolderSettings;
import com.dorvario.busport.qa.qaautomation.core.message.Attachement;
import com.dorvario.busport.qa.qaautomation.core.message.MailContent;
import com.dorvario.busport.qa.qaautomation.ressource.bean.AlmImportRunContext;
import com.dorvario.busport.qa.qaautomation.service.compress.zip.ZipService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileWriterUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class AlmImportSend {

	/**
	 * Shared by every instance; used for the debug trace around each zip step and for the error
	 * trace of a failed send.
	 */
	private static Logger logger = Logger.getLogger(AlmImportSend.class);

	/**
	 * Protected default sender and blind-copy addresses, available to subclasses.
	 */
	protected static final String DEFAULT_FROM = "qa-sender@mail.example";
	protected static final String DEFAULT_BCC = "qa-team@mail.example";

	/**
	 * Built once per AlmImportSend in the constructor and used by sendMail for the actual send.
	 */
	private ApplicationSenderService senderService;

	public AlmImportSend() {
		senderService = new ApplicationSenderService();
	}

	/**
	 * Runs the whole report, archive and mail sequence for one run context, and logs the returned
	 * message ID on success.
	 */
	public void sendMail(AlmImportRunContext runContext) {

		// One catch covers report building, the three zip steps, header and body building, and the
		// send, so a failure at any step skips every later step.
		try {

			String campagne = runContext.getCampagne();
			String contexte = runContext.getAlmRunContext().getTextContextValue();
			String application = runContext.getApplication().getApplication();

			String formattedDate = runContext.getFormattedDate();
			// Reuses a MailContent already on the context, so a body set earlier is kept and
			// prefixed by buildBody; otherwise a fresh one is used.
			MailContent mailContent = runContext.getMailContent();
			if (mailContent == null) {
				mailContent = new MailContent();
			}
			// Runs before any attachment or body is built; it reads every list size from the
			// context and saves the text report.
			this.buildReport(runContext, campagne, contexte, application);

			// Attachment order is fixed as tests, logs, then reports; the description is the only
			// label each file gets in the mail.
			Attachement tests = new Attachement();
			tests.setDescription(StringUtils.concat("tests conformes de la campagne :", campagne));
			// A zip failure throws here and jumps to the catch, so no mail is sent if any archive
			// cannot be built.
			File worksTarFile = this.buildZipFromWorks(runContext, campagne, formattedDate);
			tests.setFile(worksTarFile);

			Attachement logs = new Attachement();
			logs.setDescription(StringUtils.concat("logs"));
			File logTarFile = this.buildZipFromLog(runContext, campagne, formattedDate);
			logs.setFile(logTarFile);

			Attachement reports = new Attachement();
			reports.setDescription(StringUtils.concat("rapports"));
			File reportsTarFile = this.buildZipFromReports(runContext, campagne, formattedDate);
			reports.setFile(reportsTarFile);

			List<Attachement> attachements = new ArrayList<>();
			attachements.add(tests);
			attachements.add(logs);
			attachements.add(reports);

			// Replaces any attachment list already on the MailContent with exactly these three
			// entries.
			mailContent.setAttachments(attachements);

			this.buildEntete(mailContent, campagne, contexte, application, formattedDate);

			this.buildBody(runContext, mailContent, campagne, contexte, application);

			// Stored back on the context because senderService.sendMail takes only the run context
			// and reads the mail content from it.
			runContext.setMailContent(mailContent);
			// The call returns an object whose message ID is logged; the boolean argument is
			// passed through unchanged to the sender service.
			logger.info("MESSAGE UUID: " + this.senderService.sendMail(runContext, true).getMessageID());
		} catch (final Exception e) {
			// Message and stack trace are logged separately, and the method returns normally
			// without rethrowing.
			logger.error("erreur pdt envoi de mail");
			logger.error(e.getMessage());
			logger.error(ExceptionUtil.getStackTrace(e));

		}
	}

	/**
	 * Writes the HTML body. A body already present on the mail is kept as a prefix; without one, a
	 * greeting naming the campaign is used. The detailed section from buildBody(runContext) is
	 * then appended in both cases.
	 */
	private void buildBody(AlmImportRunContext runContext, MailContent mailContent, String campagne, String contexte,
			String application) {

		final StringBuilder sb = new StringBuilder("");
		// The greeting branch runs only when the mail exists and has no body yet; a non-null body
		// goes to the else branch and is copied as is.
		if (mailContent != null && mailContent.getMailBody() == null) {
			sb.append("Bonjour,<br>");
			sb.append("Veuillez trouver ci-dessous le r&eacute;sultat de l'import ALM de la campagne")
					.append(campagne).append("<br>");
			sb.append("<br>");
		} else {
			sb.append(mailContent.getMailBody());
		}
		// Calls the one-argument overload, which renders the per-category lists as HTML.
		sb.append(this.buildBody(runContext));
		mailContent.setMailBody(sb.toString());
	}

	/**
	 * Sets the subject to an HTML heading. For example, campaign C1, application App and date D
	 * give "<h1> ALM import : campagne C1 pour App - D</h1><br>". The contexte argument is not
	 * read.
	 */
	private void buildEntete(MailContent mailContent, String campagne, String contexte, String application,
			String formattedDate) {

		final StringBuilder entete = new StringBuilder();

		entete.append("<h1> ALM import : campagne ");
		entete.append(campagne);
		entete.append(" pour ");
		entete.append(application);
		entete.append(" ").append("-").append(" ");
		entete.append(formattedDate);
		entete.append("</h1>");
		entete.append("<br>");
		final String header = entete.toString();
		mailContent.setMailSubject(
				header);
	}

	/**
	 * Renders the detailed HTML section from the run context's lists and returns it, without
	 * changing any state. Each section prints its count, then one name per line, or a fixed
	 * sentence when the list is empty. The sizes are read once up front, so the headers and the
	 * loops reflect the lists as they stood at that moment.
	 */
	private String buildBody(AlmImportRunContext runContext) {
		final int sizeCampagne = runContext.getCampagneTests().size();
		final int sizeNotEmpty = runContext.getTestsOk().size();
		final int sizeEmpty = runContext.getEmptyDescription().size();
		final int sizeMissing = runContext.getMissingInResources().size();
		final int sizeMissingAlm = runContext.getMissingALM().size();
		final int sizeBadKeys = runContext.getBadKeys().size();
		final int sizeBadNames = runContext.getBadNames().size();
		// getTestsResources is a map; its size counts keys, and the resources section later lists
		// only those keys.
		final int sizeResources = runContext.getTestsResources().size();
		final int sizeOks = runContext.getOks().size();
		final int wrongs = runContext.getWrongNames().size();
		final int sizeAutomatisable = runContext.getAutomatisable().size();
		final int sizeAutomatised = runContext.getAutomatised().size();
		final int sizeManual = runContext.getManual().size();
		final int sizeOther = runContext.getOther().size();

		final StringBuilder sb = new StringBuilder();
		sb.append("<u><b>CAMPAGNE :</b></u>");
		sb.append("<br>");
		// The plural "s" is added only for counts above 1, so 0 and 1 both read "test", and 3
		// reads "tests".
		sb.append("La campagne ").append(runContext.getCampagne()).append(" contient ").append(sizeCampagne);
		sb.append(" test");
		if (sizeCampagne > 1) {
			sb.append("s");
		}
		sb.append(".");
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS SANS DESCRIPTION : ").append("</b></u>").append(sizeEmpty).append(".");
		sb.append("<br>");
		if (sizeEmpty > 0) {
			for (final String testName : runContext.getEmptyDescription()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("pas de test sans description.");
		}
		sb.append("<br>");
		sb.append("<br>");
		// The count of tests with a description comes from getTestsOk, while the list of tests
		// without one comes from getEmptyDescription; these are two separate context lists.
		sb.append("La campagne contient ").append(sizeNotEmpty);
		sb.append(" test");
		if (sizeNotEmpty > 1) {
			sb.append("s");
		}
		sb.append(" ayant une description.");
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS MANQUANTS DANS LES RESSOURCES : ").append("</b></u>").append(sizeMissing).append(".");
		sb.append("<br>");
		sb.append("<br>");
		if (sizeMissing > 0) {
			for (final String testName : runContext.getMissingInResources()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("pas de test manquants dans les resources.");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS MANQUANTS DANS ALM : ").append("</b></u>").append(sizeMissingAlm).append(".");
		sb.append("<br>");
		sb.append("<br>");
		if (sizeMissingAlm > 0) {
			for (final String testName : runContext.getMissingALM()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("pas de test manquants dans ALM.");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS AVEC UNE DESCRIPTION DIFFERENTE : ").append("</b></u>").append(sizeBadKeys).append(".");
		sb.append("<br>");
		if (sizeBadKeys > 0) {
			for (final String testName : runContext.getBadKeys()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("pas de test ayant une descriptions différente entre AlM et les ressources.");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS AVEC DES DESCRIPTIONS IDENTIQUE MAIS UN NOM DIFFERENT :").append("</b></u>")
				.append(sizeBadNames).append(".");
		sb.append("<br>");
		if (sizeBadNames > 0) {
			for (final String testName : runContext.getBadNames()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append(
					"pas de test avec des descriptions identique mais un nom différent entre AlM et les ressources.");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS CONFORMES  : ").append("</b></u>").append(sizeOks).append(".");
		sb.append("<br>");
		if (sizeOks > 0) {
			for (final String testName : runContext.getOks()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("<strong>Aucun test n'est conforme !</strong>");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS DANS LA CAMPAGNE  : ").append("</b></u>").append(sizeCampagne).append(".");
		sb.append("<br>");
		if (sizeCampagne > 0) {
			for (final String testName : runContext.getCampagneTests()) {
				sb.append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("<strong>Aucun test dans la campagne !</strong>");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>TESTS DANS LES RESOURCES  : ").append("</b></u>").append(sizeResources).append(".");
		sb.append("<br>");
		if (sizeResources > 0) {
			// Only the map keys are printed, each with a leading space; the mapped values do not
			// appear in the mail.
			for (final String testName : runContext.getTestsResources().keySet()) {
				sb.append(" ").append(testName);
				sb.append("<br>");
			}
		} else {
			sb.append("Aucun test dans les resources !");
		}
		sb.append("<br>");
		sb.append("<br>");
		sb.append("<u><b>NOMS INCORRECTS : ").append("</b></u>").append(wrongs).append(".");
		sb.append("<br>");
		// The TAGS block, with its automated, automatable, manual and other counts and names, is
		// nested in this branch. It therefore appears in the HTML body only when at least one
		// wrong name exists; with zero wrong names only the fixed sentence is written.
		if (wrongs > 0) {
			for (final String testName : runContext.getWrongNames()) {
				sb.append(" ").append(testName);
				sb.append("<br>");
			}
			sb.append("<u><b>TAGS : ").append("</b></u>");
			sb.append("<br>");
			sb.append("<br>");
			// Unlike the other sections, the tag subsections put no line break after the count, so
			// the first name follows on the same line.
			sb.append("<i>AUTOMATISES : ").append(sizeAutomatised).append("</i>").append(".");
			if (sizeAutomatised > 0) {
				for (final String testName : runContext.getAutomatised()) {
					sb.append(" ").append(testName);
					sb.append("<br>");
				}
			}
			sb.append("<i>AUTOMATISABLES : ").append("</i>").append(sizeAutomatisable).append(".");
			if (sizeAutomatisable > 0) {
				for (final String testName : runContext.getAutomatisable()) {
					sb.append(" ").append(testName);
					sb.append("<br>");
				}
			}

			sb.append("<i>MANUELS : ").append("</i>").append(sizeManual).append(".");
			if (sizeManual > 0) {
				for (final String testName : runContext.getManual()) {
					sb.append(" ").append(testName);
					sb.append("<br>");
				}
			}

			sb.append("<i>AUTRES : ").append("</i>").append(sizeOther).append(".");
			if (sizeOther > 0) {
				for (final String testName : runContext.getOther()) {
					sb.append(" ").append(testName);
					sb.append("<br>");
				}
			}

		} else {
			sb.append("Aucun test n'a de nom incorrect !");
		}

		return sb.toString();
	}

	/**
	 * Builds a new ApplicationSenderService for this call instead of using the senderService
	 * field, and delegates the whole error mail to it.
	 */
	public void sendMailError(AlmImportRunContext runContext) {
		final ApplicationSenderService send = new ApplicationSenderService();
		send.sendMailError(runContext);
	}

	/**
	 * Zips the configured report folder into senderDir followed directly by
	 * "reports_<campagne>_<date>.zip". Exceptions from the folder settings or the zip service
	 * propagate to the caller. It returns a File for that path; this is not a check that the
	 * archive exists.
	 */
	protected File buildZipFromReports(AlmImportRunContext runContext, String campagne, String formattedDate)
			throws Exception {
		final ZipService zip = new ZipService();
		final String rootLocation = runContext.getRootPath();

		final FolderSettings folderSettings = runContext.getContext().getContextSettings().getFolderSettings();
		final String reportFolder = folderSettings.getReport();

		// Directory paths are the root path, a "/" and the configured folder name, so root /r and
		// report folder rep give /r/rep.
		final String reportDir = StringUtils.buildString(rootLocation, "/", reportFolder);

		final String senderFolder = folderSettings.getSender();
		final String senderDir = StringUtils.buildString(rootLocation, "/", senderFolder);

		// No separator is added between senderDir and the "reports_" prefix here, so the
		// configured sender folder value decides where the archive lands.
		final String name = StringUtils.buildString(senderDir, "reports_", campagne, "_", formattedDate, ".zip");
		logger.debug("Zip des reports");
		zip.zipDirectory(reportDir, name);
		logger.debug("end Zip des reports");

		return new File(name);
	}

	/**
	 * Same layout as the report archive, but zips the configured log folder under the "logs_"
	 * prefix. The order of computing the name and the log directory does not matter, because
	 * neither reads the other.
	 */
	protected File buildZipFromLog(AlmImportRunContext runContext, String campagne, String formattedDate)
			throws Exception {
		final ZipService zip = new ZipService();
		final String rootLocation = runContext.getRootPath();

		final FolderSettings folderSettings = runContext.getContext().getContextSettings().getFolderSettings();
		final String senderFolder = folderSettings.getSender();
		final String senderDir = StringUtils.buildString(rootLocation, "/", senderFolder);

		final String name = StringUtils.buildString(senderDir, "logs_", campagne, "_", formattedDate, ".zip");
		logger.debug("Zip des logs");

		final String logFolder = folderSettings.getLog();
		final String logDir = StringUtils.buildString(rootLocation, "/", logFolder);

		zip.zipDirectory(logDir, name);
		logger.debug("end Zip des logs");

		return new File(name);
	}

	/**
	 * Collects the absolute paths of the direct entries of the work folder and zips them as one
	 * archive named with the "tests_" prefix.
	 */
	protected File buildZipFromWorks(AlmImportRunContext runContext, String campagne, String formattedDate)
			throws Exception {
		final ZipService zip = new ZipService();
		final String rootLocation = runContext.getRootPath();

		final FolderSettings folderSettings = runContext.getContext().getContextSettings().getFolderSettings();
		final String senderFolder = folderSettings.getSender();
		final String senderDir = StringUtils.buildString(rootLocation, "/", senderFolder);

		final String name = StringUtils.buildString(senderDir, "tests_", campagne, "_", formattedDate, ".zip");
		logger.debug("Zip de works ");

		final String workFolder = folderSettings.getWork();
		final String workDir = StringUtils.buildString(rootLocation, "/", workFolder);
		final File dir = new File(workDir);
		// When the work path is not a directory nothing is zipped, but the method still returns a
		// File for the archive name, which may not exist on disk.
		if (FileUtils.isDirectory(dir)) {

			// listFiles returns only top-level entries, so each file or subfolder in the work
			// folder becomes one entry in the list passed to zipMultipleFiles.
			final File[] listFiles = dir.listFiles();
			final List<String> files = new ArrayList<>();
			for (final File file : listFiles) {
				files.add(file.getAbsolutePath());
			}
			zip.zipMultipleFiles(files, name);
		}

		logger.debug("end Zip de works");

		final File tarFile = new File(name);
		return tarFile;
	}

	/**
	 * Builds the plain-text report in two parts. A RESUME part gives one count per category; a
	 * DETAIL part lists names under dashed underlines. The report is logged at info level, stored
	 * on the run context with setReport, then written to a ".report" file or, without a report
	 * folder, to a temporary file.
	 */
	private void buildReport(AlmImportRunContext runContext, String campagne, String contexte, String application) {

		// Only logs an error; execution continues to the next line, which reads from runContext.
		if (runContext == null) {
			logger.error("le contexte n'est pas défini");
		}
		final int sizeCampagne = runContext.getCampagneTests().size();
		final int sizeNotEmpty = runContext.getTestsOk().size();
		final int sizeEmpty = runContext.getEmptyDescription().size();
		final int sizeMissing = runContext.getMissingInResources().size();
		final int sizeMissingAlm = runContext.getMissingALM().size();
		final int sizeBadKeys = runContext.getBadKeys().size();
		final int sizeBadNames = runContext.getBadNames().size();
		final int sizeResources = runContext.getTestsResources().size();
		final int sizeOks = runContext.getOks().size();
		final int wrongs = runContext.getWrongNames().size();
		final int sizeAutomatisable = runContext.getAutomatisable().size();
		final int sizeAutomatised = runContext.getAutomatised().size();
		final int sizeManual = runContext.getManual().size();
		final int sizeOther = runContext.getOther().size();

		final StringBuilder sb = new StringBuilder();
		sb.append("CAMPAGNE").append("\n");
		sb.append("--------");
		sb.append("\n");
		sb.append("RESUME");
		sb.append("\n");
		sb.append("--------");
		sb.append("\n");
		// Uses the same pluralization rule as the HTML body: an "s" only for counts above 1.
		sb.append("La campagne ").append(runContext.getCampagne()).append(" contient ").append(sizeCampagne);
		sb.append(" test");
		if (sizeCampagne > 1) {
			sb.append("s");
		}
		sb.append(".");
		sb.append("\n");
		sb.append("Tests sans description : ").append(sizeEmpty).append(".");
		sb.append("\n");
		sb.append("Tests avec description : ").append(sizeNotEmpty).append(".");
		sb.append("\n");
		sb.append("Tests non importés depuis ALM : ").append(sizeMissing).append(".");
		sb.append("\n");
		sb.append("Tests non exportés vers ALM : ").append(sizeMissingAlm).append(".");
		sb.append("\n");
		sb.append("Tests avec description différents : ").append(sizeBadKeys).append(".");
		sb.append("\n");
		sb.append("Tests avec description identique mais nom différent : ").append(sizeBadNames).append(".");
		sb.append("\n");
		sb.append("Tests conformes : ").append(sizeOks).append(".");
		sb.append("\n");
		sb.append("Tests avec noms incorrects : ").append(wrongs).append(".");
		sb.append("\n");
		sb.append("Tests avec tag automatisable : ").append(sizeAutomatisable).append(".");
		sb.append("\n");
		sb.append("Tests avec tag automatised : ").append(sizeAutomatised).append(".");
		sb.append("\n");
		sb.append("Tests avec tag manual : ").append(sizeManual).append(".");
		sb.append("\n");
		sb.append("Tests avec autre tags : ").append(sizeOther).append(".");
		sb.append("\n");
		sb.append("\n");

		sb.append("DETAIL");
		sb.append("\n");
		sb.append("--------");
		sb.append("\n");
		// The DETAIL sections mirror the HTML body's sections, but with newlines, dashed
		// underlines and a leading space before each name.
		sb.append("TESTS SANS DESCRIPTION : ").append(sizeEmpty).append(".").append("\n");
		sb.append("------------------------");
		sb.append("\n");
		if (sizeEmpty > 0) {
			for (final String testName : runContext.getEmptyDescription()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test sans description.");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("La campagne contient ").append(sizeNotEmpty);
		sb.append(" test");
		if (sizeNotEmpty > 1) {
			sb.append("s");
		}
		sb.append(" ayant une description.");
		sb.append("\n");
		sb.append("\n");

		sb.append("TESTS AUTOS MANQUANTS DANS LES RESSOURCES : ").append(sizeMissing).append(".").append("\n");
		sb.append("-------------------------------------");
		sb.append("\n");
		if (sizeMissing > 0) {
			for (final String testName : runContext.getMissingInResources()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test manquants dans les resources.");
		}
		sb.append("\n");
		sb.append("\n");

		sb.append("TESTS MANQUANTS DANS ALM POUR CETTE CAMPAGNE: ").append(sizeMissingAlm).append(".").append("\n");
		sb.append("-------------------------------------");
		sb.append("\n");
		if (sizeMissingAlm > 0) {
			for (final String testName : runContext.getMissingALM()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test manquants dans ALM.");
		}
		sb.append("\n");
		sb.append("\n");

		sb.append("TESTS AVEC UNE DESCRIPTION DIFFERENTE : ").append(sizeBadKeys).append(".").append("\n");
		sb.append("---------------------------------------");
		sb.append("\n");
		if (sizeBadKeys > 0) {
			for (final String testName : runContext.getBadKeys()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test ayant une descriptions différente entre AlM et les ressources.");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("TESTS AVEC DES DESCRIPTIONS IDENTIQUE MAIS UN NOM DIFFERENT :").append(sizeBadNames).append(".")
				.append("\n");
		sb.append("-------------------------------------------------------------");
		sb.append("\n");
		if (sizeBadNames > 0) {
			for (final String testName : runContext.getBadNames()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append(
					"pas de test avec des descriptions identique mais un nom différent entre AlM et les ressources.");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("TESTS CONFORMES  : ").append(sizeOks).append(".").append("\n");
		sb.append("------------------");
		sb.append("\n");
		if (sizeOks > 0) {
			for (final String testName : runContext.getOks()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("Aucun test n'est conforme !");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("TESTS DANS LA CAMPAGNE  : ").append(sizeCampagne).append(".").append("\n");
		sb.append("-------------------------");
		sb.append("\n");
		if (sizeCampagne > 0) {
			for (final String testName : runContext.getCampagneTests()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("Aucun test dans la campagne !");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("TESTS DANS LES RESOURCES  : ").append(sizeResources).append(".").append("\n");
		sb.append("---------------------------");
		sb.append("\n");
		if (sizeResources > 0) {
			for (final String testName : runContext.getTestsResources().keySet()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("Aucun test dans les resources !");
		}
		sb.append("\n");
		sb.append("\n");
		sb.append("NOMS INCORRECTS  : ").append(wrongs).append(".").append("\n");
		sb.append("------------------");
		sb.append("\n");
		// Unlike the HTML body, the tag classification below is written whatever the number of
		// wrong names.
		if (wrongs > 0) {
			for (final String testName : runContext.getWrongNames()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("Aucun test n'a de nom incorrect !");
		}

		sb.append("\n");
		sb.append("\n");
		sb.append("CLASSIFICATION PAR TAGS : ").append("\n");
		sb.append("------------------------");
		sb.append("\n");
		sb.append("AUTOMATISES : ").append(sizeAutomatised).append(".").append("\n");
		if (sizeAutomatised > 0) {
			for (final String testName : runContext.getAutomatised()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			// Each empty tag category gets its own sentence followed by a newline, so the sections
			// stay separated in the text file.
			sb.append("pas de test automatises dans cette campagne.");
			sb.append("\n");
		}

		sb.append("\n");
		sb.append("AUTOMATISABLE : ").append(sizeAutomatisable).append(".").append("\n");
		if (sizeAutomatisable > 0) {
			for (final String testName : runContext.getAutomatisable()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test automatisable dans cette campagne.");
			sb.append("\n");
		}

		sb.append("\n");
		sb.append("MANUAL : ").append(sizeManual).append(".").append("\n");
		if (sizeManual > 0) {
			for (final String testName : runContext.getManual()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test manuel dans cette campagne.");
			sb.append("\n");
		}

		sb.append("\n");
		sb.append("AUTRES : ").append(sizeOther).append(".").append("\n");
		if (sizeOther > 0) {
			for (final String testName : runContext.getOther()) {
				sb.append(" ").append(testName);
				sb.append("\n");
			}
		} else {
			sb.append("pas de test non défini dans cette campagne.");
			sb.append("\n");
		}

		sb.append("\n");

		final String report = sb.toString();
		logger.info("report :");
		logger.info(report);

		// Stored on the context before any file write, so the text is available even if saving the
		// file fails.
		runContext.setReport(report);

		// The file is written only when every link in the settings chain and the report folder
		// name are non-null; any null in the chain falls through to the temporary file.
		if (runContext.getContext() != null && runContext.getContext().getContextSettings() != null
				&& runContext.getContext().getContextSettings().getFolderSettings() != null
				&& runContext.getContext().getContextSettings().getFolderSettings().getReport() != null) {
			// The path is the root path, report folder, campaign name and ".report" joined with no
			// separator added. For example, root /r/, folder rep/ and campaign C1 give
			// /r/rep/C1.report.
			final String path = StringUtils.buildString(runContext.getRootPath(),
					runContext.getContext().getContextSettings().getFolderSettings().getReport(), campagne, ".report");
			try {
				// A write failure is logged and swallowed, so sendMail continues to the zip steps.
				FileWriterUtils.writeFile(path, report);
			} catch (final IOException e) {
				logger.error("erreur pendant la sauvegarde du fichier");
				logger.error(ExceptionUtil.getStackTrace(e));
			}
		} else {
			// no report folder configured: keep the report in a temporary file
			FileUtils.createTempFile(report.getBytes(), campagne, true);
		}
	}

}
