package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.InternalPlayscan;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.WsPlayscan;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service Playscan.
 *
 */
public class PlayscanService extends FalconService {
	
    /**
     * Checks an internal player scan. Not implemented: always returns FALSE.
     *
     * @param runContext         : Global runtime parameters of the test suite.
     * @param fileName           : File holding the expected data.
     * @param playscan           : Internal player scan received data.
     * @param expectedReturnCode : Expected return code.
     * @return FALSE.
     */
    @Override
    public Boolean checkInternalPlayscanService(AbstractRunContext runContext, String fileName, InternalPlayscan playscan, String expectedReturnCode) throws Exception {
        // Returns false for any internal scan data and expected file, so a caller using the result
        // as pass or fail records a failure.
        return false;
    }

	/**
	 * Checks a WS player scan. Not implemented: always returns null.
	 *
	 * @param runContext         : Global runtime parameters of the test suite.
	 * @param fileName           : File holding the expected data.
	 * @param playscan           : WS player scan received data.
	 * @param expectedReturnCode : Expected return code.
	 * @return null.
	 */
	@Override
	public Boolean checkWsPlayscanService(AbstractRunContext runContext, String fileName, WsPlayscan playscan, String expectedReturnCode) throws Exception {
		// Unlike the internal check, this returns null. Unboxing it to boolean, as an if condition
		// does, throws a NullPointerException.
		return null;
	}




}
