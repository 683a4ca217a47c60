/*
 * Plain holder for one HTTP response: status code, headers, protocol, MIME type, encoding, two
 * strings named result and raw, and a byte array. Each field starts at null or 0 and changes only
 * through its setter. The class validates nothing.
 */
package com.dorvario.busport.qa.qaautomation.rest.bean;

import org.apache.http.Header;

/**
 * Réponse REST remplie par HttpClientFactory.
 */
public class RestReponse {

	private int responseCode;

	private Header[] headers;

	private String protocole;

	private String mimeType;

	private String encodingType;

	private String result;

	private String raw;

	private byte[] bytes;

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public Header[] getHeaders() {
		return headers;
	}

	/**
	 * The array is stored as given, not copied, so later writes to it by the caller show through
	 * getHeaders.
	 */
	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}

	public void setProtocole(String protocole) {
		this.protocole = protocole;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRaw() {
		return raw;
	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
