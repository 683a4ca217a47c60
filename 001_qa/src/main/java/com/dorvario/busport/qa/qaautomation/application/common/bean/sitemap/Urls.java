/*
 * Wraps a list of XmlUrl entries so they can be passed as one object.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.sitemap;

import java.util.List;

public class Urls {

	private List<XmlUrl> urls;

	public List<XmlUrl> getUrls() {
		return urls;
	}

	public void setUrls(List<XmlUrl> urls) {
		this.urls = urls;
	}
}
