package com.dorvario.busport.qa.qaautomation.service.compress.zip;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Service de compression ZIP.
 */
public class ZipService {

    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(ZipService.class);

    /**
     * NULL_FILE.
     */
    private static final String NULL_FILE = "Au moins des fichiers en paramétre est null";

    /**
     * DEFAULT_PATH_ZIP.
     */
    private static final String DEFAULT_PATH_ZIP = "le nom du zip n'est pas défini, le résultat sera nommé defaut.zip et localisé à : ";

    /**
     * DEFAULT_ZIP.
     */
    private static final String DEFAULT_ZIP = "/default.zip";

    /**
     * Permet de zipper un fichier.
     *
     * @param fileToZip   correspond au fichier à compresser
     * @param zippedFile  corresond au reésultat du zip
     * @throws IOException exception si un des paramètres est null
     */
    public void zip(String fileToZip, String zippedFile) throws IOException {
        if (fileToZip == null) {
            // throwsException always throws, so the code below never runs with a null path.
            throwsException();
        }

        File toZip = new File(fileToZip);

        if (zippedFile == null) {
            logger.info(DEFAULT_PATH_ZIP + toZip.getAbsoluteFile().getParent());
            zippedFile = StringUtils.buildString(toZip.getAbsoluteFile().getParent(), DEFAULT_ZIP);
        }
        File zipped = new File(zippedFile);

        doZip(toZip, zipped);
    }

    /**
     * Permet de zipper un fichier sous forme de File.
     *
     * @param fileToZip  correspond au fichier à compresser
     * @param zippedFile corresond au reésultat du zip
     * @throws IOException exception si un des paramètres est null
     */
    public void doZip(File fileToZip, File zippedFile) throws IOException {
        if (fileToZip == null) {
            throwsException();
        }
        if (zippedFile == null) {
            logger.info(DEFAULT_PATH_ZIP + fileToZip.getAbsoluteFile().getParent());
            zippedFile = new File(StringUtils.buildString(fileToZip.getAbsoluteFile().getParent(), DEFAULT_ZIP));
        }

        // Resources close in reverse order, so zipOut finishes the archive before fos is closed.
        try (
                FileOutputStream fos = new FileOutputStream(zippedFile);
                ZipOutputStream zipOut = new ZipOutputStream(fos)) {
            writeZip(fileToZip, zipOut);

        } catch (UncheckedIOException exception) {
            throw exception.getCause();
        } catch (IOException exception) {
            logger.error(exception.getMessage(), exception);
            throw exception;
        }
    }

    /**
     * Activité d'écriture du zip.
     *
     * @param fileToZip  correspond au fichier à compresser.
     * @param zipOut     correspond au zip resultat.
     */
    private void writeZip(File fileToZip, ZipOutputStream zipOut) {
        try (
                FileInputStream fis = new FileInputStream(fileToZip)) {
            // The entry is named after the file alone, so the zip holds a single top-level entry
            // with no folder path.
            ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
            zipOut.putNextEntry(zipEntry);
            byte[] bytes = new byte[1024];
            int length;
            // read returns -1 only at end of file, and never 0 with this non-empty buffer.
            while ((length = fis.read(bytes)) >= 0) {
                zipOut.write(bytes, 0, length);
            }
        } catch (IOException exception) {
            logger.error(exception.getMessage(), exception);
            throw new UncheckedIOException(exception);
        }
    }

    /**
     * Permet de lever une exception si un des fichiers est null.
     *
     * @throws IOException exception si un des paramètres est null
     */
    private void throwsException() throws IOException {
        throw new IOException(NULL_FILE);
    }

