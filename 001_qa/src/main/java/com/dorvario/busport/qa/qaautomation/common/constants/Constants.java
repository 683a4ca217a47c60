package com.dorvario.busport.qa.qaautomation.common.constants;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

/**
 * Every field is static final and built once when the class loads, including the BigDecimal,
 * Pattern and Date values.
 */
public class Constants {
	
	/**
	 * Path to the root FrameLayout of an Android view hierarchy, so it selects the element
	 * covering the whole screen.
	 */
	public static final String FULL_SCREEN_ANDROID = "/hierarchy/android.widget.FrameLayout";
	
	/** Indice pour une chaine non trouvée. */
	public static final int INDEX_NOT_FOUND = -1;
	
	/**
	 * @see "Chaine de caractères contenant un signe égal"
	 * 
	 */
	public static final String EQUALS_SIGN = "=";

	/**
	 * @see "Chaine de caractères représentant un espace"
	 * 
	 */
	public static final String ESPACE = " ";

	/**
	 * @see "Chaine de caractères contenant une barre verticale"
	 * 
	 */
	public static final String BARRE_VERTICALE = "|";

	/**
	 * @see "Chaine de caractères représentant un guillemet double"
	 * 
	 */
	public static final String DOUBLE_TILDE = "\"";

	public static final String DEFAULT_COLLECTION_SEPARATOR = ",";

	/**
	 * @see "Chaine de caractères pour null"
	 * 
	 */
	public static final String NULL = "NULL";

	/** Extension des classes Java */
	public static final String CLASS_EXTENSION = ".class";

	public static final String UTF_8 = "UTF-8";
	public static final String TOP = "top";
	public static final String BOTTOM = "bottom";
	public static final String LEFT = "left";
	public static final String RIGHT = "right";
	public static final String CENTER = "center";

	/**
	 * @see "Espace HTML"
	 * 
	 */
	public static final String HTML_BLANK = "&nbsp;";

	/** caractère blanc */
	public static final String SPACE = " ";

	/** chaine vide */
	public static final String EMPTY = "";

	/** tableau de chaine vide */
	public static final String[] EMPTY_TAB = new String[0];

	/**
	 * @see "Chaine de caractères contenant un point"
	 * 
	 */
	public static final String DOT = ".";

	/** caractère arobase */
	public static final String AT = "@";

	/**
	 * @see "Chaine de caractères utilisée comme marqueur"
	 * 
	 */
	public static final String DEFAULT_ALIAS = "#";

	/** caractère dièse */
	public static final String TAG = "#";

	/**
	 * marqueur double dièse
	 * 
	 */
	public static final String DOUBLE_TAG = "##";

	/**
	 * marqueur séparant une clé de sa valeur
	 * 
	 */
	public static final String KEY_VALUE = "==>";

	/**
	 * @see "Chaine de caractères utilisée comme token par défaut"
	 * 
	 */
	public static final String DEFAULT_TOKEN = ";";

	/**
	 * Escaped for regex use in String.split. A bare "." matches every character, so
	 * "1.5".split(".") gives an empty array, while this gives ["1", "5"].
	 */
	public static final String PARSEUR_POINT = "\\.";
	/**
	 * Comma and semicolon are not regex metacharacters, so these split as written.
	 */
	public static final String PARSEUR_VIRGULE = ",";
	public static final String PARSEUR_POINT_VIRGULE = ";";
	/**
	 * @see "Caractère de complétion par défaut"
	 * 
	 */
	public static final char DEFAULT_COMPLETION = ' ';
	/**
	 * One backslash character. As a regex on its own it is an incomplete escape, and Pattern
	 * throws PatternSyntaxException; split on "\\\\" or Pattern.quote(this).
	 */
	public static final String WINDOWS_BACKSLASH = "\\";
	/**
	 * Plain colon, usable directly in split.
	 */
	public final static String PARSEUR_DEUX_POINTS = ":";
	
	

	/**
	 * @see "Charactère espace"
	 * 
	 */
	public static final char CHAR_SPACE = ' ';

	/**
	 * @see "Charactère zero"
	 * 
	 */
	public static final char CHAR_ZERO = '0';

	/**
	 * @see "Charactère point "
	 * 
	 */
	public static final char CHAR_DOT = '.';

	/**
	 * @see "Charactère virgule"
	 * 
	 */
	public static final char CHAR_VIRGULE = ',';

