package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AccRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AccResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AccRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AccResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Acc class.</p>
 */
public class Acc extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=-843003383170175865L</code> */
	private static final long serialVersionUID = -843003383170175865L;

	/**
	 * Built by the field initializer with the no-argument constructor, so no run context is
	 * involved. The constructor body adds nothing, so this is the request every new Acc starts
	 * with.
	 */
	private AccRequest request = new AccRequest();
	/**
	 * The response and both header fields start null and change only through their setters, so
	 * callers must check for null before reading them.
	 */
	private AccResponse response;
	private AccRequestHeader headerRequest;
	private AccResponseHeader headerResponse;

	/**
	 * <p>Constructor for Acc.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Acc( AbstractRunContext runContext ) {
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AccRequest} object.
	 */
	public AccRequest getRequest() {
		// Returns the live instance rather than a copy, so changes made through it show up in this
		// bean.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AccRequest} object.
	 */
	public void setRequest( AccRequest request ) {
		// Stores the argument as given, with no null check. Passing null replaces the default
		// request, and getRequest then returns null.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AccResponse} object.
	 */
	public AccResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AccResponse} object.
	 */
	public void setResponse( AccResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AccRequestHeader} object.
	 */
	public AccRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AccRequestHeader} object.
	 */
	public void setHeaderRequest( AccRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AccResponseHeader} object.
	 */
	public AccResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AccResponseHeader} object.
	 */
	public void setHeaderResponse( AccResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
