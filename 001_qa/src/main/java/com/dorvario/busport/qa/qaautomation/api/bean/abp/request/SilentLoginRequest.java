/*
 * Extends AbstractServiceRequest directly rather than AbstractABPServiceRequest; its constructor
 * accepts a run context but ignores it and sets no parameters.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceRequest;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

public class SilentLoginRequest  extends AbstractServiceRequest {
	
	private static final long serialVersionUID = 8001833920822162419L;

    public SilentLoginRequest(AbstractRunContext runContext) {


	}
}
