/*
 * Static helpers that read JVM system properties and OS environment variables, and keep one
 * process-wide environment name that is set through setEnvironnement. fillEnv expands placeholders
 * in a path using system properties and that name. isProduction classifies the name. Both treat an
 * unset name as "local".
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.environment;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.util.Properties;

import org.apache.log4j.Logger;

public class EnvironmentUtils extends AbstractUtils {

	protected static Logger	log				= Logger.getLogger(EnvironmentUtils.class);
	/**
	 * Shared static state that stays null until setEnvironnement is called; after that it is never
	 * null, because a null argument stores "local".
	 */
	private static String	environnement	= null;

	/**
	 * Return the environment properties formated on a string
	 * 
	 * @return string environment properties formated
	 */
	public static String formatEnvProperties() {

		StringBuilder builder = new StringBuilder();
		builder.append("-------------------------------------------").append("\n");
		builder.append("---------- Environnement details ----------").append("\n");
		builder.append("-------------------------------------------").append("\n");

		Properties properties = System.getProperties();

		// Writes one line per system property in the key set's iteration order, which Properties
		// does not sort.
		for (Object key : properties.keySet()) {
			builder.append(StringUtils.concat(key, ": ", System.getProperty(key.toString()), "\n"));
		}
		return builder.toString();
	}

	public static String fillEnv(String directory) {
		if (directory == null) {
			return null;
		}

		// Each placeholder is replaced wherever it occurs, and "{env}" is replaced last; for
		// example "{user.home}/reports/{env}" with no name set becomes the home directory followed
		// by "/reports/local".
		if (directory.contains("{user.home}")) {
			directory = directory.replace("{user.home}", System.getProperty("user.home"));
		}

		if (directory.contains("{java.io.tmpdir}")) {
			directory = directory.replace("{java.io.tmpdir}", System.getProperty("java.io.tmpdir"));
		}

		if (directory.contains("{user.dir}")) {
			directory = directory.replace("{user.dir}", System.getProperty("user.dir"));
		}

		if (directory.contains("{env}")) {
			directory = directory.replace("{env}", environnement == null ? "local" : environnement);
		}

		return directory;
	}

	public static String getUserName() {
		return System.getProperties().getProperty("user.name").toLowerCase();
	}

	public static String getUserDirectory() {
		// The three directory getters append the platform separator, so callers can add a file
		// name directly.
		return System.getProperty("user.home") + File.separator;
	}

	public static String getAppDirectory() {
		return System.getProperty("user.dir") + File.separator;
	}

	public static String getTempDirectory() {
		return System.getProperty("java.io.tmpdir") + File.separator;
	}

	public static String getEnvProperty(String property) {
		return System.getenv(property);
	}

	public static void setEnvironnement(String aenvironnement) {
		// Lowercasing means "PROD" matches isProduction's checks and fills "{env}" as "prod".
		environnement = aenvironnement == null ? "local" : aenvironnement.toLowerCase();

	}

	public static String getEnvironnement() {
		return environnement;
	}

	public static boolean isProduction() {
		// an unset environment is treated as "local"
		String environement = getEnvironnement() == null ? "local" : getEnvironnement().toLowerCase();
		return environement.equals("prod") || environement.equals("prd") || environement.equals("production");
	}
}
