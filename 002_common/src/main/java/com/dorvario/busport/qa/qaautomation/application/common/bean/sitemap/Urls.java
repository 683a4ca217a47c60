package com.dorvario.busport.qa.qaautomation.application.common.bean.sitemap;

import java.util.List;

/**
 * Holder for sitemap URL entries; the getter returns the stored list itself.
 */
public class Urls {

	private static final long serialVersionUID = 1L;

	private List<XmlUrl> urls;

	/**
	 * @return the urls
	 */
	public List<XmlUrl> getUrls() {
		return urls;
	}

	/**
	 * @param urls
	 *            the urls to set
	 */
	public void setUrls(List<XmlUrl> urls) {
		this.urls = urls;
	}

}
