package com.dorvario.busport.qa.qaautomation.logging;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

/**
 * Appender log configuration
 * 
 *
 */
public class AppenderLogHandler {

	/** Logger. */
	protected static Logger logger = Logger.getLogger(AppenderLogHandler.class);

	/**
	 * Each instance has its own helpers; Log4jLogger creates a new AppenderLogHandler for every
	 * call.
	 */
	private PatternLogHandler patternLogHandler = new PatternLogHandler();

	private FileLogHandler fileLogHandler = new FileLogHandler();

	/**
	 * removeAppender Si aucun nom spécifié, l'Appender est supprimé du
	 * root-logger, sinon supprimé du logger spécifié
	 * 
	 * @param appender
	 *            appender à supprimer
	 * @param loggername
	 *            nom du logger, si null le logger est le root logger
	 */

	public void removeAppender(Appender appender, String loggername) throws Exception {
		if (loggername == null) {
			Logger.getRootLogger().removeAppender(appender);
		} else {
			Logger.getLogger(loggername).removeAppender(appender);
		}
	}

	/**
	 * Ajout d'un ConsoleAppender
	 * 
	 * @param layout
	 *            nom de la pattern
	 * @param level
	 *            niveau de trace (DEBUG, INF0, ...)
	 * @param loggerName
	 *            nom du logger
	 * @throws Exception
	 */
	public void addConsoleAppender(String layout, String level, String loggerName) throws Exception {
		// Level.toLevel falls back to DEBUG for null or unknown names: "INF0" written with a zero,
		// as in the javadoc, gives DEBUG.
		ConsoleAppender appender = new ConsoleAppender(patternLogHandler.handlePatternLayout(layout));
		appender.setThreshold(Level.toLevel(level));
		appender.activateOptions();
		addAppenderToLogger(appender, loggerName);
	}

	/**
	 * Ajout d'un RollingFileAppender
	 * 
	 * @param layout
	 *            nom de la pattern
	 * @param file
	 *            nom du fichier cible
	 * @param level
	 *            niveau de trace (DEBUG, INF0, ...)
	 * @param loggerName
	 *            nom du logger
	 * @throws Exception
	 */
	public void addRollingFileAppender(String layout, String file, String level, String loggerName) throws Exception {

		String filename = fileLogHandler.handleFilename(file);

		// The constructor already opens the file in append mode; activateOptions then reopens it
		// with the threshold applied. setAppend afterwards only affects a later activateOptions.
		RollingFileAppender appender = new RollingFileAppender(patternLogHandler.handlePatternLayout(layout), filename);
		appender.setFile(filename);
		appender.setThreshold(Level.toLevel(level));
		appender.activateOptions();
		appender.setAppend(true);
		// Appenders are named after their resolved file path, so two appenders on one file share a
		// name, and getAppender(name) returns the first.
		appender.setName(filename);

		addAppenderToLogger(appender, loggerName);
	}

	/**
	 * ajout d'un {@link DailyRollingFileAppender}
	 * 
	 * @param layout
	 * @param file
	 * @param level
	 * @param datePattern
	 * @param loggerName
	 * 
	 * @see DailyRollingFileAppender
	 * @throws Exception
	 */
	public void addDailyRollingFileAppender(String layout, String file, String level, String datePattern,
			String loggerName) throws Exception {

		String filename = fileLogHandler.handleFilename(file);

		// creation
		DailyRollingFileAppender appender = new DailyRollingFileAppender(patternLogHandler.handlePatternLayout(layout),
				filename, patternLogHandler.handleDatePattern(datePattern));
		appender.activateOptions();
		// The threshold is read on each event, so setting it after activateOptions still takes
		// effect.
		appender.setThreshold(Level.toLevel(level));
		appender.setAppend(true);
		appender.setName(filename);

		addAppenderToLogger(appender, loggerName);
	}

	/**
	 * FileAppender
	 * 
	 * @param layout
	 * @param file
	 * @param level
	 * @param loggerName
	 */
	public void addFileAppender(String layout, String file, String level, String loggerName) throws Exception {

		String filename = fileLogHandler.handleFilename(file);

		FileAppender appender = new FileAppender(patternLogHandler.handlePatternLayout(layout), filename);
		// Append mode and threshold are set before activateOptions, so the file is opened with
		// them.
		appender.setAppend(true);
		appender.setThreshold(Level.toLevel(level));
		appender.activateOptions();
		appender.setName(filename);

		addAppenderToLogger(appender, loggerName);
	}

	/**
	 * Appender
	 * 
	 * @param appender
	 *            car on peut ajouter autant d'appender
	 * @param loggername
	 *            nom du logger, si null le logger est le root logger
	 */
	private void addAppenderToLogger(Appender appender, String loggername) {
		// log4j only skips re-adding the same instance, and each call here builds a new one, so
		// repeated calls duplicate every log line.
		if (loggername == null) {
			Logger.getRootLogger().addAppender(appender);
		} else {

			Logger.getLogger(loggername).addAppender(appender);
		}

	}

}
