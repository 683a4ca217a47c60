/*
 * Builds the default request headers for the leagues call. The constructor hands the run context
 * to a private step that fills a map with browser-style header records only when the run is web,
 * then passes the map to the inherited setHeadersRequestDefaultValues. The keys and records match
 * BestRequestHeader one for one.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO-object of collection of request header 'Leagues' 
 *
 */
public class LeaguesRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 3956454962096545434L;

	public LeaguesRequestHeader(AbstractRunContext ctx) {
		initRequestHeadersDefaultValues(ctx);
	}
	
	private void initRequestHeadersDefaultValues(AbstractRunContext ctx) {
			// Initialization
		Map<String, HeaderRecord> headersDefaultValues = new HashMap<>();
		// A run that is not web skips every put, so the setter gets an empty map; a web run yields
		// 17 entries.
		if (ctx.isWeb()) {
			headersDefaultValues.put("Accept", accept);
			headersDefaultValues.put("Accept-Encoding", acceptEncoding);
			headersDefaultValues.put("Accept-Language", acceptLanguage);
			headersDefaultValues.put("Cache-Control", noCache);
			headersDefaultValues.put("connection", connection);
			headersDefaultValues.put("Cookie", cookie);
			headersDefaultValues.put("Host", host);
			headersDefaultValues.put("PRAGMA", noCache);
			headersDefaultValues.put("Referer", referer);
			headersDefaultValues.put("Sec-Fetch-Dest", secFetchDest);
			headersDefaultValues.put("Sec-Fetch-Mode", secFetchMode);
			headersDefaultValues.put("Sec-Fetch-Site", secFetchSite);
			headersDefaultValues.put("User-Agent", userAgent);
			// The key comes from CatalogABPHeaders ("X-LVS-HSToken"), whose pattern for this
			// header accepts one or more word characters.
			headersDefaultValues.put(CatalogABPHeaders.X_LVS_HSTOKEN, token);
			headersDefaultValues.put("sec-ch-ua", secChua);
			headersDefaultValues.put("sec-ch-ua-mobile", secChUaMobile);
			headersDefaultValues.put("sec-ch-ua-platform", secChuaPlatform);
		}
			// Fullfilment of map
		setHeadersRequestDefaultValues(headersDefaultValues);
	}

}
