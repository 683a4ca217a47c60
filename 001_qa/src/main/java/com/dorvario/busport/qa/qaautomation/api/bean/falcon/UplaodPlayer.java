package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.UplaodPlayerRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.UplaodPlayerRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.UplaodPlayerResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.UplaodPlayerResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour UplaodPlayer
 *
 */
public class UplaodPlayer extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175864L;

    /**
     * request pour UplaodPlayer
     */
    private UplaodPlayerRequest request = new UplaodPlayerRequest();

    /**
     * response pour UplaodPlayer
     */
    private UplaodPlayerResponse response;

    /**
     * headerRequest headerRequest
     */
    private UplaodPlayerRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private UplaodPlayerResponseHeader headerResponse;

    /**
     * Constructeur de la classe UplaodPlayer
     *
     * @param runContext
     */
    public UplaodPlayer(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public UplaodPlayerRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final UplaodPlayerRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public UplaodPlayerResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final UplaodPlayerResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public UplaodPlayerRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final UplaodPlayerRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public UplaodPlayerResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final UplaodPlayerResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
