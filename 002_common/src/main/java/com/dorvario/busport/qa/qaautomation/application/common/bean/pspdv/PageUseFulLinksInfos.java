/*
 * Read-only bean for a page's category, URL, useful links and anchors. No setter or constructor
 * assigns the fields, so they stay null unless filled from outside the class.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv;

import java.util.List;

public class PageUseFulLinksInfos {

	private String category;

	private String pageUrl;

	private List<String> usefulLinks;

	private List<String> ancres;

	public String getCategory() {
		return category;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public List<String> getUsefulLinks() {
		return usefulLinks;
	}

	public List<String> getAncres() {
		return ancres;
	}

}
