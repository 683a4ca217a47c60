/*
 * Holds the two values of a JSON object, formula and quickpick_mode, which Gson maps to and from
 * these fields by the @SerializedName keys; @Expose only matters when Gson is built to skip
 * unannotated fields.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.poolstat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlashRequest {

	@SerializedName("formula")
	@Expose
	private String formula;
	@SerializedName("quickpick_mode")
	@Expose
	private String quickpickMode;

	/**
	 * 
	 * @return The formula
	 */
	public String getFormula() {
		return formula;
	}

	/**
	 * 
	 * @param formula
	 *            The formula
	 */
	public void setFormula(String formula) {
		this.formula = formula;
	}

	/**
	 * 
	 * @return The quickpickMode
	 */
	public String getQuickpickMode() {
		return quickpickMode;
	}

	/**
	 * 
	 * @param quickpickMode
	 *            The quickpick_mode
	 */
	public void setQuickpickMode(String quickpickMode) {
		this.quickpickMode = quickpickMode;
	}

}
