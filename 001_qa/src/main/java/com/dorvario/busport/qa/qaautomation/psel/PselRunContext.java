/*
 * Holds the shared state of one Psel test run on top of what ApplicationRunContext already keeps:
 * the logged account, the chosen event and sport, the bets with their odds, stakes and gains, the
 * cashout value, rubric and live element lists, and counters. Both constructors load
 * configuration/variable_psel.properties into the inherited prop field, and one sets the WebDriver
 * first. Steps read and write this one object through its getters and setters, so a value left by
 * one step is seen by the next.
 */
package com.dorvario.busport.qa.qaautomation.psel;

import com.dorvario.busport.qa.qaautomation.application.common.runContext.ApplicationRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.psel.bean.pdj.Pari;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * 
 * RunContext class of Pselonline application
 * 
 */
public class PselRunContext extends ApplicationRunContext {

	private static final long serialVersionUID = 1L;

	// Context data list
	private Account logged;
	private String event;
	/**
	 * List fields start as empty ArrayLists, so their getters never return null unless a setter is
	 * given null. Getters hand back the live list, so adding to it changes the context for every
	 * later reader.
	 */
	private List<Pari> paris = new ArrayList<Pari>();
	private List<String> betsCote = new ArrayList<String>();
	private List<String> logoType = new ArrayList<String>();
	private String cashoutValue;
	private List<String> listGain = new ArrayList<String>();
	private List<String> listRubrics = new ArrayList<String>();
	/**
	 * Starts at 0; nbCoteToSelect has no initializer and, as an int field, also starts at 0.
	 */
	private int nbParis = 0;
	private String gains;
	private String mises;
	private String cotes;
	private int nbCoteToSelect;
	private String sportSelectionne;
	private List<WebElement> lives = new ArrayList<WebElement>();
	/**
	 * Boxed Integer with no initializer, so it is null until set, and unboxing it before a set
	 * throws NullPointerException.
	 */
	private Integer deltaCount;

	private static final String CONFIG_FOLDER = "configuration";
	private static final String CONFIG_PROPERTIES_PSEL = "variable_psel.properties";

	/**
	 * 
	 * Constructeur
	 * 
	 * 
	 * @throws Exception
	 * 
	 */
	public PselRunContext() throws Exception {
		// The path is joined as "configuration" + "/" + "variable_psel.properties", giving
		// configuration/variable_psel.properties. Any exception from the load leaves the
		// constructor, which declares throws Exception.
		prop = getProperties(StringUtils.concat(new String[] { CONFIG_FOLDER, "/", CONFIG_PROPERTIES_PSEL }));
	}

	/**
	 * 
	 * Constructeur
	 * 
	 * @param driver
	 * @throws Exception
	 */
	public PselRunContext(WebDriver driver) throws Exception {
		// The driver is set before the properties load, and the file is the same one the
		// no-argument constructor reads.
		super.setDriver(driver);
		prop = getProperties(StringUtils.concat(new String[] { CONFIG_FOLDER, "/", CONFIG_PROPERTIES_PSEL }));
	}

	/**
	 * 
	 * Getters/setters
	 * 
	 * 
	 */

	public Account getLogged() {
		return logged;
	}

	public void setLogged(Account logged) {
		// Psel calls this again after checkInstall so that the account survives on the context
		// returned by that call.
		this.logged = logged;

	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public List<Pari> getParis() {
		return paris;
	}

	public void setParis(List<Pari> paris) {
		this.paris = paris;
	}

	public List<String> getBetsCote() {
		return betsCote;
	}

	public void setBetsCote(List<String> betsCote) {
		this.betsCote = betsCote;
	}

	public List<String> getLogoType() {
		return logoType;
	}

	public void setLogoType(List<String> logoType) {
		this.logoType = logoType;
	}

	public String getCashoutValue() {
		return cashoutValue;
	}

	public void setCashoutValue(String cashoutValue) {
		this.cashoutValue = cashoutValue;
	}

	public List<String> getListGain() {
		return listGain;
	}

	public void setListGain(List<String> listGain) {
		this.listGain = listGain;
	}

	public int getNbParis() {
		return nbParis;
	}

	public void setNbParis(int nbParis) {
		this.nbParis = nbParis;
	}

	public String getGains() {
		return gains;
	}

	public void setGains(String gains) {
		this.gains = gains;
	}

	public String getMises() {
		return mises;
	}

	public void setMises(String mises) {
		this.mises = mises;
	}

	public String getCotes() {
		return cotes;
	}

	public void setCotes(String cotes) {
		this.cotes = cotes;
	}

	public List<WebElement> getLives() {
		return lives;
	}

	public void setLives(List<WebElement> lives) {
		this.lives = lives;
	}

	public String getSportSelectionne() {
		return sportSelectionne;
	}

	public void setSportSelectionne(String sportSelectionne) {
		this.sportSelectionne = sportSelectionne;
	}

	public List<String> getListRubrics() {
		return listRubrics;
	}

	public void setListRubrics(List<String> listRubrics) {
		this.listRubrics = listRubrics;
	}

	/**
	 * Only this pair is synchronized, on the context instance, so a thread reading deltaCount sees
	 * the latest value another thread stored through setDeltaCount. The other accessors give no
	 * such guarantee.
	 */
	public synchronized Integer getDeltaCount() {
		return deltaCount;
	}

	public synchronized void setDeltaCount(Integer deltaCount) {
		this.deltaCount = deltaCount;
	}

	public int getNbCoteToSelect() {
		return nbCoteToSelect;
	}

	public void setNbCoteToSelect(int nbCoteToSelect) {
		this.nbCoteToSelect = nbCoteToSelect;
	}

}
