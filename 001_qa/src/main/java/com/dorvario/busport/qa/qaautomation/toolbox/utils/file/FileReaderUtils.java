package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * La classe FileReaderUtils permet d'effectuer des opérations sur les objets de type FileReader.
 */
public final class FileReaderUtils extends AbstractUtils {

	protected static Logger logger = Logger.getLogger(FileReaderUtils.class);
	
	private static final String ERREUR_PENDANT_LA_FEMETURE_DU_FICHIER = "Une erreur est survenue pendant le processus de fermeture du fichier";
	
	/**
	 * Construit et retourne un FileReader à partir du nom du fichier et du chemin d'accès.
	 * @param nomFichier le nom du fichier
	 * @param pathFichier le chemin d'accès au fichier
	 * @return un FileReader
	 * @throws IOException
	 */
	public static FileReader getFileReader(String nomFichier, String pathFichier) throws IOException {
		File chemin;
		
		chemin = FileUtils.getFile(pathFichier, nomFichier);
		
		return FileReaderUtils.getFileReader(chemin);
	}
	
	/**
	 * Construit et retourne un FileReader à partir d'un fichier.
	 * @param fichier le fichier
	 * @return un FileReader
	 * @throws FileNotFoundException 
	 */
	public static FileReader getFileReader(File fichier) throws FileNotFoundException {
		// The caller receives a new FileNotFoundException carrying the original message, with the
		// original attached as its cause.
		FileReader fr;
		try {
			fr = new FileReader(fichier);
		}
		catch (FileNotFoundException e) {
			logger.error(e.getMessage(), e);
			throw (FileNotFoundException) new FileNotFoundException(e.getMessage()).initCause(e);
		}
		return fr;
	}

	/**
	 * Construit et retourne le contenu stocké dans un objet FileReader.
	 * @param fr le FileReader du fichier
	 * @return le contenu du fichier sous forme de String
	 * @throws IOException
	 */
	public static String getContentFileReader(FileReader fr) throws IOException {
		// readLine strips line terminators and lines are joined with no separator, so "a\nb"
		// returns "ab" and an empty file returns "".
		String ligneCourant = null;
		BufferedReader br = new BufferedReader(fr);
		
		try{
			StringBuilder sb = new StringBuilder();
			while((ligneCourant = br.readLine()) != null) {
				sb.append(ligneCourant);
			}
			return sb.toString();
		}
		catch (IOException e) {
			logger.error(e.getMessage(), e);
			// The new IOException wraps the caught one.
			throw new IOException(e.getMessage(), e);
		}
		finally {
			// Closing the BufferedReader also closes the given FileReader, so it cannot be reused.
			// A failure here is logged and swallowed, leaving the result or the exception in
			// place.
			try {
				br.close();
			}
			catch (IOException ex) {
				logger.error(ERREUR_PENDANT_LA_FEMETURE_DU_FICHIER);
				logger.error(ex.getCause());
			}
		}
	}
}
