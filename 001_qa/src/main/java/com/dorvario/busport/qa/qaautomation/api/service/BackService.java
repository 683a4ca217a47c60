/*
 * Abstract base for checks run against captured proxy traffic. It reads a proxy log (mitmproxy.log
 * unless another name is given) through ProxyService and splits each log line on "##" into fields,
 * where field 0 holds the request and field 3 the return code. Those fields are then checked
 * against an expected URI or pattern and an expected code. Query strings are parsed into
 * ParameterRecord maps keyed by name with their position, which checkParameters and
 * crossCheckParameters compare with reference maps; pipe-separated header strings become
 * HeaderRecord maps that extractDataFromHeaders reads. checkRequest, checkReturnCode and
 * checkLoggedCalls catch their own exceptions, log the stack trace and return false, while the
 * extraction helpers rethrow so the caller decides; no instance state is kept, only the static
 * logger is shared.
 */
package com.dorvario.busport.qa.qaautomation.api.service;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Subclasses reuse the protected HTTP method names, return codes and message constants; the
 * private ones serve only this class's own checks.
 */
public abstract class BackService {

	/**
	 * logger
	 */
	protected static Logger logger = Logger.getLogger(BackService.class);
	
	/**
	 * MITM_PROXY_LOG_SEPARATOR
	 */
	protected final static String MITM_PROXY_LOG_SEPARATOR = "##";
	
	/**
	 * MITM_PROXY_HEADER_SEPARATOR
	 */
	protected final static String MITM_PROXY_HEADER_SEPARATOR = "==>";
	
	/**
	 * BAD_REQUEST
	 */
	private static final String BAD_REQUEST = "Le requete ne contient pas l'URI attendu : ";
	
	/**
	 * ELEMENT_IS_NULL
	 */
	private static final String ELEMENT_IS_NULL = "l'élément recherché dans la log  est non défini";
	
	/**
	 * ELEMENTS_ARE_NULL
	 */
	private static final String ELEMENTS_ARE_NULL = "les éléments ne sont pas définis";
	
	/**
	 * MITM_FILENAME
	 */
	private static final String MITM_FILENAME = "mitmproxy.log";
	
	/**
	 * CODE_RETOUR_VIDE
	 */
	private static final String CODE_RETOUR_VIDE = "le code retour est vide!";
	
	/**
	 * URI_VIDE
	 */
	private static final String URI_VIDE = "l'URI est vide!";
	
	/**
	 * CODE_RETOUR_ET_URI_VIDES
	 */
	private static final String CODE_RETOUR_ET_URI_VIDES = "le code retour et l'URI sont vides!";
	
	/**
	 * INCONSISTENT_TABLE
	 */
	private static final String INCONSISTENT_TABLE = "La longueur du tableau est différente de 2";
	
	/**
	 * LA_LISTE_NE_CONTIENT_PAS_TOUS_LES_ELEMENTS_ATTENDUS
	 */
	private static final String LA_LISTE_NE_CONTIENT_PAS_TOUS_LES_ELEMENTS_ATTENDUS = "la liste ne contient pas tous les éléments attendus";
	
	/**
	 * LA_LISTE_EST_VIDE
	 */
	private static final String LA_LISTE_EST_VIDE = "la liste à étudier est vide!";
	
	/**
	 * ORDER_IS_EQUALS_TO_THE_REF_VALUE
	 */
	private static final String ORDER_IS_EQUALS_TO_THE_REF_VALUE = " order is equals to the ref value";
	
	/**
	 * ORDER_IS_NULL
	 */
	private static final String ORDER_IS_NULL = " order is null";
	
	/**
	 * VALUE_IS_NOT_EQUALS_TO_THE_REF_VALUE
	 */
	private static final String VALUE_IS_NOT_EQUALS_TO_THE_REF_VALUE = " value is not equals to the ref value";
	
	/**
	 * VALUE_IS_NULL
	 */
	private static final String VALUE_IS_NULL = " value is null";
	
	/**
	 * EST_EN_TROP_DANS_LA_REQUETE
	 */
	private static final String EST_EN_TROP_DANS_LA_REQUETE = " est en trop dans la requete";