	/**
	 * @see "Charactère plus"
	 * 
	 */
	public static final char CHAR_PLUS = '+';
	

	/**
	 * @see "Charactère moins"
	 * 
	 */
	public static final char CHAR_MINUS = '-';

	/**
	 * @see "Caractères double quote"
	 * 
	 */
	public static final String DOUBLE_QUOTE = "\"";
	
	/**
	 * The Java text is backslash plus quote; as a regex it matches one literal double quote.
	 */
	public static final String DOUBLE_QUOTE_REGEX = "\\\"";

	/**
	 * @see "Caractère simple quote"
	 * 
	 */
	public static final String SINGLE_QUOTE = "'";

	/**
	 * @see "Caractère apostrophe typographique"
	 * 
	 */
	public static final String QUOTE = "’";
	

	/**
	 * @see "Expression régulière pour scinder une chaine sur le signe plus"
	 * 
	 */
	public static final String SPLIT_PLUS_SIGN = "[+]+";

	/**
	 * @see "Chaine de caractères contenant un signe plus"
	 * 
	 */
	public static final String PLUS_SIGN = "+";

	public static final String MINUS_SIGN = "-";
	public static final String DOUBLE_MINUS_SIGN = "--";

	public static final String UNDERSCORE = "_";
	/**
	 * Two characters, zero-padded: "01", not "1".
	 */
	public static final String STRING_ONE = "01";

	/**
	 * @see "Chaine de caractères contenant le retour chariot"
	 * 
	 */
	public static final String CR = "\r";
	/**
	 * LF is the newline character itself; LF_REGEX is backslash and n, which a regex reads as
	 * newline. Both work in split, but only LF works in String.replace.
	 */
	public static final String LF = "\n";
	public static final String LF_REGEX = "\\n";
	public static final String CR_REGEX = "\\r";
	/**
	 * Upper-case tags. String comparisons are case-sensitive, so "<html>" does not equal these.
	 */
	public static final String HTML_BALISE_START = "<HTML>";
	public static final String HTML_BALISE_END = "</HTML>";
	
	/**
	 * Parentheses are regex metacharacters; a split on them needs Pattern.quote or a backslash
	 * escape.
	 */
	public static final String OPEN_BRACKET = "(";
	public static final String CLOSE_BRACKET = ")";


	public static final String HTML_BR = "<BR>";
	public static final String XHTML_BR = "<BR/>";

	public static final String TABULATION = "\t";
	/**
	 * Backslash and t, which is a tab only when read as a regex; same rule as LF_REGEX.
	 */
	public static final String TABULATION_REGEX = "\\t";

	/**
	 * Same value as DEFAULT_FILE_SEPARATOR.
	 */
	public static final String SLASH = "/";

	/**
	 * @see "Chaine de caractères zero"
	 * 
	 */
	public static final String STRING_ZERO = "0";

	/** Types d'erreurs possibles. */
	public static final String ERREUR_GENERIQUE = "erreurGenerique";
	public static final String ERREUR_FONCTIONELLE = "erreurFonctionnelle";
	public static final String ERREUR_TECHNIQUE = "erreurTechnique";

	/**
	 * @see "Chaine de caractères contenant le séparateur d'extention"
	 * 
	 */
	public static final String EXTANTION_SEPARATOR = ".";

	/**
	 * @see "Chaine de caractères contenant le séparateur de fichier par défaut "
	 * 
	 */
	public static final String DEFAULT_FILE_SEPARATOR = "/";

	/**
	 * @see "Nombre maximum d'essais pour créer un fichier temporaire "
	 * 
	 */
	public static final int MAX_RETRY_CREATE_TEMP_FILE = 3;

	/**
	 * @see "Nombre maximum d'essais pour renommer un fichier temporaire "
	 * 
	 */
	public static final int MAX_RETRY_RENAME_FILE = 12;

	/** Taille par défaut d'un tampon pour une copie. */
	public static final int BUFFER_SIZE = 1024 * 8;
	/** Taille d'un multiple */
	public static final double KILO = 1024;
	/**
	 * Binary multiples held as double: MEGA = 1 048 576, GIGA = 1 073 741 824, TERA = 1 099 511
	 * 627 776. TERA is beyond int range, which double avoids.
	 */
	public static final double MEGA = 1024 * KILO;
	public static final double GIGA = 1024 * MEGA;
	public static final double TERA = 1024 * GIGA;
	/** Extention par default des fichiers en cours de transfert */
	public static final String FILE_WITH_TRANSEFRING = ".transferring";

