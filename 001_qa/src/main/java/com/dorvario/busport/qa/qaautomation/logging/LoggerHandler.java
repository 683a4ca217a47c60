/*
 * Adjusts log4j at run time: changes the level of a named logger or the root logger, creates named
 * loggers at a given level, and attaches file and console appenders through AppenderLogHandler.
 * The no-argument configure methods delegate to their parameterised forms. In configureRootLogger,
 * a null layout, file name or level for the appenders falls back to the shared pattern,
 * qaautomation.log and INFO.
 */
package com.dorvario.busport.qa.qaautomation.logging;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.helpers.LogLog;

/**
 * Permet de configurer un logger à la demande
 * 
 *
 */
public class LoggerHandler {

	protected static Logger logger = Logger.getLogger(LoggerHandler.class);

	/**
	 * changer le niveau de logging
	 * 
	 * @param level
	 */
	public void changeLogLevel(Level level, String loggername) {
		// Silences log4j's internal diagnostic output while levels change.
		LogLog.setQuietMode(true);
		String oldLevel = null;
		if (loggername != null) {
			// String.valueOf yields the text null when this logger has no level of its own,
			// instead of failing.
			oldLevel = String.valueOf(Logger.getLogger(loggername).getLevel());
			// A null level falls back to INFO, and the message below applies the same fallback so
			// it reports the level actually set.
			Logger.getLogger(loggername).setLevel(level != null ? level : Level.INFO);
		} else {
			oldLevel = Logger.getRootLogger().getLevel().toString();
			Logger.getRootLogger().setLevel(level != null ? level : Level.INFO);
		}
		logger.info(StringUtils.concat("Changement du niveau du logger : ", loggername != null ? loggername : Logger.getRootLogger().getName(),
				" de ", oldLevel, " en ", level != null ? level : Level.INFO));
	}

	public Logger addLogger(String log, String level) throws Exception {
		if (log != null) {
			Logger logger = Logger.getLogger(log);
			// Level.toLevel maps an unrecognised level name to DEBUG.
			logger.setLevel(Level.toLevel(level.toUpperCase()));
			return logger;
		} else {
			throw new Exception("le looger specifique est non renseigné. Configuration stoppée");
		}
	}

	public void configureErrorLogger() throws Exception {
		configureErrorLogger("default_error.log");
	}

	public void configureErrorLogger(String errorFileName) throws Exception {
		AppenderLogHandler appenderLogHandler = new AppenderLogHandler();
		appenderLogHandler.addFileAppender("%d %d{Z} [%t] %-5p (%F:%L) - %m%n", errorFileName, "ERROR", "qaAutomationErrorLogger");

	}

	public void configureRootLogger() throws Exception {
		configureRootLogger(null, null, null);
	}

	public void configureRootLogger(String filename, String layout, String level) throws Exception {
		Logger rootLogger = Logger.getRootLogger();
		AppenderLogHandler appenderLogHandler = new AppenderLogHandler();
		rootLogger.setLevel(Level.toLevel(level));
		appenderLogHandler.addFileAppender(layout != null ? layout : "%d %d{Z} [%t] %-5p (%F:%L) - %m%n",
				filename != null ? filename : "qaautomation.log", level != null ? level : "INFO", null);
		appenderLogHandler.addConsoleAppender(layout != null ? layout : "%d %d{Z} [%t] %-5p (%F:%L) - %m%n",
				level != null ? level : "INFO", null);
	}
}
