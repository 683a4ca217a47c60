package com.dorvario.busport.qa.qaautomation.logging;

import com.dorvario.busport.qa.qaautomation.core.bean.context.FolderSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.LoggerSettings;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Récupère toutes les informations de configration nécessaires
 * 
 *
 */
public class ConfigurationLogHandler extends AbstractLogHandler {

	/** Logger. */
	protected static Logger logger = Logger.getLogger(ConfigurationLogHandler.class);

	LoggerHandler loggerHandler = new LoggerHandler();

	/**
	 * Configuration du logger de la manière suivante: - si context != null
	 * alors configuration externe - si log4j.xml existe alors configuration
	 * specifique - si log4j.properties existe alors configuration specifique -
	 * sinon configuration programmatique du root logger
	 * 
	 * @param context
	 *            le contexte d'exécution
	 * @throws Exception
	 */
	public void configureLogger(IContext context) throws Exception {
		// Order: context, then run-dir log4j.xml, then run-dir log4j.properties, then the
		// programmatic root logger. Each step returns on success, and any exception moves on to
		// the next.
		try {
			if (context != null) {
				logger.info("Logger set with from context configuration");
				externalConfiguration(context);
				return;
			}
		} catch (Exception e) {
			logger.info("le context de log n'est pas défini, on exécute une configuration par défaut");
		}

		try

		{
			logger.info("Logger set with xml file");
			// buildpath throws when run-dir/log4j.xml is absent, and that exception is what moves
			// on to the properties step.
			xmlConfiguration();
			return;
		} catch (Exception e) {

			try {
				logger.info("Logger set with properties file");
				propertiesConfiguration();
				return;
			} catch (Exception e1) {

				try {
					logger.info("Logger set with programatic ");
					defaultConfiguration();
					return;
				} catch (Exception e2) {

					// Reached only if the programmatic setup also throws; the cause e2 is not
					// attached.
					throw new Exception("logging configuration failed");
				}

			}
		}
	}

	private void defaultConfiguration() throws Exception {
		loggerHandler.configureRootLogger();

	}

	/**
	 * log4j configuration with default properties log4j.properties in USER.DIR
	 * 
	 * @throws Exception .
	 */
	public void propertiesConfiguration() throws Exception {
		// A null path means run-dir/log4j.properties, which must exist or buildpath throws.
		propertiesConfiguration(null);
	}

	/**
	 * log4j configuration with properties file passed in parameter
	 * 
	 * @param path
	 *            nom du fichier de properties à utiliser
	 */
	public void propertiesConfiguration(String path) throws Exception {
		String file = null;
		if (path != null) {
			file = path;
		} else {
			file = buildpath(ConstantsLog.DEFAULT_LOG_CONFIGURATION_FILE_PROPERTIES);
		}
		PropertyConfigurator.configure(file);
	}

	/**
	 * log4j configuration avec default xml dans le USER.DIR
	 * 
	 * @throws Exception
	 */
	private void xmlConfiguration() throws Exception {

		xmlConfiguration(null);
	}

	/**
	 * log4j configuration avec xml ayant path comme path
	 * 
	 * @param path
	 *            nom du fichier xml
	 * @throws Exception
	 */
	public void xmlConfiguration(String path) throws Exception {
		String file = null;
		if (path != null) {
			file = path;
		} else {
			file = buildpath(ConstantsLog.DEFAULT_LOG_CONFIGURATION_FILE_XML);
		}

		DOMConfigurator.configure(file);

	}

