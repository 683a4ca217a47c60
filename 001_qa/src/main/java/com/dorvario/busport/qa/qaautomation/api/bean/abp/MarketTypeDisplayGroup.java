package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MarketTypeDisplayGroupRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MarketTypeDisplayGroupResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MarketTypeDisplayGroupRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MarketTypeDisplayGroupResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>MarketTypeDisplayGroup class.</p>
 */
public class MarketTypeDisplayGroup extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=-4800152234967933594L</code> */
	private static final long serialVersionUID = -4800152234967933594L;

	/**
	 * Built by the field initializer with the no-argument constructor. The run-context constructor
	 * has an empty body and adds nothing to this, so the request is never built from a run context
	 * in this class.
	 */
	private MarketTypeDisplayGroupRequest request = new MarketTypeDisplayGroupRequest();
	/**
	 * The response and both header fields start null and change only through their setters, so
	 * callers must check them before reading.
	 */
	private MarketTypeDisplayGroupResponse response;
	private MarketTypeDisplayGroupRequestHeader headerRequest;
	private MarketTypeDisplayGroupResponseHeader headerResponse;

	/**
	 * <p>Constructor for MarketTypeDisplayGroup.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public MarketTypeDisplayGroup( AbstractRunContext runContext ) {

	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MarketTypeDisplayGroupRequest} object.
	 */
	public MarketTypeDisplayGroupRequest getRequest() {
		// Returns the live instance, so changes made through it show up in this bean.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MarketTypeDisplayGroupRequest} object.
	 */
	public void setRequest( MarketTypeDisplayGroupRequest request ) {
		// Stores the argument as given, with no null check; passing null makes getRequest return
		// null.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MarketTypeDisplayGroupResponse} object.
	 */
	public MarketTypeDisplayGroupResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MarketTypeDisplayGroupResponse} object.
	 */
	public void setResponse( MarketTypeDisplayGroupResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MarketTypeDisplayGroupRequestHeader} object.
	 */
	public MarketTypeDisplayGroupRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MarketTypeDisplayGroupRequestHeader} object.
	 */
	public void setHeaderRequest( MarketTypeDisplayGroupRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MarketTypeDisplayGroupResponseHeader} object.
	 */
	public MarketTypeDisplayGroupResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MarketTypeDisplayGroupResponseHeader} object.
	 */
	public void setHeaderResponse( MarketTypeDisplayGroupResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
