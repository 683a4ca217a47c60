/*
 * Models one Sportsbookdata delta call as a holder of four references: the request, the response,
 * and a header object for each side. A new bean begins with an empty request, while the response
 * and both headers stay null until set. Getters return the stored object itself and setters
 * overwrite it with whatever is passed, null included, so the bean does no validation of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.SportsbookdataDeltaResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SportsbookdataDeltaRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SportsbookdataDeltaRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SportsbookdataDeltaResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class SportsbookdataDelta extends AbstractServiceBean {

	/**
	 * Serialization version; changing it makes forms of this class serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 8948120806572391127L;
	
	private SportsbookdataDeltaRequest request;
	private SportsbookdataDeltaResponse response;
	
	private SportsbookdataDeltaRequestHeader headerRequest;
	private SportsbookdataDeltaResponseHeader headerResponse;
	
	/**
	 * Only the request is built here, so getHeaderRequest and getHeaderResponse return null until
	 * their setters are called.
	 */
	public SportsbookdataDelta() {
		request = new SportsbookdataDeltaRequest();
	}

	public SportsbookdataDeltaRequest getRequest() {
		return request;
	}
	public void setRequest(SportsbookdataDeltaRequest request) {
		this.request = request;
	}
	public SportsbookdataDeltaResponse getResponse() {
		return response;
	}
	public void setResponse(SportsbookdataDeltaResponse response) {
		this.response = response;
	}
	public SportsbookdataDeltaRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public void setHeaderRequest(SportsbookdataDeltaRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public SportsbookdataDeltaResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public void setHeaderResponse(SportsbookdataDeltaResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
}
