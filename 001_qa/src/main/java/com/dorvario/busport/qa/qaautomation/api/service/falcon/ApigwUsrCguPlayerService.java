package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.PlayerCgu;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrCguPlayer.
 *
 */
public class ApigwUsrCguPlayerService extends FalconService {

	/**
	 * Checks a player CGU service call. Not implemented: always returns null.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param cgu                : Player CGU received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return null.
	 */
	@Override
	public Boolean checkCguService(AbstractRunContext runContext, String fileName, PlayerCgu cgu, String expectedReturnCode) throws Exception {
		// Returns null, not FALSE. A caller that unboxes the Boolean into a boolean, for example
		// in an if condition, gets a NullPointerException.
		return null;
	}

}