	/**
	 * @see "Chaine de caractères pour un boolean false"
	 * 
	 */
	public static final String FALSE = "FALSE";

	/**
	 * @see "Chaine de caractères pour un boolean true"
	 * 
	 */
	public static final String TRUE = "TRUE";

	/** Le masque des logs avec le nom complet de la classe */
	public static final String LOG_DEFAULT_LAYOUT_CLASSE = "%d{yyyy-MM-dd  HH:mm:ss,SSS} [%-5p] %c - %m" + LF;

	/** Le masque par défaut des logs. */
	public static final String LOG_DEFAULT_LAYOUT = "%d{yyyy-MM-dd  HH:mm:ss,SSS} [%-5p] %t %c{2} - %m" + LF;

	/** chaine constante pour une valeur inconnue */
	public static final String UNKNOWN = "inconnu";

	/** sortie de boucle */
	public static final int[] LOOP_TIMEOUT_IN_SECOND = { 1, 3, 5, 8, 15 };

	/** pattern pour valider une adresse IP v4 */
	public static final String IPV4_ADDRESS_PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
			+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

	/** pattern pour valider un nombre de 0 à 255 */
	public static final String IPV4_NUMBER_PATTERN = "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";

	/** Adresse physique matériel par défaut, utilisée si non trouvée */
	public static final String DEFAULT_MAC_ADRESS = "00-00-00-00-00-00";

	/** IP local alternativement au nom localhost */
	public static final String LOCALHOST_IP = "127.0.0.1";

	/** localhost */
	public static final String LOCALHOST_NAME = "localhost";

	/** préfixeNetworkName */
	public static final String PREFIXE_NETWORK_NAME = "name:";

	/** préfixeNetworkDns */
	public static final String PREFIXE_NETWORK_DNS = "dns:";

	/** préfixeNetworkAdress */
	public static final String PREFIXE_NETWORK_ADRESS = "adress:";

	/**
	 * Strings, not booleans; Boolean.parseBoolean turns them into true.
	 */
	public static final String DEFAULT_KEEP_ALIVE = "true";
	public static final String DEFAULT_COMPRESSION = "true";

	/** Valeur de l'option true */
	public static final String OPTION_TRUE = "true";

	/** Protocoles HTTP par défaut */
	public static final String DEFAULT_HTTP_PROTOCOL = "http://";
	public static final String DEFAULT_HTTPS_PROTOCOL = "https://";
	/**
	 * Scheme name only, without the "://" that DEFAULT_HTTP_PROTOCOL carries.
	 */
	public static final String HTTP = "http";

	/**
	 * Built from ints, so the scale is 0. BigDecimal.equals also compares scale: new
	 * BigDecimal("0.00").equals(ZERO) is false, while compareTo returns 0.
	 */
	public static final BigDecimal ZERO = new BigDecimal(0);

	public static final BigDecimal UN = new BigDecimal(1);

	public static final BigDecimal DEUX = new BigDecimal(2);

	public static final BigDecimal TROIS = new BigDecimal(3);
	
	public static final BigDecimal QUATRE = new BigDecimal(4);

	public static final BigDecimal CINQ = new BigDecimal(5);

	public static final BigDecimal DIX = new BigDecimal(10);

	public static final BigDecimal CENT = new BigDecimal(100);

	/**
	 * Same value as DIX_MILLES, but built from an int; both have scale 0.
	 */
	public static final BigDecimal POINT_BASE = new BigDecimal(10000);

	/**
	 * Same value and scale as CENT.
	 */
	public static final BigDecimal POURCENTAGE = new BigDecimal(100);

	/**
	 * Built from strings, so these hold exactly 0.1 and 0.2; new BigDecimal(0.1) would carry the
	 * binary error of the double.
	 */
	public static final BigDecimal POURCENT_10 = new BigDecimal("0.1");

	public static final BigDecimal POURCENT_20 = new BigDecimal("0.2");

	public static final BigDecimal MOINS_UN = new BigDecimal(-1);

	public static final BigDecimal MOINS_DEUX = new BigDecimal(-2);

	public static final BigDecimal MOINS_TROIS = new BigDecimal(-3);

	/** Multiplicateur */
	public static final BigDecimal MILLE = new BigDecimal("1000");

