package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.Wallet;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrWalletPlayer.
 *
 */
public class ApigwUsrWalletPlayerService extends FalconService {

	/**
	 * Checks a wallet service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param wallet             : Wallet received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
	@Override
	public Boolean checkWalletService(AbstractRunContext runContext, String fileName, Wallet wallet, String expectedReturnCode) throws Exception {
		// Returns false without reading the wallet or the expected file, so a null wallet raises
		// no exception here and the check counts as failed.
		return false;
	}
	

}
