/*
 * Subclass of AbstractHeaderResponse that adds nothing, so it behaves exactly as its parent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.falcon.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderResponse;

public class ApigwUsrSessionResponseHeader extends AbstractHeaderResponse {
    
}
