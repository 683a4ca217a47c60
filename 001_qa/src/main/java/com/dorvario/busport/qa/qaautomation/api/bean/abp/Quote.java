/*
 * Holds one Quote call as four objects: request, response, request header and response header.
 * Only the request is created up front; the other three are null until set. Every accessor is
 * synchronized on this instance, so a reference stored by one thread is seen by a later getter in
 * another thread, though reading and then replacing a field takes two separate locks.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.QuoteResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.QuoteRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.QuoteRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.QuoteResponse;

/**
 * <p>
 * Service bean model for the Quotes service.
 * It has a single request, response, and headers of each.
 * </p>
 *
 */
public class Quote extends AbstractABPServiceBean {
	
	private static final long serialVersionUID = 8566656964025768359L;
	
	private QuoteRequest request;
	private QuoteResponse response;
	
	private QuoteRequestHeader headerRequest;
	private QuoteResponseHeader headerResponse;
	
	public Quote() {
		request = new QuoteRequest();
	}
	
	/**
	 * Returns the live request object, not a copy, so changes made to it through the returned
	 * reference happen outside this lock.
	 */
	public synchronized QuoteRequest getRequest() {
		return request;
	}
	public synchronized void setRequest(QuoteRequest request) {
		this.request = request;
	}
	public synchronized QuoteResponse getResponse() {
		return response;
	}
	public synchronized void setResponse(QuoteResponse response) {
		this.response = response;
	}
	public synchronized QuoteRequestHeader getHeaderRequest() {
		return headerRequest;
	}
	public synchronized void setHeaderRequest(QuoteRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}
	public synchronized QuoteResponseHeader getHeaderResponse() {
		return headerResponse;
	}
	public synchronized void setHeaderResponse(QuoteResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
	
 }
