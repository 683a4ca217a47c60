package com.dorvario.busport.qa.qaautomation.ini;

import org.ini4j.Wini;

/**
 * Interface Iini.
 */
public interface IiniConfiguration {

    /**
     * Le fichier Ini .
     *
     * @param filePath the file path
     * @return the ini file
     */
	public Wini loadIniConfigurationFile(String filePath);

}
