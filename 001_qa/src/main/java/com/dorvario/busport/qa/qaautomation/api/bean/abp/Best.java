package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BestRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BestResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BestRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BestResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Best class.</p>
 */
public class Best extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=-2806133268299925306L</code> */
	private static final long serialVersionUID = -2806133268299925306L;

	/**
	 * Assigned in the constructor from the run context, so it is non-null after construction. That
	 * holds unless setRequest(null) is called later.
	 */
	private BestRequest request;
	/**
	 * The response is not built here. It stays null until its setter is called.
	 */
	private BestResponse response;
	private BestRequestHeader headerRequest;
	private BestResponseHeader headerResponse;

	/**
	 * <p>Constructor for Best.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Best( AbstractRunContext runContext ) {
		// The run context is handed straight to BestRequest, and this bean keeps no reference of
		// its own to it.
		request = new BestRequest( runContext );
		headerRequest = new BestRequestHeader( runContext );
		headerResponse = new BestResponseHeader( runContext );
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BestRequest} object.
	 */
	public BestRequest getRequest() {
		// Returns the shared instance, so edits made through it change this bean's request.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BestRequest} object.
	 */
	public void setRequest( BestRequest request ) {
		// Replaces the request without a null check.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BestResponse} object.
	 */
	public BestResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BestResponse} object.
	 */
	public void setResponse( BestResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BestRequestHeader} object.
	 */
	public BestRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BestRequestHeader} object.
	 */
	public void setHeaderRequest( BestRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BestResponseHeader} object.
	 */
	public BestResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BestResponseHeader} object.
	 */
	public void setHeaderResponse( BestResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
