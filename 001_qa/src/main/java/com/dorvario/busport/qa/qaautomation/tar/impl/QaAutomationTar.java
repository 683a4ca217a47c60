package com.dorvario.busport.qa.qaautomation.tar.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.apache.log4j.Logger;

public class QaAutomationTar implements IQaAutomationTarService {
	private static Logger logger = Logger.getLogger(QaAutomationTar.class);
	
	
	

	@Override
	public void compress(String name, File... files) throws IOException {
		try (TarArchiveOutputStream out = getTarArchiveOutputStream(name)) {
            for (File file : files) {
                // Each top-level source goes under ".", so entry names look like "./a.txt", with
                // the platform separator after the dot.
                addToArchiveCompression(out, file, ".");
            }
        }
		
	}

	@Override
	public void decompress(String in, File out) throws IOException {
		try (TarArchiveInputStream fin = new TarArchiveInputStream(
		        new FileInputStream(in))) {
		      TarArchiveEntry entry;
		      while ((entry = fin.getNextTarEntry()) != null) {
		          // Directory entries are skipped. Parent folders are made from each file entry's
		          // own path instead.
		          if (entry.isDirectory()) {
		              continue;
		          }
		          File curfile = new File(out, entry.getName());
		          // Canonical paths catch entries like "../x" that resolve outside out. The first
		          // such entry stops the whole extraction.
		          if (!isInsideDirectory(out, curfile)) {
		              throw new IOException("Entry is outside of the target directory: " + entry.getName());
		          }
		          File parent = curfile.getParentFile();
		          if (!parent.exists()) {
		              // The result of mkdirs is not checked. If it fails, opening the output file
		              // throws FileNotFoundException.
		              parent.mkdirs();
		          }
		          try (FileOutputStream fos = new FileOutputStream(curfile)) {
		              // Only the current entry's bytes are copied, because the tar stream ends its
		              // data at the entry boundary.
		              IOUtils.copy(fin, fos);
		          }
		      }
		 }
		
	}
	
	
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		String basePath = dir.getCanonicalPath();
		// The trailing separator keeps a sibling like "/tmp/outX" from matching the base
		// "/tmp/out".
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	private TarArchiveOutputStream getTarArchiveOutputStream(String name)
            throws FileNotFoundException {
        TarArchiveOutputStream taos = new TarArchiveOutputStream(
                new FileOutputStream(name));
        // TAR has an 8 gig file limit by default, this gets around that
        taos.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_STAR);
        // TAR originally didn't support long file names, so enable the support for it
        taos.setLongFileMode(TarArchiveOutputStream.LONGFILE_GNU);
        // Non-ASCII names get PAX headers so they are kept in the archive.
        taos.setAddPaxHeadersForNonAsciiNames(true);
        return taos;
    }

    /**
     * Ajoute un fichier ou repertoire au TarArchiveOutputStream, recursif sur tous les sous-repertoires eventuels
     * @param out : le stream a utiliser pour la compression
     * @param file : le fichier a ajoute
     * @param dir : le nom du repertoire dans le tar, pour contenir un ou plusieurs fichiers
     * @throws IOException
     */
    private void addToArchiveCompression(TarArchiveOutputStream out, File file,
            String dir) throws IOException {
        // TarArchiveEntry requière une dir qui indique le nom complet avec tout le chemin incluant
        // le nom du dossier.
        String entry = dir + File.separator + file.getName();
        // Only regular files and directories are accepted. Anything else, such as a missing path,
        // is logged and aborts the archive.
        if (file.isFile()) {
            out.putArchiveEntry(new TarArchiveEntry(file, entry));
            try (FileInputStream in = new FileInputStream(file)) {
                IOUtils.copy(in, out);
            }
            out.closeArchiveEntry();
        } else if (file.isDirectory()) {
            // listFiles returns null on an I/O error, so that folder adds nothing. Empty folders
            // never get an entry.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToArchiveCompression(out, child, entry);
                }
            }
        } else {
        	logger.error(file.getName() + " is not supported");
            throw new IOException(file.getName() + " is not supported");
        }
    }
    

}
