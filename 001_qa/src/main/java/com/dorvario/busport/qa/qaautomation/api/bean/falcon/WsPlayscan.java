package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.WsPlayscanRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.WsPlayscanRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.WsPlayscanResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.WsPlayscanResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour WsPlayscan
 *
 */
public class WsPlayscan extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175867L;

    /**
     * request pour WsPlayscan
     */
    private WsPlayscanRequest request = new WsPlayscanRequest();

    /**
     * response pour WsPlayscan
     */
    private WsPlayscanResponse response;

    /**
     * headerRequest headerRequest
     */
    private WsPlayscanRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private WsPlayscanResponseHeader headerResponse;

    /**
     * Constructeur de la classe WsPlayscan
     *
     * @param runContext
     */
    public WsPlayscan(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public WsPlayscanRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final WsPlayscanRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public WsPlayscanResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final WsPlayscanResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public WsPlayscanRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final WsPlayscanRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public WsPlayscanResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final WsPlayscanResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
