/*
 * Builds the default request headers for the EPT call. The constructor calls a private step that
 * fills a map and passes it to the inherited setHeadersRequestDefaultValues; unlike the Best,
 * Leagues and Next header types, this one does not check the context.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO-object of collection of request header 'EPT' 
 *
 */
public class EptRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 5792383665969346066L;

	public EptRequestHeader(AbstractRunContext ctx) {
		initRequestHeadersDefaultValues(ctx);
	}
	
	/**
	 * The same ten entries are put for every context, web or not: the inherited records such as
	 * accept and cookie, plus the token record from AbstractABPHeaderRequest.
	 */
	private void initRequestHeadersDefaultValues(AbstractRunContext ctx) {
		// Initialization
		Map<String, HeaderRecord> headersDefaultValues = new HashMap<>();
		
		// Real display from ABP
		headersDefaultValues.put(CatalogABPHeaders.X_LVS_HSTOKEN, token);
		headersDefaultValues.put("Accept-Language", acceptLanguage);
		headersDefaultValues.put("User-Agent", userAgent);
		headersDefaultValues.put("Accept-Charset", acceptCharset);
		headersDefaultValues.put("Accept", accept);
		headersDefaultValues.put("Cookie", cookie);
		// Content-Length and Accept-Charset belong to this set only; the web sets of the Best,
		// Leagues and Next types carry the Sec-Fetch and sec-ch-ua keys instead.
		headersDefaultValues.put("Content-Length", contentLength);
		headersDefaultValues.put("Host", host);
		headersDefaultValues.put("connection", connection);
		headersDefaultValues.put("Accept-Encoding", acceptEncoding);  

		// Fullfilment of map
		setHeadersRequestDefaultValues(headersDefaultValues);
	}
}
