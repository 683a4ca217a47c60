/*
 * Checks the mapi calls recorded during a test run, and can make that endpoint fail. Every check
 * overload funnels into checkMapiService. It turns the tested path into a literal pattern and
 * hands it, with the optional expected return code and a French message prefix, to the inherited
 * checkLoggedCalls. The overloads pass null to mean the default version check path and no specific
 * code. getMapiCallInError works through ProxyService instead of the logs, asking it for status
 * 500 on the version check path.
 */
package com.dorvario.busport.qa.qaautomation.api.service.mapi;

import com.dorvario.busport.qa.qaautomation.api.service.BackService;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class MapiService  extends BackService {

	protected static Logger logger = Logger.getLogger(MapiService.class);

	/**
	 * Default path checked when no service path is given, and the path whose status
	 * getMapiCallInError overrides.
	 */
	private static final String MAPI_CHECK_VERSION = "/mapi/version/check/";

	/**
	 * Message prefix that checkLoggedCalls receives for reporting a return code mismatch.
	 */
	private static final String BAD_RETURN_CODE = "Le code retour de l'appel mapi est ";

	/**
	 * Checks the given path without passing an expected return code.
	 */
	public Boolean checkBasicMapiService(AbstractRunContext runContext, String serviceTested) throws  Exception{
		return checkMapiService(runContext, serviceTested, null);
	}

	/**
	 * Checks the logged calls to the tested mapi service (the version check by default): at least
	 * one call, each with the expected return code.
	 */
	public Boolean checkMapiService(AbstractRunContext runContext, String serviceTested, String code) throws  Exception{
		// Falls back to the version check path whenever StringUtils.isEmpty accepts the given
		// path.
		final String service = StringUtils.isEmpty(serviceTested) ? MAPI_CHECK_VERSION : serviceTested;
		// Pattern.quote makes the path match literally, so a '.' or '?' in it is not treated as a
		// regex operator.
		return checkLoggedCalls(null, Pattern.compile(Pattern.quote(service)), code, BAD_RETURN_CODE);
	}

	/**
	 * Checks the version check path with no expected code.
	 */
	public Boolean checkAccessMapiService(AbstractRunContext runContext) throws  Exception{
		return checkMapiService(runContext, null, null);
	}


	public Boolean checkAccessMapiService(AbstractRunContext runContext, String code) throws  Exception{
		return checkMapiService(runContext, null, code);
	}

	public Boolean checkBasicMapiCall(AbstractRunContext runContext, String serviceTested) throws  Exception{
		return checkMapiCall(runContext, serviceTested, null);
	}

	/**
	 * The three other checkMapiCall overloads delegate here with nulls.
	 */
	public Boolean checkMapiCall(AbstractRunContext runContext, String path, String code) throws  Exception{
		return checkMapiService(runContext, path, code);
	}

	public Boolean checkMapiCall(AbstractRunContext runContext, String code) throws  Exception{
		return checkMapiCall(runContext, null, code);
	}

	public Boolean checkMapiCall(AbstractRunContext runContext) throws  Exception{

		return checkMapiCall(runContext, null, null);
	}


	public void getMapiCallInError() throws Exception {
		// A fresh ProxyService is created on each call, and only the status for the version check
		// path is set.
		new ProxyService().setResponseStatus(MAPI_CHECK_VERSION, 500);
	}




}
