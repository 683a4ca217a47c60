/*
 * Gson-mapped top-level body wrapping a list of CashOutQuoteRequest entries with one currency id
 * shared by all of them.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashOutQuoteRequests {

	/**
	 * The list starts null; an empty list set here is written as [] while a null one is left out.
	 */
	@SerializedName("cashOutQuoteRequests")
	@Expose
	private List<CashOutQuoteRequest> cashOutQuoteRequests = null;
	@SerializedName("currencyId")
	@Expose
	private Integer currencyId;

	public List<CashOutQuoteRequest> getCashOutQuoteRequests() {
		return cashOutQuoteRequests;
	}

	public void setCashOutQuoteRequests(List<CashOutQuoteRequest> cashOutQuoteRequests) {
		this.cashOutQuoteRequests = cashOutQuoteRequests;
	}

	public Integer getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(Integer currencyId) {
		this.currencyId = currencyId;
	}

}
