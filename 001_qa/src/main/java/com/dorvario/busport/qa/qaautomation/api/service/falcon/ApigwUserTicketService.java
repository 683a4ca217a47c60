package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Business service ApigwUserTicket.
 *
 */
public class ApigwUserTicketService extends FalconService {

    /**
     * Checks a ticket service call. Not implemented: always returns FALSE.
     *
     * @param runContext         : Global runtime parameters of the test suite.
     * @param fileName           : File holding the expected data.
     * @param ticket             : Ticket received data.
     * @param expectedReturnCode : Expected return code.
     * @return FALSE.
     */
    @Override
    public Boolean checkTicketService(AbstractRunContext runContext, String fileName, Ticket ticket, String expectedReturnCode) throws Exception {
        // Returns false for every input without reading any argument, so a caller that treats the
        // result as pass or fail always records a failure.
        return false;
    }
}
