package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.WalletRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.WalletRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.WalletResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.WalletResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour Wallet
 *
 */
public class Wallet extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175866L;

    /**
     * request pour Wallet
     */
    private WalletRequest request = new WalletRequest();

    /**
     * response pour Wallet
     */
    private WalletResponse response;

    /**
     * headerRequest headerRequest
     */
    private WalletRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private WalletResponseHeader headerResponse;

    /**
     * Constructeur de la classe Wallet
     *
     * @param runContext
     */
    public Wallet(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public WalletRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final WalletRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public WalletResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final WalletResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public WalletRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final WalletRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public WalletResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final WalletResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
