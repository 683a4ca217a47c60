package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.EptRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.EptResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.EptRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.EptResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>Ept class.</p>
 */
public class Ept extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=9152729924258381453L</code> */
	private static final long serialVersionUID = 9152729924258381453L;

	/**
	 * Set in the constructor from the run context. The field is not final, so setRequest can later
	 * swap it or clear it.
	 */
	private EptRequest request;
	/**
	 * No default is built for the response; it stays null until its setter is called.
	 */
	private EptResponse response;
	private EptRequestHeader headerRequest;
	private EptResponseHeader headerResponse;

	/**
	 * <p>Constructor for Ept.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public Ept(AbstractRunContext runContext ) {
		// This is the only place the run context is used, and a new EptRequest is created for each
		// Ept.
		request = new EptRequest( runContext );
		headerRequest = new EptRequestHeader( runContext );
		headerResponse = new EptResponseHeader();
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.EptRequest} object.
	 */
	public EptRequest getRequest() {
		// Returns the live instance, so changes made through it affect this bean.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.EptRequest} object.
	 */
	public void setRequest( EptRequest request ) {
		// Stores the argument as given, including null.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.EptResponse} object.
	 */
	public EptResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.EptResponse} object.
	 */
	public void setResponse( EptResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.EptRequestHeader} object.
	 */
	public EptRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.EptRequestHeader} object.
	 */
	public void setHeaderRequest( EptRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.EptResponseHeader} object.
	 */
	public EptResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.EptResponseHeader} object.
	 */
	public void setHeaderResponse( EptResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
