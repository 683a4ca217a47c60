package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Serializable, so implementations must keep only serializable instance state.
 */
public interface IOperatingSystemContext extends Serializable {

	/**
	 * LinuxContext reports CROSS and MacOSContext reports MACOS.
	 */
	TypeOS getTypeOS();

	/**
	 * ouvrir Excel par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier Excel à ouvrir
	 */
	void openExcel(String fichier);

	/**
	 * @return la position Y minimum
	 */
	int getMinPositionY();
	
	/**
	 * copier un fichier d'un endroit du disk vers un autre
	 * @param file source
	 * @param directory destination
	 */
	void copy(String file, String directory);

	/**
	 * All of the single-argument open methods in AbstractOpetratingSystemContext use the default
	 * desktop application and only log IOException.
	 */
	void openText(String filename);

	void openWord(String filename);

	/**
	 * address must parse as a URI.
	 */
	void openBrowser(String address);

	void openDirectory(String repertoire);

	/**
	 * ouvrir un client mail
	 *
	 * @param destinataire email destinataire
	 */
	void mail(String destinataire);

	/**
	 * ouvrir un client mail en y joinant un fichier
	 *
	 * @param attachment fichier à joindre
	 */
	void mail(File attachment);

	/**
	 * ouvrir un client mail en y joinant un fichier et remplir le sujet/message
	 *
	 * @param to        email destinataire
	 * @param subject   sujet du mail
	 * @param body      Message du mail
	 * @param attachement fichier à joindre
	 */
	void mail(String to, String subject, String body, File attachement);

	/**
	 * ouvrir une image par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier image à visualiser
	 */
	void openImageViewer(String fichier);

	/**
	 * This is a no-op in MacOSContext.
	 */
	void openSysInfo();

	/**
	 * impression depuis l'application par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier à imprimer
	 */
	void print(String fichier);

	/**
	 * ouvrir un fichier avec l'application par defaut
	 *
	 * @param filename
	 *            nom ou chemin complete du fichier
	 */
	void open(String filename);

	/**
	 * This is a no-op in MacOSContext.
	 */
	void openPdf(String fichier, boolean voirPdf, String printerName);

	/**
	 * ouvrir Pdf par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier Pdf à ouvrir
	 */
	void openPdf(String fichier);

	/**
	 * compter le nombre de lignes d'un fichier
	 *
	 * @param fichier nom ou chemin complete du fichier
	 * @return nombre de lignes du fichier
	 * @throws InterruptedException java.lang.InterruptedException
	 * @throws IOException IO error
	 */
	int countLines(String fichier) throws InterruptedException, IOException;
}
