package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.TokenResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.TokenRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.TokenRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.TokenResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>
 * Service bean model for the Token service.
 * It has a single request, response, and headers of each.
 * </p>
 *
 */
public class Token extends AbstractServiceBean {
	
	private static final long serialVersionUID = 3956852407781247193L;
	
	private TokenRequest request;
	private TokenResponse response;
	
	private TokenRequestHeader headerRequest;
	private TokenResponseHeader headerResponse;
	
	/**
	 * Leaves the request null as well as the response and headers, so getRequest returns null
	 * until setRequest is called.
	 */
	public Token() {
		super();
	}

	/**
	 * Only this constructor creates a request and both headers. The context goes to that request and is not kept by
	 * this bean.
	 */
	public Token(AbstractRunContext runContext) {
		request = new TokenRequest(runContext);
		headerRequest = new TokenRequestHeader();
		headerResponse = new TokenResponseHeader();
	}
	
	/**
	 * May return null when the bean came from the no-argument constructor.
	 */
	public TokenRequest getRequest() {
		return request;
	}
	public void setRequest(TokenRequest request) {
		this.request = request;
	}
	public TokenResponse getResponse() {
		return response;
	}
	public void setResponse(TokenResponse response) {
		this.response = response;
	}
	public TokenRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(TokenRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public TokenResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(TokenResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
	
 }
