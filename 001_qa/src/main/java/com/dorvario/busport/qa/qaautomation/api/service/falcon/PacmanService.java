package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.Pacman;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service Pacman.
 *
 */
public class PacmanService extends FalconService {

	/**
	 * Checks a Pacman service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param pacman             : Pacman received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
	@Override
	public Boolean checkPacmanService(AbstractRunContext runContext, String fileName, Pacman pacman, String expectedReturnCode) throws Exception {
		// False for every call. The Pacman data and expected file are never read, so callers
		// treating false as a mismatch always fail this check.
		return false;
	}
}
