/*
 * Holds the proxy host, port, path, extra parameters and certificate options, all read-only. The
 * port is a primitive int, so an unset port reads as 0, while useCertificats is a Boolean that may
 * be null, and unboxing a null into a condition throws.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.List;

public class ProxySettings extends Bean {

	private static final long serialVersionUID = 1L;

	private String host;

	private int port;

	private String proxyPath;

	private List<String> params;

	private Boolean useCertificats;

	private String pathCertificats;

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getProxyPath() {
		return proxyPath;
	}

	public List<String> getParams() {
		return params;
	}

	public Boolean getUseCertificats() {
		return useCertificats;
	}

	public String getPathCertificats() {
		return pathCertificats;
	}

}
