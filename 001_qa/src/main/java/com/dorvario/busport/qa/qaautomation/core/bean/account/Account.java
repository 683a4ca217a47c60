/*
 * Holds one account: its type, context label, login, password and birthdate. Only the password has
 * a setter in this class, so the other fields can only be read through it.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.account;

import com.dorvario.busport.qa.qaautomation.common.bean.IAccount;
import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.AccountTypeEnum;

public class Account extends Bean implements IAccount {

	private static final long serialVersionUID = 1L;

	private AccountTypeEnum accountType;

	private String contexte;

	private String login;

	private String password;

	/**
	 * Birthdate kept as a String, so any date comparison needs parsing first.
	 */
	private String birthdate;

	public AccountTypeEnum getAccountType() {
		return accountType;
	}

	public String getContexte() {
		return contexte;
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public String getBirthdate() {
		return birthdate;
	}

}