	/**
	 * configuration externe du log
	 * 
	 * @param context
	 *            le contexte d'exécution
	 */
	private void externalConfiguration(IContext context) throws Exception {
		// All four objects must be non-null; otherwise the exception at the end is caught by
		// configureLogger, which falls back.
		if (context != null && context.getContextSettings() != null
				&& context.getContextSettings().getFolderSettings() != null
				&& context.getContextSettings().getLoggerSettings() != null) {

			LoggerSettings logs = context.getContextSettings().getLoggerSettings();

			FolderSettings folders = context.getContextSettings().getFolderSettings();

			boolean canDoIt = true;

			String root = folders.getRoot();

			// A null root falls back to the run dir and turns off both the ${env.HOME}
			// substitution and the config-path build below.
			if (root == null) {
				root = ConstantsLog.RUN_DIR;
				canDoIt = false;
			}

			// remplacement de la valeur générique ${env.HOME} par le
			// répertoire de l'utilisateur
			if (canDoIt) {
				root = replaceGenericValueInPathLog(root);
			}

			String pathDest = root;
			String folderLog = folders.getLog();
			if (folderLog != null) {
				// Root and log folder are joined with no separator: "/opt/app/" plus "logs" gives
				// "/opt/app/logs/", with the trailing "/" added.
				pathDest = StringUtils.buildString(root, folderLog);
				if (!pathDest.endsWith("/")) {
					pathDest = StringUtils.concat(pathDest, "/");
				}
			}

			logger.info("Le fichier de log sera localisé sous : " + pathDest);

			// These system properties must be set before log4j is configured, so the config file
			// can refer to ${log_dir}, ${log_file}, ${log_level} and ${log_layout}.
			System.setProperty("log_dir", pathDest);

			System.setProperty("log_file",
					(logs != null && logs.getFileName() != null) ? logs.getFileName()
							: ConstantsLog.DEFAULT_LOG_FILENAME);

			// The level is upper-cased: "debug" becomes "DEBUG".
			System.setProperty("log_level",
					(logs != null && logs.getLevel() != null) ? logs.getLevel().toUpperCase()
							: ConstantsLog.DEFAULT_LOG_LEVEL);

			System.setProperty("log_layout", (logs != null && logs.getLayout() != null) ? logs.getLayout()
					: ConstantsLog.LOG_DEFAULT_LAUYOUT_PATTERN);

			// construction du chemin du fichier de configuration indiqué dans
			// le contexte ; à défaut, celui embarqué dans le jar est utilisé

			String path = null;
			if (canDoIt) {
				try {
					// For example, "/opt/app/" + "conf" + "/log/" + "log4j.xml" gives
					// "/opt/app/conf/log/log4j.xml". Any exception leaves path null.
					path = StringUtils.buildString(root, folders.getConfig(), "/log/", logs.getConfigurationFile());
				} catch (Exception e) {
					// RAS
				}
			}

			// A null path uses the log4j.properties packaged in the jar. An extension other than
			// .properties or .xml configures nothing and returns normally.
			if (path == null || path.endsWith(".properties")) {
				if (path == null || !FileUtils.isFileExist(path)) {
					// A configured file that does not exist is replaced by the copy packaged in
					// the jar under log/.
					File file = RessourceUtils.getFileFromJar("log/log4j.properties");
					path = file.getAbsolutePath();
				}
				propertiesConfiguration(path);
			} else if (path.endsWith(".xml")) {
				if (path != null && !FileUtils.isFileExist(path)) {
					File file = RessourceUtils.getFileFromJar("log/log4j.xml");
					path = file.getAbsolutePath();
				}
				xmlConfiguration(path);
			}
			return;
		}
		throw new Exception("le fichier de context est null, la configuration par défaut va etre appliquée ");
	}

	/**
	 * construction du nom du fichier de configuration (.properties, .xml)
	 * 
	 * @param filename
	 *            nom du fichier
	 * @return chemin du fichier
	 * @throws Exception
	 */
	private String buildpath(String filename) throws Exception {

		if (filename == null) {
			throw new Exception("properties filename is null");
		}

		// For example, run dir "/work/proj" gives "/work/proj/log4j.xml".
		String path = StringUtils.concat(ConstantsLog.RUN_DIR, File.separator, filename);
		File file = new File(path);
		if (!file.exists()) {
			throw new Exception("configuration filename " + path + " is null");
		}
		return path;

	}

}
