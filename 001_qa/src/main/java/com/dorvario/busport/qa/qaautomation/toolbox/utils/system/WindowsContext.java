/*
 * Runs Windows file, viewer, mail and system-info actions as cmd command strings, with paths
 * quoted through StringUtils.formatCmd and executed by SystemUtils.run, which waits for the
 * command and logs its output. countLines runs a shell pipeline and parses the count from its
 * first output line, and falls back to reading the file itself when that output is empty.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Classe implémentation de l'interface des ressources OS pour le syteme
 * Windows
 *
 */
public class WindowsContext extends AbstractOpetratingSystemContext {
	private static final long serialVersionUID = -9170171109197758966L;

	@Override
	public void copy(String file, String directory) {
		SystemUtils.run("cmd /c copy " + StringUtils.formatCmd(file) + " " + StringUtils.formatCmd(directory));
	}

	@Override
	public void openPdf(String fichier, boolean voirPdf, String printerName) {
		// The "/t" switch is added only when voirPdf is false, and the printer name is appended
		// only when it is non-null.
		String commande = "cmd /c start AcroRd32.exe " + (voirPdf ? "/h " : "/h /t ") + StringUtils.formatCmd(fichier)
				+ (printerName == null ? "" : " " + StringUtils.formatCmd(printerName));
		SystemUtils.run(commande);
	}

	protected String getCommand(String fichier) {
		// find /c /v "" counts the lines that do not match the empty string, which is every line.
		// The pipe needs cmd.exe because Runtime.exec does not interpret it.
		return "cmd.exe /c type " + StringUtils.formatCmd(fichier) + " | find /c /v \"\"";
	}

	@Override
	public int countLines(String fichier) throws InterruptedException, IOException {
		String command = getCommand(fichier);
		log.debug("Count line command : " + command);
		Process p = Runtime.getRuntime().exec(command);
		p.waitFor();
		int out;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			String returnline = reader.readLine();
			if (returnline != null) {
				// The count is the first space-separated token of the trimmed line, so "  42"
				// gives 42.
				String[] tab = returnline.trim().split(" ");
				String number = tab[0];
				out = Integer.parseInt(number);
				log.debug("Count nb line, return line : [" + returnline + "] , count : [" + out + "]");
			} else {
				out = countLine(new File(fichier));
				log.debug("Count nb line, old way, count : [" + out + "]");
			}
		} catch (Exception e) {
			log.error("Error counting line on file : " + fichier);
			log.error(e);
			// A non-numeric first line or a read error returns 0, and the finally block still
			// destroys the process.
			return 0;
		} finally {
			// need to destroy process
			p.destroy();
		}
		return out;
	}

	/**
	 * Comptage du nombre de ligne d'un fichier
	 *
	 * @param fichier
	 *            le fichier à compter
	 * @return le nombre de ligne
	 * @throws IOException
	 *             erreur de lecture du fichier
	 */
	public static int countLine(File fichier) throws IOException {
		// Each line read is logged and counted, so an empty file gives 0.
		int compteur = 0;
		try (BufferedReader reader = RessourceUtils.getBufferedReader(new FileInputStream(fichier));) {
			String line;
			while ((line = reader.readLine()) != null) {
				log.debug(line);
				compteur++;
			}
		}
		return compteur;
	}

	@Override
	public void openSysInfo() {
		SystemUtils.run("cmd /c start msinfo32");
	}

	@Override
	public void mail(File attachment) {
		SystemUtils.run("cmd /c start outlook /a " + StringUtils.formatCmd(attachment.getAbsolutePath()));
	}

	@Override
	public int getMinPositionY() {
		return 0;
	}
	
	@Override
	public TypeOS getTypeOS() {
		return TypeOS.WINDOWS;
	}

}
