package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.NextJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service next, avec son corps JSON lu par Gson.
 */
public class NextResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private NextJsonResponse json;

	public void setJson(final NextJsonResponse json) {
		this.json = json;
	}

}
