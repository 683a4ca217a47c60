package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.InternalPlayscanRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.InternalPlayscanRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.InternalPlayscanResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.InternalPlayscanResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour InternalPlayscan
 *
 */
public class InternalPlayscan extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383179975865L;

    /**
     * request pour InternalPlayscan
     */
    private InternalPlayscanRequest request = new InternalPlayscanRequest();

    /**
     * response pour InternalPlayscan
     */
    private InternalPlayscanResponse response;

    /**
     * headerRequest headerRequest
     */
    private InternalPlayscanRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private InternalPlayscanResponseHeader headerResponse;

    /**
     * Constructeur de la classe InternalPlayscan
     *
     * @param runContext
     */
    public InternalPlayscan(AbstractRunContext runContext) {
	// After super, the initializers set the request to a new empty instance and leave the response
	// and both headers null.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public InternalPlayscanRequest getRequest() {
	// Returns the held request object, not a copy, so edits through it persist in this bean.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final InternalPlayscanRequest request) {
	// Replaces the default request. A null argument makes later getRequest calls return null.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public InternalPlayscanResponse getResponse() {
	// There is no default response. This returns null until setResponse has been called.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final InternalPlayscanResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public InternalPlayscanRequestHeader getHeaderRequest() {
	// Header fields start null and are only filled through their setters.
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final InternalPlayscanRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public InternalPlayscanResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final InternalPlayscanResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
