package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.ConditionalBetRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.ConditionalBetResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.ConditionalBetRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.ConditionalBetResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * <p>ConditionalBet class.</p>
 */
public class ConditionalBet extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=6312804886550917521L</code> */
	private static final long serialVersionUID = 6312804886550917521L;

	/**
	 * Created by the field initializer with the no-argument constructor. The constructor that
	 * takes a run context has an empty body, so this default is what every new ConditionalBet
	 * holds.
	 */
	private ConditionalBetRequest request = new ConditionalBetRequest();
	/**
	 * Null until setResponse is called. The same holds for both header fields below, and callers
	 * must check before reading any of them.
	 */
	private ConditionalBetResponse response;
	private ConditionalBetRequestHeader headerRequest;
	private ConditionalBetResponseHeader headerResponse;

	/**
	 * <p>Constructor for ConditionalBet.</p>
	 *
	 * @param runContext a {@link com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext} object.
	 */
	public ConditionalBet(AbstractRunContext runContext ) {
	}

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.ConditionalBetRequest} object.
	 */
	public ConditionalBetRequest getRequest() {
		// Returns the live request, so callers can fill it in place.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.ConditionalBetRequest} object.
	 */
	public void setRequest( ConditionalBetRequest request ) {
		// No null check is made here; setRequest(null) makes the next getRequest return null.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.ConditionalBetResponse} object.
	 */
	public ConditionalBetResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.ConditionalBetResponse} object.
	 */
	public void setResponse( ConditionalBetResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.ConditionalBetRequestHeader} object.
	 */
	public ConditionalBetRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.ConditionalBetRequestHeader} object.
	 */
	public void setHeaderRequest( ConditionalBetRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.ConditionalBetResponseHeader} object.
	 */
	public ConditionalBetResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.ConditionalBetResponseHeader} object.
	 */
	public void setHeaderResponse( ConditionalBetResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
