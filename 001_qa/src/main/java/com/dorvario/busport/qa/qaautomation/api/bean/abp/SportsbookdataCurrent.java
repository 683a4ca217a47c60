/*
 * Models one Sportsbookdata current call as a plain holder of a request, a response, and a header
 * object for each side, built on AbstractServiceBean. A new instance starts with an empty request
 * and a null response and null headers. No code here sends the request or fills in the response.
 * Accessors store and return references directly, so edits made to a returned object change the
 * one held by this bean.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.SportsbookdataCurrentResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SportsbookdataCurrentRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SportsbookdataCurrentRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SportsbookdataCurrentResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class SportsbookdataCurrent extends AbstractServiceBean {

	/**
	 * Serialization version; changing it makes forms of this class serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 8948120806572391127L;
	
	private SportsbookdataCurrentRequest request;
	private SportsbookdataCurrentResponse response;
	
	private SportsbookdataCurrentRequestHeader headerRequest;
	private SportsbookdataCurrentResponseHeader headerResponse;
	
	public SportsbookdataCurrent() {
		request = new SportsbookdataCurrentRequest();
	}

	public SportsbookdataCurrentRequest getRequest() {
		return request;
	}
	public void setRequest(SportsbookdataCurrentRequest request) {
		this.request = request;
	}
	public SportsbookdataCurrentResponse getResponse() {
		return response;
	}
	public void setResponse(SportsbookdataCurrentResponse response) {
		this.response = response;
	}
	public SportsbookdataCurrentRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(SportsbookdataCurrentRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public SportsbookdataCurrentResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(SportsbookdataCurrentResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
}
