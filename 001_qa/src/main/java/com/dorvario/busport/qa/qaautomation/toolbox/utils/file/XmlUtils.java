package com.dorvario.busport.qa.qaautomation.toolbox.utils.file;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.clazz.ClassUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.convertion.ConvertionUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Classe utilitaire de manipulation des fichiers XML
 */
public class XmlUtils extends AbstractUtils {
	/**
	 * Characters accepted by normalize in addition to the ranges it tests.
	 */
	private static final String CARACTERES_ACCEPTES = ":";
	private static final String PATH_SEPARATOR = "/";

	protected static Logger logger = Logger.getLogger(XmlUtils.class);

	/** Constantes */
	public static final String TYPE = "type";

	/**
	 * Concatene les parametres au format repertoire/key.suffixe.xml
	 * 
	 * @param repertoire
	 *            diretory to load
	 * @param key
	 *            key to load
	 * @param suffixe
	 *            suffixe to add
	 * @return xml file path
	 */
	public static String format(String repertoire, String key, String suffixe) {
		// Example: ("conf", "user", "dev") gives "conf/user.dev.xml". No separator is added or
		// removed, so a trailing "/" in repertoire yields "//".
		return repertoire + PATH_SEPARATOR + key + "." + suffixe + ".xml";
	}

	/**
	 * Gets the value from JAXBElement if not null
	 * @param <T> the type
	 * @param element the element
	 * @return the value or null
	 */
	public static <T> T getValue(JAXBElement<T> element) {
		return element == null ? null : element.getValue();
	}
	
	/**
	 * Prepare the Response to be unmarshallize.
	 * @param xml
	 * @return response as string
	 */
	public static String prepare(String xml) {
		String output = xml;
		
		// These patterns match a backslash followed by a letter, i.e. escape sequences written out
		// literally, not real newlines or tabs. A literal backslash-n between two tags is removed,
		// and the last step turns a backslash-quote into a plain quote.
		output = output.replaceAll("\\\\n", "");
		output = output.replaceAll("\\\\r", "");
		output = output.replaceAll("\\\\t", "");
		output = output.replaceAll("\\\\\"", "\"");

		return output;
	}