	/**
	 * LE_PARAMÈTRE :
	 */
	private static final String LE_PARAMÈTRE = "Le paramètre : ";

	/**
	 * DANS_LA_REQUETE
	 */
	private static final String DANS_LA_REQUETE = " dans la requete";

	/**
	 * IL_MANQUE_LE_PARAMÈTRE
	 */
	private static final String IL_MANQUE_LE_PARAMÈTRE = "Il manque le paramètre : ";

	/**
	 * TOUS_LES_PARAMÈTRES_NE_SONT_PAS_PRÉSENTS
	 */
	private static final String TOUS_LES_PARAMÈTRES_NE_SONT_PAS_PRÉSENTS = "Tous les paramètres ne sont pas présents ";
	
	/**
	 * OK_RETURN
	 */
	protected static final String OK_RETURN = "200";
	
	/**
	 * NOT_FOUND_RETURN
	 */
	protected static final String NOT_FOUND_RETURN = "404";
	
	/**
	 * ERROR_RETURN
	 */
	protected static final String ERROR_RETURN = "500";
	
	/**
	 * KEY_HEADER_NOT_FOUND
	 */
	private static final String KEY_HEADER_NOT_FOUND = "Le header suuivant  n'a pas été trouvé :";
	
	/**
	 * ISSUE_DURING_SERVICE_CHECKING
	 */
	protected static final String ISSUE_DURING_SERVICE_CHECKING = "Une exception a été levée pendant l'étude de la reponse d'un service";
	
	/**
	 * ISSUE_DURING_REQUEST_HEADER_EXTRACTION
	 */
	protected static final String ISSUE_DURING_REQUEST_HEADER_EXTRACTION = "Une exception a été levée pendant l'extraction des headers de la requete";
	
	/**
	 * ISSUE_DURING_RESPONSE_HEADER_EXTRACTION
	 */
	protected static final String ISSUE_DURING_RESPONSE_HEADER_EXTRACTION = "Une exception a été levée pendant l'extraction des headers de la reponse";
	
	/**
	 * ISSUE_DURING_HEADER_EXTRACTION
	 */
	protected static final String ISSUE_DURING_HEADER_EXTRACTION = "Une exception a été levée pendant l'extraction des headers ";
	
	/**
	 * ISSUE_DURING_REQUEST_EXTRACTION
	 */
	protected static final String ISSUE_DURING_REQUEST_EXTRACTION = "une erreur est survenue durant l'extraction de la requete";
	
	/**
	 * ISSUE_DURING_RESPONSE_EXTRACTION
	 */
	protected static final String ISSUE_DURING_RESPONSE_EXTRACTION = "une erreur est survenue durant l'extraction de la reponse";
	
	/**
	 * ISSUE_DURING_LOG_EXTRACTION
	 */
	protected static final String ISSUE_DURING_LOG_EXTRACTION = "Une exception a été levée pendant l'extraction des logs ";

	/**
	 * MISSING_PARAMETER
	 */
	protected static final String MISSING_PARAMETER = "Un paramètre est manquant ou null";

	/**
	 * L_OBJET_REQUEST_N_EST_PAS_DÉFINI
	 */
	protected static final String L_OBJET_REQUEST_N_EST_PAS_DÉFINI = "l'objet request n'est pas  défini";

	/**
	 * L_OBJET_RESPONSE_N_EST_PAS_DÉFINI
	 */
	protected static final String L_OBJET_RESPONSE_N_EST_PAS_DÉFINI = "l'objet reposnse n'est pas  défini";
	
	/**
	 * L_OBJET_REQUEST_HEADER_N_EST_PAS_DÉFINI
	 */
	protected static final String L_OBJET_REQUEST_HEADER_N_EST_PAS_DÉFINI = "l'objet requestHeader n'est pas  défini";
	
	/**
	 * L_OBJET_RESPONSE_HEADER_N_EST_PAS_DÉFINI
	 */
	protected static final String L_OBJET_RESPONSE_HEADER_N_EST_PAS_DÉFINI = "l'objet responseHeader n'est pas  défini";
	
