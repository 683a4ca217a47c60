package com.dorvario.busport.qa.qaautomation.messaging.utils;

import javax.activation.MimetypesFileTypeMap;

/**
 * The Class MimeTypeHelper.
 */
public class MimeTypeHelper {

  private MimeTypeHelper() {
    throw new IllegalStateException("MimeTypeHelper class");
  }

  /**
   * Gets the content type.
   *
   * @param fileName the file name
   * @return the content type
   */
  public static String getContentType(String fileName) {
    // Resolved from the file name's extension. Unknown extensions yield application/octet-stream.
    return MimetypesFileTypeMap.getDefaultFileTypeMap().getContentType(fileName);
  }

  /**
   * Checks if is HTML.
   *
   * @param mimeType the mime type
   * @return true, if is HTML
   */
  public static boolean isHTML(String mimeType) {
    // Exact, case-sensitive match. Null, "TEXT/HTML" or "text/html; charset=UTF-8" all give false.
    return "text/html".equals(mimeType);
  }
}
