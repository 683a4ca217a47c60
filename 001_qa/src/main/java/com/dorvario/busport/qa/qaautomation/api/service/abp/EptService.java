/*
 * Checks logged calls to the ept endpoint. checkEptService pulls the matching lines from a log
 * file and hands each to checkEptServiceFromLine. That method rebuilds an Ept from the line's
 * elements (request, both header maps, return code, JSON body), then runs the return-code, header,
 * request and response checks in that order. Each stage catches its own exception, logs the stack
 * trace and turns the result false, so one bad line does not stop the scan of the file.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Ept;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.EptJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.EptRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.EptResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class EptService extends ABPService {

	/**
	 * Text handed to the inherited checkReturnCode along with the actual and expected codes.
	 */
	private static final String BAD_RETURN_CODE = "Le code retour de l'appel ept est ";

	protected static Logger logger = Logger.getLogger(EptService.class);

	/**
	 * Logged by checkEptRequest when an app-context call has the wrong parameter count; the next
	 * constant covers web calls.
	 */
	private static final String LA_NOMBRE_DE_PARAMÈTRES_POUR_UN_APPEL_EPT_APP_EST_DIFFÉRENT_DE_7 = "la nombre de paramètres pour un appel Ept de type App est différent de 7";
	private static final String LA_NOMBRE_DE_PARAMÈTRES_POUR_UN_APPEL_EPT_WEB_EST_DIFFÉRENT_DE_9 = "la nombre de paramètres pour un appel Ept de type Web est différent de 9";

	/**
	 * Stages after the first are joined with retour &&, so once one fails the later checks are
	 * skipped. Each stage sits in its own try, so an exception logs its stack trace and yields
	 * false instead of escaping. If the Ept cannot be built, the outer catch returns false.
	 */
	public Boolean checkEptServiceFromLine(AbstractRunContext runContext, String line, Ept toCheck, String expectedReturnCode)
			throws Exception {
		boolean retour = true;
		try {
			Ept ept = buildEptFromLine(runContext, line);
			String code = expectedReturnCode;
			// A missing expected code, as judged by StringUtils.isEmpty, falls back to "200".
			if (StringUtils.isEmpty(code)) {
				code = "200";
			}
			try {
				retour = checkReturnCode(ept.getResponse().getReturnCode(), code, BAD_RETURN_CODE);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkHeaderEptRequest(runContext, ept, true);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkHeaderEptResponse(runContext, ept, true);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkEptRequest(runContext, ept, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkEptResponse(runContext, ept, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		return retour;

	}
	
	/**
	 * Runs the line check on every log entry selected with the "/lvs-api/ept" path.
	 */
	public Boolean checkEptService(AbstractRunContext runContext, String fileName, Ept toCheck, String expectedReturnCode)
			throws Exception {
		boolean retour = true;
		try {
			// on lance la moulinette d'abord
			List<String> logElements = retrieveLinesFromLogFile(fileName, EndpointCatalog.EPT_MASK_URI);
			for (String logElement : logElements) {
				// &= evaluates its right side every time, so every line is checked and logged even
				// after a failure, and the total is true only if all lines pass. When the file has
				// no matching line, the loop is skipped and true is returned.
				retour &= checkEptServiceFromLine(runContext,logElement, toCheck, expectedReturnCode);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		return retour;
	}

	/**
	 * Takes the service name out of the raw request with the given pattern and builds the
	 * parameter map from the same string. An empty service name raises an exception, which
	 * buildEptFromLine passes up to the outer catch of checkEptServiceFromLine.
	 */
	private EptRequest extractEptRequest(AbstractRunContext runContext, String rq, Pattern mask) throws Exception {
		String serviceName = extractServiceNameFromRequest(rq, mask);
		if (!StringUtils.isEmpty(serviceName)) {
			EptRequest request = new EptRequest(runContext);
			request.setRaw(rq);
			request.setServiceName(serviceName);
			request.setParameters(buildParametersMap(rq));
			return request;
		}
		throw new Exception("une erreur est survenue durant l'extraction de la requete");
	}

	// ============== moulinettes ================= //

	private EptResponse readDataFromEptResponse(String raw) throws Exception {
		// A non-empty body is parsed with Gson into an EptJsonResponse. Malformed JSON makes Gson
		// throw, and the caller turns that into false.
		if (StringUtils.isEmpty(raw)) {
			logger.error("Un paramètre est manquant ou null");
			throw new Exception("Un paramètre est manquant ou null");
		}
		EptResponse eptResponse = new EptResponse();
		EptJsonResponse json = new EptJsonResponse();
		eptResponse.setRaw(raw);
		Gson gson = new Gson();
		json = gson.fromJson(raw, json.getClass());
		eptResponse.setRaw(raw);
		eptResponse.setJson(json);
		return eptResponse;
	}

	private Boolean checkHeaderEptResponse(AbstractRunContext runContext, Ept ept, boolean isFullCheck) throws Exception {
		try {
			if (ept.getHeaderResponse().getResponseHeaders() == null
					|| ept.getHeaderResponse().getResponseHeaders().isEmpty()) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			} else {
				boolean retour = true;
				Set<String> keySet = ept.getHeaderResponse().getResponseHeaders().keySet();
				for (String string : keySet) {
				}
				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Throws on a null or empty request-header map; otherwise the check passes only when the key
	 * set holds X-LVS-HSToken.
	 */
	private Boolean checkHeaderEptRequest(AbstractRunContext runContext, Ept ept, boolean isFullCheck) throws Exception {
		try {
			if (ept.getHeaderRequest().getRequestHeaders() == null
					|| ept.getHeaderRequest().getRequestHeaders().isEmpty()) {
				throw new Exception("l'objet requestHeader n'est pas  défini");
			} else {
				boolean retour = true;
				Set<String> keySet = ept.getHeaderRequest().getRequestHeaders().keySet();
				if (!keySet.contains("X-LVS-HSToken")) {
					logger.error("le header obligatoire X-LVS-TOKEN est manquant");
					retour = false;
				}
				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns true at once for an empty parameter map. Otherwise it checks the parameter count,
	 * then each parameter against the request's default values, then runs crossCheckParameters
	 * over the collected keys. Last, if toCheck has a parameter map, it checks each parameter
	 * against that map.
	 */
	private Boolean checkEptRequest(AbstractRunContext runContext, Ept ept, Ept toCheck) throws Exception {
		try {
			if (ept.getRequest() == null) {
				throw new Exception("l'objet request n'est pas  défini");
			} else {
				Boolean retour = true;
				Map<String, ParameterRecord> parameters = ept.getRequest().getParameters();
				Map<String, ParameterRecord> parametersDefaultValues = ept.getRequest().getParamtersDefaultValues();
				Set<String> keys = new HashSet<String>();
				String currentKey = "";
				if (!parameters.isEmpty()) {
					int size = parameters.size();
					boolean isWeb = runContext.isWeb();
					if (!isWeb) {
						// Example: an app call with 6 parameters logs the message and sets retour
						// to false, yet the per-parameter checks below still run.
						if (size != 5) {
							logger.error(LA_NOMBRE_DE_PARAMÈTRES_POUR_UN_APPEL_EPT_APP_EST_DIFFÉRENT_DE_7);
							if (retour) {
							}
							retour = false;
						}
					} else {
						if (size != 8) {
							logger.error(LA_NOMBRE_DE_PARAMÈTRES_POUR_UN_APPEL_EPT_WEB_EST_DIFFÉRENT_DE_9);
							if (retour) {
							}
							retour = false;
						}
					}

					// check each parameters field
					Set<String> requestKeys = parameters.keySet();
					for (String key2 : requestKeys) {
						keys.add(key2);
						currentKey = key2;
						// retour goes in as the first argument and the result replaces it, so what
						// checkParameters returns decides whether a failure carries forward.
						retour = checkParameters(retour, parameters, parametersDefaultValues, currentKey);
					}

					// cross-check values values
					retour = crossCheckParameters(retour, parametersDefaultValues, keys, requestKeys);

					// on vérifie que l'objet est le même que celui retourné
					// dans la méthode
					if (toCheck != null && toCheck.getRequest() != null
							&& toCheck.getRequest().getParameters() != null) {
						Set<String> requestKeysTmp = parameters.keySet();
						for (String key2 : requestKeysTmp) {
							keys.add(key2);
							currentKey = key2;
							retour = checkParameters(retour, parameters, toCheck.getRequest().getParameters(), currentKey);
						}
					}

				}
				return retour;

			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Throws when no response was set; otherwise returns true.
	 */
	private Boolean checkEptResponse(AbstractRunContext runContext, Ept ept, Ept toCheck) throws Exception {
		try {
			Boolean retour = true;
			if (ept.getResponse() == null) {
				throw new Exception("l'objet reposnse n'est pas  défini");
			} else {

			}
			return retour;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Reads indexes 0 to 4 of the split line: request, request headers, response headers, return
	 * code and body, so fewer than five elements throws. The body is parsed first because
	 * setReturnCode is then called on the response object that readDataFromEptResponse created.
	 */
	private Ept buildEptFromLine(AbstractRunContext runContext, String line) throws Exception {
		List<String> logElements = splitFromLogLine(line);
		Ept ept = new Ept(runContext);
		ept.setRequest(extractEptRequest(runContext, logElements.get(0), EndpointCatalog.EPT_MASK));
		ept.getHeaderRequest().setRequestHeaders(extractHeaders(logElements.get(1)));
		ept.getHeaderResponse().setResponseHeaders(extractHeaders(logElements.get(2)));
		ept.setResponse(readDataFromEptResponse(logElements.get(4)));
		ept.getResponse().setReturnCode(logElements.get(3));
		return ept;
	}
}
