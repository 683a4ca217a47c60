/*
 * Reads key/value settings from properties files. readProperty looks up one key in
 * config.properties in the working directory. The loadPropertiesFile overloads resolve a name or
 * File and decode it with a charset, UTF-8 by default, through one private loader.
 * mergePropertiesFile fills a target with the keys it lacks from a source. Loader failures surface
 * as IOException, while readProperty only logs them.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class PropertiesUtils {

	private static final String NO_FILE = "properties file  is null";

	private static final String UNKNOWN_FILE = "unknown properties file";
  protected static Logger logger = Logger.getLogger(PropertiesUtils.class);

	private PropertiesUtils() {
	};

	/**
	 * Returns null when the file is missing or unreadable or the key is absent; an empty value is
	 * logged as an error but still returned as the empty string.
	 */
	public static String readProperty(final String property) {

		String value = null;
		 try {

	      Properties prop = new Properties();

	      try (FileInputStream input = new FileInputStream(new File("config.properties"))) {
	        prop.load(input);
	      }

	      value = prop.getProperty(property);
					    logger.info(" ++++++++Property config.propreties+++++++++ " + value);

	      if (value == null || value.isEmpty()) {
	        // Thrown only to reach the catch below, which logs it.
	        throw new IOException("Value not set or empty");
	      }

	    } catch (IOException e) {
	    	logger.error(e.getMessage(), e);
	    }
		return value;
	}

	/**
	 * Load properties file
	 *
	 * @param filename
	 *            the name of the properties file
	 * @return the loaded properties
	 * @throws IOException
	 *             if the file name is null, the file is unknown or cannot be read
	 */
	public static Properties loadPropertiesFile(final String filename) throws IOException {
		if (filename == null) {
			throw new IOException(NO_FILE);
		}
		final File file = new File(filename);
		return loadPropertiesFile(file);
	}

	public static Properties loadPropertiesFile(final File file) throws IOException {
		// UTF-8 here differs from Properties.load(InputStream), which reads ISO-8859-1.
		return loadPropertiesFileFormat(file, StandardCharsets.UTF_8);
	}

	public static Properties loadPropertiesFile(final File file, final Charset charset) throws IOException {
		return loadPropertiesFileFormat(file, charset);
	}

	private static Properties loadPropertiesFileFormat(final File file, final Charset charset) throws IOException {
		if (file == null) {
			throw new IOException(NO_FILE);
		}
		if (!FileUtils.isFileExist(file)) {
			// An absent file is reported with UNKNOWN_FILE before any stream is opened.
			throw new IOException(UNKNOWN_FILE);
		}

		final Properties properties = new Properties();

		final FileInputStream input = new FileInputStream(file);
		final InputStreamReader reader = new InputStreamReader(input, charset);
		try {
			properties.load(reader);
		} finally {
			// Closing the underlying stream is enough, since the reader only wraps it.
			input.close();
		}
		return properties;
	}

	/**
	 * Merge two Prooperties
	 *
	 * @param source
	 *            properties source
	 * @param target
	 *            properties target. Result of the merge
	 *
	 * @return the resulting properties
	 */
	public static Properties mergePropertiesFile(final Properties source, final Properties target) {
		// The target is changed in place and returned, and keys already in it win: source
		// {a=1,b=2} with target {a=9} gives {a=9,b=2}.
		if (source == null && target == null) {
			return new Properties();
		}
		if (target == null) {
			return source;
		}
		if ((source != null) && !source.isEmpty()) {
			final Set<?> keySet = source.keySet();
			for (final Object key : keySet) {
				logger.debug(key);
				// Add the property value if not exists
				if (!target.containsKey(key)) {
					target.put(key, source.get(key));
				}
			}
		}
		return target;
	}
}
