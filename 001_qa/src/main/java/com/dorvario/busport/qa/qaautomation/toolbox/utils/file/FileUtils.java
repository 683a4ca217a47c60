/*
 * Static helpers for file handling in test tooling: they check, rename, copy, delete, filter, size
 * and create files on the local disk, mostly by wrapping java.io.File. Many helpers catch their
 * own I/O errors and return null or false; others throw IOException. Validation (existence,
 * readability, non-zero length) guards getFile. Copying goes from copy either to checkDestination
 * for a single file or to copyDir, which calls copy again for each child, so directory trees are
 * copied recursively. Temporary files go under the java.io.tmpdir property, by fixed name, by an
 * indexed retry name, or through File.createTempFile, and the static logger is the only mutable
 * shared state.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.environment.EnvironmentUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.pdfbox.io.IOUtils;

public final class FileUtils extends AbstractUtils {

  private static final String SOURCE_FILE_NOT_FOUND = "source file not found";
  /**
   * Non-final and shared by every static method; exceptions caught by the temp-file, write and
   * line-counting helpers are reported here.
   */
  protected static Logger logger = Logger.getLogger(FileUtils.class);

  private static final String LES_PARAMETRES_SPECIFIES_SONT_NULS = "les paramètres spécifiés sont nuls";

  /**
   * permet de créer un File à partir du nom et du path en paramètre
   *
   * @param prmFileName nom du fichier
   * @param prmPath le repertoir du fichier
   * @return l'objet File
   * @throws IOException en cas de fichier introuvable
   */
  public static File getFile(final String prmFileName, final String prmPath) throws IOException {
    String fileName = prmFileName;
    String filePath = prmPath;
    // Only the case where both are null is refused. The path and name are joined with no
    // separator, so the path must end with one: "/tmp/" and "a.txt" give "/tmp/a.txt", while
    // "/tmp" gives "/tmpa.txt".
    if (fileName == null && filePath == null) {
      throw new IOException(LES_PARAMETRES_SPECIFIES_SONT_NULS);
    }

    StringBuilder sb = new StringBuilder(filePath).append(fileName);
    String absoluteFile = sb.toString();
    return getFile(new File(absoluteFile));
  }

  /**
   * permet de créer un File à partir du nom et du path en paramètre
   *
   * @param file l'objet File
   * @return l'objet File
   * @throws IOException en cas de fichier introuvable
   */
  public static File getFile(final File file) throws IOException {
    if (file == null) {
      throw new IOException(LES_PARAMETRES_SPECIFIES_SONT_NULS);
    }

    // A missing, unreadable or zero-length file is logged and refused with an IOException that
    // carries no message.
    if (!isFileValid(file)) {
      logger.error("Un problème est survenu pendant le traitement du fichier de configuration, le process est interrompu");
      throw new IOException();
    }

    return file;
  }

  /**
   * True only when the file exists, is readable and has a length above zero, so an empty file
   * counts as invalid.
   */
  public static boolean isFileValid(File file) {
    return fileExists(file) && file.canRead() && file.length() > 0;
  }

  public static boolean isFileValid(String file) {
    return isFileValid(new File(file));
  }

  /**
   * Stricter than isFileValid about access: the path must be a regular file that is both readable
   * and writable. A zero-length file is accepted.
   */
  public static boolean canFileBeUsed(File file) {
    return fileExists(file) && file.isFile() && file.canRead() && file.canWrite();
  }

  public static String concatFile(String repertoire, String file) {
    return StringUtils.concat(repertoire, File.separator, file);
  }

  /**
   * renomme le fichier en ajoutant une marque après le nom
   *
   * @param file
   * @param extension
   * @return le fichier renommé
   */
  static public File renameEnd(File file, String extension) {
    return renameEnd(file, file, extension);
  }

  public static String getName(String file) {
    File f = new File(file);
    return f.getName();
  }

  /**
   * When file does not exist, nothing is renamed and the would-be name (original path plus mark)
   * is returned. Otherwise candidates are tried in order: original plus mark, then plus mark and a
   * counter, then plus mark and a DateUtils date code. Candidates come from original, but file is
   * the one that is moved.
   */
  static public File renameEnd(File file, File original, String extension) {
    if (file == null || original == null) {
      return file;
    }
    //si le fichier n'existe pas, il n'y a rien à renommer
    if (!fileExists(file)) {
      return new File(StringUtils.concat(original.getAbsolutePath(), extension));
    }

    // création d'une nouvelle instance, ajout de l'extension

    File newFile = new File(StringUtils.concat(original.getAbsolutePath() + extension));

    int dupe = 1;

    // boucle tant que le fichier avec la marque existe
    while (fileExists(newFile) && dupe < 12) {
      newFile = new File(StringUtils.concat(original.getAbsolutePath(), extension, dupe));
      dupe++;
    }
    // si le compteur a atteint 12, ajout de l'heure courante
    if (fileExists(newFile)) {
      // Reached only when the last numbered name is also taken. This date-coded name is not
      // checked, so renameTo alone decides whether the rename succeeds.
      newFile = new File(StringUtils.concat(original.getAbsolutePath(), extension, DateUtils.formatDateCode(new Date())));
    }

    // Renommage du fichier d'origine
    boolean renamed = file.renameTo(newFile);
    logger.debug("File renamed bool variable : " + renamed);
    // If renameTo reports failure, the untouched source is returned, so callers must compare the
    // result with the argument to detect failure.
    return renamed ? newFile : file;

  }

  public static String mkdirFile(String file) {
    return mkdirFile(new File(file));
  }

  /**
   * Returns false both when the file already exists and when creation throws, so callers cannot
   * tell these cases apart.
   */
  public static boolean createNewFile(String file) {
    File f = new File(file);
    try {
      return f.createNewFile();
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Creates only the parent directories, so the file itself can be written later. The mkdirs
   * result is ignored, a bare name with no parent creates nothing, and the absolute path is
   * returned in every case.
   */
  public static String mkdirFile(File file) {
    File arbo = file.getParentFile();
    if (arbo != null) {
      arbo.mkdirs();
    }
    return file.getAbsolutePath();
  }

  public static String formatSeparator(String file) {
    // On Windows each forward slash becomes a backslash. The replacement is written as four
    // backslashes because both the Java literal and regex replacement syntax treat backslash as an
    // escape.
    if (File.separator.equals("\\")) {
      file = file.replaceAll("/", "\\\\");
    }
    return file;
  }

  public static String prepareDirectory(String directory) {
    // A null directory falls back to the working directory; environment placeholders are filled
    // before the folders are created, and the filled string is returned.
    if (directory == null) {
      directory = ".";
    }
    directory = EnvironmentUtils.fillEnv(directory);
    FileUtils.mkdir(directory);
    return directory;
  }

  /**
   * Renvoi le fichier le plus récent parmi le(s) fichier(s) en entrée
   *
   * @param files
   * @return le fichier le plus récent, ou null si aucun fichier n'a été passé en entrée
   */
  public static File getLastModifiedFile(File... files) {
    // Ties keep the earlier file, since only a strictly later time replaces it. Missing files
    // report 0 from lastModified, so they lose to any existing file; for example, times 5, 9, 9
    // pick the second file.
    if (files == null || files.length == 0) {
      return null;
    }
    File lastFile = files[0];
    Long last = lastFile.lastModified();
    for (int i = 1; i < files.length; i++) {
      File test = files[i];
      if (test.lastModified() > last) {
        last = test.lastModified();
        lastFile = test;
      }
    }
    return lastFile;
  }

  public static String prepareFile(String file) {
    // Placeholders are filled first so that the parent folders are created for the resolved path,
    // not the raw one.
    file = EnvironmentUtils.fillEnv(file);
    mkdirFile(file);
    return file;
  }

  public static String mkdir(String directory) {
    File arbo = new File(directory);
    // The mkdirs result is ignored; the input string is returned unchanged even if creation
    // failed.
    arbo.mkdirs();
    return directory;
  }

  public static String concatFile(String repertoire, String file, String extension) {
    // The dot is inserted here, so the extension must be passed without one.
    return StringUtils.concat(repertoire, File.separator, file, ".", extension);
  }

  public static String getExtension(File file) {
    if (file != null) {
      return getExtension(file.getName());
    }
    return null;
  }

  public static String getExtension(String file) {
    if (file != null) {
      int i = file.lastIndexOf(".");
      // The dot must be neither the first nor the last character, and the last dot is used:
      // "a.TXT" gives "txt", "a.tar.gz" gives "gz", and ".bashrc" or "a." give null.
      if (i > 0 && i < file.length() - 1) {
        return file.substring(i + 1).toLowerCase();
      }
    }
    return null;
  }

  public static String getNameWithoutExtansion(String file) {
    if (file != null) {
      int i = file.lastIndexOf(".");

      // Keeps the text before the last dot, lowercased: "Report.Final.PDF" gives "report.final".
      // Unlike getExtension, a trailing dot is accepted, so "a." gives "a"; no dot, or a leading
      // dot, gives null.
      if (i > 0 && i < file.length()) {
        return file.substring(0, i).toLowerCase();
      }
    }
    return null;
  }

  public static boolean isFileExist(String filename) {
    return isFileExist(new File(filename));
  }

  public static boolean isFileExist(File file) {
    return fileExists(file);
  }

  public static boolean isDirectory(String filename) {
    return isDirectory(new File(filename));
  }

  public static boolean isDirectory(File file) {
    return file.isDirectory();
  }

  public static File createTempFile(String file) {
    // Only builds a path in the temp directory; nothing is written to disk.
    return new File(StringUtils.concat(getAppTempDirectory(), "/", file));
  }

  public static File createWriteTempFile(String file) throws IOException {
    return createWriteTempFile(0, file);
  }

  public static String getAppTempDirectory() {
    return System.getProperty("java.io.tmpdir");
  }

  /**
   * Méthode récursive qui retourne un fichier disponible
   *
   * @param index
   * @param file
   * @return le fichier
   * @throws IOException
   */
  private static File createWriteTempFile(int index, String file) throws IOException {
    // A name that does not exist yet is returned as it is. An existing one is probed by opening it
    // for writing and closing it at once; if that fails, the name is retried with prefixes 1_, 2_,
    // 3_ and 4_. A failure at 4_ raises IOException wrapping the cause. For example, a locked
    // report.csv leads next to 1_report.csv.
    String realFile = file;

    // Calcul le nom du fichier à tester
    if (index > 0) {
      realFile = StringUtils.concat(index, "_", file);
    }
    File fichier = new File(StringUtils.concat(getAppTempDirectory(), "/", realFile));

    if (fileExists(fichier)) {
      Path path = fichier.toPath();
      FileChannel channel = null;

      try {
        channel = FileChannel.open(path, StandardOpenOption.WRITE);

      } catch (Exception exception) {

        // Si trop d'essai, on mais une erreur ...
        if (index > 3) {
          throw new IOException("createWriteTempFile for " + file + ", max retry occurs (" + index + "), now raising error", exception);
        } else {
          // on recommence avec le nombre + 1
          return createWriteTempFile(index + 1, file);
        }
      } finally {

        // The channel is only a probe, so an error while closing it is logged and does not change
        // the returned file.
        if (channel != null) {
          try {
            channel.close();
          } catch (IOException ioe) {
            logger.error(ioe.getMessage(), ioe);
          }
        }
      }

      return fichier;
    }

    return fichier;
  }

  public static File createTempFile(String prefix, String suffix, String repertoire, boolean deleteOnExit) {
    try {
      // File.createTempFile creates an empty file with a unique name in the given folder. A prefix
      // shorter than three characters makes it throw IllegalArgumentException, which is not
      // caught; an IOException is logged and null returned.
      File file = File.createTempFile(prefix, suffix, new File(repertoire));
      if (deleteOnExit) {
        file.deleteOnExit();
      }
      return file;
    } catch (IOException exception) {
      ExceptionUtil.error(logger, exception);
    }
    return null;
  }

  public static File createTempFile() {
    return createTempFile(false);
  }

  public static File createTempFile(String suffixe, boolean deleteOnExit) {
    return createTempFile("TEMP", suffixe, deleteOnExit);
  }

  /**
   * permet de compter le nombre de lignes dans un fichier donné en paramètre
   *
   * @param fichier fichier sur lequel le comptage de ligne sera effectué.
   * @return un entier pour le nombre de lignes dans le fichier.
   * @throws IOException Levé si un flux d'entrée ou de sortie se ferme de manière non normal.
   */
  public static int countLine(File  fichier)
      throws IOException {
    int lines = 0;

    // FileReader uses the default charset. A final line with no terminator still counts, an empty
    // file gives 0, and every line is logged at debug level.
    try (BufferedReader reader = new BufferedReader(new FileReader(fichier))) {
      String line;
      while ((line = reader.readLine()) != null) {
        logger.debug(line);
        lines++;
      }
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      // The exception is logged here and then rethrown, so callers also receive it.
      throw e;
    }
    return lines;
  }

  public static File createTempFile(boolean deleteOnExit) {
    try {
      // The file is created in the default temp directory with the fixed prefix TEMP and suffix
      // .tmp; null is returned on IOException.
      File file = File.createTempFile("TEMP", ".tmp");
      if (deleteOnExit) {
        file.deleteOnExit();
      }
      return file;
    } catch (IOException exception) {
      ExceptionUtil.error(logger, exception);
    }
    return null;
  }

  public static File createTempFile(String prefixe, String suffixe, boolean deleteOnExit) {
    try {
      File file = File.createTempFile(prefixe, suffixe);
      logger.debug("Create temp file " + file);
      if (deleteOnExit) {
        file.deleteOnExit();
      }
      return file;
    } catch (IOException exception) {
      // Unlike the sibling overloads, only the exception object is logged here, through the logger
      // directly.
      logger.error(exception);
    }
    return null;
  }

  public static File createTempFile(byte[] stream) {
    return createTempFile(stream, false);
  }

  public static File createTempFile(byte[] stream, String name, boolean deleteOnExit) {
    // The name is used as is inside the temp directory, so an existing file of that name is
    // truncated and overwritten. Delete-on-exit is registered before the bytes are written.
    File file = createTempFile(name);
    if (deleteOnExit) {
      file.deleteOnExit();
    }
    return writeToTempFile(stream, file);
  }

  public static File createTempFile(byte[] stream, boolean deleteOnExit) {
    File file = createTempFile(deleteOnExit);
    return writeToTempFile(stream, file);
  }

  /**
   * @param stream
   * @param file
   * @return File
   */
  private static File writeToTempFile(byte[] stream, File file) {

    // The stream is closed by try-with-resources. On IOException the error is logged and null is
    // returned, so the byte-array overloads yield null when writing fails.
    try (BufferedOutputStream bufferedOutputStream = RessourceUtils.getBufferedOutputStream(new FileOutputStream(file))) {
      bufferedOutputStream.write(stream, 0, stream.length);
      return file;
    } catch (IOException exception) {
      ExceptionUtil.error(logger, exception);
    }
    return null;
  }

  /**
   * @param dir
   * @param pattern
   * @param addDir
   * @return Collection
   */
  public static Collection<File> filtrer(File dir, String pattern, boolean addDir) {
    // Same selection as filtrerFichier, but returned as a HashSet: order is lost, and a folder
    // that cannot be listed gives an empty set instead of null.
    Set<File> listeNomFichier = new HashSet<>();
    File[] liste = dir.listFiles(new FilterFile(pattern, addDir));
    if (liste != null) {
      Collections.addAll(listeNomFichier, liste);
    }
    return listeNomFichier;
  }

  /**
   * @param dir
   * @param pattern
   * @param addDir
   * @return File
   */
  public static File[] filtrerFichier(File dir, String pattern, boolean addDir) {
    // Only direct children are checked. The result is null when dir is not a directory or cannot
    // be listed, as File.listFiles returns.
    return dir.listFiles(new FilterFile(pattern, addDir));
  }

  /**
   * @param dir
   * @param regex
   * @param addDir
   * @return File
   */
  public static File[] filtrerFichierRegex(File dir, String regex, boolean addDir) {
    FileFilter filef = new RegexFilterFile(regex, addDir);
    return dir.listFiles(filef);
  }

  /**
   * Directories are kept or dropped as a whole by addDirectory, without looking at their names.
   * Files match when their name contains pattern as a plain substring, so "log" accepts both
   * "app.log" and "login.txt".
   */
  public static class FilterFile implements FileFilter {

    private boolean addDirectory;
    private String pattern;

    public FilterFile(String pattern, boolean addDirectory) {
      this.addDirectory = addDirectory;
      this.pattern = pattern;
    }

    @Override
    public boolean accept(File pathname) {
      if (pathname.isDirectory()) {
        return this.addDirectory;
      } else {
        String name = pathname.getName();
        return name.indexOf(pattern) != -1;
      }
    }
  }

  /**
   * The regex is compiled once in the constructor, so an invalid one throws PatternSyntaxException
   * there. Names must match the whole expression: ".*csv" accepts "a.csv", while "csv" alone
   * rejects it.
   */
  public static class RegexFilterFile implements FileFilter {

    private boolean addDirectory;
    private Pattern pattern;

    public RegexFilterFile(String regex, boolean addDirectory) {
      this.addDirectory = addDirectory;
      this.pattern = Pattern.compile(regex);
    }

    @Override
    public boolean accept(File pathname) {
      if (pathname.isDirectory()) {
        return this.addDirectory;
      } else {
        String name = pathname.getName();
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
      }
    }
  }

  public static boolean deleteFile(String filename) {
    return delete(new File(filename));
  }

  /**
   * Depth-first: children are deleted before their folder, and the walk stops at the first
   * failure, leaving the rest in place. A path that does not exist counts as deleted and returns
   * true.
   */
  public static boolean delete(File fichier) {
    if (fileExists(fichier)) {
      if (fichier.isDirectory()) {
        File[] children = fichier.listFiles();
        for (int i = 0; i < children.length; i++) {
          if (!delete(children[i])) {
            return false;
          }
        }
      }
      return fichier.delete();
    } else {
      return true;
    }
  }

  public static void copyIn(File source, File dirDestination) throws IOException {
    copy(source, new File(dirDestination, source.getName()));
  }

  public static void copy(File source, File destination) throws IOException {
    copy(source, destination, Boolean.valueOf(true));
  }

  /**
   * A regular file is written by checkDestination, after a directory destination is turned into
   * destination/sourceName; a directory source goes to copyDir. A null overwrite counts as false,
   * and a missing source is logged and raised as IOException.
   */
  public static void copy(File source, File destination, Boolean overwrite) throws IOException {

    boolean canCopy = false;

    if (overwrite == null) {
      overwrite = Boolean.valueOf("FALSE");
    }

    if (isFileExist(source)) {

      if (source.isFile()) {
        destination = isDirectory(source, destination);
        logger.info("Copy from " + source + " to " + destination);
        checkDestination(source, destination, overwrite, canCopy);

      } else if (source.isDirectory()) {
        copyDir(source, destination, overwrite);
      }
      return;
    }
    logger.error(SOURCE_FILE_NOT_FOUND);
    throw new IOException(SOURCE_FILE_NOT_FOUND);
  }

  private static void checkDestination(File source, File destination, Boolean overwrite, boolean canCopy) throws IOException {
    // Bytes are copied only when the target is absent or overwrite is set; parent folders are
    // created first.
    if (!fileExists(destination) || overwrite) {
      canCopy = true;
    }
    if (canCopy) {
      mkdirFile(destination);
      try (FileInputStream in = new FileInputStream(source)) {
        RessourceUtils.copy(in, new FileOutputStream(destination));
      }
    }
  }

  private static File isDirectory(File source, File destination) {
    if (destination.isDirectory()) {
      destination = new File(destination.getAbsolutePath(), source.getName());
    }
    return destination;
  }

  public static void sysCopy(String file, String directory) {
    // Runs xcopy through cmd on Windows. The flags /S /E /Y copy subfolders, including empty ones,
    // and overwrite without prompting.
    SystemUtils.run("cmd /c xcopy " + StringUtils.formatCmd(file) + " " + StringUtils.formatCmd(directory) + " /S /E /Y");
  }

  private static void copyDir(File source, File destination, Boolean overwriteFile) throws IOException {

    if (overwriteFile == null) {
      overwriteFile = Boolean.valueOf("FALSE");
    }

    // mkdir creates only the last level, so the destination's parent must already exist. For a new
    // folder, overwrite is forced on, since none of its children can exist yet.
    if (!fileExists(destination)) {
      destination.mkdir();
      overwriteFile = true;
    }
    final File[] inDir = source.listFiles();
    for (int i = 0; i < inDir.length; i++) {
      File f = inDir[i];
      File file = f;
      File dir = new File(destination, file.getName());
      // Each child goes back through copy, so subfolders recurse into copyDir and files into
      // checkDestination.
      copy(file, dir, overwriteFile);
    }
  }

  private static boolean fileExists(File destination) {
    return destination.exists();
  }

  public static boolean isFileTransfering(String fileName) {
    if (StringUtils.isValid(fileName)) {
      // The test is case-sensitive on the name's suffix; a name rejected by StringUtils.isValid
      // gives false.
      return fileName.endsWith(".transferring");
    }
    return false;
  }

  public static String formatFileSize(File file) {
    if (!fileExists(file)) {
      // A missing file gives "N/A" instead of a size.
      return "N/A";
    }
    return formatFileSize(file.length());
  }

  public static String formatFileSize(long sizeInBytes) {
    // Thresholds are binary and strict: exactly 1024 bytes prints "1024 Bytes", 1536 prints "2 KB"
    // (rounded to no decimals) and 1,572,864 prints "1.50 MB". The decimal separator follows the
    // default locale.
    if (sizeInBytes > 1024 * 1024 * 1024) {
      return String.format("%1.2f GB", Double.valueOf(sizeInBytes / (1024.0 * 1024.0 * 1024.0)));
    } else if (sizeInBytes > 1024 * 1024) {
      return String.format("%1.2f MB", Double.valueOf(sizeInBytes / (1024.0 * 1024.0)));
    } else if (sizeInBytes > 1024) {
      return String.format("%1.0f KB", Double.valueOf(sizeInBytes / 1024.0));
    } else {
      return String.format("%d Bytes", Long.valueOf(sizeInBytes));
    }
  }

  public static File toFile(URL url) throws URISyntaxException {
    try {
      // toURI fails for URLs that are not valid URIs, such as those with unescaped spaces.
      // File(URI) also throws IllegalArgumentException for a URI whose scheme is not file.
      return new File(url.toURI());
    } catch (URISyntaxException e) {
      throw e;
    }
  }

  /**
   * @param original nom du fichier d'origine
   * @param dest nom du fichier de destination
   * @return dest nom du fichier de destination
   * @throws IOException le fichier d'origine peut ne pas être trouvé
   */
  public static String renameFile(String original, String dest) throws IOException {
    File file = new File(original);
    File destFile = new File(dest);
    // A false from renameTo is turned into an IOException, so every rename failure surfaces as the
    // same error.
    boolean isRenamed = file.renameTo(destFile);
    if (!isRenamed) {
      throw new IOException("le renommage a échoué, process interrompu");
    }
    return dest;
  }

  public static void copyFromStreamToStream(final InputStream is, final FileOutputStream out) throws IOException {
    // The method takes over both streams: they are closed in finally even when the copy fails. The
    // copy itself is done by PDFBox's IOUtils.copy.
    try {
      IOUtils.copy(is, out);
    } finally {
      is.close();
      out.close();
    }
  }

  public static File readFile(final String filename) throws IOException {
    // Only an empty or null name is refused; nothing is read here, and the file does not have to
    // exist.
    if (StringUtils.isEmpty(filename)) {
      throw new IOException("PathFile is null.");
    }
    return new File(filename);
  }

  public static List<String> readLines(File file, String charsetName) throws Exception {
    if (StringUtils.isEmpty(charsetName)) {
      charsetName = "UTF-8";
    }
    // This class's own name hides Apache Commons IO FileUtils, hence the fully qualified call. A
    // blank charset is replaced with UTF-8.
    return org.apache.commons.io.FileUtils.readLines(file, charsetName);
  }

  public static void writeLines(File file, Collection<?> lines, boolean append) throws Exception {
    // With null encoding and null line ending, Commons IO uses the platform default charset and
    // line separator; append set to false replaces the file's content.
    org.apache.commons.io.FileUtils.writeLines(file, null, lines, null, append);

  }


}
