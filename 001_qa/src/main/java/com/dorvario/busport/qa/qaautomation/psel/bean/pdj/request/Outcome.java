/*
 * Gson-mapped JSON for one outcome listed in a CashOutQuoteRequest, carrying its book and own ids,
 * its price, a boolean flag and three fields of loose type.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Outcome {

	@SerializedName("bookId")
	@Expose
	private Integer bookId;
	@SerializedName("id")
	@Expose
	private Integer id;
	/**
	 * placeTermId, spread and spread2 are Object, so Gson keeps whatever JSON they hold; a number
	 * read back arrives as Double, not Integer.
	 */
	@SerializedName("placeTermId")
	@Expose
	private Object placeTermId;
	/**
	 * A boxed Double, so an unset price stays null rather than 0.0.
	 */
	@SerializedName("price")
	@Expose
	private Double price;
	@SerializedName("sp")
	@Expose
	private Boolean sp;
	@SerializedName("spread")
	@Expose
	private Object spread;
	@SerializedName("spread2")
	@Expose
	private Object spread2;

	public Integer getBookId() {
		return bookId;
	}

	public void setBookId(Integer bookId) {
		this.bookId = bookId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Object getPlaceTermId() {
		return placeTermId;
	}

	public void setPlaceTermId(Object placeTermId) {
		this.placeTermId = placeTermId;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Boolean getSp() {
		return sp;
	}

	public void setSp(Boolean sp) {
		this.sp = sp;
	}

	public Object getSpread() {
		return spread;
	}

	public void setSpread(Object spread) {
		this.spread = spread;
	}

	public Object getSpread2() {
		return spread2;
	}

	public void setSpread2(Object spread2) {
		this.spread2 = spread2;
	}

}
