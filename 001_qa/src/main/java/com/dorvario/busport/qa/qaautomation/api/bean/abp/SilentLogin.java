package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.SilentLoginResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SilentLoginRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SilentLoginRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SilentLoginResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>
 * Service bean model for the SilentLogin service.
 * It has a single request, response, and headers of each.
 * </p>
 *
 */
public class SilentLogin extends AbstractServiceBean {
	
	private static final long serialVersionUID = 9152729924258381453L;
	
	private SilentLoginRequest request;
	private SilentLoginResponse response;
	
	private SilentLoginRequestHeader headerRequest;
	private SilentLoginResponseHeader headerResponse;
	
	/**
	 * The run context is only passed on to the request; this bean keeps no reference to it. With
	 * no no-argument constructor, the bean cannot be built without a context. The response stays
	 * null until its setter is called.
	 */
	public SilentLogin(AbstractRunContext runContext) {
		request = new SilentLoginRequest(runContext);
		headerRequest = new SilentLoginRequestHeader();
		headerResponse = new SilentLoginResponseHeader();
	}

	/**
	 * Returns the live request, so edits made through it affect this bean.
	 */
	public SilentLoginRequest getRequest() {
		return request;
	}
	public void setRequest(SilentLoginRequest request) {
		this.request = request;
	}
	public SilentLoginResponse getResponse() {
		return response;
	}
	public void setResponse(SilentLoginResponse response) {
		this.response = response;
	}
	public SilentLoginRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(SilentLoginRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public SilentLoginResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(SilentLoginResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
	
 }
