package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.AccountSubscription;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUsrAccountSubscription.
 *
 */
public class ApigwUsrAccountSubscriptionService extends FalconService {

    /**
     * Checks an account subscription service call. Not implemented: always returns FALSE.
     *
     * @param runContext          : Global runtime parameters of the test suite.
     * @param fileName            : File holding the expected data.
     * @param accountSubscription : Account subscription received data.
     * @param expectedReturnCode  : Expected return code.
     * @return FALSE.
     */
    @Override
    public Boolean checkAccountSubscriptionService(AbstractRunContext runContext, String fileName, AccountSubscription accountSubscription, String expectedReturnCode) throws Exception {
        // Always returns false. None of the arguments, including the expected file and return
        // code, is read, so any check routed here reports a failed comparison.
        return false;
    }
}
