/*
 * Bundles one Openbets call: the request to send, the response received, and a header object for
 * each side. The constructor fills in only an empty request, so request fields can be set right
 * away, while the response and both headers stay null until their setters run. Each accessor reads
 * or replaces a field directly, with no checks or copies, so callers share the very objects held
 * here.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.OpenbetsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.OpenbetsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.OpenbetsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.OpenbetsResponse;

/**
 * <p>
 * Service bean model for the Openbets service.
 * It has a single request, response, and headers of each.
 * </p>
 *
 */
public class Openbets extends AbstractABPServiceBean {
	
	/**
	 * Changing this value makes Openbets instances that were serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 8566656964025768359L;
	
	private OpenbetsRequest request;
	private OpenbetsResponse response;
	
	private OpenbetsRequestHeader headerRequest;
	private OpenbetsResponseHeader headerResponse;
	
	public Openbets() {
		request = new OpenbetsRequest();
	}

	public OpenbetsRequest getRequest() {
		return request;
	}
	public void setRequest(OpenbetsRequest request) {
		this.request = request;
	}
	public OpenbetsResponse getResponse() {
		return response;
	}
	public void setResponse(OpenbetsResponse response) {
		this.response = response;
	}
	public OpenbetsRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(OpenbetsRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public OpenbetsResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(OpenbetsResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
	
 }
