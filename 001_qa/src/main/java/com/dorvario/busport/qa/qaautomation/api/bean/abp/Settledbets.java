/*
 * Carries one Settledbets call: a request, its response, and a header object for each. The
 * constructor creates only an empty request, so getRequest on a new bean is non-null unless
 * setRequest is later given null, while the response and both headers read as null until their
 * setters run. Setters store the reference exactly as passed, with no null checks.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.SettledbetsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SettledbetsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SettledbetsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SettledbetsResponse;

/**
 * <p>
 * Service bean model for the Settledbets service.
 * It has a single request, response, and headers of each.
 * </p>
 *
 */
public class Settledbets extends AbstractABPServiceBean {
	
	private static final long serialVersionUID = 8566656964025768359L;
	
	private SettledbetsRequest request;
	private SettledbetsResponse response;
	
	private SettledbetsRequestHeader headerRequest;
	private SettledbetsResponseHeader headerResponse;
	
	/**
	 * Headers are not built here; a caller that needs them supplies them through setHeaderRequest
	 * and setHeaderResponse.
	 */
	public Settledbets() {
		request = new SettledbetsRequest();
	}

	public SettledbetsRequest getRequest() {
		return request;
	}
	public void setRequest(SettledbetsRequest request) {
		this.request = request;
	}
	public SettledbetsResponse getResponse() {
		return response;
	}
	public void setResponse(SettledbetsResponse response) {
		this.response = response;
	}
	public SettledbetsRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(SettledbetsRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public SettledbetsResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(SettledbetsResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
	
 }