	/***
	 * Get the comparable node
	 * 
	 * @param in
	 *            comparable data
	 * @param name
	 *            comparable data name
	 * @param parentNode
	 *            the parent node of comparable data
	 * @return comparable node
	 */
	@SuppressWarnings("unchecked")
	public static Node getComparableNode(Comparable in, String name, Node parentNode) {
		// Dates are stored as epoch milliseconds, and every value gets a "class" attribute with
		// its simple class name; parseComparable relies on both. Exceptions are logged and
		// whatever node exists is returned, so a null input still yields an empty child with no
		// class attribute.
		Node node = null;
		try {
			if (in instanceof Date) {
				Date comparable = (Date) in;
				node = createNode(name, comparable.getTime(), parentNode);
			} else {
				node = createNode(name, in, parentNode);
			}
			if (in.getClass() != null && in.getClass().getSimpleName() != null) {
				addAttribute(node, "class", in.getClass().getSimpleName());
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return node;
	}

	/**
	 * Parse comparable element
	 * 
	 * @param in
	 *            representing comparable
	 * @return prase comparable
	 */
	public static Comparable parseComparable(Node in) {

		try {
			// Only the simple names written by getComparableNode are read back. A missing
			// attribute, an unknown name or a value that does not parse all give null.
			String classComparable = getAttrValue(in, "class");
			if (classComparable == null) {
				return null;
			}
			String value = in.getTextContent();
			switch (classComparable) {
			case "Date":
				return new Date(Long.parseLong(value));
			case "String":
				return value;
			case "Long":
				return Long.parseLong(value);
			case "Double":
				return Double.parseDouble(value);
			case "Integer":
				return Integer.parseInt(value);
			case "BigDecimal":
				return new BigDecimal(value);
			default:
				break;
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Recherche une chaine dans un document XML
	 * 
	 * @param xpathexp votre xpath
	 * @param document document xml
	 * @return valeur trouvee
	 * @throws XPathExpressionException exception
	 */
	public static String getXPathValue(String xpathexp, Document document) throws XPathExpressionException {
		return getXPathValue(xpathexp, document, XPathConstants.STRING);
	}

	/**
	 * Recherche une valeur dans un document XML
	 * @param <V> incoming type
	 * @param xpathexp expression
	 * @param document xml document
	 * @param returnType type to be return
	 * @return an object of type of the returnType
	 * @throws XPathExpressionException excpetion
	 */
	@SuppressWarnings("unchecked")
	public static <V> V getXPathValue(String xpathexp, Document document, QName returnType)
			throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		return (V) xpath.evaluate(xpathexp, document, returnType);
	}

	/**
	 * Recherche une valeur dans un document XML
	 * @param <V> incoming type
	 * @param xpathexp expression
	 * @param inputSource data input
	 * @param returnType type to return
	 * @return an object of type of the returnType
	 * @throws XPathExpressionException excpetion
	 */
	@SuppressWarnings("unchecked")
	public static <V> V getXPathValue(String xpathexp, InputSource inputSource, QName returnType)
			throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		Document document;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Parsing here is namespace-aware, unlike parseDocument and parseContent. No namespace
			// context is set, so unprefixed names in the expression do not match elements that are
			// in a namespace.
			dbf.setNamespaceAware(true);
			dbf.setValidating(false);
			disableExternalEntities(dbf);
			document = dbf.newDocumentBuilder().parse(inputSource);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// Parse failures are wrapped so that callers handle a single exception type.
			throw new XPathExpressionException(e);
		}
		return (V) xpath.evaluate(xpathexp, document, returnType);
	}

	/**
	 * Recherche une chaine dans l'element XML
	 * @param <V> incoming type
	 * @param xpathexp expression
	 * @param content xml as string
	 * @param returnType type to return
	 * @return an object of type of the returnType
	 * @throws XPathExpressionException excpetion
	 */
	public static <V> V getXPathValue(String xpathexp, String content, QName returnType)
			throws XPathExpressionException {
		V value = null;
		try (StringReader reader = new StringReader(content)) {
			value = getXPathValue(xpathexp, new InputSource(reader), returnType);
		}
		return value;
	}

	/**
	 * Parse KeyValue value
	 * 
	 * @param nValue
	 *            node
	 * @return parse value
	 * @throws ClassNotFoundException exception
	 * @throws ParseException exception
	 */
	public static Object parseKeyValue(Node nValue) throws ClassNotFoundException, ParseException {
		// The type attribute must hold a fully qualified class name, as createKeyValueNode writes
		// it; a missing attribute makes the lookup throw.
		Class type = Class.forName(getAttrValue(nValue, TYPE));
		// createKeyValueNode stores plain objects in CDATA, which getValue does not see, so the
		// full text content is the fallback. An empty element yields an empty string here, not
		// null, and that empty string is handed to the converter.
		String value = getValue(nValue);
		if (value == null) {
			value = getTextContent(nValue);
		}
		if (value == null) {
			return null;
		}
		// Dates get their own branch because createKeyValueNode writes them with formatDateIso.
		if (ClassUtils.isAssignableFrom(type, Date.class)) {
			return DateUtils.parseDateIso(value);
		}
		return ConvertionUtils.stringToComparable(value, type);
	}

	/**
	 * Creation de KeyValue
	 * 
	 * @param parent
	 *            parent node
	 * @param key
	 *            key parameter
	 * @param value
	 *            node value
	 * @return new Key Value
	 */
	public static Node createKeyValueNode(Node parent, String key, Object value) {
		// A null key or value appends nothing and returns null.
		if (key == null || value == null) {
			return null;
		}
		if (value instanceof Date) {
			Node sub = createNode(key, parent);
			setValue(sub, DateUtils.formatDateIso((Date) value));
			// The full class name is what parseKeyValue later passes to Class.forName.
			addAttribute(sub, TYPE, value.getClass().getName());
			addAttribute(sub, "format", "yyyy-MM-dd");
			return sub;
		} else if (value instanceof Number) {
			Node sub = createNode(key, parent);
			setValue(sub, value);
			addAttribute(sub, TYPE, value.getClass().getName());
			return sub;
		} else if (value instanceof Boolean) {
			Node sub = createNode(key, parent);
			setValue(sub, value);
			addAttribute(sub, TYPE, value.getClass().getName());
			return sub;
		} else {
			// Other values go into a CDATA section so that markup characters in their toString
			// output are kept without escaping.
			Node sub = createDataNode(key, value, parent);
			addAttribute(sub, TYPE, value.getClass().getName());
			return sub;
		}
	}

	/**
	 * Creation du document XML
	 * 
	 * @param nodeName
	 *            Nom de la racine du document
	 * @return Node
	 * @throws ParserConfigurationException
	 *             exception
	 */
	public static Node createNode(String nodeName) throws ParserConfigurationException {
		DocumentBuilder constructeur = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = constructeur.newDocument();
		document.setXmlVersion("1.0");
		document.setXmlStandalone(false);
		// The returned node is the root element, not the document; other helpers reach the
		// document through getOwnerDocument.
		return document.appendChild(document.createElement(nodeName));
	}

	/**
	 * Creation d'un noeud XML
	 * <i>/Document/nodeName</i>
	 * @param nodeName
	 *            Nom du noeud
	 * @param value
	 *            Valeur du noeud
	 * @param parent
	 *            Noeud parent
	 * @return Node
	 */
	public static Node createNode(String nodeName, Object value, Node parent) {
		Node node = createNode(nodeName, parent);
		setValue(node, value);
		return node;
	}

	/**
	 * Creation d'un noeud XML
	 * @param nodeName nodeName
	 * @param value value
	 * @param parent parent
	 * @return <b>Node</b>: Node Section in Data node
	 */
	public static Node createDataNode(String nodeName, Object value, Node parent) {
		Node node = createNode(nodeName, parent);
		// A null value still appends an empty CDATA section. The same rule on parent applies as in
		// createNode.
		node.appendChild(parent.getOwnerDocument().createCDATASection(value == null ? EMPTY : value.toString()));
		return node;
	}

	/**
	 * Creation d'une branche du document XML
	 * @param nodeName
	 *            Nom de la clef
	 * @param value
	 *            Valeur de la clef
	 * @param attribute
	 *            Attribut
	 * @param attributeValue
	 *            Valeur de l'attribut
	 * @param parent
	 *            Noeud parent
	 * @return Node
	 */
	public static Node createNode(String nodeName, Object value, String attribute, Object attributeValue, Node parent) {
		Node node = createNode(nodeName, parent);
		setValue(node, value);
		addAttribute(node, attribute, attributeValue);

		return node;
	}

	/**
	 * Creation du noeud
	 * @param nodeName nodeName
	 * @param parent parent
	 * @return Node
	 */
	public static Node createNode(String nodeName, Node parent) {
		// parent must belong to a document. A Document passed as parent has no owner document, so
		// pass its root element instead, such as the node returned by createNode(String).
		Element nElement = parent.getOwnerDocument().createElement(nodeName);
		parent.appendChild(nElement);
		return nElement;
	}

	/**
	 * Ajout d'un attribut a un noeud XML
	 * 
	 * @param node
	 *            Noeud a complete.
	 * @param attribute
	 *            attribut du noeud
	 * @param value
	 *            valeur de l'attribut
	 */
	public static void addAttribute(Node node, String attribute, Object value) {
		// A null value is skipped and leaves any existing attribute in place. node must be an
		// Element.
		if (value != null)
			((Element) node).setAttribute(attribute, value.toString());
	}

	/**
	 * Ajout d'une valeur a un noeud XML
	 * @param node Noeud a completer
	 * @param value valeur a ajouter
	 */
	public static void setValue(Node node, Object value) {
		// setTextContent replaces all existing children of the node; a null value leaves it
		// unchanged.
		if (value != null)
			((Element) node).setTextContent(value.toString());
	}

	/**
	 * Rechercher une clef XML
	 * 
	 * @param base
	 *            Noeud dans lequel on recherche la clef
	 * @param name
	 *            clef XML
	 * @return Node
	 */
	public static Node getNode(Node base, String name) {
		// Looks at direct children only and returns the first whose name matches exactly, prefix
		// included; null when none does.
		NodeList lst = base.getChildNodes();
		for (int i = 0; i < lst.getLength(); i++) {
			Node node = lst.item(i);
			if (node.getNodeName().equals(name)) {
				return node;
			}
		}
		return null;
	}

	/**
	 * Supprime les noeuds fils portant la clef XML donnee
	 * @param base
	 *            Noeud dans lequel on recherche la clef
	 * @param name
	 *            clef XML
	 */
	public static void removeNode(Node base, String name) {
		NodeList lst = base.getChildNodes();
		for (int i = 0; i < lst.getLength(); i++) {
			Node node = lst.item(i);
			if (node.getNodeName().equals(name)) {
				base.removeChild(node);
				i--;
			}
		}
	}
	
	/**
	 * Recherche recursive de l'objet XML
	 * @param node
	 *            noeud parent
	 * @param path
	 *            path du fils
	 * @param index
	 *            index to search
	 * @param length
	 *            length of the xml
	 * @return Node
	 */
	private static Node getNodeByPath(Node node, String[] path, int index, int length) {
		// Stops as soon as a segment is not found and returns null; once all segments are used,
		// the node reached is returned.
		if (index == length || node == null) {
			return node;
		}
		Node nextNode = getNode(node, path[index]);
		return getNodeByPath(nextNode, path, index + 1, length);
	}

	/**
	 * Recherche l'objet XML dans le noeud
	 * @param node
	 *            noeud XML
	 * @param prmPath
	 *            path reference
	 * @return Node
	 */
	public static Node getNodeByPath(Node node, String prmPath) {
		String[] path = tokenizePath(prmPath);
		return getNodeByPath(node, path, 0, path.length);
	}

	/**
	 * Retourne la valeur d'un sous path
	 * @param node
	 *            Noeud de base
	 * @param path
	 *            Path XML reference
	 * @return Chaine de caracteres correspondante
	 */
	public static String getNodePathValue(Node node, String path) {
		Node subNode = getNodeByPath(node, path);
		if (subNode == null) {
			return null;
		}
		return getValue(subNode);
	}

	/**
	 * Retourne les noeuds XML correspondant au tableau des clefs
	 * @param base
	 *            Noeud base
	 * @param name
	 *            Subtree name
	 * @return Nodes array
	 */
	public static Node[] getNodes(Node base, String name) {
		// Matches nodes of any type by name and keeps document order; empty array when none match.
		NodeList nl = base.getChildNodes();
		int len = nl.getLength();

		List<Node> nodes = new ArrayList<>(len);
		for (int i = 0; i < len; i++) {
			Node n = nl.item(i);
			if (name.equals(n.getNodeName())) {
				nodes.add(n);
			}
		}
		return nodes.toArray(new Node[0]);
	}

	/**
	 * Retourn le premier noeud fils d'un noeud donne
	 * @param base
	 *            Node
	 * @return Node
	 */
	public static Node getFirstSubNode(Node base) {
		// Text and comment nodes are skipped; null when base has no child element.
		NodeList nl = base.getChildNodes();
		int len = nl.getLength();
		for (int i = 0; i < len; i++) {
			Node n = nl.item(i);

			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return n;
			}
		}
		return null;
	}

	/**
	 * Retourne les noeuds fils de type element
	 * @param base
	 *            noeud base
	 * @return Noeuds fils de type element
	 */
	public static Node[] getNodes(Node base) {
		NodeList nl = base.getChildNodes();
		int len = nl.getLength();
		List<Node> nodes = new ArrayList<>(len);
		for (int i = 0; i < len; i++) {
			Node n = nl.item(i);

			if (n.getNodeType() == Node.ELEMENT_NODE) {
				nodes.add(n);
			}
		}
		return nodes.toArray(new Node[0]);
	}

	/**
	 * Retourne le noeud correspondant au nom
	 * @param node noeud base
	 * @param prmPath noeud XML
	 * @return List of Nodes
	 */
	public static Node[] getNodesByPath(Node node, String prmPath) {
		// Example: "a/b/c" walks to a, then b, and returns every child of b named c; an empty
		// array comes back when a or b is missing.
		String[] path = tokenizePath(prmPath);
		// searches before last
		Node avantDernier = getNodeByPath(node, path, 0, path.length - 1);
		if (avantDernier == null) {
			return new Node[0];
		}
		// returns on node before last
		return getNodes(avantDernier, path[path.length - 1]);
	}

	/**
	 * Retourne la valeur d'un noeud fils
	 * @param node
	 *            Node Base
	 * @param name
	 *            nom du fils
	 * @return Chaine de caracteres du noeud fils correspondant
	 */
	public static String getNodeValue(Node node, String name) {
		Node subNode = getNode(node, name);
		if (subNode == null) {
			return null;
		}
		return getValue(subNode);
	}

	/**
	 * Retourne la Valeur associee au noeud
	 * @param node
	 *            Node Associe
	 * @return Valeur associee au noeud
	 */
	public static String getValue(Node node) {
		// Returns only the first direct text child. CDATA sections are a different node type and
		// are not returned. In indented XML, the whitespace before the first child element is
		// itself a text node, and that whitespace is what comes back.
		NodeList child = node.getChildNodes();
		int len = child.getLength();
		for (int i = 0; i < len; i++) {
			Node n = child.item(i);
			if (n.getNodeType() == Node.TEXT_NODE) {
				return n.getNodeValue();
			}
		}
		return null;
	}

	/**
	 * Retourne la valeur d'un noeud
	 * @param node Noeud Base
	 * @return Content
	 */
	public static String getTextContent(Node node) {
		return node.getTextContent();

	}

	/**
	 * Parsing d'un fichier XML
	 * 
	 * @param fileName
	 *            Chemin absolu du fichier XML a parser
	 * @return Document XML
	 * @throws ParserConfigurationException Parser Exception
	 * @throws SAXException SAX Exception
	 * @throws IOException Input Output Exception
	 */
	public static Document parseDocument(String fileName) throws ParserConfigurationException, SAXException, IOException {
		File file = new File(fileName);
		return parseDocument(file);
	}

	/**
	 * Parse un chemin donne
	 * 
	 * @param path
	 *            Chemin / delimiteur
	 * @return le tableau de String a partir du chemin
	 */
	private static String[] tokenizePath(String path) {
		return StringUtils.parse(path, PATH_SEPARATOR, 0);
	}

	/**
	 * Transformation d'un objet en chaine XML
	 * @param bean
	 *            Objet
	 * @param classe
	 *            Classe de l'objet
	 * @param charset
	 *            encodage choisi
	 * @return Chaine de caracteres XML
	 * @throws JAXBException JAXB Exception
	 * @throws IOException IO Exception
	 */
	public static String marshal(Object bean, Class classe, String charset) throws JAXBException, IOException {
		JAXBContext jc = JAXBContext.newInstance(classe);
		Marshaller marshaller = jc.createMarshaller();
		// Fragment mode leaves out the XML declaration, so the text can be inserted into another
		// document.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
		marshaller.setProperty(Marshaller.JAXB_ENCODING, charset);
		StringWriter content = new StringWriter();
		marshaller.marshal(bean, content);
		content.flush();
		content.close();
		return content.toString();
	}

	/**
	 * Tranformation d'une chaine XML en Objet
	 * @param <B> Type of object to return
	 * @param content
	 *            Chaine de caracteres
	 * @param classe
	 *            Classe du retour
	 * @return Objet correspondant a la classe
	 * @throws JAXBException
	 *             Exception
	 */
	@SuppressWarnings("unchecked")
	public static <B> B unmarshal(String content, Class<B> classe) throws JAXBException {
		JAXBContext jcu = JAXBContext.newInstance(classe);
		Unmarshaller unmarshaller = jcu.createUnmarshaller();

		return (B) unmarshaller.unmarshal(new StringReader(content));
	}

	/**
	 * Tranformation d'une chaine XML en Objet
	 * @param <B>
	 *            data type
	 * @param objectFactory
	 *            Classe pour faire le factory
	 * @param content
	 *            Chaine de caracteres XML
	 * @param classe
	 *            Classe a retourner
	 * @return Objet correspondant a la classe
	 * @throws JAXBException
	 *             Exception
	 */
	@SuppressWarnings("unchecked")
	public static <B> B unmarshal(Source content, Class objectFactory, Class<B> classe) throws JAXBException {
		// The context is built from the factory class and the declared type is passed explicitly,
		// so the root element name does not have to be mapped to classe.
		JAXBContext jaxbContext = JAXBContext.newInstance(objectFactory);
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		JAXBElement xmlElement = unmarshaller.unmarshal(content, classe);
		return (B) xmlElement.getValue();
	}

	/**
	 * Parsing d'un flux XML
	 * @param file
	 *            Flux a parser
	 * @return Node parse
	 * @throws ParserConfigurationException ParserConfigurationException
	 * @throws SAXException SAX Exception
	 * @throws IOException IO Exception
	 */
	public static Document parseDocument(InputStream file) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory df = DocumentBuilderFactory.newInstance();
		df.setValidating(false);
		disableExternalEntities(df);
		DocumentBuilder documentBuilder = df.newDocumentBuilder();
		return documentBuilder.parse(file);
	}

