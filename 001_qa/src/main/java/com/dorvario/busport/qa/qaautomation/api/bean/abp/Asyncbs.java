package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.PutAsyncbsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.PutAsyncbsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>Asyncbs class.</p>
 */
public class Asyncbs extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=7442914754397574465L</code> */
	private static final long serialVersionUID = 7442914754397574465L;

	/**
	 * No constructor is declared, so the default one leaves all four fields null. getPutRequest
	 * returns null until setPutRequest has been called.
	 */
	private PutAsyncbsRequest putRequest;
	private PutAsyncbsResponse putResponse;
	/**
	 * This header type is imported from the request package, while the response header comes from
	 * headers.response. Keep the import in step if either class moves.
	 */
	private PutAsyncbsRequestHeader putHeaderRequest;
	private PutAsyncbsResponseHeader putHeaderResponse;

	/**
	 * <p>Getter for the field <code>putRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequest} object.
	 */
	public PutAsyncbsRequest getPutRequest() {
		// Returns null until setPutRequest has stored a value. It hands back the live instance.
		return this.putRequest;
	}

	/**
	 * <p>Setter for the field <code>putRequest</code>.</p>
	 *
	 * @param putRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequest} object.
	 */
	public void setPutRequest( PutAsyncbsRequest putRequest ) {
		this.putRequest = putRequest;
	}

	/**
	 * <p>Getter for the field <code>putResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.PutAsyncbsResponse} object.
	 */
	public PutAsyncbsResponse getPutResponse() {
		// Null until a response has been stored with setPutResponse.
		return this.putResponse;
	}

	/**
	 * <p>Setter for the field <code>putResponse</code>.</p>
	 *
	 * @param putResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.PutAsyncbsResponse} object.
	 */
	public void setPutResponse( PutAsyncbsResponse putResponse ) {
		this.putResponse = putResponse;
	}

	/**
	 * <p>Getter for the field <code>putHeaderRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequestHeader} object.
	 */
	public PutAsyncbsRequestHeader getPutHeaderRequest() {
		return this.putHeaderRequest;
	}

	/**
	 * <p>Setter for the field <code>putHeaderRequest</code>.</p>
	 *
	 * @param putHeaderRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.PutAsyncbsRequestHeader} object.
	 */
	public void setPutHeaderRequest( PutAsyncbsRequestHeader putHeaderRequest ) {
		this.putHeaderRequest = putHeaderRequest;
	}

	/**
	 * <p>Getter for the field <code>putHeaderResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.PutAsyncbsResponseHeader} object.
	 */
	public PutAsyncbsResponseHeader getPutHeaderResponse() {
		return this.putHeaderResponse;
	}

	/**
	 * <p>Setter for the field <code>putHeaderResponse</code>.</p>
	 *
	 * @param putHeaderResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.PutAsyncbsResponseHeader} object.
	 */
	public void setPutHeaderResponse( PutAsyncbsResponseHeader putHeaderResponse ){
		this.putHeaderResponse = putHeaderResponse;
	}
}
