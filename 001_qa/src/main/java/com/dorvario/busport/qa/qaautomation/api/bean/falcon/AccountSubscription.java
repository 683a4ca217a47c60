package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.AccountSubscriptionRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.AccountSubscriptionRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.AccountSubscriptionResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.AccountSubscriptionResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour Subscription
 *
 */
public class AccountSubscription extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843009983170175865L;

    /**
     * request pour Subscription
     */
    private AccountSubscriptionRequest request = new AccountSubscriptionRequest();

    /**
     * response pour Subscription
     */
    private AccountSubscriptionResponse response;

    /**
     * headerRequest headerRequest
     */
    private AccountSubscriptionRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private AccountSubscriptionResponseHeader headerResponse;

    /**
     * Constructeur de la classe AccountSubscription
     *
     * @param runContext
     */
    public AccountSubscription(final AbstractRunContext runContext) {
	// Field initializers run after this super call, so a new bean always holds an empty request
	// while the response and both headers are null.
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public AccountSubscriptionRequest getRequest() {
	// Returns the held instance itself, so callers can fill the request in place without calling
	// setRequest.
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final AccountSubscriptionRequest request) {
	// Replaces the default request. Passing null makes getRequest return null afterwards.
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public AccountSubscriptionResponse getResponse() {
	// Stays null until setResponse is called, so callers must check it before reading response
	// fields.
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final AccountSubscriptionResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public AccountSubscriptionRequestHeader getHeaderRequest() {
	// Nothing in this class creates a header. It is null until setHeaderRequest is called.
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final AccountSubscriptionRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public AccountSubscriptionResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final AccountSubscriptionResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
