package com.dorvario.busport.qa.qaautomation.logging;

import java.util.regex.Pattern;

/**
 * Specific log constants
 * 
 *
 */
public class ConstantsLog {

	/** Nom du logger d'erreurs. */
	public static final String ERROR_LOGGER = "qaAutomationErrorLogger";

	/** Message d'absence du logger specifique. */
	public static final String SPECIFIC_LOGGER_FILENAME_IS_NULL = "le looger specifique est non renseigné. Configuration stoppée";

	/** Mesage de changement du niveau de trace du logger specifique. */
	public static final String LOG_LEVEL_CHANGE = "Changement du niveau du logger : ";

	/** Nom du logger hibernate */
	public static final String HIBERNATE_LOGGER = "hibernate";

	/** Nom du fichier d'erreurs. */
	public static final String DEFAULT_ERROR_LOG_FILENAME = "qaautomationerror";

	/** Répertoire d'exécution (en minuscules) */
	public static final String RUN_DIR = System.getProperty("user.dir").toLowerCase();

	/** default log configuration file XML */
	public static final String DEFAULT_LOG_CONFIGURATION_FILE_XML = "log4j.xml";

	/** default log configuration file properties */
	public static final String DEFAULT_LOG_CONFIGURATION_FILE_PROPERTIES = "log4j.properties";

	/** nom du fichier de log par défaut */
	public static final String DEFAULT_LOG_FILENAME = "qaautomation.log";

	/**
	 * %d prints the date, %d{Z} the zone offset, then thread, level padded to 5, and file:line.
	 * %F:%L needs location data for every event.
	 */
	public static final String LOG_DEFAULT_LAUYOUT_PATTERN = "%d %d{Z} [%t] %-5p (%F:%L) - %m%n";
	
	/** replacement Pattern (applied in path folder) ${env.HOME} **/
	public static final Pattern ENV_HOME_PATTERN = Pattern.compile("\\$\\{env\\.HOME\\}");

	/** HOME log4j template (applied in path folder) ${env.HOME} **/
	public static final String ENV_HOME_TEMPLATE = "${env.HOME}";

	/**
	 * Used when the context gives no level; it is stored in the log_level system property.
	 */
	public static final String DEFAULT_LOG_LEVEL = "INFO";

	/** User home directory OS **/
	public static final String ENV_HOME = System.getProperty("user.home");

}
