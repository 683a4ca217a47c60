package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public final class FileWriterUtils extends AbstractUtils {

  protected static Logger logger = Logger.getLogger(FileWriterUtils.class);

  private static final String PATH_UNDEFINED = "Le path de sauvegarde n'est pas défini";

  /**
   * A null list does nothing, while a null path throws. The file is truncated, null lines are
   * skipped, and every line ends with "\n" on every platform.
   */
  public static void writeToFile(List<String> linesToSave, String saveFilePath) throws IOException {
    if (linesToSave == null) {
      return;
    }
    if (saveFilePath == null) {
      throw new IOException(PATH_UNDEFINED);
    }
    Writer writer = null;
    try {
      writer = new BufferedWriter(new FileWriter(new File(saveFilePath)));
      for (String line : linesToSave) {
        if (line != null) {
          writer.write(line);
          writer.write("\n");
        }
      }
    } catch (IOException e) {
      logger.error(e.getMessage());
    } finally {
      if (writer != null) {
        writer.flush();
        writer.close();
      }
    }
  }

  public static void mergeFiles(File[] files, File mergedFile) {
    // The merged file is opened in append mode, so anything already in it is kept and the new
    // content goes after it.
    try (FileWriter fstream = new FileWriter(mergedFile, true); BufferedWriter out = new BufferedWriter(fstream)) {

      int i = 0;
      for (File f : files) {
        logger.info("merging: " + f.getName());
        writeFile(out, i, f);
        i++;
      }

    } catch (IOException e) {
      logger.error(e.getMessage());
    }

  }

  private static void writeFile(BufferedWriter out, int i, File f) {
    try (FileInputStream fis = new FileInputStream(f);
        BufferedReader in = new BufferedReader(new InputStreamReader(fis))) {
      String aLine;
      // Every file after the first has its first line read and thrown away, so a shared header
      // line appears only once in the merged output. For example, three CSV files each with a
      // header give one header.
      if (i > 0) {
        aLine = in.readLine();
        if (aLine != null) {
          logger.info(i + " - " + f.getName());
        }
      }
      while ((aLine = in.readLine()) != null) {
        out.write(aLine);
        out.newLine();
      }
    } catch (Exception e) {
      logger.error(e.getMessage());
    }
  }

  public static void writeFile(final String fileName, final String bodyFile) throws IOException {
    // An empty body is rejected. Otherwise it is written as a single entry followed by "\n".
    if (StringUtils.isEmpty(bodyFile)) {
      throw new IOException("This body is empty.");
    }
    List<String> list = new ArrayList<>();
    list.add(bodyFile);
    writeToFile(list, fileName);
  }
}
