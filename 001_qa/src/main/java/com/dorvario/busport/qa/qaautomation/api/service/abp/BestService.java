/*
 * Validates the logged best calls: checkBestService collects the log lines containing lvs-api/best
 * and runs checkBestServiceFromLine on each, ANDing the results. buildBestFromLine rebuilds each
 * line as a Best object from its positional fields. The return code, both header maps, the request
 * parameters and the response are then checked, each check in its own try block, so one that
 * throws is logged and counted as false. Parameter checking compares the request with its default
 * values and, when one is given, with a reference Best.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Best;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.BestJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BestRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BestResponse;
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

/**
 * Services liés au sous contexte ABP intéragissant avec le service BEST
 *
 */
public class BestService extends ABPService {

	/**
	 * Hides the inherited logger so this class logs under its own name.
	 */
	protected static Logger logger = Logger.getLogger(BestService.class);

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel best est ";

	/**
	 * Méthode permettant de valider le contenu de l'appel /lvs-api/best de
	 * l'envoie de la requête jusqu'à la réponse
	 * 
	 * @param runContext
	 *            le contexte d'exécution
	 * @param line
	 *            ligne de log à étudier
	 * @param toCheck
	 *            objet Best de référence
	 * @param expectedReturnCode
	 *            code retour HTTP à valider
	 * @return Boolean OK/KO
	 * @throws Exception
	 */
	public Boolean checkBestServiceFromLine(final AbstractRunContext runContext, final String line, final Best toCheck, final String expectedReturnCode)
			throws Exception {

		// Starts true and is ANDed with each check, so a single failure makes the line fail while
		// the remaining checks still run.
		boolean retour = true;

		try {
			Best best = buildBestFromLine(runContext, line);

			String code = expectedReturnCode;
			// An empty expected code falls back to 200.
			if (StringUtils.isEmpty(code)) {
				code = "200";
			}

			try {
				// Assigned rather than ANDed because this is the first check.
				retour = checkReturnCode(best.getResponse().getReturnCode(), code, BAD_RETURN_CODE);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeaderBestRequest(runContext, best, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeaderBestResponse(runContext, best, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkBestRequest(runContext, best, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkBestResponse(runContext, best, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}

		} catch (Exception e1) {
			// Building the Best object failed, for example on a line with fewer than five fields,
			// so no check ran.
			logger.error("Une exception a été levée pendant l'étude de la reponse d'un service");
			logger.error(ExceptionUtil.getStackTrace(e1));
			retour = false;
		}

		return retour;
	}

	@Override
	public Boolean checkBestService(final AbstractRunContext runContext, final String fileName, final Best toCheck, final String expectedReturnCode)
			throws Exception {
		boolean retour = true;

		try {
			// Lines are selected by the plain text lvs-api/best; with none found the result stays
			// true, and a failure while reading the file returns false.
			List<String> logElements = retrieveLinesFromLogFile(fileName, "lvs-api/best");

			for (String logElement : logElements) {
				retour &= checkBestServiceFromLine(runContext, logElement, toCheck, expectedReturnCode);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}

		return retour;
	}

	/**
	 * Analyse un message de réponse du service best
	 * 
	 * @param raw
	 *            réponse brut du service best
	 * @return la réponse du service best
	 * @throws Exception
	 */
	public BestResponse readDataFromBestResponse(final String raw) throws Exception {

		if (StringUtils.isEmpty(raw)) {
			logger.error("Un paramètre est manquant ou null");
			throw new Exception("Un paramètre est manquant ou null");
		}

		BestResponse bestResponse = new BestResponse();

		BestJsonResponse json = new BestJsonResponse();

		Gson gson = new Gson();

		// The fresh instance only supplies its class, and Gson's result replaces it; the body must
		// be a single JSON object, unlike the adverts array.
		json = gson.fromJson(raw, json.getClass());

		bestResponse.setRaw(raw);
		bestResponse.setJson(json);

		return bestResponse;
	}

	/**
	 * Throws when the domain or service name cannot be extracted; otherwise fills the request with
	 * the raw text, both values and the parameter map.
	 */
	private BestRequest extractBestRequest(final AbstractRunContext runContext, final String rq, final Pattern mask) throws Exception {
		String domain = extractDomainFromRequest(rq);
		String serviceName = extractServiceNameFromRequest(rq, mask);

		if (StringUtils.isEmpty(serviceName) || StringUtils.isEmpty(domain)) {
			throw new Exception("une erreur est survenue durant l'extraction de la requete");
		} else {
			BestRequest request = new BestRequest(runContext);
			request.setRaw(rq);
			request.setDomaine(domain);
			request.setServiceName(serviceName);

			request.setParameters(buildParametersMap(rq));

			return request;
		}
	}

	private Boolean checkHeaderBestResponse(final AbstractRunContext runContext, final Best best, final Best toCheck) throws Exception {
		try {
			// A null or empty response header map throws, and the caller counts that as a failure.
			if (best.getHeaderResponse().getResponseHeaders() == null || best.getHeaderResponse().getResponseHeaders().isEmpty()) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			} else {
				boolean retour = true;

				Set<String> keySet = best.getHeaderResponse().getResponseHeaders().keySet();

				for (String s : keySet) {

				}
				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	private Boolean checkHeaderBestRequest(final AbstractRunContext runContext, final Best best, final Best toCheck) throws Exception {
		try {
			if (best.getHeaderRequest().getRequestHeaders() == null || best.getHeaderRequest().getRequestHeaders().isEmpty()) {
				throw new Exception("l'objet requestHeader n'est pas  défini");
			} else {
				boolean retour = true;

				Set<String> keySet = best.getHeaderRequest().getRequestHeaders().keySet();

				// The X-LVS-HSToken key is required in the request headers; without it the check
				// returns false rather than throwing.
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
	 * Throws for a missing request. An empty parameter map passes with no further check. Otherwise
	 * the code checks, in order, the parameter count, each parameter against its default, the
	 * cross-check, and, when a reference is given, each parameter against the reference.
	 */
	private Boolean checkBestRequest(final AbstractRunContext runContext, final Best best, final Best toCheck) throws Exception {
		try {
			if (best.getRequest() == null) {
				throw new Exception("l'objet request n'est pas  défini");
			} else {

				Boolean retour = true;
				Map<String, ParameterRecord> parameters = best.getRequest().getParameters();
				Map<String, ParameterRecord> parametersDefaultValues = best.getRequest().getParamtersDefaultValues();
				Set<String> keys = new HashSet<>();

				if (!parameters.isEmpty()) {

					int size = parameters.size();
					boolean isWeb = runContext.isWeb();

					// Outside a web context exactly three parameters are expected, so a request
					// with four makes the result false.
					if (!isWeb) {
						if (size != 3) {
							logger.error("");

							if (retour) {

							}
							retour = false;
						}
					}

					Set<String> requestKeys = parameters.keySet();

					for (String key : requestKeys) {
						keys.add(key);
						// Because of the &&, once the result is false, checkParameters and the
						// cross-check are not called for the remaining keys.
						retour = retour && checkParameters(retour, parameters, parametersDefaultValues, key);
					}

					// Compares the default values with the keys collected from the request.
					retour = retour && crossCheckParameters(retour, parametersDefaultValues, keys, requestKeys);

					// When the reference Best carries a request, its parameters serve as the
					// expected values for the same keys.
					if (toCheck != null && toCheck.getRequest() != null) {
						// on peut vérifier que les valeurs des paramètres sont correctes
						for (String key : requestKeys) {

							keys.add(key);
							retour = retour && checkParameters(retour, parameters, toCheck.getRequest().getParameters(), key);

						}
					}
				}

				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	private Boolean checkBestResponse(final AbstractRunContext runContext, final Best best, final Best toCheck) throws Exception {
		try {
			Boolean retour = true;
			// A missing response throws, which the caller counts as a failure.
			if (best.getResponse() == null) {
				throw new Exception("l'objet reposnse n'est pas  défini");
			}

			return retour;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Construit l'objet métier Best depuis une ligne de log applicatif de
	 * l'appel /lvs-api/best
	 * 
	 * @param line
	 *            de log applicatif
	 * @return l'objet Best construit
	 * @throws Exception
	 */
	private Best buildBestFromLine(final AbstractRunContext runContext, final String line) throws Exception {

		List<String> logElements = splitFromLogLine(line);

		Best best = new Best(runContext);

		best.setRequest(extractBestRequest(runContext, logElements.get(0), EndpointCatalog.BEST_MASK));
		best.getHeaderRequest().setRequestHeaders(extractHeaders(logElements.get(1)));
		best.getHeaderResponse().setResponseHeaders(extractHeaders(logElements.get(2)));
		// The response is set before its return code, since setResponse replaces the object that
		// holds the code; this is why fields 3 and 4 are read out of order.
		best.setResponse(readDataFromBestResponse(logElements.get(4)));
		best.getResponse().setReturnCode(logElements.get(3));

		return best;
	}
}
