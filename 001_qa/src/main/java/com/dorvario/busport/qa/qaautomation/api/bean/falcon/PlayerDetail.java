package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PlayerDetailRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.PlayerDetailRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PlayerDetailResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.PlayerDetailResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour PlayerDetail
 *
 */
public class PlayerDetail extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175863L;

    /**
     * request pour PlayerDetail
     */
    private PlayerDetailRequest request = new PlayerDetailRequest();

    /**
     * response pour PlayerDetail
     */
    private PlayerDetailResponse response;

    /**
     * headerRequest headerRequest
     */
    private PlayerDetailRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private PlayerDetailResponseHeader headerResponse;

    /**
     * Constructeur de la classe PlayerDetail
     *
     * @param runContext
     */
    public PlayerDetail(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public PlayerDetailRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final PlayerDetailRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public PlayerDetailResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final PlayerDetailResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public PlayerDetailRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final PlayerDetailRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public PlayerDetailResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final PlayerDetailResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
