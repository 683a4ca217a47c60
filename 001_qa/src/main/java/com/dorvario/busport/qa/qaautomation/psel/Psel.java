/*
 * Starts a Psel test run from the command line. It builds a server context from the arguments and
 * wraps it in a PselRunContext, then lists the configuration files to copy. It then lets
 * RunTestSettings check the install, prepares the application variables and hands the context to
 * RunTestManager. The steps run in this fixed order on one context object, and any exception along
 * the way is logged and ends the process.
 */
package com.dorvario.busport.qa.qaautomation.psel;

import com.dorvario.busport.qa.qaautomation.application.common.tests.RunTestManager;
import com.dorvario.busport.qa.qaautomation.application.common.tests.RunTestSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.GestionApplicationPsel;
import com.dorvario.busport.qa.qaautomation.runner.context.ServerContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * 
 *         Psel is the run start process
 * 
 */
public class Psel {
	protected static Logger logger = Logger.getLogger(Psel.class);

	public static void main(String[] args) {

		try {
			Log4jLogger.initLogger(null);

			ServerContext serverContext = new ServerContext(args);

			IContext context = serverContext.getContext();

			RunTestSettings settings = new RunTestSettings();

			PselRunContext runContext = new PselRunContext();
			runContext.setContext(context);
			runContext.checkAndInit(runContext);

			RunTestManager runTestManager = new RunTestManager();

			List<String> confs = new ArrayList<String>();
			confs.add("config/context/cucumber-psel_mobile.json");
			confs.add("config/context/cucumber-psel_simulateur_android.json");
			confs.add("config/context/cucumber-psel.json");
			confs.add("config/context/cucumber-psel-web.json");
			confs.add("config/campaign/features_psel.json");
			confs.add("config/log/log4j.properties");
			confs.add("config/log/log4j.xml");
			runContext.setConfFilesToCopy(confs);

			Account logged = runContext.getLogged();
			// checkInstall returns the context used from here on, and it is cast back to
			// PselRunContext, so a result of another type throws ClassCastException and lands in
			// the catch below. The account read just before the call is set on the returned
			// object, so the logged account carries across whatever object comes back.
			runContext = (PselRunContext) settings.checkInstall(runContext);
			runContext.setLogged(logged);

			// gestion des variables d'application
			GestionApplicationPsel.getInstance(runContext);

			// Lancement du runner
			runTestManager.iniRunTest(runContext);

		} catch (Exception e) {
			// The trace is logged twice, once as plain text and once with the exception object
			// attached.
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error(e.getMessage(), e);
			// A nonzero exit status lets a calling script see that the start failed.
			System.exit(-1);
		}

	}

}
