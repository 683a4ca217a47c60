package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.UplaodPlayer;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrUploadPlayer.
 *
 */
public class ApigwUsrUploadPlayerService extends FalconService {

	/**
	 * Checks a player upload service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param upload             : Player upload received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
@Override
public Boolean checkUploadPlayerService(AbstractRunContext runContext, String fileName, UplaodPlayer upload, String expectedReturnCode) throws Exception {
	// Always false. The upload data and expected return code are not compared, so a caller treating
	// false as a mismatch fails every upload check.
	return false;
}

}
