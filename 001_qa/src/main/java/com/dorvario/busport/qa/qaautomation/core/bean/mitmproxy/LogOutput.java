/*
 * Mutable bean that inherits from Bean and groups five strings: a query, request headers, response
 * headers, an HTTP output and a response.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.mitmproxy;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class LogOutput extends Bean{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field stays null until set; setters store values unchanged, with no validation.
	 */
	private String query;
	private String headersRequest;
	private String headersResponse;
	private String httpOutput;
	private String response;
	
	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public String getHeadersRequest() {
		return headersRequest;
	}
	public void setHeadersRequest(String headersRequest) {
		this.headersRequest = headersRequest;
	}
	public String getHeadersResponse() {
		return headersResponse;
	}
	public void setHeadersResponse(String headersResponse) {
		this.headersResponse = headersResponse;
	}
	public String getHttpOutput() {
		return httpOutput;
	}
	public void setHttpOutput(String httpOutput) {
		this.httpOutput = httpOutput;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	
}