	/** Multiplicateur */
	public static final BigDecimal DIX_MILLES = new BigDecimal("10000");

	public static final BigDecimal CENT_MILES = new BigDecimal("100000");

	public static final BigDecimal UN_MILLION = new BigDecimal("1000000");

	public static final BigDecimal UN_MILLIARD = new BigDecimal("1000000000");

	public static final BigDecimal NUMBER_360 = new BigDecimal("360");
	public static final BigDecimal NUMBER_180 = new BigDecimal("180");
	public static final BigDecimal NUMBER_90 = new BigDecimal("90");
	public static final BigDecimal NUMBER_270 = new BigDecimal("270");

	/**
	 * @see "précision par défaut pour les divisions"
	 * 
	 */
	public static final MathContext DEFAULT_PRECISION = MathContext.DECIMAL32;

	/** Chaine code ASCII du signe moins */
	public static final String SIGN_MINUS = "-";

	/** Chaine code ASCII du signe plus */
	public static final String SIGN_PLUS = "+";

	/** Expression régulière du signe plus */
	public static final String SIGN_PLUS_REGEX = "\\+";

	public static final int CONST_BASE_YEAR = 2000;

	/** Coefficient permettant de passer d'une valeur négative à une positive */
	public static final int NEGATIVE_MULTIPLICANT = -1;

	/** TimeZone de la synchronisation */
	public static final String SYNC_TIMEZONE = "UTC";

	/** Nombres de millisecondes dans une seconde */
	public static final int NOMBRE_SECONDE = 1000;

	/** Nombres de millisecondes dans une minute */
	public static final int NOMBRE_MINUTE = 60000;

	/** Nombres de millisecondes dans une heure */
	public static final int NOMBRE_HEURE = 3600000;

	/** Nombres de millisecondes dans une journée */
	public static final int NOMBRE_JOUR = 86400000;

	/** Nombres de minutes dans une heure */
	public static final int MINUTES_IN_HOUR = 60;

	/** Nombres de minutes dans une heure sur grande précision */
	public static final BigDecimal DEC_MINUTES_IN_HOUR = new BigDecimal(MINUTES_IN_HOUR);

	/** Masque de date ISO 8601 */
	public static final String MASQUE_DATE_ISO = "yyyy-MM-dd";

	/** Masque de date SYNC */
	public static final String MASQUE_DATE_SYNC = "yyyyMMddHHmmss";

	/** Masque canonique des Timestamps. */
	public static final String MASQUE_DATE_SYSTEME = "yyyyMMddHHmmssSSS";

	/**
	 * Masque standard de tri de date
	 * 
	 */
	public static final String MASQUE_DATE_TRI = "yyyyMMdd";

	/**
	 * Masque standard de date date heure iso8601
	 * 
	 */
	public static final String MASQUE_DATE_DATE_HEURE_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss";

	/** Masque de date uniquement l'année */
	public static final String MASQUE_DATE_YYYY = "yyyy";

	/** Masque de date uniquement l'année et le mois*/
	public static final String MASQUE_DATE_YYYY_MM= "yyyy-MM";

	/** Masque de date uniquement l'année et le mois*/
	public static final String MASQUE_DATE_YYYYMM= "yyyyMM";

	/** Masque Date francais avec le separateur '/' */
	public static final String MASQUE_FRENCH_DATE_SLASH = "dd/MM/yyyy";

	/** Masque de date francais ISO8601 */
	public static final String MASQUE_FRENCH_DATE_ISO = "dd-MM-yyyy";

	/** Masque Date jour/mois heure:minute */
	public static final String MASQUE_DATE_DDMM_HHMM_SLASH = "dd/MM HH:mm";

	/** Masque Date jour/mois */
	public static final String MASQUE_DATE_DDMM_SLASH = "dd/MM";

	/** Première date janvier 1970 01/01 00:00 */
	public static final String DATE_FIRST_JANUARY_1970 = "01/01 00:00";

	/** Période d'une année */
	public static final int PERIODE_ANNEE = 1;

	/** Période d'un mois */
	public static final int PERIODE_MOIS = 2;

	/** Période d'une semaine */
	public static final int PERIODE_SEMAINE = 3;

	/** Période d'un jour de l'année */
	public static final int PERIODE_JOUR_ANNEE = 6;

	/** Période d'un jour de la semaine */
	public static final int PERIODE_JOUR_SEMAINE = 7;

