/*
 * Carries a list of ResourceBean entries named features, and the setter stores the given list
 * reference as it is, null included.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.ressource;

import java.util.List;

public class ResourcesBean {
	private List<ResourceBean> features;

	public List<ResourceBean> getFeatures() {
		return features;
	}

	public void setFeatures(List<ResourceBean> features) {
		this.features = features;
	}
}
