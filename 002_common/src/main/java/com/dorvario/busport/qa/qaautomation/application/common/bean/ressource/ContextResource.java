/*
 * Holds a list of ResourceBean entries, exposed as features, through a plain getter and setter
 * with no checks.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.ressource;

import java.util.List;

public class ContextResource {
	private List<ResourceBean> features;

	public List<ResourceBean> getFeatures() {
		return features;
	}

	public void setFeatures(List<ResourceBean> features) {
		this.features = features;
	}

}
