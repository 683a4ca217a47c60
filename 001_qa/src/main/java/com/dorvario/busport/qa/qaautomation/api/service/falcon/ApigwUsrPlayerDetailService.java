package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.PlayerDetail;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrPlayerDetail.
 *
 */
public class ApigwUsrPlayerDetailService extends FalconService {

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /apigw/usr/rest/usr/players/players/{id}/details est ";

	/**
	 * Checks the logged /apigw/usr/rest/usr/players/players/{id}/details calls: at least one call, each with the expected return code.
	 */
	@Override
	public Boolean checkPlayerDetailService(AbstractRunContext runContext, String fileName, PlayerDetail playerDetail, String expectedReturnCode) throws Exception {
		return checkLoggedCalls(fileName, DETAILS_REGEX_PATTERN, expectedReturnCode, BAD_RETURN_CODE);
	}
}
