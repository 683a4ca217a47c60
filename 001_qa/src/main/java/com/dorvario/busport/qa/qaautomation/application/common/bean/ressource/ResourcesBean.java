/*
 * Holds a list of ResourceBean entries under features, laid out the same way as ContextResource.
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
