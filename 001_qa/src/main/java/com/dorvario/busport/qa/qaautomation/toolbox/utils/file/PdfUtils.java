package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.html.simpleparser.StyleSheet;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfDestination;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfOutline;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.TextExtractionStrategy;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.dorvario.busport.qa.qaautomation.common.constants.MessageLevel;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.io.RandomAccessFile;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 *
 * Classe fournissant des m√©thodes utilitaires permettant de manipuler les
 * fichiers PDFs.
 *
 */
public class PdfUtils {
	  private static final String FILE_DELETED_BOOLEAN = "File deleted boolean : ";

	protected static Logger logger = Logger.getLogger(PdfUtils.class);

	/**
	 * Utilities class - prevent instantiation
	 */
	private PdfUtils() {
	}

	/**
	 * Extrait le texte du fichier PDF fourni en argument.
	 *
	 * @param file
	 *            : Le fichier pdf
	 * @return Une chaine de caractere contenant le texte pr√©sent dans le PDF
	 * @throws IOException
	 *             : Si une erreur d'entrer/sortie survient
	 */
	public static String extractText(final File file) throws IOException {
		// The stream opened here is closed by the stream overload, including when parsing fails.
		return extractText(new FileInputStream(file));
	}

	/**
	 * Extrait le texte du fichier PDF fourni sous forme de stream en argument.
	 *
	 * @param stream
	 *            : Le fichier pdf
	 * @return Une chaine de caractere contenant le texte pr√©sent dans le PDF
	 * @throws IOException
	 *             : Si une erreur d'entrer/sortie survient
	 */
	public static String extractText(final InputStream stream) throws IOException {
		PdfReader reader = null;
		final StringBuilder builder = new StringBuilder();
		try {
			reader = new PdfReader(stream);
			final PdfReaderContentParser parser = new PdfReaderContentParser(reader);
			// iText page numbers start at 1, so the loop runs up to and including
			// getNumberOfPages(). Page texts are appended with no separator between them.
			for (int i = 1; i <= reader.getNumberOfPages(); i++) {
				final TextExtractionStrategy strategy = parser.processContent(i, new SimpleTextExtractionStrategy());
				builder.append(strategy.getResultantText());
			}
		} finally {
			// The caller's stream is closed here too, so it cannot be reused after this call.
			if (stream != null) {
				stream.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return builder.toString();
	}

	/**
	 * Extrait le texte du fichier PDF fourni en argument √† l'aide de PDFbox.
	 *
	 * @param file
	 *            the pdf file
	 * @return Une chaine de caractere contenant le texte pr√©sent dans le PDF
	 * @throws IOException
	 *             : Si une erreur d'entrer/sortie survient
	 */
	public static String extractTextPdfBox(final File file) throws IOException {
		RandomAccessFile aFile ;
		PDFParser parser;

		aFile = new RandomAccessFile(file, "r"); //$NON-NLS-1$
		// The outer finally runs after try-with-resources has closed the PDDocument, so the file
		// is closed last.
		try {
			parser = new PDFParser(aFile);

			parser.parse();

			final COSDocument cosDoc = parser.getDocument();

			try (final PDDocument pdDoc = new PDDocument(cosDoc)) {
				final PDFTextStripper pdfStripper = new PDFTextStripper();
				return pdfStripper.getText(pdDoc);
			}
		} finally {
			aFile.close();
		}

	}

	/**
	 * Extrait le texte du fichier PDF fourni sous forme de stream en argument.
	 *
	 * @param inputStream
	 *            : Le fichier pdf
	 * @return Une chaine de caractère contenant le texte présent dans le PDF
	 * @throws IOException
	 *             : Si une erreur d'entrer/sortie survient
	 */
	public static String extractTextPdfBox(final InputStream inputStream) throws IOException {
		final File tempFile = FileUtils.createTempFile();
		// The PDFBox path parses a file opened for random access, so the stream is first copied to
		// a temporary file.
		RessourceUtils.copy(inputStream, new FileOutputStream(tempFile.getPath()));
		return extractTextPdfBox(tempFile);
	}

	/**
	 * Concatenates some pdf files into an output file.
	 *
	 * @param fichierOut
	 *            the output pdf file.
	 * @param listeFichiersPdf
	 *            the list of the pdf files to concatenate
	 * @throws DocumentException
	 *             si une DocumentException est levÈe
	 * @throws IOException
	 *             si une IOException est levÈe
	 */
	public static void concatPdf(final String fichierOut, final List<String> listeFichiersPdf)
			throws DocumentException, IOException {

		final Document documentWriter = new Document();
		// The writer is attached before open() so that it receives every page added afterwards.
		final PdfWriter writer = PdfWriter.getInstance(documentWriter, new FileOutputStream(fichierOut));

		documentWriter.open();

		final Iterator<String> iter = listeFichiersPdf.iterator();

		while (iter.hasNext()) {
			// Files are appended in list order, and each page keeps the size of its source page.
			final PdfReader reader = new PdfReader(iter.next());
			try {
				addDocument(documentWriter, writer, reader);
				writer.freeReader(reader);
			} finally {
				reader.close();
			}
		}
		documentWriter.close();
	}

	/**
	 * Ajoute toutes les pages du PDF lu au document en cours d'ecriture.
	 *
	 * @param documentWriter
	 *            the document writer
	 * @param writer
	 *            the writer
	 * @param reader
	 *            the reader
	 */
	private static void addDocument(final Document documentWriter, final PdfWriter writer, final PdfReader reader) {

		final int nombrePage = reader.getNumberOfPages();

		PdfImportedPage page;
		// setPageSize only affects the next page, so it must come before newPage(). This lets an
		// A4 page be followed by a landscape page in the same output.
		for (int i = 1; i <= nombrePage; i++) {
			// D√©finit la taille de la page en d√©finissant son
			// pageSize
			// Le rectangle est cr√©e ‡ zero pour la position
			final Rectangle size = reader.getPageSizeWithRotation(i);
			documentWriter.setPageSize(size);

			documentWriter.newPage();
			page = writer.getImportedPage(reader, i);

			// The template is turned to match the source page rotation on a page of the rotated
			// size, so it covers the page exactly.
			final int rotation = reader.getPageRotation(i);
			final PdfContentByte cb = writer.getDirectContent();
			if (rotation == 90) {
				cb.addTemplate(page, 0f, -1f, 1f, 0f, 0f, size.getHeight());
			} else if (rotation == 180) {
				cb.addTemplate(page, -1f, 0f, 0f, -1f, size.getWidth(), size.getHeight());
			} else if (rotation == 270) {
				cb.addTemplate(page, 0f, 1f, -1f, 0f, size.getWidth(), 0f);
			} else {
				cb.addTemplate(page, 0, 0);
			}
		}
	}

	@SuppressWarnings("javadoc")
	public static void addBookmark(final String title, final PdfWriter writer) {
		// get the canvas
		final PdfContentByte cb = writer.getDirectContent();
		// write the bookmark to the destination
		PdfDestination destination;
		destination = new PdfDestination(2, cb.getYTLM());
		// The outline entry is created under the root, so it is top level, and it points at the y
		// position of the current text line. The constructor attaches it to its parent, so the
		// instance does not need to be kept.
		new PdfOutline(cb.getRootOutline(), destination, title);
	}

	/**
	 * Transforme le HTML donnÈ en argument en PDF.
	 *
	 * @param titre : le nom du fichier PDF
	 * @param fichier : le fichier PDF
	 * @param html : le HTML
	 * @throws IOException si une IOException est levÈe
	 * @throws DocumentException si une DocumentException est levÈe
	 */
	@Deprecated
	public static void htmlToPdf(final String titre, final File fichier, final String... html)
			throws IOException, DocumentException {
		// All flags are false: no auto-print script, portrait A4, and fragments flow on without
		// forced page breaks.
		htmlToPdf(titre, fichier, false, false, false, html);
	}

	/**
	 * Transforme le HTML donnÈ en argument en PDF.
	 *
	 * @param titre : le nom du fichier PDF
	 * @param fichier : le fichier PDF
	 * @param breakPage : la rupture de page
	 * @param landscape : l'orientation de la page (portrait/paysage)
	 * @param autoprint : l'impression automatique
	 * @param html : le html
	 * @throws IOException si une IOException est levÈe
	 * @throws DocumentException s'il y a une erreur dans la création du document
	 */
	@Deprecated
	public static void htmlToPdf(final String titre, final File fichier, final boolean autoprint,
			final boolean landscape, final boolean breakPage, final String... html)
					throws IOException, DocumentException {
		// rotate() swaps the A4 width and height for landscape.
		final Document document = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
		final PdfWriter writer = getPdfWriterWithPage(document, new FileOutputStream(fichier));
		// CSS
		final StyleSheet style = new StyleSheet();
		// This style applies to every table in every fragment.
		style.loadTagStyle("table", "style", "font-size:8px");
		// Ouverture du document
		document.open();
		int compteur = 0;
		@SuppressWarnings("rawtypes")
		final
		List liste = processDocument(writer, html, autoprint);
		for (final Iterator<String> iterator = liste.iterator(); iterator.hasNext();) {
			compteur++;
			htmlToPdf(iterator.next(), document, style);
			// The break is skipped after the last fragment so no blank trailing page appears. For
			// example, 3 fragments give 2 breaks.
			if (breakPage && (compteur < liste.size())) {
				document.newPage();
			}
		}
		// Fermeture du document
		document.close();
	}

	/**
	 * Process document.
	 *
	 * @param writer
	 *            the write
	 * @param html
	 *            the html
	 * @param autoprint
	 *            the autoprint
	 * @return the list of the non-null html strings
	 */
	public static List processDocument(final PdfWriter writer, final String[] html, final boolean autoprint) {
		// The print and close scripts are added at document level before any content, so a viewer
		// that runs JavaScript executes them on opening.
		if (autoprint) {
			addAutoPrintDocument(writer);
		}
		final List<String> liste = new ArrayList<>();
		// html must not be null, because its length is read directly. Non-null entries keep their
		// order.
		for (int i = 0; i < html.length; i++) {
			final String texte = html[i];
			if (texte != null) {
				liste.add(texte);
			}
		}
		return liste;
	}

	/**
	 * Gets the pdf writer with page.
	 *
	 * @param document
	 *            the document
	 * @param stream
	 *            the stream
	 * @return the pdf writer with page
	 * @throws DocumentException
	 *             the document exception
	 */
	public static PdfWriter getPdfWriterWithPage(final Document document, final OutputStream stream)
			throws DocumentException {
		final PdfWriter writer = PdfWriter.getInstance(document, stream);
		return writer;
	}

	/**
	 * Html to pdf.
	 *
	 * @param html            the html
	 * @param document            the document
	 * @param style            the style
	 * @throws DocumentException            the document exception
	 * @throws IOException            Signals that an I/O exception has occurred.
	 */
	@Deprecated
	public static void htmlToPdf(final String html, final Document document, final StyleSheet style)
			throws DocumentException, IOException {
		StyleSheet sStyle = style;
		// A null style falls back to an empty stylesheet.
		if (sStyle == null) {
			sStyle = new StyleSheet();
		}
		final StringReader strReader = new StringReader(html);
		// Parsing permettant de traduire le HTML -> PDF
		final List<Element> liste = HTMLWorker.parseToList(strReader, sStyle);
		// Renseigne chaque ÈlÈment dans le document
		for (int k = 0; k < liste.size(); k++) {
			document.add((liste.get(k)));
		}
	}

	/**
	 * Transforme le XHTML donnÈ en argument en PDF.
	 *
	 * @param fichier
	 *            the fichier
	 * @param html
	 *            the html
	 * @throws IOException
	 * @throws DocumentException
	 */
	public static void xhtmlToPdf(final File fichier, final String... html) throws IOException, DocumentException {
		xhtmlToPdf(fichier, false, false, false, html);
	}

	/**
	 * Transforme le XHTML donnÈ en argument en PDF.
	 *
	 * @param fichier
	 *            the fichier
	 * @param landscape permet de mettre le document au format paysage
	 * @param breakPage ajoute un saut de page entre chaque XHTML
	 * @param autoprint : impression automatique
	 * @param html
	 *            the html
	 * @throws IOException
	 * @throws DocumentException
	 */
	public static void xhtmlToPdf(final File fichier, final boolean autoprint, final boolean landscape,
			final boolean breakPage, final String... html) throws IOException, DocumentException {
		final Document document = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
		final PdfWriter writer = getPdfWriterWithPage(document, new FileOutputStream(fichier));
		// Ouverture du document
		document.open();
		final List liste = processDocument(writer, html, autoprint);
		int compteur = 0;
		// Traduction du XHTML en PDF
		for (@SuppressWarnings("rawtypes")
		final Iterator iterator = liste.iterator(); iterator.hasNext();) {
			compteur++;

			xhtmlToPdf((String) iterator.next(), document, writer);

			// As in the HTML variant, there is no break after the last fragment.
			if (breakPage && (compteur < liste.size())) {
				document.newPage();
			}
		}
		// Fermeture du document
		document.close();
	}

	/**
	 * Transforme le XHTML donnÈ en argument en PDF.
	 *
	 * @param html
	 * @param document
	 * @param writer
	 * @throws IOException SI une IOException est levÈe
	 */
	public static void xhtmlToPdf(final String html, final Document document, final PdfWriter writer) throws IOException {
		final XMLWorkerHelper worker = XMLWorkerHelper.getInstance();
		worker.parseXHtml(writer, document, new StringReader(html));
	}

	/**
	 * Add the script for PDF invocation
	 *
	 * @param writer
	 *            : the document writer
	 */
	public static void addAutoPrintDocument(final PdfWriter writer) {
		// Add the script for PDF invocation
		writer.addJavaScript("this.print(true);", false);
		// This runs after the print call, so the document closes itself once printing has been
		// triggered.
		writer.addJavaScript("this.closeDoc();", false);
	}

	/**
	 * Get the cell message containing the icon value with the selected type
	 * message.
	 *
	 * @param typeMessage
	 *            : the message type to display
	 * @return A PDF cell with the icon included if any.
	 * @throws BadElementException
	 *             if an error occurs with the element generation
	 * @throws IOException
	 *             if an error occurs when retrieving the picture
	 */
	public static PdfPCell getCellMessage(final MessageLevel typeMessage) throws BadElementException, IOException {
		// Only ERROR and WARNING get an icon, and any other level gives an empty cell. A null
		// level throws NullPointerException from the switch.
		switch (typeMessage) {
		case ERROR:
			return new PdfPCell(Image.getInstance(RessourceUtils.getMediaURL("images/quitter.png"))); //$NON-NLS-1$
		case WARNING:
			return new PdfPCell(Image.getInstance(RessourceUtils.getMediaURL("images/loupe.png"))); //$NON-NLS-1$
		default:
			return new PdfPCell();
		}
	}

	/**
	 * Get the type message as string to display in the Pdf instead of the
	 * icons.
	 *
	 * @param typeMessage
	 *            : the message type to display
	 * @return the string message to display
	 */
	public static String getStringMessage(final MessageLevel typeMessage) {
		// [WARNING] or [ERROR]
		return "[" + typeMessage.name() + "]";
	}

	/**
	 * Add the Buffered Image to the PDF file.
	 *
	 * @param pdfFile
	 *            the pdf file where the image will be included
	 * @param image
	 *            the buffered image to add to the specified pdf file
	 * @throws IOException
	 *             si une IOException est levÈe
	 */
	public static void copyInPdf(final File pdfFile, final BufferedImage image) throws IOException {
		copyInPdf(pdfFile, RessourceUtils.toPng(image));
	}

	/**
	 * Sets the scale.
	 *
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 * @param keepProportion
	 *            the keep proportion
	 */
	public static void setScale(final Image pdfImage, final float x, final float y, final boolean keepProportion) {
		if (keepProportion) {
			// Both values are percentages of the image's own size, and the smaller one keeps the
			// ratio. For example, fitting 1000×500 into A4 (595×842) gives px = 59.5 and py ≈
			// 168.4, so 59.5% yields 595×297.5.
			float px = x / pdfImage.getWidth() * 100;
			float py = y / pdfImage.getHeight() * 100;

			pdfImage.scalePercent(Math.min(px, py));
		} else {
			// Without proportion, the image is stretched to exactly x by y.
			pdfImage.scaleAbsolute(x, y);
		}
	}

	public static void copyInPdf(File pdfFile, File imageFile) {
		// Explicit array so the varargs overload is called instead of this method
		try {
			copyInPdf(pdfFile, new File[] { imageFile });
		} catch (DocumentException | IOException e) {
			// Checked failures are rethrown unchecked, with both paths in the message.
			throw new IllegalStateException("Cannot copy " + imageFile + " in " + pdfFile, e);
		}
	}

	public static void copyInPdf(File pdfFile, File... imageFiles)
			throws DocumentException, IOException {
		// An existing target is removed first. If it cannot be deleted, the call fails before
		// anything is written.
		if (pdfFile.exists()) {
			if (!pdfFile.delete()) {
				throw new FileNotFoundException("Cannot delete " + pdfFile);
			}
		}

		// Content is written to a side file and renamed at the end, so the target name only
		// appears once the PDF is complete.
		File file = new File(pdfFile + ".inprogress");
		FileOutputStream stream = new FileOutputStream(file);

		try {
			Document document = new Document(PageSize.A4);

			PdfWriter.getInstance(document, stream);

			// Zero margins let a scaled image use the whole A4 page.
			document.setMargins(0.0F, 0.0F, 0.0F, 0.0F);
			document.open();

			for (File imageFile : imageFiles) {
				// Missing or unreadable images are skipped without error.
				if ((!imageFile.exists()) || (!imageFile.canRead())) {
					continue;
				}
				File imageFilePng = RessourceUtils.toPng(imageFile);
				Image pdfImage = Image.getInstance(imageFilePng.getAbsolutePath());

				PdfUtils.setScale(pdfImage, PageSize.A4.getWidth(), PageSize.A4.getHeight(), true);
				// LE redimensionnement permet de conserver les ratios X, Y.
				document.add(pdfImage);
				// The temporary PNG is removed once added, and a failed delete is only logged.
				final boolean deleted = imageFilePng.delete();
				logger.info(FILE_DELETED_BOOLEAN + deleted);
			}
			document.close();

			stream.flush();
			// The stream is closed before the rename so that all bytes are on disk.
			stream.close();
		} catch (DocumentException | IOException | RuntimeException e) {
			stream.close();
			final boolean deleted = file.delete();
			logger.info(FILE_DELETED_BOOLEAN + deleted);
			throw e;
		}

		if (!file.renameTo(pdfFile)) {
			throw new IOException("Cannot rename " + file + " to " + pdfFile);
		}
		final boolean deleted = file.delete();
		logger.info(FILE_DELETED_BOOLEAN + deleted);
	}
}
