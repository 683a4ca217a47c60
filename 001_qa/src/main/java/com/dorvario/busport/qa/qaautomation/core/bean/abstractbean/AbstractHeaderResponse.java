/*
 * Serves as the base for response header beans. It builds one HeaderRecord per common HTTP
 * response header from a name and an inherited pattern constant. It keeps a map of default values,
 * a map of received headers and the raw header text. Both maps stay null until their setters run.
 * raw has no accessor here, so only subclasses and same-package code read it.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import java.util.Map;

public abstract class AbstractHeaderResponse extends CatalogKeyHeaders{

	private static final long serialVersionUID = 8723261668568839678L;

	private Map<String,HeaderRecord> headersResponseDefaultValues;

	private Map<String,HeaderRecord> responseHeaders;

	protected HeaderRecord date = new HeaderRecord("Date",DATE_PATTERN);
	protected HeaderRecord contentType = new HeaderRecord("Content-Type",CONTENT_TYPE_PATTERN);
	protected HeaderRecord cacheControl = new HeaderRecord("Cache-Control",CACHE_CONTROL_PATTERN);
	protected HeaderRecord etag = new HeaderRecord("ETag",ETAG_PATTERN);
	protected HeaderRecord contentLength = new HeaderRecord("Content-Length",CONTENT_LENGTH_PATTERN);
	protected HeaderRecord connection = new HeaderRecord("connection", CONNECTION_PATTERN);
	protected HeaderRecord xFrameOptions = new HeaderRecord("X-Frame-Options", X_FRAME_OPTIONS_PATTERN);
	protected HeaderRecord xContentTypeOptions = new HeaderRecord("X-Content-Type-Options",X_CONTENT_TYPE_OPTIONS_PATTERN);
	protected HeaderRecord xXSSProtection = new HeaderRecord("X-XSS-Protection",X_XSS_PROTECTION_PATTERN);
	protected HeaderRecord setCookie = new HeaderRecord("Set-Cookie",SET_COOKIE_PATTERN);
	protected HeaderRecord keepAlive = new HeaderRecord("Keep-Alive",KEEP_ALIVE_PATTERN);
	protected HeaderRecord xNginxCacheStatus = new HeaderRecord("X-nginx-cache-status", X_NGINX_CACHE_STATUS_PATTERN);

	/**
	 * Raw header text, protected so subclasses can fill it, and null until assigned.
	 */
	protected String raw;

	public Map<String,HeaderRecord> getHeadersResponseDefaultValues(){
		return headersResponseDefaultValues;
	}

	public void setHeadersResponseDefaultValues(final Map<String,HeaderRecord> headersResponseDefaultValues) {
		this.headersResponseDefaultValues = headersResponseDefaultValues;
	}

	public Map<String,HeaderRecord> getResponseHeaders(){
		return responseHeaders;
	}

	/**
	 * Keeps the caller's map reference rather than a copy.
	 */
	public void setResponseHeaders(final Map<String,HeaderRecord> responseHeaders) {
		this.responseHeaders = responseHeaders;
	}

}
