package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.TokenJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service acc/token, avec son corps JSON lu par Gson.
 */
public class TokenResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private TokenJsonResponse json;

	public TokenJsonResponse getJson() {
		return json;
	}

	public void setJson(final TokenJsonResponse json) {
		this.json = json;
	}

}
