package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PlayerCguRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PlayerCguRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PlayerCguResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PlayerCguResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour PlayerCgu
 *
 */
public class PlayerCgu extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175862L;

    /**
     * request pour PlayerCgu
     */
    private PlayerCguRequest request = new PlayerCguRequest();

    /**
     * response pour PlayerCgu
     */
    private PlayerCguResponse response;

    /**
     * headerRequest headerRequest
     */
    private PlayerCguRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private PlayerCguResponseHeader headerResponse;

    /**
     * Constructeur de la classe PlayerCgu
     *
     * @param runContext
     */
    public PlayerCgu(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public PlayerCguRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final PlayerCguRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public PlayerCguResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final PlayerCguResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public PlayerCguRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final PlayerCguRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public PlayerCguResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final PlayerCguResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
