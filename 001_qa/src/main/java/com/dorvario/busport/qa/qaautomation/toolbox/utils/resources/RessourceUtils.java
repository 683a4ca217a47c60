/*
 * Loads, converts, copies and serializes resources for the QA toolbox, behind one class of static
 * helpers. Locations are resolved from the file system, from the class path through
 * getClassLoader, or from http, https and ftp URLs. Text is read into strings, string lists,
 * key/value maps or delimiter-split rows. Bytes move between streams, files, Base64 strings and
 * Java-serialized objects, optionally GZIP-compressed. Many readers and copy helpers close the
 * streams passed to them, so callers must not reuse those streams.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.resources;

import com.google.common.io.ByteStreams;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.environment.EnvironmentUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.XmlUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class RessourceUtils extends AbstractUtils {

  /**
   * Shared log4j logger for the load, download and parse helpers below.
   */
  protected static Logger log = Logger.getLogger(RessourceUtils.class);

  public static final Icon EMPTY_ICONE = new ImageIcon(new byte[] {0, 0});

  public static final int BYTE_1024 = 1024;

  /**
   * Joins every line with no separator, so "a\nb" gives "ab"; the reader is closed in finally even
   * when readLine throws.
   */
  public static final String read(final BufferedReader in) throws IOException {
    final StringBuilder response = new StringBuilder();

    try {
      String inputLine = null;
      while ((inputLine = in.readLine()) != null) {
        response.append(inputLine);
      }
    } finally {
      in.close();
    }

    return response.toString();
  }

  /**
   * Builds an ImageInputStream on the file and delegates to the stream overload.
   */
  public static String getImageFormat(final File image) throws IOException {
    return getImageFormat(ImageIO.createImageInputStream(image));
  }

  /**
   * Returns the format name of the first ImageIO reader that accepts the stream, or null when no
   * registered reader recognises it.
   */
  public static String getImageFormat(final ImageInputStream image) throws IOException {
    final Iterator<ImageReader> readers = ImageIO.getImageReaders(image);

    return readers.hasNext() ? readers.next().getFormatName() : null;
  }

  /**
   * Returns the same File when it is already PNG, otherwise a new temporary PNG. The probe stream
   * is closed before ImageIO.read reopens the file.
   */
  public static File toPng(final File file) throws IOException {
    final ImageInputStream iis = ImageIO.createImageInputStream(file);
    final String format = getImageFormat(iis);
    iis.close();

    // The exact, case-sensitive name "png" is the only one that skips re-encoding; a null format
    // (unknown image) falls through to ImageIO.read.
    if(format != null && format.compareTo("png") == 0) {
      return file;
    }

    final BufferedImage image = ImageIO.read(file);
    final File temp = FileUtils.createTempFile(".png", false);
    ImageIO.write(image, "png", temp);

    return temp;
  }

  /**
   * Always writes a new temporary PNG, even when the image came from a PNG file.
   */
  public static File toPng(final BufferedImage image) throws IOException {
    final File temp = FileUtils.createTempFile(".png", false);
    ImageIO.write(image, "png", temp);

    return temp;
  }

  /**
   * @param classe
   * @return Renvoi le classLoader de la classe passé en paramètre si la classe est null il renvoi le
   *         thread classLoader courant.
   */
  public static ClassLoader getClassLoader(final Class classe) {
    ClassLoader loader = null;

    if(classe != null) {
      loader = classe.getClassLoader();
    }

    // Classes loaded by the bootstrap loader, such as String.class, return null from
    // getClassLoader and land here as well as a null argument.
    if(loader == null) {
      loader = Thread.currentThread().getContextClassLoader();
    }

    // Third fallback, so callers of this method always get a non-null loader.
    if(loader == null) {
      return ClassLoader.getSystemClassLoader();
    }

    return loader;
  }

  /**
   * @param url
   * @param classe
   */
  public static URL getInterneURL(final String url, final Class classe) {

    // ClassLoader.getResource takes a name relative to the class path root with no leading slash,
    // and returns null when nothing is found.
    return getClassLoader(classe).getResource(url);
  }

  /**
   * @param url
   * @param classe
   */
  public static InputStream getInterneInputStream(final String url, final Class<?> classe)
      throws IOException {

    // Returns null, not an exception, when the resource is absent.
    return getClassLoader(classe).getResourceAsStream(url);
  }

  /**
   * @param url
   * @param toFile
   */
  public static void download(final URL url, final File toFile) throws IOException {

    // copy closes both the URL stream and the file stream when it finishes or fails.
    RessourceUtils.copy(url.openStream(), new FileOutputStream(toFile));
  }

  /**
   * @param url
   */
  public static URL getInterneURL(final String url) {

    // With no class, the lookup uses the thread context loader or the system loader.
    return getInterneURL(url, null);
  }

  /**
   * Installs a process-wide default SSL socket factory for HttpsURLConnection, whose trust checks
   * are delegated to the platform's default trust manager.
   */
  public static void installSSLCertificate()
      throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
    KeyStore keystore = null;

    final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    // A null KeyStore makes the factory load the JVM's default trust store.
    factory.init(keystore);
    final TrustManager[] trustmanagers = factory.getTrustManagers();
    // Only the first trust manager is kept; the cast assumes it is an X509TrustManager.
    final X509TrustManager standardTrustManager = (X509TrustManager)trustmanagers[0];

    // The wrapper forwards both client and server checks to the standard manager, so a certificate
    // rejected there is rejected here too.
    final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
      @Override
      public X509Certificate[] getAcceptedIssuers() {
        // An empty issuer list is advertised to peers instead of the standard manager's issuers.
        return new X509Certificate[0];
      }

      @Override
      public void checkClientTrusted(final X509Certificate[] certificates, final String authType)
          throws CertificateException {
        standardTrustManager.checkClientTrusted(certificates, authType);
      }

      @Override
      public void checkServerTrusted(final X509Certificate[] certificates, final String authType)
          throws CertificateException {
        standardTrustManager.checkServerTrusted(certificates, authType);
      }
    }};

    // The context is pinned to TLS 1.2 and seeded with a fresh SecureRandom.
    SSLContext sc = SSLContext.getInstance("TLSv1.2");
    sc.init(null, trustAllCerts, new SecureRandom());
    // Affects every HttpsURLConnection opened afterwards in this JVM that does not set its own
    // factory.
    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
  }

  /**
   * @param url
   */
  public static URL getFileURL(String url) throws MalformedURLException {
    if(url == null) {
      return null;
    }

    URL output = null;

    if(url.startsWith("ress://")) {
      // String.replace removes every occurrence of the prefix, not only the leading one.
      output = getInterneURL(url.replace("ress://", ""));
    } else if(url.startsWith("classpath://")) {
      output = getInterneURL(url.replace("classpath://", ""));
    } else if(url.startsWith("https://") || url.startsWith("http://") || url.startsWith("ftp://")) {
      output = new URL(url);
    } else {
      // Local paths are first passed through EnvironmentUtils.fillEnv before the file check.
      url = EnvironmentUtils.fillEnv(url);

      final File fichier = new File(url);
      // Directories and missing files leave the result null.
      if(fichier.isFile()) {
        output = fichier.toURI().toURL();
      }
    }

    return output;
  }

  /**
   * @param ressource
   * @param directory
   * @return file
   */
  @Deprecated
  public static File download(final String ressource, final String directory, String ressourceName) {
    log.debug("Dowloading " + ressource + " in " + directory + "...");

    try {
      final URL url = getFileURL(ressource);
      if(url == null) {
        return null;
      }

      if(ressourceName == null) {
        final String file = url.getFile();
        final String[] paths = file.split("/");
        ressourceName = paths[paths.length - 1];
      }

      final URLConnection connection = url.openConnection();
      final InputStream stream = connection.getInputStream();
      final File remoteFile = new File(directory + File.separator + ressourceName);
      final FileOutputStream output = new FileOutputStream(remoteFile);

      // copy closes both the connection stream and the file.
      copy(stream, output);

      return remoteFile;
    } catch(final Exception e) {
      log.error(e.getMessage(), e);
    }

    return null;
  }

  /**
   * @param url
   */
  public static URL getMediaURL(final String url) {
    // Media resources live under the "media/" class path folder.
    return getInterneURL("media/" + url);
  }

  /**
   * Récupèrer une URL / URI
   *
   * @param url
   * @return an url
   * @throws MalformedURLException
   */
  public static URL getURL(final String url) throws IOException, MalformedURLException {
    // No scheme handling here, unlike getFileURL; a string without a known protocol throws
    // MalformedURLException.
    return url == null ? null : new URL(url);
  }

  /**
   * @param url
   * @return
   * @throws IOException
   */
  public static InputStream getInterneInputStream(final String url) throws IOException {
    return getInterneInputStream(url, null);
  }

  public static InputStream getSmartInputStream(final String url) throws IOException {
    return getSmartInputStream(url, null);
  }

  /**
   * An existing regular file wins over a class path resource of the same name. If neither exists
   * the result is null from the class loader.
   */
  public static InputStream getSmartInputStream(final String url, final Class<?> clazz)
      throws IOException {
    final File fichier = new File(url);
    if(fichier.isFile()) {
      log.info("Load external file " + url + "...");

      return new FileInputStream(fichier);
    } else {
      log.info("Load packaged file " + url + "...");

      return getInterneInputStream(url, clazz);
    }
  }

  /**
   * Null from getSmartURL becomes a null URI rather than an exception.
   */
  public static URI getSmartURI(final String url) throws IOException, URISyntaxException {
    final URL uurl = getSmartURL(url);

    return uurl == null ? null : uurl.toURI();
  }

  /**
   * @param url
   * @return
   * @throws IOException
   */
  @Deprecated
  public static URL getSmartURL(final String url) throws IOException {
    // Uses exists(), so a directory path returns a file URL here, whereas getSmartInputStream
    // would look on the class path.
    final File fichier = new File(url);
    if(fichier.exists()) {
      log.info("Load external file " + url + "...");
      return fichier.toURI().toURL();
    } else {
      log.info("Load packaged file " + url + "...");

      return getInterneURL(url);
    }
  }

  /**
   * @param url
   */
  public static InputStream getMediaInputStream(final String url) throws IOException {
    return getInterneInputStream("media/" + url);
  }

  /**
   * @param output
   */
  public static Writer getWriter(final OutputStream output) {
    // Uses the platform default charset.
    return new OutputStreamWriter(output);
  }

  /**
   * @param input
   */
  public static Reader getReader(final InputStream input) {
    // Uses the platform default charset.
    return new InputStreamReader(input);
  }

  /**
   * @param output
   */
  public static BufferedOutputStream getBufferedOutputStream(final OutputStream output) {
    return new BufferedOutputStream(output);
  }

  /**
   * @param output
   */
  public static BufferedOutputStream getBufferedOutputStream(final File output)
      throws FileNotFoundException {
    return new BufferedOutputStream(new FileOutputStream(output));
  }

  /**
   * @param output
   */
  public static PrintStream getBufferedPrinterStream(final OutputStream output) {
    // The PrintStream has no autoflush, so output stays buffered until flush or close.
    return new PrintStream(getBufferedOutputStream(output));
  }

  /**
   * @param input
   */
  public static BufferedInputStream getBufferedInputStream(final InputStream input) {
    return new BufferedInputStream(input);
  }

  public static BufferedInputStream getBufferedInputStream(final File input) throws IOException {
    return new BufferedInputStream(new FileInputStream(input));
  }

  /**
   * @param fileName
   */
  public static BufferedInputStream getBufferedInputStream(final String fileName)
      throws IOException {
    return new BufferedInputStream(new FileInputStream(fileName));
  }

  /**
   * @param output
   */
  public static BufferedWriter getBufferedWriter(final OutputStream output) {
    return new BufferedWriter(getWriter(output));
  }

  /**
   * @param output
   */
  public static PrintWriter getBufferedPrinter(final OutputStream output) {
    // No autoflush; callers must flush or close to push the buffered text through.
    return new PrintWriter(getBufferedWriter(output));
  }

  /**
   * @param input
   */
  public static BufferedReader getBufferedReader(final InputStream input) {
    return new BufferedReader(getReader(input));
  }

  /**
   * Writes one object with Java serialization; closing the ObjectOutputStream also closes the
   * caller's stream.
   */
  public static void setContent(final OutputStream output, final Object serializable)
      throws IOException {
    final ObjectOutputStream objectOutputStream = new ObjectOutputStream(output);
    try {
      objectOutputStream.writeObject(serializable);
      objectOutputStream.flush();
    } finally {
      objectOutputStream.close();
    }
  }

  /**
   * Writes the text through a buffered default-charset writer, then closes the caller's stream.
   */
  public static void setStrContent(final OutputStream output, final String serializable)
      throws IOException {
    final PrintWriter printWriter = getBufferedPrinter(output);

    try {
      printWriter.print(serializable);
      printWriter.flush();
    } finally {
      printWriter.close();
    }
  }

  /**
   * Ecriture XML
   */
  public static void setXmlContent(final OutputStream output, final String serializable)
      throws IOException, ParserConfigurationException, SAXException, TransformerException {
    final Document document = XmlUtils.parseContent(serializable);

    XmlUtils.createDocument(output, document);
  }


  /**
   * Writes each element's String.valueOf on its own line, in collection iteration order, then
   * closes the stream.
   */
  public static void setListContent(final OutputStream output,
      final Collection<? extends Comparable> serializable) throws IOException {
    final PrintWriter printWriter = getBufferedPrinter(output);

    for(final Comparable line : serializable) {
      printWriter.println(line);
    }

    printWriter.flush();
    printWriter.close();
  }

  /**
   * Writes "key = value" lines in map iteration order and skips null or empty values; the writer
   * is neither flushed nor closed.
   */
  public static void setContentProperties(final Map<String, String> map, final PrintWriter out) {
    for(final Map.Entry<String, String> entry : map.entrySet()) {
      final String key = entry.getKey();
      final String val = map.get(key);

      if(val != null && val.length() > 0) {
        out.println(key + " = " + val);
      }
    }
  }

  /**
   * Writes the map as INI text, splitting each key at its first dot into section and name. For
   * example "db.url" goes under [db] as "url = ...".
   */
  public static void setContentIni(final Map<String, String> map, final PrintWriter out) {
    String fam;
    String val;
    String[] tab;
    String lastFam = null;
    for(final Map.Entry<String, String> entry : map.entrySet()) {
      String key = entry.getKey();
      val = map.get(key);

      tab = key.split("\\.", 2);
      fam = tab.length == 2 ? tab[0] : null;
      key = tab.length == 2 ? tab[1] : key;

      // A header is printed only when the section differs from the previous entry's, so an
      // unsorted map can repeat a section. Keys without a dot fall under whichever section was
      // last opened.
      if(fam != null && (lastFam == null || lastFam.compareTo(fam) != 0)) {
        out.println("");
        out.println("[" + fam + "]");
        lastFam = fam;
      }

      // A section header is still printed even when its entry's value is empty and the entry
      // itself is skipped.
      if(val != null && val.length() > 0) {
        out.println(key + " = " + val);
      }
    }
  }

  /**
   * Check if ressource is reachable.
   */
  @Deprecated
  public static void check(final String ressource, final int timeout) throws IOException {
    final URL url = getFileURL(ressource);
    if(url == null) {
      throw new IOException("Bad formatted URL: " + ressource);
    }

    try {
      final URLConnection connection = url.openConnection();
      connection.setConnectTimeout(timeout);
      connection.connect();
    } catch(final IOException exception) {
      throw new IOException(ressource + " is unavalaible");
    }
  }

  /**
   * Obtenir la version de la ressource ressource sous forme dune chaine de caractères.
   *
   * @throws IOException
   */
  @Deprecated
  public static String getVersion(final String ressource) throws IOException {
    final URL url = getFileURL(ressource + ".version");
    if(url == null || url.openConnection() == null) {
      return null;
    }

    try {
      final URLConnection connection = url.openConnection();
      // Only the connect phase is bounded; reading has no timeout.
      connection.setConnectTimeout(1000); // Timeout 1s
      final InputStream stream = connection.getInputStream();

      final File temp = FileUtils.createTempFile();
      // The content is staged in a temporary file before being read back as text.
      copy(stream, new FileOutputStream(temp));

      return getLineContent(new FileInputStream(temp));
    } catch(final Exception exception) {
      if(log.isDebugEnabled()) {
        log.debug("Cannot retrieve " + ressource + ".version, try to get lastModified property");
      }

      // Fallback value is the last-modified time of the ".version" resource as decimal
      // milliseconds, which is "0" when the connection does not report one.
      return (url.openConnection().getLastModified()) + "";
    }
  }

  /**
   * @param closeable
   */
  public static void close(final Closeable closeable) {
    if(closeable != null) {
      try {
        closeable.close();
      } catch(final Exception e) {
        // Do nothing
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static <C> C getContent(final InputStream input) throws IOException, ClassNotFoundException {
    C object = null;

    final ObjectInputStream objectInputStream = new ObjectInputStream(input);
    try {
      object = (C)objectInputStream.readObject();
    } finally {
      objectInputStream.close();
    }

    return object;
  }

  /**
   * Retourner une Collection de données String
   *
   * @param input
   * @throws IOException
   */
  public static Collection<String> getListContent(final InputStream input, final boolean removeHeader)
      throws IOException {
    final List<String> liste = new ArrayList<String>();
    String line;

    final BufferedReader reader = getBufferedReader(input);

    if(removeHeader) {
      log.info(reader.readLine() + " removed");
    }

    while((line = reader.readLine()) != null) {
      liste.add(line);
    }

    reader.close();

    return liste;
  }

  /**
   * Retourner une Collection de données String
   *
   * @param input
   * @throws IOException
   */
  public static Collection<String> getListContent(final InputStream input) throws IOException {
    return getListContent(input, false);
  }

  /**
   * Retourner une Map de données String
   *
   * @param input
   * @throws IOException
   */
  public static Map<String, String> getMapContent(final InputStream input, final String split)
      throws IOException {
    final Collection<String> liste = getListContent(input);
    final Map<String, String> contents = new HashMap<String, String>();

    String[] sline;
    for(final String line : liste) {
      sline = line.split(split, 2);
      if(sline.length == 2) {
        contents.put(sline[0], sline[1]);
      }
    }

    return contents;
  }

  /**
   * Renvoi le contenu d'un inputstream sous la forme d'une String
   *
   * @param input
   * @throws IOException
   */
  public static String getStrContent(final InputStream input) throws IOException {
    // Same result as getLineContent: the non-blank lines concatenated with no separator.
    return getContent(input, null);
  }

  /**
   * Renvoi le contenu d'un inputstream sous la forme d'une String
   *
   * @param input
   * @throws IOException
   */
  public static String getLineContent(final InputStream input) throws IOException {
    return getContent(input, null);
  }

  /**
   * Renvoi le contenu d'un inputstream sous la forme d'une String
   *
   * @param input
   * @throws IOException
   */
  public static String getContent(final InputStream input, final String endofline)
      throws IOException {
    StringBuilder builder = new StringBuilder();
    String line = null;

    final BufferedReader reader = getBufferedReader(input);

    while((line = reader.readLine()) != null) {
      if(line.trim().length() > 0) {
        builder = builder.append(line);

        if(endofline != null) {
          builder = builder.append(endofline);
        }
      }
    }

    reader.close();

    return builder.toString();
  }

  /**
   * Récupèrer une liste de String depuis l'inputstream.
   *
   * @param input
   * @throws IOException
   */
  public static List<String[]> getContentSplited(final InputStream input,
      final String fieldDelimiter, final boolean removeHeader) throws IOException {
    final List<String[]> liste = new ArrayList<String[]>();
    String line;

    final BufferedReader reader = getBufferedReader(input);

    if(removeHeader) {
      log.info(reader.readLine() + " removed");
    }

    while((line = reader.readLine()) != null) {
      if(line.trim().length() > 0) {
        liste.add(line.split(fieldDelimiter));
      }
    }

    reader.close();

    return liste;
  }

  /**
   * Récupèrer une liste de liste de String depuis l'inputstream.
   *
   * @param input
   * @throws IOException
   */
  public static List<String[]> getContentSplited(final InputStream input,
      final String lineDelimiter, final String fieldDelimiter, final String fieldEnclosing)
      throws IOException {
    // getContent drops blank lines and ends each kept line with lineDelimiter, so every record
    // normally closes on a line delimiter.
    final String content = getContent(input, lineDelimiter);
    final List<String[]> contents = new ArrayList<String[]>();
    final List<String> liste = new ArrayList<String>();

    final int taille = content.length();
    char caractere;

    final char cLineDelimiter = lineDelimiter.charAt(0);
    final char cFieldDelimiter = fieldDelimiter.charAt(0);
    final char cFieldEnclosing = fieldEnclosing.charAt(0);

    boolean inEnclose = false;
    StringBuilder builder = new StringBuilder();

    // Example with "\n", ";" and a double quote: a;"b;c"\nd gives rows ["a","b;c"] and ["d"]. The
    // enclosing character toggles the mode and is never kept; a field delimiter inside it is kept
    // as text.
    for(int i = 0; i < taille; i++) {
      caractere = content.charAt(i);

      if(checkChar(cLineDelimiter, caractere)) {
        // Inside an enclosure the line delimiter is dropped rather than kept, so an enclosed value
        // spanning lines is joined without a break.
        builder = addContentWhenCRBR(contents, liste, inEnclose, builder);
      } else if(checkChar(cFieldDelimiter, caractere)) {
        builder = addContentWhenDotComma(liste, inEnclose, builder, caractere);
      } else if(checkChar(cFieldEnclosing, caractere)) {
        inEnclose = (!inEnclose);
      } else {
        builder.append(caractere);
      }
    }

    // Picks up text left when the content does not end on an unenclosed line delimiter, for
    // example after an unmatched enclosing character.
    if(builder.length() > 0) {
      liste.add(builder.toString().intern());
    }

    if(!liste.isEmpty()) {
      final String[] result = new String[liste.size()];
      contents.add(liste.toArray(result));
    }

    return contents;
  }

  /**
   * @param liste
   * @param inEnclose
   * @param builder
   * @param caractere
   * @return
   */
  private static StringBuilder addContentWhenDotComma(final List<String> liste,
      final boolean inEnclose, StringBuilder builder, final char caractere) {
    if(inEnclose) {
      builder.append(caractere);
    } else {
      liste.add(builder.toString().intern());
      builder = new StringBuilder();
    }

    return builder;
  }

  /**
   * @param contents
   * @param liste
   * @param inEnclose
   * @param builder
   * @return
   */
  private static StringBuilder addContentWhenCRBR(final List<String[]> contents,
      final List<String> liste, final boolean inEnclose, StringBuilder builder) {
    if(!inEnclose) {
      liste.add(builder.toString().intern());
      builder = new StringBuilder();

      final String[] result = new String[liste.size()];

      if(!StringUtils.checkListeEmpty(liste)) {
        contents.add(liste.toArray(result));
      }

      liste.clear();
    }

    return builder;
  }

  /**
   * @param cLineDelimiter
   * @param caractere
   * @return
   */
  private static boolean checkChar(final char cLineDelimiter, final char caractere) {
    return caractere == cLineDelimiter;
  }

  /**
   * Récupèrer une liste de liste de String depuis le file.
   *
   * @param file
   * @throws IOException
   */
  public static List<String[]> getContentSplited(final String file, final String fieldDelimiter,
      final String fieldEnclosing) throws IOException {
    final List<String[]> contents = new ArrayList<String[]>();

    final char cFieldDelimiter = fieldDelimiter.charAt(0);
    final char cFieldEnclosing = fieldEnclosing.charAt(0);

    String sCurrentLine;

    String[] tab;
    try(BufferedReader br = new BufferedReader(new FileReader(file))) {
      while((sCurrentLine = br.readLine()) != null) {
        tab = StringUtils.parseWithEnclosing(sCurrentLine, cFieldDelimiter, cFieldEnclosing);
        if(tab != null) {
          contents.add(tab);
        }
      }
    }

    return contents;
  }

  /**
   * Methode utilisant une regex pour parser Récupèrer une liste de liste de String depuis
   * l'inputstream.
   *
   * @param input
   * @throws IOException
   */
  @Deprecated
  public static List<String[]> getContentSplitedByRegex(final InputStream input,
      final String lineDelimiter, final String fieldDelimiter, final String fieldEnclosing)
      throws IOException {
    final String content = getContent(input, lineDelimiter);
    final List<String[]> contents = new ArrayList<String[]>();
    final List<String> liste = new ArrayList<String>();

    // Group 2 captures an unquoted field, group 3 the text inside double quotes; an optional
    // trailing field delimiter is consumed with each match.
    final String patternString = "(([^" + fieldEnclosing + "][^" + fieldDelimiter + "]*)|\""
        + "([^" + fieldEnclosing + "]*)\")" + fieldDelimiter + "?";

    final Pattern pattern = Pattern.compile(patternString);
    final Matcher matcher = pattern.matcher(content);

    while(matcher.find()) {
      buildContent(lineDelimiter, fieldDelimiter, contents, liste, matcher);
    }

    if(!liste.isEmpty()) {
      final String[] result = new String[liste.size()];
      contents.add(liste.toArray(result));
    }

    return contents;
  }

  /**
   * @param lineDelimiter
   * @param fieldDelimiter
   * @param contents
   * @param liste
   * @param matcher
   */
  private static void buildContent(final String lineDelimiter, final String fieldDelimiter,
      final List<String[]> contents, final List<String> liste, final Matcher matcher) {
    String[] lastSplit;
    final String group2 = matcher.group(2); // Ajouter les groupes ne contenant pas les quotes

    if(group2 != null) {
      String group = group2;

      // A match that begins with the delimiter stands for an empty field before it.
      if(group2.startsWith(fieldDelimiter)) {
        liste.add("");
        group = group.substring(1);
      }

      if(group.contains(lineDelimiter)) {
        lastSplit = group.split(lineDelimiter);

        if(lastSplit.length > 0) {
          liste.add(lastSplit[0].trim());
        } else {
          liste.add("");
        }

        final String[] result = new String[liste.size()];
        contents.add(liste.toArray(result));
        liste.clear();

        // Ajouter le dernier élément de la ligne courant
        if(lastSplit.length > 1) {
          liste.add(lastSplit[1].trim());
        }
      } else {
        liste.add(group.trim());
      }
    } else {
      final String group3 = matcher.group(3); // Ajouter les groupes contenant les quotes

      if(group3 != null) {
        // Line delimiters inside quoted text are removed rather than splitting the row.
        liste.add(group3.replace(lineDelimiter, "").trim());
      }
    }
  }

  /**
   * Joins non-blank lines with a single space, so "SELECT *\nFROM t" gives "SELECT * FROM t ".
   */
  public static String getSqlContent(final InputStream input) throws IOException {
    return getContent(input, " ");
  }

  /**
   * Copies in chunks of bufferSize, then flushes and closes both streams; an exception during the
   * loop leaves them open.
   */
  @Deprecated
  public static void copy(final InputStream input, final OutputStream stream, final int bufferSize)
      throws IOException {
    byte[] buf = new byte[bufferSize];
    int bytesRead = 0;

    while((bytesRead = input.read(buf)) >= 0) {
      stream.write(buf, 0, bytesRead);
    }

    stream.flush();
    stream.close();
    input.close();
  }

  /**
   * Copier tout le contenu d'un inputstream dans un outputstream
   */
  public static void copy(final InputStream input, final OutputStream stream) throws IOException {
    try {
      ByteStreams.copy(input, stream);
    } finally {
      stream.flush();
      stream.close();
      input.close();
    }
  }

  /**
   * Récupérer le content type d'un fichier donné
   */
  public static String getContentType(final String fileName) {
    if(fileName.endsWith("pdf")) {
      return "application/pdf";
    } else if(fileName.endsWith("txt")) {
      return "text/plain";
    }

    return null;
  }

  /**
   * @param from
   * @return buffer size
   */
  public static int getBestBufferSize(final File from) {
    if(from.length() == 0) {
      return 1024;
    } else {
      return (int)Math.min(from.length(), 4096);
    }
  }

  /**
   * Recopier tout le contenu d'un fichier sous format réader dans un fichier sous format writer
   *
   * @param reader
   * @param writer
   * @throws IOException
   */
  public static void copy(final Reader reader, final Writer writer) throws IOException {
    try {
      int c;

      while((c = reader.read()) != -1) {
        writer.write((char)c);
      }
    } finally {
      reader.close();
      writer.flush();
      writer.close();
    }
  }

  /**
   * @param buffer
   * @param fichier
   */
  public static void copy(final ByteBuffer buffer, final File fichier) {
    try(FileChannel wChannel = new FileOutputStream(fichier).getChannel()) {
      wChannel.write(buffer);
    } catch(final Exception e) {
      log.error(e.getMessage(), e);
    }
  }

  /**
   * Copier un tableau d'octets dans un outputstream
   */
  public static void copy(final byte[] tableau, final OutputStream output) throws IOException {
    copy(new ByteArrayInputStream(tableau), output);
  }

  /**
   * Récupérer un tableau d'octets depuis un inputstream
   */
  public static byte[] getByteArray(final InputStream input) throws IOException {
    try {
      return ByteStreams.toByteArray(input);
    } finally {
      input.close();
    }
  }

  /**
   * Manual loop with a 1024-byte chunk; the input is closed only on success.
   */
  @Deprecated
  public static byte[] getByteArrayV0(final InputStream input) throws IOException {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    int nRead;
    final byte[] data = new byte[1024];

    while((nRead = input.read(data, 0, data.length)) != -1) {
      buffer.write(data, 0, nRead);
    }

    buffer.flush();
    input.close();

    return buffer.toByteArray();
  }

  /**
   * Reads and closes the stream before encoding.
   */
  public static String encodeBase64String(final InputStream stream) throws IOException {
    return Base64.encodeBase64String(getByteArray(stream));
  }

  /**
   * Encodes the string's bytes in the platform default charset.
   */
  public static String encodeBase64String(final String encodeString) {
    return Base64.encodeBase64String(encodeString.getBytes());
  }

  public static byte[] decodeBase64(final String base64) {
    return Base64.decodeBase64(base64);
  }

  /**
   * Returns the stream's bytes, GZIP-compressed when asked. The uncompressed branch closes the
   * input through getByteArray; the compressed branch leaves it open.
   */
  public static byte[] serializeStream(final InputStream input, final boolean compression)
      throws IOException {
    if(compression) {
      final ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
      final GZIPOutputStream gstream = new GZIPOutputStream(byteArrayOut);
      ByteStreams.copy(input, gstream);

      gstream.flush();
      // Closing the GZIP stream writes its trailer, so the bytes must be taken only after this
      // line or the result is truncated.
      gstream.close();

      return byteArrayOut.toByteArray();
    } else {
      return getByteArray(input);
    }
  }

  /**
   * Inverse of serializeStream; the compression flag must match the one used to produce the bytes,
   * or GZIPInputStream rejects the header.
   */
  public static InputStream unSerializeStream(final byte[] stream, final boolean compression)
      throws IOException {
    final InputStream inputStream = new ByteArrayInputStream(stream);
    return compression ? new GZIPInputStream(inputStream) : inputStream;
  }

  /**
   * @param object
   * @throws IOException
   */
  public static byte[] serialize(final Object object, final boolean compression) throws IOException {
    if(object == null) {
      return new byte[0];
    }

    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    final ObjectOutputStream objectOut =
        new ObjectOutputStream(compression ? new GZIPOutputStream(baos) : baos);

    objectOut.writeObject(object);
    objectOut.flush();
    // Close before toByteArray, so the GZIP trailer and buffered object data reach baos.
    objectOut.close();

    return baos.toByteArray();
  }

  /**
   * @param object
   * @return String
   * @throws IOException
   */
  public static String serializeB64(final Object object, final boolean compression)
      throws IOException {
    return Base64.encodeBase64String(serialize(object, compression));
  }

  public static String serializeStreamB64(final InputStream input, final boolean compression)
      throws IOException {
    return Base64.encodeBase64String(serializeStream(input, compression));
  }

  @SuppressWarnings("unchecked")
  public static <T> T unSerialize(final byte[] data, final boolean compression)
      throws IOException, ClassNotFoundException {
    if(data == null) {
      return null;
    }

    final ByteArrayInputStream bin = new ByteArrayInputStream(data);
    final ObjectInputStream in =
        new ObjectInputStream(compression ? new GZIPInputStream(bin) : bin);

    final Object value = in.readObject();
    in.close();

    return (T)value;
  }


  public static <T> T unSerializeB64(final String data, final boolean compression)
      throws ClassNotFoundException, IOException {
    return unSerialize(Base64.decodeBase64(data), compression);
  }

  public static InputStream unSerializeStreamB64(final String data, final boolean compression)
      throws IOException {
    return unSerializeStream(Base64.decodeBase64(data), compression);
  }

  /**
   * Uncompressed counterpart of serialize that never throws: null gives an empty array, and a
   * serialization failure such as a non-serializable field is logged and returns null.
   */
  public static byte[] getByteArray(final Object object) {
    if(object == null) {
      return new byte[0];
    }

    byte[] data = null;

    try(ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bout);) {
      out.writeObject(object);
      data = bout.toByteArray();
    } catch(final IOException e) {
      log.error(e.getMessage(), e);
    }

    return data;
  }

  @SuppressWarnings("unchecked")
  public static <O> O getObject(final byte[] data) {
    if(data == null || data.length == 0) {
      return null;
    }

    O object = null;

    try(ByteArrayInputStream bin = new ByteArrayInputStream(data);
        ObjectInputStream in = new ObjectInputStream(bin)) {
      object = (O)in.readObject();
    } catch(final Exception e) {
      log.error(e.getMessage(), e);
    }

    return object;
  }

  /**
   * @param sqlFile
   * @throws IOException
   */
  public static Collection<String> getListSqlContent(final String sqlFile) throws IOException {
    final List queries = new ArrayList();
    final File file = new File(sqlFile);

    // Missing, non-regular or unreadable files fail fast before reading.
    if(!(file.exists() && file.isFile() && file.canRead())) {
      throw new IOException("The file cannot be read or does not exist : " + sqlFile);
    }

    try(BufferedReader br = new BufferedReader(new FileReader(sqlFile))) {
      String sCurrentLine;
      StringBuilder build = new StringBuilder();

      while((sCurrentLine = br.readLine()) != null) {
        // Any line containing "--" is skipped entirely, including SQL before the marker or inside
        // a string literal.
        if(sCurrentLine.contains("--")) {
          continue;
        }

        build.append(sCurrentLine);

        // Only the first ';' in the accumulated text is removed; text after the last semicolon in
        // the file is never added. Read errors are logged and the statements gathered so far are
        // returned.
        if(sCurrentLine.contains(";")) {
          // Enlever le caractère
          build = build.deleteCharAt(build.indexOf(";"));

          queries.add(build.toString());
          build.setLength(0);
        }
      }
    } catch(final IOException e) {
      log.error(e.getMessage(), e);
    }

    return queries;
  }

  /**
   * Wraps the stream in a default-charset reader without closing anything.
   */
  public static BufferedReader getOutput(final InputStream stream) {
    return new BufferedReader(new InputStreamReader(stream));
  }

  /**
   * Copies the system class path resource path + filename into a new temporary file and returns
   * that file. Both streams are closed through the nested finally blocks.
   */
  public static File getFileFromJar(final String path, final String filename) throws Exception {
    final File file = FileUtils.createTempFile("tmp_", filename, true);

    final InputStream in =
        new BufferedInputStream(ClassLoader.getSystemResourceAsStream(path + filename));
    try {
      final OutputStream out = new FileOutputStream(file);
      try {
        // Check the read buffer value and how it affects performance...
        byte[] buf = new byte[8196];
        int len;
        // Stops on a read of 0 or -1.
        while((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
        }
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }

    return file;
  }

  /**
   * Splits at the last '/', so "conf/a/b.txt" becomes path "conf/a/" and name "b.txt"; without a
   * slash the path is "" and the whole string is the name.
   */
  public static File getFileFromJar(final String filePath) throws Exception {
    if(StringUtils.isEmpty(filePath)) {
      throw new Exception("PathFile is null.");
    }

    final int index = filePath.lastIndexOf("/");
    final String filename = filePath.substring(index + 1);
    final String path = filePath.substring(0, index + 1);

    return RessourceUtils.getFileFromJar(path, filename);
  }

  /**
   * Reads a system class path resource and ends every line with "\n", so non-empty content always
   * ends with a newline.
   */
  public static String readRessource(final String filename) throws Exception {
    if(StringUtils.isEmpty(filename)) {
      throw new Exception("PathFile is null.");
    }

    final InputStream is =
        new BufferedInputStream(ClassLoader.getSystemResourceAsStream(filename));

    final InputStreamReader isReader = new InputStreamReader(is);
    final BufferedReader reader = new BufferedReader(isReader);
    final StringBuilder sb = new StringBuilder();

    String str;
    while((str = reader.readLine()) != null) {
      sb.append(StringUtils.concat(new String[] {str, "\n"}));
    }

    return sb.toString();
  }

  /**
   * Vérifier si une ressource existe dans le bundle ou non
   *
   * @throws Exception
   */
  public static boolean isExistsResource(final String filename) throws Exception {
    boolean retour = false;
    InputStream in = null;

    try {
      in = ClassLoader.getSystemResourceAsStream(filename);
      if(in != null) {
        retour = true;
      }
    } catch(final Exception e) {
      throw e;
    } finally {
      if(in != null) {
        in.close();
      }
    }

    return retour;
  }

}
