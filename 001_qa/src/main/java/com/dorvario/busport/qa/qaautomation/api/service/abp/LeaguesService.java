/*
 * Reads the lines logged for the leagues endpoint and rebuilds each into a Leagues object: a
 * request with domain, service name and parameters, both header maps, and a parsed response with
 * its return code. A chain of checks then runs on each object. checkLeaqueService folds every
 * line's result with &=. checkLeagueServiceFromLine isolates each stage in its own try, so a
 * failing stage logs its stack trace and yields false instead of propagating. The request check
 * depends on runContext.isWeb() and may also compare against a reference Leagues.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Leagues;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.LeagueJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.LeaguesRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.LeaguesResponse;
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
 * Same flow as the ept checks, for calls under "/lvs-api/leagues". The response body is parsed as
 * a JSON array.
 */
public class LeaguesService extends ABPService {

	/**
	 * Text handed to checkReturnCode with the actual and expected codes of a leagues call.
	 */
	private static final String BAD_RETURN_CODE = "Le code retour de l'appel best est ";

	protected static Logger logger = Logger.getLogger(LeaguesService.class);

	/**
	 * Stage order and error handling match EptService, but the reference Leagues is also passed to
	 * both header checks. When building the object fails, a fixed message is logged ahead of the
	 * stack trace.
	 */
	public Boolean checkLeagueServiceFromLine(AbstractRunContext runContext, String line, Leagues toCheck, String expectedReturnCode)
			throws Exception {
		boolean retour = true;
		try {
			Leagues leagues = buildLeaguestFromLine(runContext, line);
			String code = expectedReturnCode;
			// A missing expected code, as StringUtils.isEmpty judges it, becomes "200".
			if (StringUtils.isEmpty(code)) {
				code = "200";
			}
			try {
				retour = checkReturnCode(leagues.getResponse().getReturnCode(), code, BAD_RETURN_CODE);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkHeaderLeaguesRequest(runContext, leagues,toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkHeaderLeagueResponse(runContext, leagues,toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkLeaguesRequest(runContext, leagues, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour = retour && checkLeaguesResponse(runContext, leagues, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
		} catch (Exception e) {
			logger.error("Une exception a été levée pendant l'étude de la reponse d'un service");
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}

		return retour;

	}
	
	/**
	 * Runs the line check on every log entry selected with the "/lvs-api/leagues" path.
	 */
	public Boolean checkLeaqueService(AbstractRunContext runContext, String fileName, Leagues league, String expectedReturnCode)
			throws Exception {
		boolean retour = true;
		try {
			// on lance la moulinette d'abord
			List<String> logElements = retrieveLinesFromLogFile(fileName, EndpointCatalog.LEAGUES_MASK_URI);
			for (String logElement : logElements) {
				// &= checks every line even after a failure; with no matching lines the method
				// returns true.
				retour &= checkLeagueServiceFromLine(runContext,logElement, league, expectedReturnCode);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}
		return retour;
	}


	// ============== moulinettes ================= //

	public LeaguesResponse readDataFromLeagueResponse(String raw) throws Exception {
		// Public, unlike the ept reader, so it can be called from outside this class. Gson expects
		// the whole body to be a JSON array; an object or malformed text makes it throw, which
		// checkLeagueServiceFromLine turns into false.
		if (StringUtils.isEmpty(raw)) {
			logger.error("Un paramètre est manquant ou null");
			throw new Exception("Un paramètre est manquant ou null");
		}
		LeaguesResponse response = new LeaguesResponse();
		LeagueJsonResponse[] json = null;
		Gson gson = new Gson();
		json = (LeagueJsonResponse[]) gson.fromJson(raw, LeagueJsonResponse[].class);
		response.setRaw(raw);
		response.setJson(json);
		return response;
	}

	/**
	 * Both a domain and a service name must come out of the raw request, or an exception is
	 * thrown. The domain is stored with setDomaine next to the service name and parameter map.
	 */
	private LeaguesRequest extractLeagueRequest(AbstractRunContext runContext, String rq, Pattern mask) throws Exception {
		String domain = extractDomainFromRequest(rq);
		String serviceName = extractServiceNameFromRequest(rq, mask);
		if (!StringUtils.isEmpty(serviceName) && !StringUtils.isEmpty(domain)) {
			LeaguesRequest request = new LeaguesRequest(runContext);
			request.setRaw(rq);
			request.setDomaine(domain);
			request.setServiceName(serviceName);
			request.setParameters(buildParametersMap(rq));
			return request;
		}
		throw new Exception("une erreur est survenue durant l'extraction de la requete");
	}

	/**
	 * Throws on a null or empty response-header map; any non-empty map returns true.
	 */
	private Boolean checkHeaderLeagueResponse(AbstractRunContext runContext, Leagues league,Leagues toCheck) throws Exception {
		try {
			if (league.getHeaderResponse().getResponseHeaders() == null
					|| league.getHeaderResponse().getResponseHeaders().isEmpty()) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			} else {
				boolean retour = true;
				Set<String> keySet = league.getHeaderResponse().getResponseHeaders().keySet();
				for (String string : keySet) {
				}
				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Throws on a null or empty request-header map; otherwise passes only when the key set
	 * contains X-LVS-HSToken.
	 */
	private Boolean checkHeaderLeaguesRequest(AbstractRunContext runContext, Leagues leagues, Leagues toCheck) throws Exception {
		try {
			if (leagues.getHeaderRequest().getRequestHeaders() == null
					|| leagues.getHeaderRequest().getRequestHeaders().isEmpty()) {
				throw new Exception("l'objet requestHeader n'est pas  défini");
			} else {
				boolean retour = true;
				Set<String> keySet = leagues.getHeaderRequest().getRequestHeaders().keySet();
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
	 * Only app contexts have a count rule, exactly 3 parameters; web calls skip it. Every later
	 * step is joined with retour &&, so after the first failure the remaining checkParameters and
	 * crossCheckParameters calls are skipped and log nothing further.
	 */
	private Boolean checkLeaguesRequest(AbstractRunContext runContext, Leagues league, Leagues toCheck) throws Exception {
		try {
			if (league.getRequest() == null) {
				throw new Exception("l'objet request n'est pas  défini");
			} else {
				Boolean retour = true;
				Map<String, ParameterRecord> parameters = league.getRequest().getParameters();
				Map<String, ParameterRecord> parametersDefaultValues = league.getRequest().getParamtersDefaultValues();
				Set<String> keys = new HashSet<String>();
				String currentKey = "";
				if (!parameters.isEmpty()) {
					int size = parameters.size();
					boolean isWeb = runContext.isWeb();
					if (!isWeb) {
						// Example: an app call with 4 parameters sets retour false here, and every
						// per-parameter check below is then skipped.
						if (size != 3) {
							logger.error("");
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
						// checkParameters only runs while retour is true, because && skips it
						// otherwise, so it always receives true as its first argument.
						retour = retour && checkParameters(retour, parameters, parametersDefaultValues, currentKey);
					}

					// cross-check values values
					retour = retour && crossCheckParameters(retour, parametersDefaultValues, keys, requestKeys);

					// on vérifie que l'objet est le même que celui retourné
					// dans la méthode
					if (toCheck != null && toCheck.getRequest() != null && toCheck.getRequest() != null
							&& toCheck.getRequest().getParameters() != null
							&& !toCheck.getRequest().getParameters().isEmpty()) {
						for (String key2 : requestKeys) {
							keys.add(key2);
							currentKey = key2;
							retour = retour && checkParameters(retour, parameters,
									toCheck.getRequest().getParameters(), currentKey);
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
	private Boolean checkLeaguesResponse(AbstractRunContext runContext, Leagues league, Leagues toCheck) throws Exception {
		try {
			Boolean retour = true;
			if (league.getResponse() == null) {
				throw new Exception("l'objet reposnse n'est pas  défini");
			} else {

			}
			return retour;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Uses the same five-element layout as the ept builder; extractLeagueRequest also requires a
	 * domain in element 0.
	 */
	private Leagues buildLeaguestFromLine(AbstractRunContext runContext, String line) throws Exception {
		List<String> logElements = splitFromLogLine(line);
		Leagues leagues = new Leagues(runContext);
		leagues.setRequest(extractLeagueRequest(runContext, logElements.get(0), EndpointCatalog.LEAGUES_MASK));
		leagues.getHeaderRequest().setRequestHeaders(extractHeaders(logElements.get(1)));
		leagues.getHeaderResponse().setResponseHeaders(extractHeaders(logElements.get(2)));
		leagues.setResponse(readDataFromLeagueResponse(logElements.get(4)));
		leagues.getResponse().setReturnCode(logElements.get(3));
		return leagues;
	}
}
