package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUsrSessions;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrSession.
 *
 */
public class ApigwUsrSessionService extends FalconService {


	/**
	 * Checks a session service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param sessions           : Sessions received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
	@Override
	public Boolean checkSessionService(AbstractRunContext runContext, String fileName, ApigwUsrSessions sessions, String expectedReturnCode) throws Exception {
		// Ignores all four arguments and returns false, so null sessions or a missing expected
		// file raise no exception here, and the check reports failure.
		return false;
	}
}
