/*
 * Describes one outgoing call: a service name and type, headers, parameters and up to three kinds
 * of body entity. Each entity is an independent field, and nothing here checks that only one of
 * them is set.
 */
package com.dorvario.busport.qa.qaautomation.rest.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.FileEntity;

/**
 * Requête REST lancée par HttpClientFactory.
 */
public class RestRequest {

	private String serviceName;

	private String serviceType;

	private Map<String, String> headers;

	private Map<String, String> parameters;

	private HttpEntity httpEntity;

	private FileEntity fileEntity;

	private ByteArrayEntity byteEntity;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * Creates the map on the first call, so getHeaders returns null until then. LinkedHashMap
	 * keeps insertion order, and a repeated name replaces its value but keeps its first position.
	 */
	public void addHeader(String name, String value) {
		if (headers == null) {
			headers = new LinkedHashMap<>();
		}
		headers.put(name, value);
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes to it are seen here.
	 */
	public void setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
	}

	public HttpEntity getHttpEntity() {
		return httpEntity;
	}

	public void setHttpEntity(HttpEntity httpEntity) {
		this.httpEntity = httpEntity;
	}

	public FileEntity getFileEntity() {
		return fileEntity;
	}

	public void setFileEntity(FileEntity fileEntity) {
		this.fileEntity = fileEntity;
	}

	public ByteArrayEntity getByteEntity() {
		return byteEntity;
	}

	public void setByteEntity(ByteArrayEntity byteEntity) {
		this.byteEntity = byteEntity;
	}
}
