package com.dorvario.busport.qa.qaautomation.service.configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/*
 * Cette classe a pour objectif d'organiser la récupération et la structuration de toutes les informations liées aux propriétés.
 */
public class PropertiesService {

	/**
	 * Charger le fichier de propriété.
	 *
	 * @param filename
	 * @return properties
	 */
	public Properties loadPropertiesFile(final String filename) throws Exception {
		return this.loadPropertiesFile(new File(filename));
	}

	/**
	 * Loads properties list from external file.
	 *
	 * @param file
	 * @return properties
	 * @throws Exception
	 */
	public Properties loadPropertiesFile(final File file) throws Exception {
		final Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		return properties;
	}
}