	/**
	 * Parsing d'une chaine de caracteres XML
	 * 
	 * @param in xml as string
	 * @return parse XML
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static Document parseContent(String in) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		disableExternalEntities(dbf);
		DocumentBuilder db = dbf.newDocumentBuilder();
		InputSource is = new InputSource(new StringReader(in));
		return db.parse(is);
	}

	/**
	 * Parsing d'un fichier XML
	 * @param file file to parse
	 * @return <d>Document</d> document XML
	 * @throws ParserConfigurationException  parser exception
	 * @throws SAXException SAX exception
	 * @throws IOException Input Output  Exception
	 */
	private static Document parseDocument(File file) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory df = DocumentBuilderFactory.newInstance();
		df.setValidating(false);
		disableExternalEntities(df);
		DocumentBuilder documentBuilder = df.newDocumentBuilder();
		return documentBuilder.parse(file);
	}

	/**
	 * Desactive la resolution des entites et DTD externes
	 * @param factory factory a configurer
	 * @throws ParserConfigurationException feature non supportee
	 */
	private static void disableExternalEntities(DocumentBuilderFactory factory) throws ParserConfigurationException {
		// setFeature throws when the parser does not support a feature, so every parse method here
		// fails rather than parsing with external entities or DTD loading left on.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
	}

	/**
	 * Supprime les noeuds texte superflus
	 * 
	 * @param node
	 *            Noeud a nettoyer
	 */
	@Deprecated
	public static void removeUnsedNodes(Node node) {
		NodeList lst = node.getChildNodes();
		if (lst == null) {
			return;
		}
		boolean wasText = false;

		for (int i = 0; i < lst.getLength(); i++) {
			Node snode = lst.item(i);
			NodeList slst = snode.getChildNodes();

			if (slst == null || slst.getLength() == 0) {
				if (wasText) {
					if (snode.getNodeType() == Node.TEXT_NODE) {
						node.removeChild(snode);
					}
				} else {
					wasText = snode.getNodeType() == Node.TEXT_NODE;
				}
			} else {
				if (snode.getNodeType() == Node.TEXT_NODE) {
					wasText = false;
					node.removeChild(snode);
				} else {
					wasText = false;
					removeUnsedNodes(snode);
				}
			}
		}
	}

	/**
	 * Formatage d'un Node XML
	 * @param document
	 *            document XML
	 * @return Chaine XML indentee
	 * @throws TransformerException transformer exception
	 */
	public static String format(Document document) throws TransformerException {
		// This sets standalone on the caller's document itself, not on a copy.
		document.setXmlStandalone(true);
		StreamResult result = new StreamResult(new StringWriter());
		DOMSource source = new DOMSource(document);

		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
		Transformer transformer = factory.newTransformer();
		transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		// One space of indentation per level; this key is read by the JDK's built-in transformer.
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "1");

		transformer.transform(source, result);

		return result.getWriter().toString();
	}

	/**
	 * Renvoi une chaine de caractere a partir d'un document XML
	 * 
	 * @param document
	 *            document XML
	 * @return Chaine de caractere
	 * @throws TransformerException transformer exception
	 */
	public static String getStringFromDocument(Document document) throws TransformerException {
		DOMSource domSource = new DOMSource(document);
		StringWriter writer = new StringWriter();
		StreamResult result = new StreamResult(writer);
		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
		Transformer transformer = factory.newTransformer();
		// No output properties are set, so the text is not indented, unlike format.
		transformer.transform(domSource, result);
		return writer.toString();
	}

	/**
	 * Sauvegarde du document XML
	 * 
	 * @param file
	 *            nom du fichier
	 * @param node
	 *            Noeud XML a sauvegarder
	 * @throws IOException
	 *             IO Exception
	 * @throws TransformerException
	 *             Transformer Exception
	 */
	public static void createDocument(String file, Node node) throws IOException, TransformerException {
		// node must belong to a document. The whole owner document is written, not just the
		// subtree under node.
		try (FileOutputStream out = new FileOutputStream(file)) {
			createDocument(out, node.getOwnerDocument());
		}
	}

	/**
	 * Sauvegarde du document XML
	 * 
	 * @param output
	 *            output Stream Donnees du fichier
	 * @param node
	 *            Node a sauvegarder
	 * @throws IOException
	 *             IO Exception
	 * @throws TransformerException
	 *             Transformer Exception
	 */
	public static void createDocument(OutputStream output, Document node) throws IOException, TransformerException {
		// This also changes standalone on the caller's document.
		node.setXmlStandalone(true);

		DOMSource domSource = new DOMSource(node);
		StreamResult result = new StreamResult(output);

		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
		Transformer transformer = factory.newTransformer();
		transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "1");

		transformer.transform(domSource, result);
		output.flush();
		// The stream passed in is closed here, so callers cannot write to it afterwards.
		output.close();
	}

	/**
	 * Sauvegarde du document XML
	 * 
	 * @param output
	 *            Donnees du fichier
	 * @param node
	 *            Node a sauvegarder
	 * @throws IOException
	 *             Exception
	 * @throws TransformerException
	 *             Exception
	 */
	public static void createDocument(OutputStream output, Node node) throws IOException, TransformerException {
		// Writes the whole owner document, not just the subtree under node.
		createDocument(output, node.getOwnerDocument());
	}

	/**
	 * Parsing d'un fichier XML
	 * 
	 * @param dir Dir
	 * @param fileName
	 *            Nom du fichier a parser
	 * @return Document parse
	 * @throws ParserConfigurationException Parsing Exception
	 * @throws SAXException SAX Exception
	 * @throws IOException IO Exception
	 */
	public static Document parseDocument(String dir, String fileName) throws ParserConfigurationException, SAXException,
			IOException {
		File file = new File(dir, fileName);
		return parseDocument(file);
	}
	
	/**
	 * Verifie la validite du XML par rapport au XSD
	 * 
	 * @param sourceXml
	 *            Source XML (fichier)
	 * @param sourceXsd
	 *            Source XSD (l'emplacement du fichier recherche)
	 * @throws SAXException
	 *             exception survenue lors de la validation du fichier XML
	 * @throws IOException
	 *             exception survenue lors de la lecture du fichier XML
	 */
	public static void validate(Source sourceXml, Source sourceXsd) throws SAXException, IOException {
		SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
		// An empty value permits no protocol for external DTDs, both while loading the schema and
		// while validating the instance.
		factory.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		Schema schema = factory.newSchema(sourceXsd);
		Validator validator = schema.newValidator();
		validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");

		try {
			validator.validate(sourceXml);
		} catch (SAXParseException exception) {
			// Callers see a plain SAXException carrying the text of the parse error.
			throw new SAXException(exception.toString());
		}
	}

	/**
	 * Verifie la validite du document XML par rapport au document XSD
	 * 
	 * @param fichierXml
	 *            document XML
	 * @param schemaXsd
	 *            document XSD
	 * @throws SAXException
	 *             exception survenue lors de la validation du fichier XML
	 * @throws IOException
	 *             exception survenue lors de la lecture du fichier XML
	 */
	public static void validateDocument(InputStream fichierXml, InputStream schemaXsd) throws SAXException, IOException {
		validate(new StreamSource(fichierXml), new SAXSource(new InputSource(schemaXsd)));
	}

	/**
	 * Verifie la validite du XML par rapport au XSD
	 * 
	 * @param xml
	 *            donnee XML (chaine de caracteres)
	 * @param sourceXsd
	 *            Source XSD (l'emplacement du fichier recherche)
	 * @throws SAXException
	 *             exception survenue lors de la validation du fichier XML
	 * @throws IOException
	 *             exception survenue lors de la lecture du fichier XML
	 */
	public static void validateContent(String xml, Source sourceXsd) throws SAXException, IOException {
		validate(new StreamSource(new StringReader(xml)), sourceXsd);
	}

	/**
	 * Remplace les caracteres non conformes par la reference universelle
	 * equivalente ou par un espace.
	 * @param strToNormalize
	 *            Chaine de cars a modifier
	 * @return Chaine de caracteres modifiee
	 */
	public static String normalize(String strToNormalize) {
		StringBuilder str = new StringBuilder();
		// A null input gives an empty string.
		int len = (strToNormalize != null) ? strToNormalize.length() : 0;
		for (int i = 0; i < len; i++) {
			char ch = strToNormalize.charAt(i);
			char refCharNumSup = ':'; // char de reference plus grand
			char refCharNumInf = '+'; // char de reference plus petit
			char refCharSup = 'z';
			char refCharInf = '@';
			// Kept as is: ',' '-' '.' '/' and the digits (strictly between '+' and ':'), plus
			// everything after '@' up to 'z', which includes '[', '\\', ']', '^', '_' and '`'. '@'
			// itself is not in this range and is handled in the switch.
			if ((ch > refCharNumInf && ch < refCharNumSup) || (ch > refCharInf && ch <= refCharSup)) {
				str.append(ch);
			} else if (CARACTERES_ACCEPTES.indexOf(ch) >= 0) {
				str.append(ch);
			} else {
				switch (ch) {
				case '<':
					str.append("&lt;");
					break;
				case '>':
					str.append("&gt;");
					break;
				case '&':
					str.append("&amp;");
					break;
				case '\n':
				case '\r':
				case '@':
					// Written as a decimal character reference of the char code: '\n' gives
					// "&#10;" and '@' gives "&#64;".
					str.append("&#");
					str.append(Integer.toString(ch));
					str.append(';');
					break;
				case '\"':
					str.append("&quot;");
					break;
				// Any other character, including tab, apostrophe, '#' and every non-ASCII letter,
				// becomes one space, so "a<b é" gives "a&lt;b" followed by two spaces.
				default:
					str.append(" ");
				}
			}			
		}
		return str.toString();
	}

	/**
	 *Get the Attribute Value
	 * @param node the node
	 * @param string name of the attribute
	 * @return the attribute value
	 */
	public static String getAttrValue(Node node, String string) {
		if (node == null) {
			return null;
		}
		// Nodes that are not elements have no attribute map and give null, as do a null node and a
		// missing attribute.
		NamedNodeMap map = node.getAttributes();

		if (map == null) {
			return null;
		}
		Node attr = map.getNamedItem(string);
		return attr != null ? attr.getNodeValue() : null;
	}

}
