/*
 * Exposes an account's login, password and birthdate as strings.
 */
package com.dorvario.busport.qa.qaautomation.common.bean;

public interface IAccount {
	
	public String getLogin();
	public String getPassword();
	public String getBirthdate();
	
}
