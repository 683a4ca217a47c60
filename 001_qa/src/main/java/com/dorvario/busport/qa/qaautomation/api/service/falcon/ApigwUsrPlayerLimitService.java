package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.LimitPlayer;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrPlayerLimit.
 *
 */
public class ApigwUsrPlayerLimitService extends FalconService {

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /apigw/usr/rest/usr/limits/players/{id}/limits/MOD_BGO_DL est ";

	/**
	 * Checks the logged /apigw/usr/rest/usr/limits/players/{id}/limits/MOD_BGO_DL calls: at least one call, each with the expected return code.
	 */
	@Override
	public Boolean checkLimitPlayerService(AbstractRunContext runContext, String fileName, LimitPlayer limitPlayer, String expectedReturnCode) throws Exception {
		return checkLoggedCalls(fileName, LIMITS_REGEX_PATTERN, expectedReturnCode, BAD_RETURN_CODE);
	}
}
