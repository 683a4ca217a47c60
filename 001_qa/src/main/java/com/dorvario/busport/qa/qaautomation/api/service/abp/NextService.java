/*
 * Validates logged calls to the next endpoint. checkNextService passes each matching log line to
 * checkNextServiceFromLine. That method rebuilds a Next from the line's fields (request, both
 * header sets, return code and JSON body), then runs a return-code check and four request, header
 * and response checks. All results are ANDed into one boolean. Any exception is logged and turned
 * into false instead of being rethrown, so one bad line fails the run without stopping the rest.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Next;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.NextJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.NextRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.NextResponse;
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

public class NextService extends ABPService {
	protected static Logger logger = Logger.getLogger(BestService.class);

	/**
	 * French prefix, meaning "the return code of the next call is", handed to checkReturnCode
	 * together with the actual and expected codes.
	 */
	private static final String BAD_RETURN_CODE = "Le code retour de l'appel next est ";

	public void isThereMore50Items() {

	}

	/**
	 * Each of the five checks has its own try, so an exception in one logs and sets false while
	 * the later checks still run and log. Only a failure in buildNextFromLine skips every check.
	 * Nothing is rethrown, and the result is true only if each check returned true.
	 */
	public Boolean checkNextServiceFromLine(AbstractRunContext runContext, String line, Next toCheck,
			String expectedReturnCode) throws Exception {
		boolean retour = true;
		try {
			Next next = buildNextFromLine(runContext, line);
			String code = expectedReturnCode;
			// A null or empty expected code means plain success is expected: an expectedReturnCode
			// of "" becomes "200".
			if (StringUtils.isEmpty(code)) {
				code = "200";
			}
			try {
				retour = checkReturnCode(next.getResponse().getReturnCode(), code, BAD_RETURN_CODE);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeaderNextRequest(runContext, next, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeaderNextResponse(runContext, next, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkNextRequest(runContext, next, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkNextResponse(runContext, next, toCheck);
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

	@Override
	public Boolean checkNextService(AbstractRunContext runContext, String fileName, Next toCheck,
			String expectedReturnCode) throws Exception {
		boolean retour = true;
		try {
			// Lines are fetched with the "/lvs-api/next/" key and checked one at a time, in file
			// order.
			List<String> logElements = retrieveLinesFromLogFile(fileName, EndpointCatalog.NEXT_SHORT);
			// The &= operator evaluates its right side even when retour is already false, so every
			// line is still checked and logged after a failure. An empty list returns true.
			for (String logElement : logElements) {
				retour &= checkNextServiceFromLine(runContext, logElement, toCheck, expectedReturnCode);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}

		return retour;
	}

	/**
	 * Throws on a null or empty body. Otherwise Gson maps the JSON onto NextJsonResponse, and
	 * malformed JSON makes Gson throw, which the per-line caller turns into false. The raw text is
	 * kept beside the parsed object.
	 */
	public NextResponse readDataFromNextResponse(String raw) throws Exception {

		if (StringUtils.isEmpty(raw)) {
			logger.error("Un paramètre est manquant ou null");
			throw new Exception("Un paramètre est manquant ou null");
		}
		NextResponse nextResponse = new NextResponse();
		NextJsonResponse json = new NextJsonResponse();

		Gson gson = new Gson();
		// The instance made above only supplies its class; fromJson returns a new object that
		// replaces it.
		json = gson.fromJson(raw, json.getClass());

		nextResponse.setRaw(raw);
		nextResponse.setJson(json);

		return nextResponse;
	}

	/**
	 * Both the domain and the service name (found with mask) must be non-empty, or the line is
	 * rejected. The parameters are parsed from the same raw request text.
	 */
	private NextRequest extractNextRequest(AbstractRunContext runContext, String rq, Pattern mask) throws Exception {
		String domain = extractDomainFromRequest(rq);
		String serviceName = extractServiceNameFromRequest(rq, mask);
		if (StringUtils.isEmpty(serviceName) || StringUtils.isEmpty(domain)) {
			throw new Exception("une erreur est survenue durant l'extraction de la requete");
		}
		NextRequest request = new NextRequest(runContext);
		request.setRaw(rq);
		request.setDomaine(domain);
		request.setServiceName(serviceName);
		request.setParameters(buildParametersMap(rq));
		return request;
	}

	/**
	 * Throws when the response header map is null or empty, which the caller records as false;
	 * otherwise returns true.
	 */
	private Boolean checkHeaderNextResponse(AbstractRunContext runContext, Next next, Next toCheck) throws Exception {
		try {
			if (next.getHeaderResponse().getResponseHeaders() == null
					|| next.getHeaderResponse().getResponseHeaders().isEmpty()) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			}
			boolean retour = true;
			next.getHeaderResponse().getHeadersResponseDefaultValues();

			Set<String> keySet = next.getHeaderResponse().getResponseHeaders().keySet();
			for (String s : keySet) {
			}

			return retour;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Throws when the request header map is null or empty, and returns false when the key
	 * X-LVS-HSToken is absent.
	 */
	private Boolean checkHeaderNextRequest(AbstractRunContext runContext, Next next, Next toCheck) throws Exception {
		try {
			if (next.getHeaderRequest().getRequestHeaders() == null
					|| next.getHeaderRequest().getRequestHeaders().isEmpty()) {
				throw new Exception("l'objet requestHeader n'est pas  défini");
			}
			boolean retour = true;
			next.getHeaderRequest().getHeadersRequestDefaultValues();

			Set<String> keySet = next.getHeaderRequest().getRequestHeaders().keySet();
			// header obligatoire X-LVS-TOKEN pour la requete
			if (!keySet.contains("X-LVS-HSToken")) {
				logger.error("le header obligatoire " + "X-LVS-TOKEN" + " est manquant");
				retour = false;
			}

			return retour;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An empty parameter map returns true with no checks. Otherwise each key is checked against
	 * the default-value map, then crossCheckParameters compares the key sets, and toCheck's
	 * parameters are checked when it carries a request. The (retour) ? call : retour form stops
	 * calling helpers after the first failure.
	 */
	private Boolean checkNextRequest(AbstractRunContext runContext, Next next, Next toCheck) throws Exception {
		try {
			if (next.getRequest() == null) {
				throw new Exception("l'objet request n'est pas  défini");
			}
			Boolean retour = true;
			Map<String, ParameterRecord> parameters = next.getRequest().getParameters();
			Map<String, ParameterRecord> parametersDefaultValues = next.getRequest().getParamtersDefaultValues();
			Set<String> keys = new HashSet<>();
			if (!parameters.isEmpty()) {
				int size = parameters.size();
				boolean isWeb = runContext.isWeb();
				// Outside web runs exactly three parameters are allowed. With four parameters this
				// sets false, and the ternaries below then skip every helper call.
				if (!isWeb && size != 3) {
					logger.error("");
					retour = (retour) ? false : retour;
				}

				Set<String> requestKeys = parameters.keySet();
				for (String key : requestKeys) {
					keys.add(key);
					retour = (retour) ? checkParameters(retour, parameters, parametersDefaultValues, key) : retour;
				}
				retour = (retour) ? crossCheckParameters(retour, parametersDefaultValues, keys, requestKeys) : retour;
				if (toCheck != null && toCheck.getRequest() != null) {
					for (String key : requestKeys) {
						keys.add(key);
						retour = (retour) ? checkParameters(retour, parameters, toCheck.getRequest().getParameters(),
								key) : retour;
					}
				}
			}
			return retour;
		} catch (Exception e) {
			throw e;
		}
	}

	private Boolean checkNextResponse(AbstractRunContext runContext, Next next, Next toCheck) throws Exception {
		try {
			Boolean retour = true;
			if (next.getResponse() == null) {
				throw new Exception("l'objet reposnse n'est pas  défini");
			}
			return retour;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The split line needs at least five fields, in this order: request, request headers, response
	 * headers, return code, response body. A shorter list throws IndexOutOfBoundsException, which
	 * the caller turns into false.
	 */
	private Next buildNextFromLine(AbstractRunContext runContext, String line) throws Exception {
		List<String> logElements = splitFromLogLine(line);

		Next next = new Next(runContext);
		next.setRequest(extractNextRequest(runContext, logElements.get(0), EndpointCatalog.NEXT_MASK));

		next.getHeaderRequest().setRequestHeaders(extractHeaders(logElements.get(1)));
		next.getHeaderResponse().setResponseHeaders(extractHeaders(logElements.get(2)));

		// The response must exist before the return code is set, because setReturnCode is called
		// on the object that readDataFromNextResponse returns.
		next.setResponse(readDataFromNextResponse(logElements.get(4)));
		next.getResponse().setReturnCode(logElements.get(3));

		return next;
	}

}
