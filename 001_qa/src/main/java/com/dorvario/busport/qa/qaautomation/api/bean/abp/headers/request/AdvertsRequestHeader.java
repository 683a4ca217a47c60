/*
 * Builds the default request headers for the adverts call. The constructor runs one private step
 * that creates a map and hands it to the inherited setHeadersRequestDefaultValues, so this type
 * adds no header defaults of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO-object of collection of request header 'Adverts' 
 *
 */
public class AdvertsRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = -4559636244768006903L;

	public AdvertsRequestHeader(AbstractRunContext ctx) {
		initRequestHeadersDefaultValues(ctx);
	}
	
	/**
	 * No entry is put into the map whatever the context holds, so the setter always receives an
	 * empty map.
	 */
	private void initRequestHeadersDefaultValues(AbstractRunContext ctx) {
			// Initialization
		Map<String, HeaderRecord> headersDefaultValues = new HashMap<>();
		
			// Fullfilment of map
		setHeadersRequestDefaultValues(headersDefaultValues);

	}

}
