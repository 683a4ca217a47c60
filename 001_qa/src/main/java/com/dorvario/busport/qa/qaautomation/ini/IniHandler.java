package com.dorvario.busport.qa.qaautomation.ini;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.ini4j.Wini;

/**
 * IniFile Handler
 * 
 */
public class IniHandler {

	/** Constante serialVersionUID. */
	private static final long serialVersionUID = 1L;
	

	/** Log interne. */
	private static Logger logger = Logger.getLogger(IniHandler.class);
	
	
	/** Constante INI. */
	private static final String INI = ".INI";
	
	/** Constante BAD_EXTENSION. */
	private static final String BAD_EXTENSION = "Le nom du fichier passé en paramètre n'a pas le bonne extension";
	
	/** Constante FICHIER_NULL. */
	private static final String FICHIER_NULL = "Le fichier passé en paramètre est nul";
	
	/** Constante SECTION_OU_OPTION_NULL . */
	private static final String SECTION_OU_OPTION_NULL = "La section ou le nom de l'option sont nulles";

	/**
	 * instantiates a new ini handler.
	 */
	private IniHandler() {

	}

	/**
	 * Load ini configuration file.
	 *
	 * @param fileName
	 *            the file name
	 * @param filePath
	 *            the file path
	 * @return the ini file
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static Wini loadIniConfigurationFile(String fileName,
			String filePath) throws IOException {
		Wini iniFile = null;
		// Check extension du fichier d'entré
        if (fileName != null && !(fileName.toUpperCase().endsWith(INI))) {
            // Reached only for a non-null name that does not end in ".ini" in any letter case; a
            // null fileName skips the extension check.
            logger.error(BAD_EXTENSION);
           throw new IllegalArgumentException(BAD_EXTENSION);
        }		
		// The path and the name are joined with no separator, so filePath must end with one:
		// "conf/" plus "app.ini" gives "conf/app.ini".
		StringBuilder sb = new StringBuilder(filePath)
		.append(fileName);
		String absoluteFile = sb.toString();
		// A missing file is not an error: the method then returns null, so callers must check for
		// null.
		if (FileUtils.isFileExist(absoluteFile)) {
			File file = new File(absoluteFile);
			iniFile = new Wini(file);
		}

		return iniFile;
	}

	/**
	 * Read property.
	 *
	 * @param iniFile
	 *            the ini file
	 * @param sectionName
	 *            the section name
	 * @param optionName
	 *            the option name
	 * @return the string
	 */
	public static String readProperty(Wini iniFile, String sectionName,
			String optionName) {
		if (iniFile == null) {
			throw new IllegalArgumentException(FICHIER_NULL);
		}
		// The null file is checked first; section and option must both be non-null.
		if (sectionName != null && optionName != null) {
			return iniFile.get(sectionName, optionName);
		} else {
			throw new IllegalArgumentException(SECTION_OU_OPTION_NULL);
		}

	}

}