    /**
     * Permet de créer le zip contenant plusieurs fichiers.
     *
     * @param files      correspond à la liste de fichiers à compresser
     * @param zippedFile corresond au reésultat du zip
     * @throws IOException exception si un des paramètres est null
     */
    public void zipMultipleFiles(List<String> files, String zippedFile) throws IOException {
        if (files.isEmpty()) {
            throwsException();
        }

        String path = new File(files.get(0)).getAbsolutePath();
        // When no zip name is given, the zip is placed in the folder of the first listed file.
        String filePath = path.substring(0, path.lastIndexOf(File.separator));

        if (zippedFile == null) {
            logger.info(DEFAULT_PATH_ZIP + filePath);
            zippedFile = StringUtils.buildString(filePath, DEFAULT_ZIP);
        }
        File zipped = new File(zippedFile);

        FileInputStream fis = null;

        try (
                FileOutputStream fos = new FileOutputStream(zipped);
                ZipOutputStream zipOut = new ZipOutputStream(fos)) {
            for (String srcFile : files) {
                File fileToZip = new File(srcFile);
                fis = new FileInputStream(fileToZip);
                // Only the file name is kept, so two files with the same name from different
                // folders make ZipOutputStream reject the second entry.
                ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
                zipOut.putNextEntry(zipEntry);
                byte[] bytes = new byte[1024];
                int length;
                while ((length = fis.read(bytes)) >= 0) {
                    zipOut.write(bytes, 0, length);
                }
                fis.close();
            }
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
            throw exception;
        } finally {
            // fis still holds the stream that was open when the loop stopped. Closing a
            // FileInputStream that is already closed has no effect.
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * Permet de comprimer le dossier en paramètre.
     *
     * @param directory   correspond au dossier à compresser sous forme d'objet String
     * @param zippedName  correspond au nom du reésultat sous forme d'objet String
     * @throws IOException exception si un des paramètres est null
     */
    public void zipDirectory(String directory, String zippedName) throws IOException {
        if (directory == null) {
            throwsException();
        }

        if (zippedName == null) {
            logger.info(DEFAULT_PATH_ZIP + new File(directory).getAbsoluteFile().getParent());
            zippedName = StringUtils.buildString(new File(directory).getAbsoluteFile().getParent(), DEFAULT_ZIP);
        }

        FileOutputStream fos = null;
        ZipOutputStream zipOut = null;
        try {
            fos = new FileOutputStream(zippedName);
            zipOut = new ZipOutputStream(fos);
            File fileToZip = new File(directory);
            zipFile(fileToZip, fileToZip.getName(), zipOut);
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
            throw exception instanceof IOException ? (IOException) exception : new IOException(exception);
        } finally {
            // The zip stream is closed first so that its central directory is written into fos
            // before fos itself is closed.
            if (zipOut != null) {
                zipOut.close();
            }
            if (fos != null) {
                fos.close();
            }

        }
    }

    /**
     * Permet de comprimer le fichier ou le dossier en paramètre.
     *
     * @param fileToZip  correspond au fichier à compresser sous forme d'objet File
     * @param fileName   correspond au nom du réultat sous forme d'objet String
     * @param zipOut     correspond au zip résultat sous forme d'objet ZipOutputStream
     * @throws Exception exception en cas d'erreur de compression de dossier
     */
    private void zipFile(File fileToZip, String fileName, ZipOutputStream zipOut) throws Exception {
        // Hidden files and folders are skipped together with everything inside them.
        if (fileToZip.isHidden()) {
            return;
        }
        if (fileToZip.isDirectory()) {
            // A folder entry needs a trailing "/" to count as a directory in the zip. It has no
            // data, so it is closed at once.
            if (fileName.endsWith("/")) {
                zipOut.putNextEntry(new ZipEntry(fileName));
                zipOut.closeEntry();
            } else {
                zipOut.putNextEntry(new ZipEntry(fileName + "/"));
                zipOut.closeEntry();
            }
            File[] children = fileToZip.listFiles();
            for (File childFile : children) {
                // Child entry names extend the parent's name, so paths stay relative to the zipped
                // folder. For example, "logs" containing "run/a.txt" gives "logs/run/a.txt".
                zipFile(childFile, fileName + "/" + childFile.getName(), zipOut);
            }
            return;
        }
        try (
                FileInputStream fis = new FileInputStream(fileToZip)) {
            ZipEntry zipEntry = new ZipEntry(fileName);
            zipOut.putNextEntry(zipEntry);
            byte[] bytes = new byte[1024];
            int length;
            while ((length = fis.read(bytes)) >= 0) {
                zipOut.write(bytes, 0, length);
            }
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
            throw exception;
        }
    }

    /**
     * unzipFile.
     *
     * @param fileZip
     *            correspond au fichier à décompresser sous forme d'objet String
     *
     * @return nom de la première entrée du zip
     *
     * @throws IOException
     *             exception si un des paramètres est null
     */
    public String unzipFile(String fileZip) throws IOException {

        if (fileZip == null) {
            throwsException();
        }

        return doUnzip(new File(fileZip));
    }

    /**
     * Décompresse le zip dans son dossier et renvoie le nom de la première entrée.
     */
    public String doUnzip(File fileToUnzip) throws IOException {

        String absolutePath = fileToUnzip.getAbsolutePath();

        // Extraction goes into the folder that holds the zip. For example, "/tmp/a/b.zip" extracts
        // into "/tmp/a".
        String filePath = absolutePath.substring(0, absolutePath.lastIndexOf(File.separator));

        byte[] buffer = new byte[1024];

        String result = null;

        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(fileToUnzip))) {

            ZipEntry zipEntry = zis.getNextEntry();

            // The first entry's name is the value returned once every entry is extracted; an empty
            // archive gives null.
            result = zipEntry == null ? null : zipEntry.getName();

            while (zipEntry != null) {
                // The entry path is checked before anything is created for it. A refused entry
                // throws out of the loop, so the remaining entries are not extracted, while files
                // already written are kept.
                File newFile = newFile(new File(filePath), zipEntry);

                if (zipEntry.isDirectory()) {
                    newFile.mkdirs();
                    zipEntry = zis.getNextEntry();
                } else {
                    // Parent folders are created here because a file entry may come before, or
                    // without, an entry for its folder.
                    newFile.getParentFile().mkdirs();
                    // writeInFile reads to the end of this entry and returns the next one, which
                    // is what moves the loop forward.
                    zipEntry = this.writeInFile(buffer, zis, zipEntry, newFile);
                }
            }
        } catch (UncheckedIOException exception) {
            throw exception.getCause();
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
            throw exception;
        }

        return result;
    }

