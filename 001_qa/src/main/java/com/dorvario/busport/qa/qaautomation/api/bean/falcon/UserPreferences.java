package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.UserPreferencesRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.request.UserPreferencesRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.UserPreferencesResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.response.UserPreferencesResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Bean pour UserPreferences
 *
 */
public class UserPreferences extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -843003383170175865L;

    /**
     * request pour UserPreferences
     */
    private UserPreferencesRequest request = new UserPreferencesRequest();

    /**
     * response pour UserPreferences
     */
    private UserPreferencesResponse response;

    /**
     * headerRequest headerRequest
     */
    private UserPreferencesRequestHeader headerRequest;

    /**
     * headerResponse headerResponse
     */
    private UserPreferencesResponseHeader headerResponse;

    /**
     * Constructeur de la classe UserPreferences
     *
     * @param runContext
     */
    public UserPreferences(AbstractRunContext runContext) {
	super();
    }

    /**
     * getter de request
     *
     * @return request
     */
    public UserPreferencesRequest getRequest() {
	return request;
    }

    /**
     * setter de request
     *
     * @param request
     */
    public void setRequest(final UserPreferencesRequest request) {
	this.request = request;
    }

    /**
     * getter de response
     *
     * @return response
     */
    public UserPreferencesResponse getResponse() {
	return response;
    }

    /**
     * setter de response
     *
     * @param response
     */
    public void setResponse(final UserPreferencesResponse response) {
	this.response = response;
    }

    /**
     * getter de headerRequest
     *
     * @return headerRequest
     */
    public UserPreferencesRequestHeader getHeaderRequest() {
	return headerRequest;
    }

    /**
     * setter de headerRequest
     *
     * @param headerRequest
     */
    public void setHeaderRequest(final UserPreferencesRequestHeader headerRequest) {
	this.headerRequest = headerRequest;
    }

    /**
     * getter de headerResponse
     *
     * @return headerResponse
     */
    public UserPreferencesResponseHeader getHeaderResponse() {
	return headerResponse;
    }

    /**
     * setter de headerResponse
     *
     * @param headerResponse
     */
    public void setHeaderResponse(final UserPreferencesResponseHeader headerResponse) {
	this.headerResponse = headerResponse;
    }

}
