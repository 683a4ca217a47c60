package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BoostedGridsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BoostedGridsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BoostedGridsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BoostedGridsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>BoostedGrids class.</p>
 */
public class BoostedGrids extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=8972417423203383935L</code> */
	private static final long serialVersionUID = 8972417423203383935L;

	/**
	 * Built by the field initializer with the no-argument constructor, because this class declares
	 * no constructor of its own and takes no run context. getRequest is therefore non-null from
	 * the start.
	 */
	private BoostedGridsRequest request = new BoostedGridsRequest();
	/**
	 * The response and both header fields start null and change only through their setters.
	 */
	private BoostedGridsResponse response;
	private BoostedGridsRequestHeader headerRequest;
	private BoostedGridsResponseHeader headerResponse;

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BoostedGridsRequest} object.
	 */
	public BoostedGridsRequest getRequest() {
		// Returns the live instance rather than a copy, so callers can fill it in place.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.BoostedGridsRequest} object.
	 */
	public void setRequest( BoostedGridsRequest request ) {
		// Accepts null, which overwrites the default request.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BoostedGridsResponse} object.
	 */
	public BoostedGridsResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.BoostedGridsResponse} object.
	 */
	public void setResponse( BoostedGridsResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BoostedGridsRequestHeader} object.
	 */
	public BoostedGridsRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.BoostedGridsRequestHeader} object.
	 */
	public void setHeaderRequest( BoostedGridsRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BoostedGridsResponseHeader} object.
	 */
	public BoostedGridsResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.BoostedGridsResponseHeader} object.
	 */
	public void setHeaderResponse( BoostedGridsResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
