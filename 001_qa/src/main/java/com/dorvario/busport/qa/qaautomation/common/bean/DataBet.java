/*
 * Holds bet data as four separate string lists: odds, odds types, sports and stakes. Each list has
 * one add method for a single value and one for a whole list, and a getter that returns the list
 * itself, so callers who change it change the bean. Nothing checks that the four lists stay the
 * same length.
 */
package com.dorvario.busport.qa.qaautomation.common.bean;

import java.util.ArrayList;
import java.util.List;

public class DataBet {
	private List<String> odds = new ArrayList<>();
	private List<String> oddsTypes = new ArrayList<>();
	private List<String> sports = new ArrayList<>();
	private List<String> stake = new ArrayList<>();

	
	public DataBet() {
	
	}

	public void addOdds(String odds) {
		this.odds.add(odds);
	}
	
	/**
	 * Adds the values after any existing entries, keeping their order; a null list makes addAll
	 * throw NullPointerException.
	 */
	public void addOdds(List<String> odds) {
		this.odds.addAll(odds);
	}
	
	public void addOddsTypes(String oddsTypes) {
		this.oddsTypes.add(oddsTypes);
	}
	
	public void addOddsTypes(List<String> oddsTypes) {
		this.oddsTypes.addAll(oddsTypes);
	}
	
	public void addSport(String sports) {
		this.sports.add(sports);
	}
	
	public void addSport(List<String> sports) {
		this.sports.addAll(sports);
	}
	
	public void addStake(String stake) {
		this.stake.add(stake);
	}
	
	public void addStake(List<String> stake) {
		this.stake.addAll(stake);
	}
	
	public List<String> getOdds() {
		return odds;
	}

	public List<String> getOddsTypes() {
		return oddsTypes;
	}

	public List<String> getSports() {
		return sports;
	}


	public List<String> getStake() {
		return stake;
	}

	@Override
	public String toString() {
		return "DataBet [odds=" + odds + ", oddsTypes=" + oddsTypes + ", sports=" + sports + ", stake=" + stake + "]";
	}
	

	
	
}