	/** Période d'un jour du mois */
	public static final int PERIODE_JOUR_MOIS = 5;

	/** Période d'une heure */
	public static final int PERIODE_HEURE = 11;

	/** Période d'une minute */
	public static final int PERIODE_MINUTE = 12;

	/** Période d'une seconde */
	public static final int PERIODE_SECONDE = 13;

	/** Période d'une milliseconde */
	public static final int PERIODE_MILLISECONDE = 14;

	// DATE CUTOFF century 21 & century 20

	protected static final Date CENTURY_21 = new GregorianCalendar(2001, Calendar.FEBRUARY, 1).getTime();

	/**
	 * GregorianCalendar uses the default time zone when the class loads, so these instants shift
	 * with the JVM zone. Months are zero-based, and Calendar.FEBRUARY is index 1. Protected, so
	 * visible only to the package and subclasses.
	 */
	protected static final Date CENTURY_20 = new GregorianCalendar(1901, Calendar.FEBRUARY, 1).getTime();

	/** Pattern du mois January */
	public static final Pattern JANUARY = Pattern.compile("jan(\\.)?");

	/** Pattern du mois February */
	public static final Pattern FEBRUARY = Pattern.compile("fe(b|v)(\\.)?");

	/** Pattern du mois March */
	public static final Pattern MARCH = Pattern.compile("mar(\\.)?");

	/** Pattern du mois April */
	public static final Pattern APRIL = Pattern.compile("a(p|v)r(\\.)?");

	/** Pattern du mois May */
	public static final Pattern MAY = Pattern.compile("ma(y|i)");

	/** Pattern du mois June */
	public static final Pattern JUNE = Pattern.compile("jui?n(\\.)?");

	/** Pattern du mois July */
	public static final Pattern JULY = Pattern.compile("jui?l(\\.)?");

	/** Pattern du mois August */
	public static final Pattern AUGUST = Pattern.compile("(aug|ao.t)(\\.)?");

	/** Pattern du mois September */
	public static final Pattern SEPTEMBER = Pattern.compile("sep(\\.)?");

	/** Pattern du mois October */
	public static final Pattern OCTOBER = Pattern.compile("oct(\\.)?");

	/** Pattern du mois November */
	public static final Pattern NOVEMBER = Pattern.compile("nov(\\.)?");

	/** Pattern du mois December */
	public static final Pattern DECEMBER = Pattern.compile("dec(\\.)?");

	/** 64 bit architecture */
	public static final String ARCHITECTURE_64_BITS = "64";

	/** 32 bit architecture */
	public static final String ARCHITECTURE_32_BITS = "32";

	/**
	 * Key passed to System.getProperty, not the OS name itself.
	 */
	public static final String OS_NAME = "os.name";

	/**
	 * Lower case, so compare against os.name lower-cased, e.g. "Windows
	 * 11".toLowerCase().contains(WINDOWS) is true.
	 */
	public static final String MAC = "mac";

	public static final String WINDOWS = "windows";

	public static final String LINUX = "linux";

	/**
	 * Ends with a space so that appended text stays separated.
	 */
	public static final String OS = "Système d'exploitation: ";


	/**
	 * Trailing space kept for the same reason as OS.
	 */
	public static final String ECOUTE_UNICITE = "Ecoute unicité instance sur socket ";

	public static final String TENTATIVE_D_OUVERTURE_D_UNE_SECONDE_APPLICATION = "Tentative d'ouverture d'une seconde application";

	/** Clé partagée pour la communication entre les applications unique. */
	public static final String SINGLE_INSTANCE_SHARED_KEY = "$$NewInstance$$\n";

	public static final String LE_PORT_EST_DEJA_OUVERT_ENVOI_D_UN_MESSAGE_A_L_APPLICATION = "Le port est déjà ouvert: envoi d'un message à l'application...";

	public static final String ERREUR_DE_CONNEXION_VERS_LA_PREMIERE_INSTANCE = "Erreur de connexion vers la première instance";

	public static final String CONNEXION_REUSSIE_VERS_LA_PREMIERE_INSTANCE = "Connexion réussie vers la première instance";

	/**
	 * Extensions include the leading dot, so "report" + PDF_EXTENSION gives "report.pdf".
	 */
	public static final String PDF_EXTENSION = ".pdf";

	public static final String XLS_EXTENSION = ".xls";

	public static final String DOC_EXTENSION = ".doc";

	public static final String TIF_EXTENSION = ".tif";
	
