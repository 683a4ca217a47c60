package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfeRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfeResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfeRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfeResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>Ffe class.</p>
 */
public class Ffe extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=6259402875941547791L</code> */
	private static final long serialVersionUID = 6259402875941547791L;

	/**
	 * Built by the field initializer with the no-argument constructor, because this class declares
	 * no constructor and takes no run context. getRequest is non-null from the start.
	 */
	private FfeRequest request = new FfeRequest();
	/**
	 * The response and both header fields start null and change only through their setters.
	 */
	private FfeResponse response;
	private FfeRequestHeader headerRequest;
	private FfeResponseHeader headerResponse;

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfeRequest} object.
	 */
	public FfeRequest getRequest() {
		// Returns the live instance rather than a copy.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfeRequest} object.
	 */
	public void setRequest( FfeRequest request ) {
		// Accepts null, which overwrites the default request.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfeResponse} object.
	 */
	public FfeResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfeResponse} object.
	 */
	public void setResponse( FfeResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfeRequestHeader} object.
	 */
	public FfeRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfeRequestHeader} object.
	 */
	public void setHeaderRequest( FfeRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfeResponseHeader} object.
	 */
	public FfeResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfeResponseHeader} object.
	 */
	public void setHeaderResponse( FfeResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
