// Stands in for io.appium:mitmproxy-java's InterceptedMessage (library not served here).
package io.appium.mitmproxy;

import java.util.List;

public class InterceptedMessage {

	private final Request request;
	private final Response response;

	public InterceptedMessage(Request request, Response response) {
		this.request = request;
		this.response = response;
	}

	public Request getRequest() {
		return request;
	}

	public Response getResponse() {
		return response;
	}

	public static class Request {
		private final String url;
		private final List<String[]> headers;
		private final byte[] body;

		public Request(String url, List<String[]> headers, byte[] body) {
			this.url = url;
			this.headers = headers;
			this.body = body;
		}

		public String getUrl() {
			return url;
		}

		public List<String[]> getHeaders() {
			return headers;
		}

		public byte[] getBody() {
			return body;
		}
	}

	public static class Response {
		private int statusCode;
		private List<String[]> headers;
		private byte[] body;

		public Response(int statusCode, List<String[]> headers, byte[] body) {
			this.statusCode = statusCode;
			this.headers = headers;
			this.body = body;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public void setStatusCode(int statusCode) {
			this.statusCode = statusCode;
		}

		public List<String[]> getHeaders() {
			return headers;
		}

		public void setHeaders(List<String[]> headers) {
			this.headers = headers;
		}

		public byte[] getBody() {
			return body;
		}

		public void setBody(byte[] body) {
			this.body = body;
		}
	}
}