	public static final String HTML_EXTENSION = ".html";
	
	public static final String TXT_EXTENSION = ".txt";
	
	public static final String TMP_EXTENSION = ".tmp";

	public static final String PNG_EXTENSION = ".png";
	
	public static final String LOG_EXTENSION = ".log";
	
	public static final String XML_EXTENSION = ".xml";
	
	public static final String JSON_EXTENSION = ".json";
	
	public static final String PROPERTIES_EXTENSION = ".properties";
	
	public static final String FEATURE_EXTENSION = ".feature";
	
	public static final String APK_EXTENSION = ".apk";
	
	public static final String IPA_EXTENSION = ".ipa";
	
	public static final String APP_EXTENSION = ".app";
	
	public static final String ZIP_EXTENSION = ".zip";

	/**
	 * Bare names without a dot, unlike the *_EXTENSION constants.
	 */
	public static final String XML = "xml";
	
	public static final String LOG = "log";

	public static final String JSON = "json";

	public static final String HTMLE = "html";

	public static final String END_WEB = "_WEB";

	public static final String CONFIG_FILE_ERROR = "Un problème est survenu pendant le traitement du fichier de configuration, le process est interrompu";

	/**
	 * System property keys for System.getProperty, not paths.
	 */
	public static final String USER_DIR = "user.dir";

	public static final String USER_HOME = "user.home";

	public static final String TEMP_DIR = "java.io.tmpdir";

	/**
	 * Only DEFAULT_DIR_ROOT starts with a slash. The others are relative and end with one, so
	 * DEFAULT_DIR_ROOT + DEFAULT_DIR_LOGS gives "/root/logs/".
	 */
	public static final String DEFAULT_DIR_ROOT  = "/root/";

	public static final String DEFAULT_DIR_LOGS  = "logs/";

	public static final String DEFAULT_DIR_BINARY  = "binary/";

	public static final String DEFAULT_DIR_WORKS  = "works/";

	public static final String DEFAULT_DIR_ARCHIVES  = "archives/";
	
	public static final String DEFAULT_DIR_REPORTS  = "reports/";
	
	public static final String DEFAULT_DIR_CONFIG  = "config/";

	public static final String DEFAULT_DIR_SENDER  = "sender/";

	public static final String DEFAULT_DIR_SCREENSHOT  = "screenshot/";
	
	/** Onglet du menu compte */
	public static final String ONGLET_SIMPLE = "Simple";
	
	/** Onglet du menu compte */
	public static final String ONGLET_COMBINE = "Combinés";
	
	/** Onglet du menu compte */
	public static final String ONGLET_MULTIPLE = "Multiple";
	
	/** 200 millisecondes pour le sleep */
	public static final int SLEEP_200_MSECONDS = 200; 
	
	/** 500 millisecondes pour le sleep */
	public static final int SLEEP_500_MSECONDS = 500;
	
	/** Multiple de 1 second pour le sleep */
	public static final int SLEEP_1_SECONDS = 1000;
	
	/** Multiple de 2 second pour le sleep */
	public static final int SLEEP_2_SECONDS = 2000;

	/** Multiple de 3 second pour le sleep */
	public static final int SLEEP_3_SECONDS = 3000;

	/**
	 * All SLEEP values are int milliseconds, e.g. Thread.sleep(SLEEP_4_SECONDS) waits 4 s.
	 */
	public static final int SLEEP_4_SECONDS = 4000;

	/** Multiple de 5 second pour le sleep */
	public static final int SLEEP_5_SECONDS = 5000;

	/** Multiple de 10 second pour le sleep */
	public static final int SLEEP_10_SECONDS = 10000;

	/** Multiple d'une minute pour le sleep */
	public static final int SLEEP_1_MINUTES = 60000;

	/** Multiple de 5 min pour le sleep */
	public static final int SLEEP_5_MINUTES = 300000;

	/** Exception quand aucune grille n'est trouvée */
	public static final String EXCEPTION_GRILLE_NON_TROUVE = "Aucune grilles n'est trouvés.";
	
	/** Exception quand le champ Rang ou le numéro de grille n'est pas trouvé */
	public static final String EXCEPTION_CHAMP_NON_TROUVE = "Le champ de texte Rang ou/et le numéro de la grille n'est pas trouvé.";
	
	/** Le popup ne contient pas les filtres */
	public static final String EXCEPTION_POPUP_FILTRE = "Le popup ne contient pas les filtres.";
	
