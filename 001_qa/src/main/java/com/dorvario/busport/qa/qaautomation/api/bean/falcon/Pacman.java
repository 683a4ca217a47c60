package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PacmanRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PacmanRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PacmanResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PacmanResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour Pacman
 *
 */
public class Pacman extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175865L;

    /**
     * request pour Pacman
     */
    private PacmanRequest request = new PacmanRequest();

    /**
     * response pour Pacman
     */
    private PacmanResponse response;

    /**
     * headerRequest headerRequest
     */
    private PacmanRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private PacmanResponseHeader headerResponse;

    /**
     * Constructeur de la classe Pacman
     *
     * @param runContext
     */
    public Pacman(AbstractRunContext runContext) {
	// After super, the request becomes an empty instance while the response and both headers
	// remain null.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public PacmanRequest getRequest() {
	// Returns the live request, so callers can set its fields without calling setRequest.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final PacmanRequest request) {
	// Overwrites the default request. A null value makes getRequest return null.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public PacmanResponse getResponse() {
	// Null until setResponse is called, so check it before use.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final PacmanResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public PacmanRequestHeader getHeaderRequest() {
	// Header fields have no initial value. This stays null until setHeaderRequest runs.
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final PacmanRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public PacmanResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final PacmanResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
