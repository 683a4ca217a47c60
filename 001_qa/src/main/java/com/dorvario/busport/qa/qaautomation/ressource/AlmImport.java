/*
 * Entry point of the ALM import batch. It reads the run settings from the two command-line
 * arguments and checks that the ALM campaign, ALM test context and product are configured. It then
 * fills an AlmImportRunContext with these values and a timestamp, cleans the working folders, runs
 * AlmImportProcess, mails the result and archives the run. Any exception raised along the way is
 * caught once, logged and turned into an HTML error mail sent by AlmImportSend. Log cleanup runs
 * in the finally block whether or not the run succeeded, and a failure there is only logged.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.core.message.MailContent;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.ressource.bean.AlmImportRunContext;
import com.dorvario.busport.qa.qaautomation.runner.context.ServerContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class AlmImport {

	/**
	 * LOGGER
	 */
	private static Logger logger = Logger.getLogger(AlmImport.class);
	/**
	 * Error constants
	 */
	private static final String MISSING_CONFIG = "Un parametre de configuration est manquant :";
	private static final String FATAL_ERROR = "Le process est interrompu suite à une exception.";

	///////////////////////////////////////////////////////////////
	/// MAIN
	///////////////////////////////////////////////////////////////
	public static void main(String[] args) {

		// init bean
		AlmImportRunContext runContext = new AlmImportRunContext();
		// init folder
		AlmImportSettings settings = new AlmImportSettings();
		// initialisation des objets de la classe AlmImportRun (controle de la zone
		// d'execution)
		AlmImportRun run = new AlmImportRun();
		// initialisation de l'objet send
		AlmImportSend send = new AlmImportSend();

		// On traite l'exception renvoyee si cela echoue
		try {
			// The two arguments go unchanged to ServerContext, which builds the IContext; any
			// other count stops the run before a single setting is read, and the error mail is
			// still sent.
			if (args.length != 2) {

				throw new Exception("le nb d'argument est incorrect, il  doit etre de 2");

			}
			
			
			logger.info("Initialisation du process");
			ServerContext serverContext = new ServerContext(args);
			IContext context = serverContext.getContext();
			runContext.setContext(context);
			String campagne = null;
			TestContextEnum testContext  = null;
			// Each link of the settings chain is checked, so a missing ALM block gives a readable
			// message rather than a NullPointerException; the campaign itself may still be null
			// here and is only checked after checkInstall.
			if (context != null && context.getRunSettings() != null && context.getRunSettings().getRun() != null && context.getRunSettings().getRun().getAlm() != null) {
				campagne = context.getRunSettings().getRun().getAlm().getCampagne();
			} else {
				throw new Exception("context ALM non paramétré");
			}

			// Relative paths of configuration files, stored in the run context before
			// checkInstall, which receives that context.
			List<String> confs = new ArrayList<>();
			confs.add("config/context/config.json");
			confs.add("config/log/log4j.properties");
			confs.add("config/log/log4j.xml");
			runContext.setConfFilesToCopy(confs);

			// initialisation des repertoires d'execution
			settings.checkInstall(runContext);

			if (campagne == null) {
				throw new Exception(StringUtils.concat(MISSING_CONFIG + "nom de la campagne"));
			}

			String almContext = context.getRunSettings().getRun().getAlm().getAlmCampagneTestContexte();
			if (almContext == null) {
				throw new Exception(StringUtils.concat(MISSING_CONFIG + " : contexte ALM"));
			}

			//on transforme l'environnement en enum
			ApplicationEnum appliEnum;
			try {
				// valueOf is exact and case-sensitive, so the configured text must equal the name
				// of a TestContextEnum constant; otherwise the IllegalArgumentException is wrapped
				// and rethrown.
				testContext = TestContextEnum.valueOf(almContext);	
				appliEnum = null;
			} catch (Exception e) {
				logger.error("BAD_TEST_CONTEXT_ENUM");
				throw new Exception(e);
			}
			
			//on transforme l'application en enum
			// si echec, exception levee et mail envoyé
			try {
				String application = runContext.getContext().getRunSettings().getRun().getContexte().getProduct();
				if (application == null) {
					throw new Exception(StringUtils.concat(MISSING_CONFIG + " : application")); 
				}
			appliEnum =	ApplicationEnum.getApplication(application); 
			} catch (Exception e) {
				logger.error("BAD_APPLICATION_ENUM");
				// The new exception carries the stack trace text as its message, so the error mail
				// shows that trace both under Message and under Stack trace.
				throw new Exception(ExceptionUtil.getStackTrace(e));
			}

			// Twelve digits to the minute (year, month, day, hour, minute), so two runs started in
			// the same minute get the same value.
			String formattedDate = DateUtils.formatDateMasque(new Date(), "yyyyMMddHHmm");

			// on rempli le bean
			runContext.setAlmRunContext(testContext);
			runContext.setCampagne(campagne);
			runContext.setApplication(appliEnum);
			runContext.setFormattedDate(formattedDate);

			// nettoyage des répertoires
			settings.cleanWorks(runContext);
			// Folder cleaning comes only after every required setting has been validated, so a
			// misconfigured run leaves the previous work, sender and report folders untouched.
			settings.cleanSender(runContext);
			settings.cleanReports(runContext);

			// lancement du traitement d'import
			AlmImportProcess process = new AlmImportProcess();
			// The result mail and the archive are reached only if the import returns normally; any
			// exception jumps straight to the catch block and neither step runs.
			process.importFromAlm(campagne, appliEnum, testContext, runContext);

			// envoi mail de resultat
			send.sendMail(runContext);

			// remplissage de l'archive
			run.createArchive(runContext);

		} catch (Exception e) {

			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error(e.getMessage());

			// si exception
			logger.error(FATAL_ERROR);
			e.printStackTrace();
			logger.error(e.getMessage(), e);

			// The body is HTML (br tags and accent entities) built from the message and the stack
			// trace; it is stored in the run context, which is what sendMailError receives.
			MailContent mailContent = new MailContent();
			mailContent.setMailSubject("erreur pendant traitement de almImport");

			StringBuilder sb = new StringBuilder();
			sb.append("Bonjour,");
			sb.append("<br><br>");
			sb.append("L'erreur suivante a &eacute;t&eacute; rencontr&eacute;e pendant un traitement almImport :");
			sb.append("<br><br>");
			sb.append("Message : <br>");
			sb.append(e.getMessage());
			sb.append("<br><br>");
			sb.append("Stack trace : <br>");
			sb.append(ExceptionUtil.getStackTrace(e));
			sb.append("<br>");
			mailContent.setMailBody(sb.toString());

			runContext.setMailContent(mailContent);
			// envoi mail d'erreur
			send.sendMailError(runContext);

		} finally {
			// Nested try so that a failure while cleaning logs cannot escape main after the error
			// mail has been sent.
			try {
				// nettoyage des logs
				settings.cleanLogs(runContext);
			} catch (Exception e2) {
				logger.error(ExceptionUtil.getStackTrace(e2));
			}

		}

	}

}
