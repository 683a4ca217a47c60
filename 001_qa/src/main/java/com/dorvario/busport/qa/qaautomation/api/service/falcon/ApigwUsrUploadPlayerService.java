package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.LimitPlayer;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrUploadPlayer.
 *
 */
public class ApigwUsrUploadPlayerService extends FalconService {

	/**
	 * Checks a player limit service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param limit              : Player limit received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
@Override
public Boolean checkLimitPlayerService(AbstractRunContext runContext, String fileName, LimitPlayer limit, String expectedReturnCode) throws Exception {
	// Always false. The limit data and expected return code are not compared, so a caller treating
	// false as a mismatch fails every limit check.
	return false;
}

}
