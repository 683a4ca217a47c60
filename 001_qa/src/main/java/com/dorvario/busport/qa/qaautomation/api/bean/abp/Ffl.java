package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FflRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FflResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FflRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FflResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>Ffl class.</p>
 */
public class Ffl extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=6259402875941547791L</code> */
	private static final long serialVersionUID = 6259402875941547791L;

	/**
	 * Built by the field initializer with the no-argument constructor, because this class declares
	 * no constructor and takes no run context. getRequest is non-null from the start.
	 */
	private FflRequest request = new FflRequest();
	/**
	 * The response and both header fields start null and change only through their setters.
	 */
	private FflResponse response;
	private FflRequestHeader headerRequest;
	private FflResponseHeader headerResponse;

	/**
	 * <p>Getter for the field <code>request</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FflRequest} object.
	 */
	public FflRequest getRequest() {
		// Returns the live instance rather than a copy.
		return this.request;
	}

	/**
	 * <p>Setter for the field <code>request</code>.</p>
	 *
	 * @param request a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.request.FflRequest} object.
	 */
	public void setRequest( FflRequest request ) {
		// Accepts null, which overwrites the default request.
		this.request = request;
	}

	/**
	 * <p>Getter for the field <code>response</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FflResponse} object.
	 */
	public FflResponse getResponse() {
		return this.response;
	}

	/**
	 * <p>Setter for the field <code>response</code>.</p>
	 *
	 * @param response a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.response.FflResponse} object.
	 */
	public void setResponse( FflResponse response ) {
		this.response = response;
	}

	/**
	 * <p>Getter for the field <code>headerRequest</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FflRequestHeader} object.
	 */
	public FflRequestHeader getHeaderRequest() {
		return this.headerRequest;
	}

	/**
	 * <p>Setter for the field <code>headerRequest</code>.</p>
	 *
	 * @param headerRequest a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.FflRequestHeader} object.
	 */
	public void setHeaderRequest( FflRequestHeader headerRequest ) {
		this.headerRequest = headerRequest;
	}

	/**
	 * <p>Getter for the field <code>headerResponse</code>.</p>
	 *
	 * @return a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FflResponseHeader} object.
	 */
	public FflResponseHeader getHeaderResponse() {
		return this.headerResponse;
	}

	/**
	 * <p>Setter for the field <code>headerResponse</code>.</p>
	 *
	 * @param headerResponse a {@link com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.FflResponseHeader} object.
	 */
	public void setHeaderResponse( FflResponseHeader headerResponse ) {
		this.headerResponse = headerResponse;
	}
}
