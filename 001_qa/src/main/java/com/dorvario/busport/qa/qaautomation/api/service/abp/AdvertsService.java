/*
 * Validates the logged adverts calls: checkAdvertService pulls the log lines that match the
 * adverts URI mask and passes each one to checkAdvertServiceromLine, ANDing the results.
 * buildAdvertFromLine splits each line into fields and rebuilds it as an Adverts object holding
 * the request, both header maps, the return code and the parsed JSON body. The per-line checks
 * then run one after another, each in its own try block, so a check that throws is logged and
 * counted as a failure without stopping the others.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Adverts;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.AdvertsJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AdvertsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AdvertsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Services liés au contexte ABP concernant le service Adverts
 *
 */
public class AdvertsService extends ABPService {

	/**
	 * Hides the inherited logger so this class logs under its own name.
	 */
	protected static Logger logger = Logger.getLogger(AdvertsService.class);

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /lvs-api/cms/adverts est ";

	/**
	 * Returns false when the line cannot be built into an Adverts object; otherwise the result is
	 * the AND of the return-code check and the four header, request and response checks.
	 */
	public Boolean checkAdvertServiceromLine(final AbstractRunContext runContext, final String line, final Adverts toCheck, final String expectedReturnCode)
			throws Exception {

		boolean retour = true;

		try {
			Adverts resultBan = buildAdvertFromLine(runContext, line);

			String code = expectedReturnCode;
			// An empty expected code falls back to 200.
			if (StringUtils.isEmpty(code)) {
				code = "200";
			}

			try {
				// Plain assignment is enough here because this is the first check; the ones after
				// use &= so an earlier false is kept.
				retour = checkReturnCode(resultBan.getResponse().getReturnCode(), code, BAD_RETURN_CODE);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeadersAdvertsServicerRequest(runContext, resultBan, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkHeadersAdvertsServiceResponse(runContext, resultBan, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkAdvertServiceRequest(runContext, resultBan, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}
			try {
				retour &= checkAdvertServiceResponse(runContext, resultBan, toCheck);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour = false;
			}

		} catch (Exception e1) {
			logger.error("Une exception a été levée pendant l'extraction des headers ");
			logger.error(ExceptionUtil.getStackTrace(e1));
			retour = false;
		}

		return retour;
	}

	/**
	 * Takes the domain and service name from the raw request with the inherited helpers and throws
	 * if either is empty; otherwise stores them with the raw text and the parameter map from
	 * buildParametersMap.
	 */
	private AdvertsRequest extractAdvertsRequest(final AbstractRunContext runContext, final String rq, final Pattern mask) throws Exception {
		String domain = extractDomainFromRequest(rq);
		String serviceName = extractServiceNameFromRequest(rq, mask);

		if (StringUtils.isEmpty(serviceName) || StringUtils.isEmpty(domain)) {
			throw new Exception("une erreur est survenue durant l'extraction de la requete");
		} else {
			AdvertsRequest request = new AdvertsRequest(runContext);
			request.setRaw(rq);
			request.setDomaine(domain);
			request.setServiceName(serviceName);

			request.setParameters(buildParametersMap(rq));

			return request;
		}
	}

	/**
	 * Throws when no request was parsed, which the caller logs and counts as a failure.
	 */
	private Boolean checkAdvertServiceRequest(final AbstractRunContext runContext, final Adverts resultBan, final Adverts toCheck) throws Exception {

		try {
			if (resultBan.getRequest() == null) {
				throw new Exception("l'objet request n'est pas  défini");
			} else {

				Boolean retour = true;
				resultBan.getRequest().getParameters();
				resultBan.getRequest().getParamtersDefaultValues();
				Set<String> keys = new HashSet<>();

				return retour;

			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Rejects an empty body, then parses it with Gson as an array of AdvertsJsonResponse, so the
	 * body must be a JSON array such as [{...}]; a top-level object or malformed text makes Gson
	 * throw.
	 */
	public AdvertsResponse readDataFromAdvertsResponse(final String raw) throws Exception {

		if (StringUtils.isEmpty(raw)) {
			logger.error("Un paramètre est manquant ou null");
			throw new Exception("Un paramètre est manquant ou null");
		}

		AdvertsResponse advertResponse = new AdvertsResponse();

		AdvertsJsonResponse[] json = null;

		Gson gson = new Gson();

		json = gson.fromJson(raw, AdvertsJsonResponse[].class);

		advertResponse.setRaw(raw);
		advertResponse.setJson(json);

		return advertResponse;
	}

	private Boolean checkAdvertServiceResponse(final AbstractRunContext runContext, final Adverts resultBan, final Adverts toCheck) throws Exception {
		try {
			Boolean retour = true;
			// A missing response throws, which the caller counts as a failure.
			if (resultBan.getResponse() == null) {
				throw new Exception("l'objet reposnse n'est pas  défini");
			}

			return retour;
		} catch (Exception e) {
			throw e;
		}

	}

	private Boolean checkHeadersAdvertsServiceResponse(final AbstractRunContext runContext, final Adverts resultBan, final Adverts toCheck) throws Exception {
		try {
			// A null or empty response header map throws rather than returning false.
			if (resultBan.getHeaderResponse().getResponseHeaders() == null || resultBan.getHeaderResponse().getResponseHeaders().isEmpty()) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			} else {
				boolean retour = true;
				resultBan.getHeaderResponse().getHeadersResponseDefaultValues();

				Set<String> keySet = resultBan.getHeaderResponse().getResponseHeaders().keySet();

				for (String s : keySet) {

				}
				return retour;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	private Boolean checkHeadersAdvertsServicerRequest(final AbstractRunContext runContext, final Adverts resultBan, final Adverts toCHeck)
			throws Exception {

		try {
			if (resultBan.getHeaderRequest().getRequestHeaders() == null || resultBan.getHeaderRequest().getRequestHeaders().isEmpty()) {
				throw new Exception("l'objet requestHeader n'est pas  défini");
			} else {
				boolean retour = true;
				resultBan.getHeaderRequest().getHeadersRequestDefaultValues();

				Set<String> keySet = resultBan.getHeaderRequest().getRequestHeaders().keySet();

				// The request headers must carry the X-LVS-HSToken key; a missing key returns
				// false instead of throwing.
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

	public Boolean checkOriginIdInAdvertCall(final String originId) {
		return false;

	}

	/**
	 * Reads the lines matching ADVERTS_MASK_URI from the log file and checks each one; with no
	 * matching lines the result stays true, and a failure while reading the file is logged and
	 * returns false.
	 */
	@Override
	public Boolean checkAdvertService(final AbstractRunContext runContext, final String fileName, final Adverts ban, final String expectedReturnCode)
			throws Exception {
		boolean retour = true;

		try {
			List<String> logElements = retrieveLinesFromLogFile(fileName, EndpointCatalog.ADVERTS_MASK_URI);

			for (String logElement : logElements) {
				retour &= checkAdvertServiceromLine(runContext, logElement, ban, expectedReturnCode);
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			retour = false;
		}

		return retour;
	}

	private Adverts buildAdvertFromLine(final AbstractRunContext runContext, final String line) throws Exception {

		List<String> logElements = splitFromLogLine(line);

		Adverts adv = new Adverts(runContext);

		// Fields are read by position: 0 request, 1 request headers, 2 response headers, 3 return
		// code, 4 response body.
		adv.setRequest(extractAdvertsRequest(runContext, logElements.get(0), EndpointCatalog.ADVERTS_MASK));
		adv.getHeaderRequest().setRequestHeaders(extractHeaders(logElements.get(1)));
		adv.getHeaderResponse().setResponseHeaders(extractHeaders(logElements.get(2)));
		// The response must be set before the return code, since the code is stored on the
		// response object and setResponse would replace that object.
		adv.setResponse(readDataFromAdvertsResponse(logElements.get(4)));
		adv.getResponse().setReturnCode(logElements.get(3));

		return adv;
	}

}
