package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

/**
 * Implémentation commune du contexte operating system
 */
public abstract class AbstractOpetratingSystemContext implements IOperatingSystemContext {

	/**
	 * This logger is static, so it is not part of the serialized state that
	 * IOperatingSystemContext requires.
	 */
	protected static Logger log = Logger.getLogger(AbstractOpetratingSystemContext.class);

	protected void openApp(final String fichier) {
		File file = new File(fichier);
		// IOException is only logged. Exceptions thrown by Desktop itself propagate, since only
		// IOException is caught here.
		try {
			log.debug("Open APP " + file.getAbsolutePath());
			Desktop.getDesktop().open(file);
		} catch (IOException exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	protected void printApp(final String fichier) {
		File file = new File(fichier);
		try {
			log.debug("Print APP " + file.getAbsolutePath());
			Desktop.getDesktop().print(file);
		} catch (IOException exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	/**
	 * impression depuis l'application par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier à imprimer
	 */
	@Override
	public void print(final String fichier) {
		printApp(fichier);
	}

	/**
	 * ouvrir Excel par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier Excel à ouvrir
	 */
	@Override
	public void openExcel(final String fichier) {
		openApp(fichier);
	}

	/**
	 * ouvrir Pdf par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier Pdf à ouvrir
	 */
	@Override
	public void openPdf(final String fichier) {
		openApp(fichier);
	}

	@Override
	public void openBrowser(final String adresse) {
		// The address must be a valid URI. Syntax errors and Desktop failures are only logged.
		try {
			URI file = new URI(adresse);
			log.debug("Open URI " + file.getPath());
			Desktop.getDesktop().browse(file);
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	@Override
	public void open(final String fichier) {
		openApp(fichier);
	}

	/**
	 * ouvrir une image par defaut
	 *
	 * @param fichier nom ou chemin complete du fichier image à visualiser
	 */
	@Override
	public void openImageViewer(final String fichier) {
		openApp(fichier);
	}

	/**
	 * ouvrir un client mail
	 *
	 * @param destinataire email destinataire
	 */
	@Override
	public void mail(final String destinataire) {
		try {
			log.debug("Mail APP " + destinataire);
			// The recipient is not encoded, so characters invalid in a URI end up logged as a
			// URISyntaxException.
			Desktop.getDesktop().mail(new URI("mailto:" + destinataire));
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	/**
	 * ouvrir un client mail en y joinant un fichier
	 *
	 * @param attachment fichier à joindre
	 */
	@Override
	public void mail(final File attachment) {
		try {
			log.debug("Mail APP " + attachment.getAbsolutePath());
			// URLEncoder turns spaces in the path into '+', which is turned back into %20.
			String encode = URLEncoder.encode(attachment.getAbsolutePath(), "UTF-8").replaceAll("\\+", "%20");
			Desktop.getDesktop().mail(new URI("mailto:?attachment=" + encode));
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	/**
	 * ouvrir un client mail en y joinant un fichier et remplir le sujet/message
	 *
	 * @param to        email destinataire
	 * @param subject   sujet du mail
	 * @param body      Message du mail
	 * @param attachement fichier à joindre
	 */
	@Override
	public void mail(final String to, final String subject, final String body, final File attachement) {
		try {
			StringBuilder requete = new StringBuilder("mailto:");
			if (to != null) {
				requete.append(to);
			}
			// The '?' is always appended, so all-null arguments give "mailto:?". addEt puts '&'
			// only between parameters: subject "a b" with body "c" gives
			// "mailto:?subject=a%20b&body=c".
			requete.append("?");
			boolean addEt = false;
			if (subject != null) {
				// '+' is turned back into %20 so mail clients show spaces in the subject.
				requete.append("subject=").append(URLEncoder.encode(subject, "UTF-8").replaceAll("\\+", "%20"));
				addEt = true;
			}

			if (attachement != null) {
				if (addEt) {
					requete.append("&");
				}
				// As for subject and body, '+' is turned back into %20 in the path.
				requete.append("attachment=").append(URLEncoder.encode(attachement.getAbsolutePath(), "UTF-8").replaceAll("\\+", "%20"));
				addEt = true;
			}

			if (body != null) {
				if (addEt) {
					requete.append("&");
				}
				requete.append("body=").append(URLEncoder.encode(body, "UTF-8").replaceAll("\\+", "%20"));
			}
			Desktop.getDesktop().mail(URI.create(requete.toString()));
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
		}
	}

	/**
	 * ouvrir l'application word par defaut associé au word
	 *
	 * @param fichier .docx ou .doc
	 */
	@Override
	public void openWord(final String fichier) {
		openApp(fichier);
	}

	/**
	 * ouvrir l'application notepad par defaut associé.
	 *
	 * @param fichier : nom long ou court d'un fichier text
	 */
	@Override
	public void openText(final String fichier) {
		openApp(fichier);
	}

	/**
	 * ouvrir repertoire.
	 *
	 * @param repertoire repertoire à ouvrir
	 */
	@Override
	public void openDirectory(final String repertoire) {
		openApp(repertoire);
	}

}
