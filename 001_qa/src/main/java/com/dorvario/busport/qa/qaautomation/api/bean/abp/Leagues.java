package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.LeaguesRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.LeaguesResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.LeaguesRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.LeaguesResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Leagues class.</p>
 */
public class Leagues extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=6259402875941547791L</code> */
	private static final long serialVersionUID = 6259402875941547791L;

	/**
	 * The two constructors leave this field in different states: the no-argument one leaves it
	 * null, and the run-context one builds it. Code that may receive a bean from either must check
	 * getRequest for null.
	 */
	private LeaguesRequest request;
	/**
	 * The response is null after either constructor; the run-context one also builds both headers.
	 */
	private LeaguesResponse response;
	private LeaguesRequestHeader headerRequest;
	private LeaguesResponseHeader headerResponse;

	/**
	 * <p>Constructor for Leagues.</p>
	 */
	public Leagues() {
	}

	/**
	 * <p>Constructor for Leagues.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Leagues( AbstractRunContext runContext ) {
		// Built from the run context here, so only this constructor guarantees a request.
		this.request = new LeaguesRequest( runContext );
		this.headerRequest = new LeaguesRequestHeader( runContext );
		this.headerResponse = new LeaguesResponseHeader( runContext );
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.LeaguesRequest} object.
	 */
	public LeaguesRequest getRequest() {
		// May return null if the bean came from the no-argument constructor and setRequest was
		// never called.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.LeaguesRequest} object.
	 */
	public void setRequest( LeaguesRequest request ) {
		// Accepts null. This is the only way to give a request to a bean built with the
		// no-argument constructor.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.LeaguesResponse} object.
	 */
	public LeaguesResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.LeaguesResponse} object.
	 */
	public void setResponse( LeaguesResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.LeaguesRequestHeader} object.
	 */
	public LeaguesRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.LeaguesRequestHeader} object.
	 */
	public void setHeaderRequest( LeaguesRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.LeaguesResponseHeader} object.
	 */
	public LeaguesResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.LeaguesResponseHeader} object.
	 */
	public void setHeaderResponse( LeaguesResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
