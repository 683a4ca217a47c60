/*
 * Keeps four independent properties for one footer-links exchange, each exposed by a plain getter
 * and setter pair. Nothing ties the properties together: no setter checks or changes another
 * field, and no ordering between calls is enforced. Each getter returns the reference its setter
 * last stored, or null if that setter was never called. Being abstract, the class is only
 * instantiated through its empty subclasses, which share this storage unchanged.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.media;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FooterLinksRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FooterLinksResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FooterLinksRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FooterLinksResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Base bean holding the request, response and their headers for the footer links services
 */
public abstract class FooterLinks extends AbstractServiceBean {

	/** Serial ID */
	private static final long serialVersionUID = 6485359803095980105L;

	/**
	 * Null until setRequest runs; the setter stores the caller's reference, so later changes to
	 * that object show here.
	 */
	private FooterLinksRequest request;
	/**
	 * Null until setResponse runs; no default response object is ever created.
	 */
	private FooterLinksResponse response;
	/**
	 * Independent of request; setting one never fills or clears the other.
	 */
	private FooterLinksRequestHeader headerRequest;
	/**
	 * Holds whatever reference setHeaderResponse last received, including null.
	 */
	private FooterLinksResponseHeader headerResponse;

	public FooterLinksRequest getRequest() {
		return request;
	}

	public void setRequest(FooterLinksRequest request) {
		this.request = request;
	}

	public FooterLinksResponse getResponse() {
		return response;
	}

	public void setResponse(FooterLinksResponse response) {
		this.response = response;
	}

	public FooterLinksRequestHeader getHeaderRequest() {
		return headerRequest;
	}

	public void setHeaderRequest(FooterLinksRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}

	public FooterLinksResponseHeader getHeaderResponse() {
		return headerResponse;
	}

	public void setHeaderResponse(FooterLinksResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}
}
