package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUsrAuthenticateRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUsrAuthenticateRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUsrAuthenticateResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUsrAuthenticateResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour l'authentification du joueur
 *
 */
public class ApigwUsrAuthenticate extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175865L;

    /**
     * request pour l'authentification
     */
    private ApigwUsrAuthenticateRequest request = new ApigwUsrAuthenticateRequest();

    /**
     * response pour l'authentification
     */
    private ApigwUsrAuthenticateResponse response;

    /**
     * headerRequest headerRequest
     */
    private ApigwUsrAuthenticateRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private ApigwUsrAuthenticateResponseHeader headerResponse;

    /**
     * Constructeur de la classe ApigwUsrAuthenticate
     *
     * @param runContext
     */
    public ApigwUsrAuthenticate(AbstractRunContext runContext) {
	// After super, the initializers give the request an empty instance. The response and the two
	// headers keep their null default.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public ApigwUsrAuthenticateRequest getRequest() {
	// Returns the live request rather than a copy, so callers may fill it in place before sending.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final ApigwUsrAuthenticateRequest request) {
	// Swaps out the default request. A null here makes getRequest return null from then on.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public ApigwUsrAuthenticateResponse getResponse() {
	// Null until setResponse stores a value, so callers must test for null before use.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final ApigwUsrAuthenticateResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public ApigwUsrAuthenticateRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final ApigwUsrAuthenticateRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public ApigwUsrAuthenticateResponseHeader getHeaderResponse() {
	// Like the request header, this has no initial value and is null until its setter runs.
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final ApigwUsrAuthenticateResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