    /**
     * Écrit l'entrée courante dans le fichier et renvoie l'entrée suivante.
     */
    private ZipEntry writeInFile(byte[] buffer, ZipInputStream zis, ZipEntry zipEntry, File newFile) {

        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            int len;

            // The read stops at the end of the current entry, where it returns -1, not at the end
            // of the whole zip.
            while ((len = zis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }

            zipEntry = zis.getNextEntry();
        } catch (IOException exception) {
            logger.error(exception.getMessage(), exception);
            throw new UncheckedIOException(exception);
        }
        return zipEntry;
    }

    /**
     * newFile: personnalisation méthode rajoutant des contrôles de sécurité.
     *
     * @param destinationDir
     * @param zipEntry
     */
    private File newFile(File destinationDir, ZipEntry zipEntry) throws IOException {

        File destFile = new File(destinationDir, zipEntry.getName());

        String destDirPath = destinationDir.getCanonicalPath();
        String destFilePath = destFile.getCanonicalPath();

        // The separator is appended so that a sibling folder sharing the prefix is refused. For
        // example, with the destination "/data/in", an entry resolving to "/data/in2/a" fails, and
        // so does "../x", which resolves to "/data/x". An entry that resolves to the destination
        // folder itself is refused as well.
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
        }

        return destFile;
    }

}
