package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUserLimitModeratoRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUserLimitModeratoRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUserLimitModeratoResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUserLimitModeratoResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour ApigwUserLimitModerato
 *
 */
public class ApigwUserLimitModerato extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = 9152729924258381453L;

    /**
     * request pour ApigwUserLimitModerato
     */
    private ApigwUserLimitModeratoRequest request = new ApigwUserLimitModeratoRequest();

    /**
     * response pour ApigwUserLimitModerato
     */
    private ApigwUserLimitModeratoResponse response;

    /**
     * headerRequest headerRequest
     */
    private ApigwUserLimitModeratoRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private ApigwUserLimitModeratoResponseHeader headerResponse;

    /**
     * Constructeur de la classe ApigwUserLimitModerato
     *
     * @param runContext
     */
    public ApigwUserLimitModerato(AbstractRunContext runContext) {
	// Once super returns, the field initializers run. The request becomes a fresh empty instance,
	// and the response and both header fields remain null.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public ApigwUserLimitModeratoRequest getRequest() {
	// Hands back the same request object each time, so changes made through it are kept in this
	// bean.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final ApigwUserLimitModeratoRequest request) {
	// Overwrites the initial empty request. A null argument leaves getRequest returning null.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public ApigwUserLimitModeratoResponse getResponse() {
	// Null until a response is stored with setResponse, so readers must handle that case.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final ApigwUserLimitModeratoResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public ApigwUserLimitModeratoRequestHeader getHeaderRequest() {
	// Header fields get no default value, so this returns null until setHeaderRequest is called.
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final ApigwUserLimitModeratoRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public ApigwUserLimitModeratoResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final ApigwUserLimitModeratoResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
