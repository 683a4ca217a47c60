/*
 * Base for the test runners: it attaches a per-test Log4j file appender and derives the feature
 * folder name for the application under test. Subclasses reuse its constants when they start
 * Cucumber.
 */
package com.dorvario.busport.qa.qaautomation.runner;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Logger;

public class AbstractRunner {
	private static Logger logger = Logger.getLogger(AbstractRunner.class);

	protected static final String STARTED = "Serveur Cucumber démarré";
	protected static final String FATAL_ERROR = "Erreur fatale pendant le démarrage du process Cucumber";
	protected static final byte DEFAULT = 0;
	protected static final String FEATURE_EXT = ".feature";
	protected static final String FEATURES = "features_";
	protected static final String CONFIGURATION_RESSOURCE_FILE="configuration/";
	protected static final String TMP_FEATURES = "tmpFeatures/";
	
	public void addSpecificTestAppender(String appenderFile) {
		try {
			logger.info(STARTED);
			String logFile = appenderFile;
			// Only the ending is checked: "A1_login.log" stays as it is, "run1" becomes
			// "run1.log", and a name such as "catalog" also gets no extension.
			if(!logFile.endsWith("log")) {
				logFile = StringUtils.concat(appenderFile, ".log");
			}
			Log4jLogger.addFileAppender(null, logFile, "INFO", null);

		} catch (Exception e) {
			logger.fatal(FATAL_ERROR);
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}


	/**
	 * Mobile runs take the name from the running device and other runs from the web settings; for
	 * example, "BusApp" gives "features_busapp".
	 */
	protected String getApplicationLowerCase(AbstractRunContext runContext) throws Exception {
		String appName;
		
		if(runContext.isApp(runContext)) {
			appName = runContext.getInRunningDevice().getApplication().getApplication();
		}
		else {
			appName = runContext.getContext().getRunSettings().getApplication().getWeb().getApplication().getApplication();
		}
		return StringUtils.concat(FEATURES, StringUtils.toLowerCase(appName));
	}

}
