package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AdvertsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AdvertsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AdvertsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AdvertsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Adverts class.</p>
 */
public class Adverts extends AbstractABPServiceBean {
	/** Constant <code>serialVersionUID=8566656964025768359L</code> */
	private static final long serialVersionUID = 8566656964025768359L;
	/**
	 * These private fields hide the protected fields of the same names in AbstractABPServiceBean.
	 * Every accessor here reads and writes only these, and never the inherited ones.
	 */
	private AdvertsRequest request;
	private AdvertsResponse response;
	private AdvertsRequestHeader headerRequest;
	private AdvertsResponseHeader headerResponse;

	/**
	 * <p>Constructor for Adverts.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Adverts( AbstractRunContext runContext ) {
		// The request is built from the run context passed in, so it exists from construction on.
		// Both headers are built here too; the response stays null until it is set.
		this.request = new AdvertsRequest( runContext );
		this.headerRequest = new AdvertsRequestHeader( runContext );
		this.headerResponse = new AdvertsResponseHeader( runContext );
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AdvertsRequest} object.
	 */
	public AdvertsRequest getRequest() {
		// Returns the object built by the constructor unless setRequest has since replaced it. The
		// live instance is returned, not a copy.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AdvertsRequest} object.
	 */
	public void setRequest( AdvertsRequest request ) {
		// No null check is made here; passing null makes the next getRequest return null.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AdvertsResponse} object.
	 */
	public AdvertsResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AdvertsResponse} object.
	 */
	public void setResponse( AdvertsResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AdvertsRequestHeader} object.
	 */
	public AdvertsRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AdvertsRequestHeader} object.
	 */
	public void setHeaderRequest( AdvertsRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AdvertsResponseHeader} object.
	 */
	public AdvertsResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AdvertsResponseHeader} object.
	 */
	public void setHeaderResponse( AdvertsResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
