/*
 * Builds the default request headers for the best-events call. The constructor passes the run
 * context to a private step that fills a map only for web runs and then hands it to the inherited
 * setHeadersRequestDefaultValues. The values are header records from the parent types, including
 * the token record from AbstractABPHeaderRequest.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * POJO-object of collection of request header 'Best' 
 *
 */
public class BestRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = -8867745618808692L;

	public BestRequestHeader(AbstractRunContext ctx) {
		initRequestHeadersDefaultValues(ctx);
	}
	
	private void initRequestHeadersDefaultValues(AbstractRunContext ctx) {
			// Initialization
		Map<String, HeaderRecord> headersDefaultValues = new HashMap<>();
		// When isWeb() is false nothing is put and the setter gets an empty map; on web the map
		// ends up with 17 entries.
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
			headersDefaultValues.put(CatalogABPHeaders.X_LVS_HSTOKEN, token);
			headersDefaultValues.put("sec-ch-ua", secChua);
			headersDefaultValues.put("sec-ch-ua-mobile", secChUaMobile);
			headersDefaultValues.put("sec-ch-ua-platform", secChuaPlatform);
		}
			// Fullfilment of map
		setHeadersRequestDefaultValues(headersDefaultValues);
	}

}
