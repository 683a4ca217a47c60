package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfpRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfpResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfpRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfpResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>Ffp class.</p>
 */
public class Ffp extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=7972417423203383935L</code> */
	private static final long serialVersionUID = 7972417423203383935L;

	/**
	 * Built by the field initializer with the no-argument constructor, because this class declares
	 * no constructor and takes no run context. getRequest is non-null from the start.
	 */
	private FfpRequest request = new FfpRequest();
	/**
	 * The response and both header fields start null and change only through their setters.
	 */
	private FfpResponse response;
	private FfpRequestHeader headerRequest;
	private FfpResponseHeader headerResponse;

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfpRequest} object.
	 */
	public FfpRequest getRequest() {
		// Returns the live instance rather than a copy.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FfpRequest} object.
	 */
	public void setRequest( FfpRequest request ) {
		// Accepts null, which overwrites the default request.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfpResponse} object.
	 */
	public FfpResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FfpResponse} object.
	 */
	public void setResponse( FfpResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfpRequestHeader} object.
	 */
	public FfpRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FfpRequestHeader} object.
	 */
	public void setHeaderRequest( FfpRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfpResponseHeader} object.
	 */
	public FfpResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FfpResponseHeader} object.
	 */
	public void setHeaderResponse( FfpResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
