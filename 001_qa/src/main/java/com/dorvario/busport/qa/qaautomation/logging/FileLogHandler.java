package com.dorvario.busport.qa.qaautomation.logging;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Generation du nom des fichiers
 * 
 */
public class FileLogHandler extends AbstractLogHandler implements FilenameFilter {

	/** Logger. */
	protected static Logger logger = Logger.getLogger(FileLogHandler.class);

	private long toDelete;

	/**
	 * Déclaration de l'antériorité du fichier
	 * 
	 * @param toDelete
	 */
	public FileLogHandler(long toDelete) {
		this.toDelete = toDelete;
	}

	public FileLogHandler() {

	}

	/**
	 * Vérification si c'est un repertoir pointé
	 * 
	 * @param dir
	 *            repertioir
	 * @param name
	 *            nom du répertoire
	 * @return boolean
	 */
	@Override
	public boolean accept(File dir, String name) {
		// Accepts directories, and files last modified before the age limit.
		File f = new File(dir + "/" + name);

		if (f.isDirectory() || f.lastModified() < toDelete) {
			return true;
		}

		return false;
	}

	/**
	 * Clean log files
	 * 
	 * @param repertoire
	 * @param deltaJour
	 */
	public static void purgeLogFile(String repertoire, int deltaJour) {
		// Not recursive; the purged-file count is discarded.
		purgeLogFile(new File(repertoire), deltaJour, false);
	}

	/**
	 * Clean log files
	 * 
	 * @param repertoire
	 * @param deltaJour
	 * @param recursif
	 * @return number of files purged
	 */
	public static int purgeLogFile(File repertoire, int deltaJour, boolean recursif) {
		int count = 0;
		// Any exception is logged and not rethrown; the count reached so far is returned.
		try {
			if (FileUtils.isDirectory(repertoire)) {
				// On retire deltaJour à maintenant
				Long toDelete = DateUtils.addDay(new Date(), -1 * deltaJour).getTime(); // Date à supprimer
				// listFiles returns null when the directory cannot be read; the loop then throws,
				// and the catch below handles it.
				File[] lstFiles = repertoire.listFiles(new FileLogHandler(toDelete));
				for (File l : lstFiles) {
					if (!l.isDirectory()) {
						// Si le fichier existe et que vous y avez l'accès en écriture
						if (l.exists() && l.canWrite()) {
							// On supprime le fichier
							if (l.delete()) {
								count++;
							}
						}
					} else {
						if (recursif) {
							// Counts from subdirectories are added, and the recursion depth
							// follows the folder nesting.
							count += purgeLogFile(l, deltaJour, recursif);
						}
					}
				}
				logger.debug("Purge log files in " + repertoire + ": " + count + " files");
			}
		} catch (Exception exception) {
			logger.error("Exception occurs during clean log files", exception);
		}
		return count;
	}

	/**
	 * Generation du nom fichier
	 * 
	 * @param filename
	 * @return nom du fichier
	 */
	public String handleFilename(String filename) throws Exception {

		// A null name gives "qaautomation.log", resolved against the JVM working directory.
		return (filename != null) ? replaceGenericValueInPathLog(filename) : ConstantsLog.DEFAULT_LOG_FILENAME;

	}

}