	/** Un problème est servenue du choix d'un filtre grille */
	public static final String EXCEPTION_FILTRE_GRILLE = "Un problème est servenue lors du choix d'un filtre grille";
	
	public static final String EXCEPTION_RECUPERATION_DATE = "Problème au niveau de la récuépraton de la première date affiché";
	
	public static final String EXCEPTION_FILTRE_DATE = "Problème au niveau du filtrage par date";

	public static final String EXCEPTION_LISTE_1N2 = "Problème au niveau de la liste 1 N 2" ;
	
	public static final String EXCEPTION_PACTOLE_NON_TROUVE = "Erreur PACTOLE non affiché" ;

	/**
	 * Same values as LOTO_PRONOSTICS_1, _N and _2; N is a letter, not a digit.
	 */
	public static final String OUTCOME_1 = "1";

	public static final String OUTCOME_2 = "2";

	public static final String OUTCOME_N = "N";
	
	public static final String MISSING_CONFIG = "Un parametre de configuration est manquant :";

	public static final String ANDROID = "Android";

	public static final String IOS = "IOS";
	
	/**
	 * Single lower-case letters; comparisons must use the exact case.
	 */
	public static final String PANIER_SIMPLE = "s";
	
	public static final String PANIER_COMBINE = "c";
	
	public static final String PANIER_MULTIPLE = "m";

	/**
	 * Bare symbol. EURO adds a leading space, e.g. "2,50" + EURO gives "2,50 €".
	 */
	public static final String CURRENCY_EURO = "€";
	
	/**
	 * Algorithm name accepted by MessageDigest.getInstance.
	 */
	public static final String MD5 = "MD5";
	
	/** La méthode GET utilisée dans les services */
	public static final String HTTP_SERVICE_GET = "GET";

	/** La méthode POST utilisée dans les services */
	public static final String HTTP_SERVICE_POST = "POST";

	/** La méthode PUT utilisée dans les services */
	public static final String HTTP_SERVICE_PUT = "PUT";

	/** La méthode DELETE utilisée dans les services */
	public static final String HTTP_SERVICE_DELETE = "DELETE";

	/** Clé header */
	public static final String HTTP_HEADER_COOKIE = "Cookie";

	/** Préfixe de l'authentification basique */
	public  static final String HTTP_HEADER_AUTHORIZATION_BASIC = "Basic ";

	/** Clé header de réception des cookies */
	public static final String HTTP_HEADER_SET_COOKIE = "Set-Cookie";

	/**
	 * Lower case. HTTP header names are case-insensitive, but Map lookups on header names are not.
	 */
	public static final String HTTP_HEADER_SLUG = "slug";

	/** base de valeur d'un header */
	public static final String HTTP_HEADER_VALUE_APPLICATION_JSON = "application/json";

	/** base de valeur d'un header */
	public static final String HTTP_HEADER_VALUE_APPLICATION_XML = "application/xml";

	/** base de valeur d'un header */
	public static final String HTTP_HEADER_VALUE_TEXT_HTML = "text/html";

	/**
	 * Compared as text, so the rgb/rgba form and the space after each comma must match the value
	 * read exactly. COLOR_BLEU uses rgb() without alpha; the others use rgba with alpha 1.
	 */
	public static final String COLOR_ORANGE = "rgba(255, 87, 34, 1)";
	public static final String COLOR_BLEU = "rgb(0, 63, 252)";
	public static final String COLOR_VERT = "rgba(105, 215, 60, 1)";
	
	/** SPORT */
	public static final String FOOT = "Foot";
	public static final String TENNIS = "Tennis";
	public static final String BASKET = "Basket";
	public static final String RUGBY = "Rugby";
	/**
	 * These labels carry literal dots; in a regex each dot would match any character.
	 */
	public static final String SKI_FOND = "Ski.fond";
	public static final String SKI_ALP = "Ski.alp";
	public static final String BIATH = "Biath.";
	public static final String LOTO_FOOT = "Loto Foot";
	public static final String AUTRE_SPORT = "Autre Sport";
	public static final String LOTO_BASKET = "Loto Basket";
	public static final String LOTO_RUGBY = "Loto Rugby";
	
