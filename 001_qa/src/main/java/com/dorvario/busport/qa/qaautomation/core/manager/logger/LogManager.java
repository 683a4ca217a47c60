/*
 * Attaches appenders to the log4j root logger: console, error file, report file and size-rolled
 * file. It also purges old log files from directories. The entry points loadApplicationLogConfig
 * and configureLogger add a console appender, optionally an error appender, and then adjust levels
 * for several third-party loggers. Each call adds appenders and never removes existing ones.
 * Purging walks a directory with a filename filter and deletes old writable .log files, recursing
 * only when asked.
 */
package com.dorvario.busport.qa.qaautomation.core.manager.logger;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.util.Date;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Manager for logs
 *
 */
public class LogManager {
	private static boolean consoleLog = false;

	/**
	 * Shared by every appender built here: timestamp, padded level, thread, the last two
	 * logger-name segments, then the message.
	 */
	private static final String DEFAULT_LAYOUT = "%d{yyyy-MM-dd  HH:mm:ss,SSS} [%-5p] %t %c{2} - %m\n";

	/**
	 * private constructor
	 */
	private LogManager() {
	}

	/**
	 * @return the consoleLog
	 */
	public static boolean isConsoleLog() {
		return consoleLog;
	}

	/**
	 * Purge the specified directory of all log files older than nbDfDelete days.
	 * Ne delete only file witch depot at veille of nbDfDelete
	 * @param repertory repertory withc contains log file
	 * @param nbDfDelete number of day file to keep
	 */
	public static void purgeLogFile(String repertory, int nbDfDelete) {
		purgeLogFile(new File(repertory), nbDfDelete, false);
	}

	/**
	 * Purge the specified directory of all log files older than nbDfDelete days.
	 * Ne delete only file witch depot at veille of specifed nbDfDelete
	 * @param repertoire repertory withc contains log file
	 * @param nbDayToDelete number of day file to keep
	 * @param recursif recursive log file suppresion
	 * @return number of deleted file
	 */
	public static int purgeLogFile(File repertoire, int nbDayToDelete, boolean recursif) {
		int nbDelete = 0;
		try {
			if (repertoire.exists() && repertoire.isDirectory()) {
				// The cutoff in epoch millis is today shifted back nbDayToDelete days. With 7, a
				// log last modified 8 days ago falls before the cutoff and is deleted, while one
				// modified 6 days ago is kept.
				final long todelete = DateUtils.addDay(new Date(), -1 * nbDayToDelete).getTime();
				// The filter admits every subdirectory as well as old log files, so getCountFiles
				// decides whether directories are descended into.
				final File[] files = repertoire.listFiles(new LogFileNameFilter(todelete));
				for (File logFile : files) {
					// The running count is passed in and returned because the helpers cannot
					// update this local in place.
					nbDelete = getCountFiles(nbDayToDelete, recursif, nbDelete, logFile);
				}

				final String msg = "Purge log files in " + repertoire + ": " + nbDelete + " files";
				LogLog.debug(msg);
			}
		} catch (final Exception e) {
			LogLog.error("Exception occurs during clean log files", e);
			/* No throw: */
		}

		return nbDelete;
	}

	/**
	 * Returns nbDelete plus this entry's deletions. A subdirectory adds its recursive purge count
	 * only when recursif is set. A plain file adds one only if it exists, is writable and delete
	 * succeeds.
	 */
	private static int getCountFiles(int nbDayToDelete, boolean recursif, int nbDelete, File logFile) {
		if (logFile.isDirectory()) {
			if (recursif) {
				nbDelete += LogManager.purgeLogFile(logFile, nbDayToDelete, recursif);
			}
		} else if (logFile.exists() && logFile.canWrite()) {
			nbDelete = getCountDeleted(nbDelete, logFile);
		}
		return nbDelete;
	}

	private static int getCountDeleted(int nbDelete, File logFile) {
		if (logFile.delete()) {
			nbDelete++;
		}
		return nbDelete;
	}

	private static class LogFileNameFilter implements FilenameFilter {
		private long toDelete;

		public LogFileNameFilter(long toDelete) {
			super();

			this.toDelete = toDelete;
		}

		@Override
		public boolean accept(File dir, String name) {
			final File file = new File(StringUtils.concat(dir, "/", name));
			if (file.isDirectory()) {
				return true;
			}
			// Matches ".log" anywhere in the name, so a rotated name such as app.log.1 qualifies
			// as well as app.log.
			return (name.contains(".log") && file.lastModified() < toDelete);
		}
	}

	/**
	 * The RollingFileAppender constructor opens the file, so an unwritable path throws IOException
	 * here. Size and backup limits stay at the library defaults.
	 */
	public static void addRollingFile(String fileName, Priority threshold) throws IOException {
		final PatternLayout layout = new PatternLayout(DEFAULT_LAYOUT);
		final RollingFileAppender fileAppender = new RollingFileAppender(layout, fileName);
		fileAppender.setThreshold(threshold);
		fileAppender.activateOptions();
		Logger.getRootLogger().addAppender(fileAppender);
	}

