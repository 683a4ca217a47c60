package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.AdvertsJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service cms/adverts, avec son corps JSON lu par Gson.
 */
public class AdvertsResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private AdvertsJsonResponse[] json;

	public void setJson(final AdvertsJsonResponse[] json) {
		this.json = json;
	}

}