	/**
	 * NOT_DEFINED_ELEMENT
	 */
	protected static final String NOT_DEFINED_ELEMENT = "Element non défini";
	
	/**
	 * DES_PARAMETRES_SONT_PRESENTS_A_TORT
	 */
	protected static final String DES_PARAMETRES_SONT_PRESENTS_A_TORT = "Des paramètres sont présents à tort car le service n'en possède pas";
	
	/**
	 * MANDATORY_TOKEN_HEADER_MISSING
	 */
	protected static final String MANDATORY_TOKEN_HEADER_MISSING = "le header obligatoire X-LVS-TOKEN est manquant";
	
	/**
	 * ERREUR_PENDANT_LA_FERMETURE_DU_FICHIER
	 */
	protected static final String ERREUR_PENDANT_LA_FERMETURE_DU_FICHIER = "Une erreur est survenue pendant le processus de fermeture du fichier";
	
	/**
	 * LE_FICHIER_DE_LOG_DU_PROXY_N_EXISTE_PAS
	 */
	protected static final String LE_FICHIER_DE_LOG_DU_PROXY_N_EXISTE_PAS = "Le fichier de log du proxy n'existe pas";
	
        /**
	 * SESSIONS_URL
	 */
	protected static final String  SESSIONS_URL = "apigw/usr/rest/usr/sessions/sessions" ;
	
	/**
	 * POST
	 */
	protected static final String  POST = "POST";

	/**
	 * PUT
	 */
	protected static final String  PUT = "PUT";
	
	/**
	 * GET
	 */
	protected static final String  GET = "GET";
	