	/**
	 * Add appenders to the root logger.
	 *
	 * @param appender
	 */
	public static void addAppender(Appender appender) {
		Logger.getRootLogger().addAppender(appender);
	}

	/**
	 * Remove appender to the root logger.
	 *
	 * @param appender
	 */
	public static void removeAppender(Appender appender) {
		Logger.getRootLogger().removeAppender(appender);
	}

	/**
	 * @param prmComponentName
	 */
	private static void addErrorLogConfig(String prmComponentName) {
		// A null component name falls back to the literal "inconnu", as in the other entry points.
		String compomentName = prmComponentName;
		if (compomentName == null) {
			compomentName = "inconnu";
		}

		final PatternLayout layout = new PatternLayout(DEFAULT_LAYOUT);
		final LazyFileAppender appender = new LazyFileAppender();
		appender.setLayout(layout);
		appender.setAppend(true);
		// Writes to log/<component>.<date code>.error.log relative to the working directory;
		// append mode keeps earlier entries with the same date code.
		appender.setFile(getFileError(compomentName));
		// Only ERROR and FATAL events reach this file.
		appender.setThreshold(Level.ERROR);
		appender.activateOptions();
		Logger.getRootLogger().addAppender(appender);

	}

	/**
	 * @param prmComponentName
	 * @return
	 */
	public static String getFileError(String prmComponentName) {
		String compomentName = prmComponentName;
		if (compomentName == null) {
			compomentName = "inconnu";
		}
		return StringUtils.concat("log/", compomentName, ".", DateUtils.formatDateCode(new Date())
								  , ".error.log");
	}

	private static void configureLog() {
		// Quiet mode silences LogLog, including the purge debug and error messages above.
		LogLog.setQuietMode(true);
		Logger.getLogger("org.docx4j").setLevel(Level.INFO);
		Logger.getLogger("org.mortbay").setLevel(Level.INFO);
		Logger.getLogger("org.hibernate").setLevel(Level.WARN);
		Logger.getLogger("com.mchange").setLevel(Level.INFO);
		Logger.getRootLogger().info("Log level mode : " + Logger.getRootLogger().getLevel());
	}

	public static void changeLogLevel(Level level) {
		// Only the org.hibernate.SQL logger changes; appender thresholds still decide what gets
		// printed.
		LogLog.setQuietMode(true);
		Logger.getLogger("org.hibernate.SQL").setLevel(level);
		Logger.getRootLogger().info("org.hibernate.SQL Log level mode : " + Logger.getLogger("org.hibernate.SQL").getLevel());
	}

	/**
	 * @param prmComponentName
	 */
	public static void loadApplicationLogConfig(String prmComponentName) {
		String compomentName = prmComponentName;
		if (compomentName == null) {
			compomentName = "inconnu";
		}
		LogManager.addStandardLogConfig(null);
		LogManager.addErrorLogConfig(compomentName);
		LogManager.configureLog();
	}

	/**
	 * @param fileName
	 * @param prmComponentName
	 */
	public static void addReportLogConfig(String fileName, String prmComponentName) {
		String fileNameLog = fileName;
		String compomentName = prmComponentName;
		if (compomentName == null) {
			compomentName = "inconnu";
		}
		if (fileNameLog == null) {
			// With no file name, the report goes to <component>.<date code>.log in the working
			// directory. A name that is an existing directory gets that same file name inside it.
			fileNameLog = compomentName + "." + DateUtils.formatDateCode(new Date()) + ".log";
		}

		// Si c'est un répertoire
		if (FileUtils.isDirectory(fileNameLog)) {
			fileNameLog = fileNameLog + "/" + compomentName + "." + DateUtils.formatDateCode(new Date()) + ".log";
		}

		final PatternLayout layout = new PatternLayout(DEFAULT_LAYOUT);
		final FileAppender appender = new FileAppender();
		appender.setLayout(layout);
		// Append false truncates any existing file, so each call starts the report fresh.
		appender.setAppend(false);
		appender.setFile(fileNameLog);
		appender.setThreshold(Level.INFO);
		appender.activateOptions();
		Logger.getRootLogger().addAppender(appender);
	}

	public static void configureLogger(URL log4jConfigUrl, Level level) {
		// Without a URL, a console appender is added at the given level (INFO when null).
		// Otherwise the XML configuration is applied and consoleLog is left unchanged.
		if (log4jConfigUrl == null) {
			LogManager.addStandardLogConfig(level);
		} else {
			DOMConfigurator.configure(log4jConfigUrl);
		}
		LogManager.configureLog();
	}

	private static void addStandardLogConfig(Level level) {
		Level cLevel = level;
		if (cLevel == null) {
			cLevel = Level.INFO;
		}
		final PatternLayout layout = new PatternLayout(DEFAULT_LAYOUT);
		final ConsoleAppender consoleAppender = new ConsoleAppender(layout);
		consoleAppender.setThreshold(cLevel);
		consoleAppender.activateOptions();
		Logger.getRootLogger().addAppender(consoleAppender);
		LogManager.consoleLog = true;
	}
}
