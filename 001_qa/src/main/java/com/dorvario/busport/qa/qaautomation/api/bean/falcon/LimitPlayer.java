package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.LimitPlayerRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.LimitPlayerRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.LimitPlayerResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.LimitPlayerResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour les limites du joueur
 *
 */
public class LimitPlayer extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175865L;

    /**
     * request pour les limites du joueur
     */
    private LimitPlayerRequest request = new LimitPlayerRequest();

    /**
     * response pour les limites du joueur
     */
    private LimitPlayerResponse response;

    /**
     * headerRequest headerRequest
     */
    private LimitPlayerRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private LimitPlayerResponseHeader headerResponse;

    /**
     * Constructeur de la classe LimitPlayer
     *
     * @param runContext
     */
    public LimitPlayer(AbstractRunContext runContext) {
	// Initializers run after this super call, so the bean starts with an empty request and null
	// response and header fields.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public LimitPlayerRequest getRequest() {
	// The same request object comes back on each call, so changes made through it stay in this
	// bean.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final LimitPlayerRequest request) {
	// Replaces the initial empty request. Passing null leaves getRequest returning null.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public LimitPlayerResponse getResponse() {
	// Null until setResponse stores one, so callers must allow for null.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final LimitPlayerResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public LimitPlayerRequestHeader getHeaderRequest() {
	// No header is created here. This returns null until setHeaderRequest is called.
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final LimitPlayerRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public LimitPlayerResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final LimitPlayerResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