	/**
	 * Check
	 * 
	 * @param request
	 * @param uri
	 * @return
	 */
	protected boolean checkRequest(final String request, final String uri) {
		// Starts true and is cleared either when uri is absent from request or by any caught
		// exception, so problems in the checks are logged rather than thrown.
		boolean retour = true;
		try {
			// The combined case is tested first so that input with both values empty gets its own
			// message instead of only the request one.
			if (StringUtils.isEmpty(uri) && StringUtils.isEmpty(request)) {
				throw new Exception(CODE_RETOUR_ET_URI_VIDES);
			} else if (StringUtils.isEmpty(request)) {
				throw new Exception(CODE_RETOUR_VIDE);
			} else if (StringUtils.isEmpty(uri)) {
				throw new Exception(URI_VIDE);
			}
			// Plain substring test: uri "sessions/sessions" passes for a request containing
			// ".../apigw/usr/rest/usr/sessions/sessions?x=1", so this is not a full match.
			if (!request.contains(uri)) {
				retour = false;
				logger.error(StringUtils.concat(BAD_REQUEST," " ,request, "|", uri));
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		
		return retour;
	}

	/**
	 * Check
	 * 
	 * @param request
	 * @param uri regex
	 * @return
	 */
	protected boolean checkRequest(final String request, final Pattern uri) {
		boolean retour = true;
		try {
			if (StringUtils.isEmpty(uri) && StringUtils.isEmpty(request)) {
				throw new Exception(CODE_RETOUR_ET_URI_VIDES);
			} else if (StringUtils.isEmpty(request)) {
				throw new Exception(CODE_RETOUR_VIDE);
			} else if (StringUtils.isEmpty(uri)) {
				throw new Exception(URI_VIDE);
			}
			// find() accepts the pattern anywhere in request; anchor the pattern with ^ and $ if
			// the whole request must match.
			Matcher matcher = uri.matcher(request);
	        final boolean matchFound = matcher.find();
	        if (!matchFound) {
				retour = false;
				logger.error(StringUtils.concat(BAD_REQUEST," " ,request, "|", uri));
	        }
			
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		
		return retour;
	}

	/**
	 * Extract
	 * @param headers
	 * @return
	 * @throws Exception
	 */
	protected Map<String, HeaderRecord> extractHeaders(final String headers)
			throws Exception {
		try {
			List<String> headerList = StringUtils.splitWithDelimiter(headers,
					"\\|");
			Map<String, HeaderRecord> mapToReturn = new HashMap<String, HeaderRecord>();
			for (String header : headerList) {
				List<String> data = StringUtils.splitWithDelimiter(header,
						MITM_PROXY_HEADER_SEPARATOR);
				// Only an empty split is skipped; an entry yielding one piece makes data.get(1)
				// throw IndexOutOfBoundsException, which the catch rethrows unchanged. A repeated
				// header name keeps the last value.
				if (!data.isEmpty()) {
					HeaderRecord hr = new HeaderRecord(data.get(0),
							data.get(1));
					mapToReturn.put(data.get(0), hr);
				}
			}
			return mapToReturn;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Check the return code
	 * 
	 * @param returnCode
	 * @param expectedreturnCode
	 * @return
	 */
	private boolean isSameReturnCode(final String returnCode,
			final String expectedreturnCode) {
		// Case-insensitive comparison; returnCode must not be null, which is why checkReturnCode
		// rejects empty codes before calling this.
		return returnCode.equalsIgnoreCase(expectedreturnCode);
	}

	/**
	 * Extraction du nom du service appelé
	 * @param rq
	 * @param mask
	 * @return
	 */
	protected String extractServiceNameFromRequest(final String rq, final Pattern mask) throws Exception {
		try {
			// A null rq throws NullPointerException here, which the catch rethrows.
			final String toTest = rq.trim();
			// The request must first contain Constants.SPORT_FDJ_URL_PATTERN; only then is the
			// service name taken from mask.
			Matcher matcher = Constants.SPORT_FDJ_URL_PATTERN.matcher(toTest);
	        final boolean matchFound = matcher.find();
	        if (!matchFound) {
	        	final String message = StringUtils.concat("impossible de trouver le pattern ", " ", Constants.SPORT_FDJ_URL_PATTERN, " dans ", rq);
	        	logger.error(message);
	            throw new Exception(message);
	        }
			// A new matcher searches the whole trimmed request from its start, not from where the
			// first match ended; group() returns the first substring matching mask.
			matcher = mask.matcher(toTest);
			if (!matcher.find()) {
	        	final String message = StringUtils.concat("impossible de trouver le pattern ", " ", mask, " dans ", rq);
	        	logger.error(message);
				throw new Exception(message);
			}
	        return matcher.group();
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Extraction du nom de domaine de la requete
	 * @param rq
	 * @return
	 */
	protected String extractDomainFromRequest(final String rq) throws Exception {
		try {
			final String toTest = rq.trim();
			Matcher matcher = Constants.SPORT_FDJ_URL_PATTERN.matcher(toTest);
	        final boolean matchFound = matcher.find();
	        if (!matchFound) {
	        	final String message = StringUtils.concat("impossible de trouver le pattern ", " ", Constants.SPORT_FDJ_URL_PATTERN, " dans ", rq);
	        	logger.error(message);
	            throw new Exception(message);
	        }
	        // Returns the first substring of the trimmed request that matches the constant URL
	        // pattern.
	        return matcher.group();
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Check des éléments de base d'une opération
	 * @param logElements
	 * @param uri
	 * @param expectedCode
	 * @param errorMessage
	 * @return
	 * @throws Exception
	 */
	protected boolean basicCheck(final List<String> logElements, final String uri, final String expectedCode, final String errorMessage) throws Exception {
		boolean retour = true;
		
		// Short-circuits: when the request check fails, the return code is neither checked nor
		// logged. logElements needs at least four entries, since get(0) and get(3) otherwise throw
		// IndexOutOfBoundsException, which basicCheck doesn't catch.
		retour = retour && checkRequest(logElements.get(0), uri);
		retour = retour && checkReturnCode(logElements.get(3), expectedCode, errorMessage);
		
		return retour;
	}
	
	/**
	 * Build Parameters Map
	 * @param rq
	 * @return
	 */
	protected Map<String, ParameterRecord> buildParametersMap(final String rq) {
		Map<String, ParameterRecord> params = new HashMap<String, ParameterRecord>();
		// Everything after the first '?' is split on '&'; without a '?', indexOf gives -1 and the
		// whole string is parsed. Example: "/s?x=1&y=2" gives x with order 0 and y with order 1.
		String[] parameters = rq.substring(rq.indexOf("?")+1).split("&");
		if (parameters.length > 0) {
			int index = 0;
			for (String parameter: parameters) {
				String[] detail = parameter.split("=");
				// Pairs without exactly two pieces ("flag", "k=a=b", or "k=", whose empty trailing
				// value is dropped by split) are logged and skipped, but index still advances so
				// orders keep their original positions; a repeated name keeps the later pair.
				if (detail.length == 2) {
					params.put(detail[0], new ParameterRecord(detail[0], detail[1], index));
				} else {
					logger.error(INCONSISTENT_TABLE);
				}
				index++;
			}
		}
		return params;
	}
	
	/**
	 * Retrieve Logs From A File
	 * 
	 * @param fileName
	 * @param mask
	 * @return list of line from the mitm proxy file
	 */
	protected List<String> retrieveLinesFromLogFile(final String fileName, final String mask) throws Exception {
		try {
			final ProxyService ps = new ProxyService();
			String file = fileName;
			// A null or empty fileName falls back to MITM_FILENAME; the one-argument overload
			// relies on this by passing null.
			if (StringUtils.isEmpty(fileName)) {
				file = MITM_FILENAME;
			}
			ps.setLogFileName(file);
			// Every call whose URL contains the mask, in file order.
			List<String> retour = ps.getServiceResponse(mask);
			// No result and an empty result both become exceptions, so a returned list always has
			// at least one line.
			if (retour == null)
			{
				throw new Exception(ELEMENT_IS_NULL);
			}
			else if (retour.isEmpty())
			{
				throw new Exception(ELEMENTS_ARE_NULL);
			}
			return retour;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Check de base des appels de la log dont l'URL correspond au pattern : au moins un appel, et
	 * le code retour attendu pour chacun
	 * @param fileName
	 * @param uri
	 * @param expectedCode
	 * @param errorMessage
	 * @return
	 */
	protected Boolean checkLoggedCalls(final String fileName, final Pattern uri, final String expectedCode, final String errorMessage) {
		boolean retour = true;
		int calls = 0;
		try {
			// Same default log name as retrieveLinesFromLogFile.
			final ProxyService ps = new ProxyService(StringUtils.isEmpty(fileName) ? MITM_FILENAME : fileName);
			for (String line : ps.retrieveLogsfromPattern(uri)) {
				final List<String> logElements = splitFromLogLine(line);
				// Field 0 is matched again against uri, so only lines whose request field matches
				// are counted and have their code checked.
				if (uri.matcher(logElements.get(0)).find()) {
					calls++;
					// &= doesn't short-circuit: every matching call is checked and logs its own
					// error, and one bad code makes the result false.
					retour &= checkReturnCode(logElements.get(3), expectedCode, errorMessage);
				}
			}
			// Finding no matching call is a failure: the exception is caught below, logged with
			// the pattern, and false is returned. Any exception while splitting a line likewise
			// stops the loop and returns false.
			if (calls == 0) {
				throw new Exception(StringUtils.concat(ELEMENTS_ARE_NULL, " : ", uri));
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		return retour;
	}

	/**
	 * Retrieve Logs From A line Log
	 * 
	 * @param line
	 * @return
	 */
	protected List<String> splitFromLogLine(final String line) throws Exception {
		List<String> retour = null;
		try {
			// initialSplit only logs a wrong field count and returns the list anyway; its null
			// result (empty line) or empty result (failed split) is what becomes an exception
			// here.
			retour = initialSplit(line);
			if (retour == null)
			{
				throw new Exception(ELEMENT_IS_NULL);
			}
			else if (retour.isEmpty())
			{
				throw new Exception(ELEMENTS_ARE_NULL);
			}
			return retour;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Retrieve Logs From A File
	 * 
	 * @return line from the mitm proxy file
	 */
	protected List<String> retrieveLinesFromLogFile(final String mask) throws Exception {
		// Passes null so the default proxy log file is used.
		return retrieveLinesFromLogFile(null, mask);
	}
	
	/**
	 * Create List of String from a string ##-separated
	 * @param lineToConvert
	 * @return
	 */
	protected List<String> initialSplit(final String lineToConvert) {
		List<String> logElements = null;
		try {
			// An empty line yields null, not an empty list, after logging LA_LISTE_EST_VIDE.
			if (!StringUtils.isEmpty(lineToConvert)) {
				logElements = new ArrayList<String>();
				logElements = StringUtils.splitWithDelimiter(lineToConvert, MITM_PROXY_LOG_SEPARATOR);
				// Six fields are expected, but a different count is only logged, so callers that
				// index into the list, as get(3) does in basicCheck and checkLoggedCalls, must
				// cope with shorter lists.
				if (logElements.size() != 6) {
					logger.error(LA_LISTE_NE_CONTIENT_PAS_TOUS_LES_ELEMENTS_ATTENDUS);
				}
			} else {
				logger.error(LA_LISTE_EST_VIDE);
			}
		} catch (Exception e) {
			// If the split throws, the empty list assigned just before is returned, which
			// splitFromLogLine reports as ELEMENTS_ARE_NULL.
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return logElements;
	}
	
	/**
	 * Check le code retour
	 * 
	 * @param returnCode
	 * @param expectedreturnCode
	 * @param errorMessage
	 *            message d'erreur
	 * @return
	 */
	protected boolean checkReturnCode(final String returnCode, final String expectedreturnCode, final String errorMessage) throws Exception {
		boolean retour = true;
		try {
			// An empty code is a failure: the exception is caught below and logged, and callers
			// get false rather than an exception.
			if (StringUtils.isEmpty(returnCode)) {
				throw new Exception(CODE_RETOUR_VIDE);
			}
			// An empty expected code means "200": checkReturnCode("200", null, msg) is true, while
			// checkReturnCode("404", "", msg) is false and logs msg followed by "404".
			if (!StringUtils.isEmpty(expectedreturnCode)) {
				retour = retour && isSameReturnCode(returnCode, expectedreturnCode);
			} else {
				retour = retour && isSameReturnCode(returnCode, OK_RETURN);
			}
			if (!retour) {
				logger.error(StringUtils.concat(errorMessage, "", returnCode));
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		return retour;
	}
	
	/**
	 * Vérifie un parametre par rapport à une valeur attendue
	 * @param retour
	 * @param parameters
	 * @param defaultValues
	 * @param key
	 * @return
	 */
	protected Boolean checkParameters(Boolean retour, Map<String, ParameterRecord> parameters, Map<String, ParameterRecord> defaultValues, String key) {
		// key must exist in both maps; a missing entry makes get return null and the following
		// getter call throws NullPointerException, which is not caught here.
		ParameterRecord recordRequest = parameters.get(key);
		String valueRq = recordRequest.getValue();
		Integer orderRq = recordRequest.getOrder();
		ParameterRecord recordRef = defaultValues.get(key);;
		String valueRef = recordRef.getValue();
		Integer orderRef = recordRef.getOrder();
		if (valueRq == null && valueRef == null) {
			logger.error(StringUtils.concat(key, VALUE_IS_NULL));
			retour = retour && false;
		}
		// Values compare case-insensitively, so "True" matches "true". Each failed test logs its
		// own message and forces retour to false, and an already false retour stays false, letting
		// callers chain this over several keys.
		if (!valueRq.equalsIgnoreCase(valueRef)) {
			logger.error(StringUtils.concat(key, VALUE_IS_NOT_EQUALS_TO_THE_REF_VALUE));
			retour = retour && false;
		}
		if (orderRq == null && orderRef == null) {
			logger.error(StringUtils.concat(key, ORDER_IS_NULL));
			retour = retour && false;
		}
		// Orders are compared as ints, the positions recorded by buildParametersMap: a parameter
		// expected first (order 0) but found second (order 1) fails here.
		if (orderRq.intValue() != orderRef.intValue()) {
			logger.error(StringUtils.concat(key, ORDER_IS_EQUALS_TO_THE_REF_VALUE));
			retour = retour && false;
		}
		return retour;
	}
	
	/**
	 * Check la prsence des parametres
	 * @param retour
	 * @param defaultValues
	 * @param keys
	 * @param requestKeys
	 * @return
	 * @throws Exception
	 */
	protected Boolean crossCheckParameters(Boolean retour, Map<String, ParameterRecord> defaultValues, Set<String> keys, Set<String> requestKeys) throws Exception {
		// Only a size difference between keys and defaultValues sets the result false; with equal
		// sizes, missing or extra names are logged but retour is returned unchanged. Example:
		// defaults {a,b} with keys {a} give false and log b as missing; defaults {a,b} with keys
		// {a,c} only log b.
		if (keys.size() != defaultValues.size()) {
			logger.error(TOUS_LES_PARAMÈTRES_NE_SONT_PAS_PRÉSENTS);
			retour = retour && false;
			for (String keyRef : defaultValues.keySet()) {
				if (!keys.contains(keyRef)) {
					logger.error(StringUtils.concat(IL_MANQUE_LE_PARAMÈTRE, keyRef));
				}
			}
		} else {
			for (String keyRef : defaultValues.keySet()) {
				if (!keys.contains(keyRef)) {
					logger.error(StringUtils.concat(IL_MANQUE_LE_PARAMÈTRE, keyRef, DANS_LA_REQUETE));
				}
			}
			// Each request name that is absent from keys is logged as extra.
			for (String keyRq : requestKeys) {
				if (!keys.contains(keyRq)) {
					logger.error(StringUtils.concat(LE_PARAMÈTRE, keyRq, EST_EN_TROP_DANS_LA_REQUETE));
				}
			}
		}
		return retour;
	}
	
	
	/**
	 * Permet d'extraire la valeur d'un header
	 * @return
	 * @throws Exception
	 */
	protected String extractDataFromHeaders(Map<String, HeaderRecord> headerResponseMap, String key) throws Exception {
		String retour = null;
		// Lookup uses String equality, so it is case-sensitive and "content-type" won't find
		// "Content-Type"; a missing name throws instead of returning null.
		if (headerResponseMap.keySet().contains(key)) {
			retour = headerResponseMap.get(key).getValue();
		} else {
			throw new Exception(StringUtils.concat(KEY_HEADER_NOT_FOUND, key));
		}
		return retour;
	}


	/**
	 * Verifie le mask sur une ligne de LOG
	 * @param calls
	 * @param line
	 * @param mask
	 * @param index
	 */
	protected boolean isMaskOnline(final Map<String, Integer> calls, final String line, final String mask, final int index) {
	    boolean contains = false;
		// Substring test; on a hit, calls maps mask to this line's index, replacing any index
		// stored earlier for the same mask.
		if (line.contains(mask)) {
			calls.put(mask, index);
			contains = true;
		}
		return contains;
	}
	
	/**
	 * Verifie le regex sur une ligne de log
	 * @param calls
	 * @param line
	 * @param pattern
	 * @param index
	 * @return
	 */
	protected boolean isRegexOnline(final Map<String, Integer> calls, final String line, final Pattern pattern, final int index) {
	    boolean found = false;
	    Matcher matcher = pattern.matcher(line);
        
        // find() accepts a match anywhere in line.
        if (matcher.find()) {
            found=true;
        }
		return found;
	}

	/**
	 * Enregistre l'index de la première ligne de log contenant le mask après le seuil
	 * @param remoteConfigIndex seuil index récupéré à partir duquel rechercher un index de log
	 */
	protected void retrieveIndex(final Map<String, Integer> calls, final int remoteConfigIndex, final List<String> logLines, final String mask) {
		int index = 0;
		for (String line : logLines) {
			if (index > remoteConfigIndex) {
				if (isMaskOnline(calls, line, mask, index)) break;
			}
			index++;
		}
	}
	
	/**
	 *
	 * @param e
	 * @param msg
	 */
	protected void writeExceptionInLogger(final Exception e, final String msg) {
		logger.error(msg);
		// The cause is logged on its own line before the full stack trace.
		logger.error(e.getCause());
		logger.error(ExceptionUtil.getStackTrace(e));
	}

	protected void writeExceptionInLogger(final Exception e) {
		// Same as the two-argument form with a null message.
		writeExceptionInLogger(e, null);
	}
}
