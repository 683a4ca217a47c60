/*
 * Subclass of AbstractServiceResponse with no added members, inheriting everything unchanged from
 * it.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.falcon.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

public class ApigwUsrSessionsResponse extends AbstractServiceResponse{
}
