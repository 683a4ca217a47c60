package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUsrAuthenticate;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrAuthenticateSession.
 *
 */
public class ApigwUsrAuthenticateSessionService extends FalconService {

    /**
     * Checks an authentication service call. Not implemented: always returns FALSE.
     *
     * @param runContext         : Global runtime parameters of the test suite.
     * @param fileName           : File holding the expected data.
     * @param authenticate       : Authentication received data.
     * @param expectedReturnCode : Expected return code.
     * @return FALSE.
     */
    @Override
    public Boolean checkAuthenticateService(AbstractRunContext runContext, String fileName, ApigwUsrAuthenticate authenticate, String expectedReturnCode) throws Exception {
        // The received authentication data and the expected return code are ignored. The result is
        // false for every call, so it never confirms a successful authentication check.
        return false;
    }
}
