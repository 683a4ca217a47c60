package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.NextRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.NextResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.NextRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.NextResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Next class.</p>
 */
public class Next extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=6259402875941547791L</code> */
	private static final long serialVersionUID = 6259402875941547791L;

	/**
	 * Set by the constructor from the run context. Its setter and getter are declared last in the
	 * class, after the header accessors.
	 */
	private NextRequest request;
	private NextResponse response;
	private NextRequestHeader headerRequest;
	private NextResponseHeader headerResponse;

	/**
	 * <p>Constructor for Next.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Next( AbstractRunContext runContext ) {
		// Builds a fresh NextRequest from the run context, so getRequest is non-null right after
		// construction.
		this.request = new NextRequest( runContext );
		this.headerRequest = new NextRequestHeader( runContext );
		this.headerResponse = new NextResponseHeader( runContext );
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.NextResponse} object.
	 */
	public NextResponse getResponse() {
		// Null until setResponse is called; the constructor builds the request and both headers.
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.NextResponse} object.
	 */
	public void setResponse( NextResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.NextRequestHeader} object.
	 */
	public NextRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.NextRequestHeader} object.
	 */
	public void setHeaderRequest( NextRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.NextResponseHeader} object.
	 */
	public NextResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.NextResponseHeader} object.
	 */
	public void setHeaderResponse( NextResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}

	/**
	 * <p>setRequest.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.NextRequest} object.
	 */
	public void setRequest( NextRequest request ) {
		// Stores the argument as given, including null.
		this.request = request;
	}

	/**
	 * <p>getRequest.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.NextRequest} object.
	 */
	public NextRequest getRequest() {
		// Returns the live instance, not a copy, so changes made through it affect this bean.
		return request;
	}
}
