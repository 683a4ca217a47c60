package com.dorvario.busport.qa.qaautomation.logging;

import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;

/**
 * Point d'entrée de la configuration des loggers log4j
 * 
 * throws Exception
 */
public class Log4jLogger {

	/** Logger. */
	protected static Logger logger = Logger.getLogger(Log4jLogger.class);

	/**
	 * initialisation du logger à partir d'un objet {@link IContext}
	 * 
	 * @param context
	 * @throws Exception
	 */
	public static void initLogger(IContext context) throws Exception {

		// A null context skips the external step and starts from log4j.xml in the run dir.
		ConfigurationLogHandler configurationLogHandler = new ConfigurationLogHandler();
		configurationLogHandler.configureLogger(context);

	}

	/**
	 * initialisation du logger sans contexte (configuration par défaut)
	 * 
	 * @throws Exception
	 */
	public static void initLogger() throws Exception {

		initLogger(null);

	}

	/**
	 * Creation du logger.
	 * 
	 * @param logger
	 *            nom du logger
	 * @param level
	 *            level du logger, {@link ConstantsLog}
	 * @return {@link Logger}
	 * @throws Exception
	 */
	public static Logger addLogger(String logger, String level) throws Exception {
		// A new LoggerHandler is built for each call, so no state is kept between calls.
		LoggerHandler loggerHandler = new LoggerHandler();

		return loggerHandler.addLogger(logger, level);
	}

	/**
	 * ajout d'un File appender
	 * 
	 * @param layout
	 * @param logFile
	 * @param level
	 * @param loggerName
	 * @throws Exception
	 */
	public static void addFileAppender(String layout, String logFile, String level, String loggerName) throws Exception {

		AppenderLogHandler appenderLogHandler = new AppenderLogHandler();
		// Each call attaches a new appender, so calling twice with the same arguments writes every
		// event twice.
		appenderLogHandler.addFileAppender(layout, logFile, level, loggerName);

	}

	/**
	 * Supprime un appender du logger
	 * 
	 * @param appender
	 * @param loggerName
	 * @throws Exception
	 */
	public static void removeAppender(Appender appender, String loggerName) throws Exception {

		AppenderLogHandler appenderLogHandler = new AppenderLogHandler();
		// The appender must be the same instance that was attached; look it up on the logger by
		// its name, which is the resolved file path.
		appenderLogHandler.removeAppender(appender, loggerName);
	}

	/**
	 * Ajout d'un {@link org.apache.log4j.RollingFileAppender}
	 * 
	 * @param layout
	 * @param logFile
	 * @param level
	 * @param loggerName
	 * @throws Exception
	 */
	public static void addRollingFileAppender(String layout, String logFile, String level, String loggerName)
			throws Exception {

		AppenderLogHandler appenderLogHandler = new AppenderLogHandler();
		// Unknown or null level names fall back to DEBUG, and a null loggerName targets the root
		// logger.
		appenderLogHandler.addRollingFileAppender(layout, logFile, level, loggerName);
	}

}
