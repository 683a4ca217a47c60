/*
 * Serves as the base for request header beans. It creates one HeaderRecord per common HTTP request
 * header, pairing each header name with a pattern constant inherited from CatalogKeyHeaders. It
 * also holds two string-keyed maps, one of default values and one of actual request headers. Both
 * maps start null and are set only through their setters, so callers must assign them before
 * reading. Subclasses reach the individual records through the protected fields.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import java.util.Map;

public abstract class AbstractHeaderRequest extends CatalogKeyHeaders {

	private static final long serialVersionUID = 8950696333207530313L;

	/**
	 * Default header values, null until setHeadersRequestDefaultValues is called.
	 */
	private Map<String, HeaderRecord> headersRequestDefaultValues;

	private Map<String, HeaderRecord> requestHeaders;


	protected HeaderRecord acceptLanguage = new HeaderRecord("Accept-Language", ACCEPT_LANGUAGE_PATTERN);
	protected HeaderRecord userAgent = new HeaderRecord("User-Agent", USER_AGENT_PATTERN);
	protected HeaderRecord acceptCharset = new HeaderRecord("Accept-Charset", ACCEPT_CHARSET_PATTERN);
	protected HeaderRecord accept = new HeaderRecord("Accept", ACCEPT_PATTERN);
	protected HeaderRecord contentLength = new HeaderRecord("Content-Length", CONTENT_LENGTH_PATTERN);
	protected HeaderRecord host = new HeaderRecord("Host", HOST_PATTERN);
	/**
	 * This name is lowercase "connection", unlike the capitalised names around it.
	 */
	protected HeaderRecord connection = new HeaderRecord("connection", CONNECTION_PATTERN);
	protected HeaderRecord acceptEncoding = new HeaderRecord("Accept-Encoding", ACCEPT_ENCODING_PATTERN);
	protected HeaderRecord cookie = new HeaderRecord("Cookie", COOKIE_PATTERN);
	protected HeaderRecord contentType = new HeaderRecord("Content-Type", CONTENT_TYPE_PATTERN);
	protected HeaderRecord cacheControl = new HeaderRecord("Cache-Control", CACHE_CONTROL_PATTERN);
	protected HeaderRecord etag = new HeaderRecord("ETag", ETAG_PATTERN);
	protected HeaderRecord secFetchSite = new HeaderRecord("Sec-Fetch-Site", SEC_FETCH_SITE_PATTERN);
	protected HeaderRecord secFetchMode = new HeaderRecord("Sec-Fetch-Mode", SEC_FETCH_MODE_PATTERN);
	protected HeaderRecord secFetchDest = new HeaderRecord("Sec-Fetch-Dest", SEC_FETCH_DEST_PATTERN);
	protected HeaderRecord date = new HeaderRecord("Date", DATE_PATTERN);
	protected HeaderRecord secChUaMobile = new HeaderRecord("sec-ch-ua-mobile", SEC_CH_UA_MOBILE_PATTERN);
	protected HeaderRecord secChua = new HeaderRecord("sec-ch-ua", SEC_CH_UA_PATTERN);
	protected HeaderRecord secChuaPlatform = new HeaderRecord("sec-ch-ua-platform", SEC_CH_UA_PLATFORM_PATTERN);
	protected HeaderRecord noCache = new HeaderRecord("Cache-Control", PRAGMA_NOCACHE);
	protected HeaderRecord referer = new HeaderRecord("Referer", REFERER_PATTERN);



	/**
	 * Stores the given map reference as is, so later changes made through either reference are
	 * shared.
	 */
	public void setHeadersRequestDefaultValues(final Map<String, HeaderRecord> headersRequestDefaultValues) {
		this.headersRequestDefaultValues = headersRequestDefaultValues;
	}


	public Map<String, HeaderRecord> getHeadersRequestDefaultValues() {
		return headersRequestDefaultValues;
	}



	public Map<String, HeaderRecord> getRequestHeaders() {
		return requestHeaders;
	}


	public void setRequestHeaders(final Map<String, HeaderRecord> requestHeaders) {
		this.requestHeaders = requestHeaders;
	}

}
