/*
 * Holds the context settings, run settings, account list and mailing settings that every run
 * context shares, and leaves getCucumberOptions abstract so each subclass decides whether it
 * supplies options. Each field starts as a new empty object or list, so the getters return null
 * only after a setter has been given null. The getters return the held objects themselves, so a
 * caller that changes one changes this context's state.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.context.ContextSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.MailingSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunSettings;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContext implements IContext {

	private static final long serialVersionUID = -2991958939046833566L;

	/**
	 * Subclasses append their own class name to this prefix when they refuse getCucumberOptions.
	 */
	protected static final String UNIMPLIMENTED_METHOD = "no implemented method for this context :";

	private ContextSettings contextSettings = new ContextSettings();

	private RunSettings runSettings = new RunSettings();

	private List<Account> accounts = new ArrayList<>();

	private MailingSettings mailingSettings = new MailingSettings();

	@Override
	public ContextSettings getContextSettings() {
		return contextSettings;
	}

	public void setContextSettings(final ContextSettings contextSettings) {
		this.contextSettings = contextSettings;
	}

	@Override
	public RunSettings getRunSettings() {
		return runSettings;
	}

	public void setRunSettings(final RunSettings runSettings) {
		this.runSettings = runSettings;
	}

	@Override
	public List<Account> getAccounts() {
		return accounts;
	}

	public void setAccounts(final List<Account> accounts) {
		this.accounts = accounts;
	}

	@Override
	public MailingSettings getMailingSettings() {
		return mailingSettings;
	}

	public void setMailingSettings(final MailingSettings mailingSettings) {
		this.mailingSettings = mailingSettings;
	}

}