	/** PACTOLE */
	public static final String LOTO_PRONOSTICS_1N2 = "1N2";
	/**
	 * Combinations of outcomes 1, N and 2. Order matters in string comparison: "N1" does not equal
	 * "1N".
	 */
	public static final String LOTO_PRONOSTICS_1N = "1N";
	public static final String LOTO_PRONOSTICS_12 = "12";
	public static final String LOTO_PRONOSTICS_N2 = "N2";
	public static final String LOTO_PRONOSTICS_1 = "1";
	public static final String LOTO_PRONOSTICS_N = "N";
	public static final String LOTO_PRONOSTICS_2 = "2";
	
	public static final String DEUX_SUR_TROIS = "2 sur 3";
	public static final String DEUX_SUR_QUATRE = "2 sur 4";
	public static final String TROIS_SUR_QUATRE = "3 sur 4";
	public static final String DEUX_SUR_CINQ = "2 sur 5";
	public static final String TROIS_SUR_CINQ = "3 sur 5";
	public static final String QUATRE_SUR_CINQ = "4 sur 5";
	public static final String DEUX_SUR_SIX = "2 sur 6";
	public static final String TROIS_SUR_SIX = "3 sur 6";
	public static final String QUATRE_SUR_SIX = "4 sur 6";
	public static final String CINQ_SUR_SIX = "5 sur 6";
	
	/**
	 * The final dot is part of the label.
	 */
	public static final String FIN_DE_VALID = "Fin de valid.";

	/** REGEX POUR L'URL SPORT */
	public static final String SPORT_FDJ_URL_REGEX = "^https:\\/\\/www[0-9]?\\.(online|shop)\\.sportsbets(\\.integ|\\.preprod|\\.perf)?\\.example";
	/** REGEX POUR L'URL SPORT */
	public static final Pattern SPORT_FDJ_URL_PATTERN = Pattern.compile(SPORT_FDJ_URL_REGEX);

	/** REGEX POUR LE delimiteur '|' */
	public static final String PIPE_DELIMITER_REGEX = "\\|";

	/** Le type de panier simple */
	public static final String SIMPLE = "SIMPLE";
	
	/** Le type de panier combiné */
	public static final String COMBINES = "COMBINÉS";
	
	/** Le type de panier multiple */
	public static final String MULTIPLES = "MULTIPLES";
	
	/** Le type de panier cote boostees */
	public static final String COTES_BOOSTEES = "COTES BOOSTÉES";
	
	/** Le type de panier loto sports */
	public static final String LOTO_SPORTS = "LOTO SPORTS";
	
	
	
	/** l'objet runContext est null */
	public static final String RUN_CONTEXT_NULL = "Le contexte d'exécution  est null, l'application est stoppée";
	
	/** l'objet contextExecution est null */
	public static final String CONTEXT_CONTEXT_NULL = "Le contexte d'exécution est null, l'application est stoppée";
	
	/** l'objet settingsExecution est null */
	public static final String RUN_SETTINGS_NULL = "Le contexte d'exécution est null, l'application est stoppée";
	
	/** l'application n'est pas définie dans le fichier de config  */
	public static final String APPLICATION_NOT_DEFINED = "l'application n'est pas défini dans le fichier de  configuration";
	

	/** Endpoint du service Poolstat */
	public static final String SERVICE_POOLSTAT = "service-poolstat/v1/games/";
	
	/** Endpoint du service cart */
	public static final String SERVICE_CART = "service-cart/v1/carts";

	/** Endpoint du quick pick service cart */
	public static final String SERVICE_QUICK_PICK = "selections/quickpick";
	
	/** Endpoint du service remote firebase */
	public static final String SERVICE_FIREBASE = "firebaseremoteconfig.googleapis.com/v1/projects/";

	/** la valeur du cache header */
	public static final String HEADER_RESPONSE_CACHE_VALUE = "public,max-age=60";
	
	/** Codes devise */
	public static final String CURRENCY_EUR = "EUR";
	/**
	 * ISO 4217 codes. XPF has no minor unit, so amounts carry no decimals, unlike EUR with two.
	 */
	public static final String CURRENCY_XPF = "XPF";
	
	public static final String EURO = " €";

	/** mesParis */
	public static final String MESPARIS_FILTRE_ENCOURS = "EN COURS";
	/**
	 * Upper case without accents, unlike COMBINES and COTES_BOOSTEES.
	 */
	public static final String MESPARIS_FILTRE_TERMINES = "TERMINES";
	public static final String MESPARIS_FILTRE_GAGNES = "GAGNES";
	
}
