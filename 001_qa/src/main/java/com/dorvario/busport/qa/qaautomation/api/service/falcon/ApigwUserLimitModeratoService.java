package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUserLimitModerato;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.regex.Pattern;

/**
 * Business service ApigwUserLimitModerato.
 *
 */
public class ApigwUserLimitModeratoService extends FalconService {

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /apigw/usr/rest/limits/moderato est ";

	/**
	 * Checks the logged /apigw/usr/rest/limits/moderato calls: at least one call, each with the expected return code.
	 */
	@Override
	public Boolean checkLimitModeratoService(AbstractRunContext runContext, String fileName, ApigwUserLimitModerato userLimitModerato, String expectedReturnCode) throws Exception {
		return checkLoggedCalls(fileName, Pattern.compile(Pattern.quote(APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT)), expectedReturnCode, BAD_RETURN_CODE);
	}
}
