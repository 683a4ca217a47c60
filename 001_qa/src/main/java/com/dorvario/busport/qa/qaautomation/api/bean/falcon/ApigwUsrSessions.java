package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUsrSessionsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.ApigwUsrSessionsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUsrSessionResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.ApigwUsrSessionsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour la session du joueur
 *
 */
public class ApigwUsrSessions extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -8843003383170175865L;

    /**
     * request pour la session du Joueur
     */
    private ApigwUsrSessionsRequest request = new ApigwUsrSessionsRequest();

    /**
     * response pour la session du Joueur
     */
    private ApigwUsrSessionsResponse response;

    /**
     * headerRequest headerRequest
     */
    private ApigwUsrSessionsRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private ApigwUsrSessionResponseHeader headerResponse;

    /**
     * Constructeur de la classe ApigwUsrSessions
     *
     * @param runContext
     */
    public ApigwUsrSessions(AbstractRunContext runContext) {
	// The field initializers run right after super. A new bean has an empty request and null
	// response and header fields.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public ApigwUsrSessionsRequest getRequest() {
	// Gives back the stored object itself, so filling its fields changes this bean directly.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final ApigwUsrSessionsRequest request) {
	// Replaces the default request. Setting null makes getRequest return null.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public ApigwUsrSessionsResponse getResponse() {
	// Null until setResponse is called, so check before reading from it.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final ApigwUsrSessionsResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public ApigwUsrSessionsRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final ApigwUsrSessionsRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public ApigwUsrSessionResponseHeader getHeaderResponse() {
	// This type is ApigwUsrSessionResponseHeader, without the plural s used by the other types of
	// this bean. It stays null until set.
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final ApigwUsrSessionResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
