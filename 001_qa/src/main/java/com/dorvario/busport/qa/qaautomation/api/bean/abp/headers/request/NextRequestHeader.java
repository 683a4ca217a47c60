/*
 * Builds the default request headers for the next-events call. The constructor sends the run
 * context to a private step that fills a map only for web runs and passes it to the inherited
 * setHeadersRequestDefaultValues. The key set matches the Best and Leagues header types, but the
 * two cache keys take a different record.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO-object of collection of request header 'Next' 
 *
 */
public class NextRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = -3473281280762518597L;
	
	public NextRequestHeader(AbstractRunContext ctx) {
		initRequestHeadersDefaultValues(ctx);
	}
	
	private void initRequestHeadersDefaultValues(AbstractRunContext ctx) {
			// Initialization
		Map<String, HeaderRecord> headersDefaultValues = new HashMap<>();
		// If isWeb() is false the setter receives an empty map; otherwise it receives 17 entries.
		if (ctx.isWeb()) {
			headersDefaultValues.put("Accept", accept);
			headersDefaultValues.put("Accept-Encoding", acceptEncoding);
			headersDefaultValues.put("Accept-Language", acceptLanguage);
			headersDefaultValues.put("Cache-Control", cacheControl);
			headersDefaultValues.put("connection", connection);
			headersDefaultValues.put("Cookie", cookie);
			headersDefaultValues.put("Host", host);
			headersDefaultValues.put("PRAGMA", cacheControl);
			headersDefaultValues.put("Referer", referer);
			headersDefaultValues.put("Sec-Fetch-Dest", secFetchDest);
			headersDefaultValues.put("Sec-Fetch-Mode", secFetchMode);
			headersDefaultValues.put("Sec-Fetch-Site", secFetchSite);
			headersDefaultValues.put("User-Agent", userAgent);
			// The token record is the field set up in AbstractABPHeaderRequest, keyed by the
			// catalog constant rather than a literal.
			headersDefaultValues.put(CatalogABPHeaders.X_LVS_HSTOKEN, token);
			headersDefaultValues.put("sec-ch-ua", secChua);
			headersDefaultValues.put("sec-ch-ua-mobile", secChUaMobile);
			headersDefaultValues.put("sec-ch-ua-platform", secChuaPlatform);
		}
			// Fullfilment of map
		setHeadersRequestDefaultValues(headersDefaultValues);
	}

}
