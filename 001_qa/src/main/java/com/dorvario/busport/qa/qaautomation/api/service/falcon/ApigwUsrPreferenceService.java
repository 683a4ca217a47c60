package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.UserPreferences;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrPreference.
 *
 */
public class ApigwUsrPreferenceService extends FalconService {

	/**
	 * Checks a user preferences service call. Not implemented: always returns FALSE.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param prefs              : User preferences received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return FALSE.
	 */
	@Override
	public Boolean checkUserPreferencesService(AbstractRunContext runContext, String fileName, UserPreferences prefs, String expectedReturnCode) throws Exception {
		// Yields false for any preferences, file or return code, null arguments included, because
		// nothing is dereferenced. Callers see the check as failed.
		return false;
	}
}
