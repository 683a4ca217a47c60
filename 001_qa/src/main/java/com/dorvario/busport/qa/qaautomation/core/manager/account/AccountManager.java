package com.dorvario.busport.qa.qaautomation.core.manager.account;

import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.AccountTypeEnum;

import java.util.List;

import org.apache.log4j.Logger;

public class AccountManager {

	private static Logger logger = Logger.getLogger(AccountManager.class);

	/**
	 * Method that retrieved an account for a required type context and type
	 * 
	 * @param typeCompte
	 *            the type of account
	 * @param context
	 *            the context of the account
	 * @return the account required
	 */
	public Account recupererCompteFromTypeAndContext(String typeCompte, String context, final List<Account> accounts)
			throws Exception {
		// Récupération du type du compte
		AccountTypeEnum accountType = AccountTypeEnum.getAccountType(typeCompte);
		// A null, empty or unknown type string maps to UNDEFINED, so the call fails here before
		// any account is scanned, unless a null type comes with a context to match on.
		if ((accountType == null || AccountTypeEnum.UNDEFINED.equals(accountType))
				&& (typeCompte != null || context == null)) {
			throw new Exception("Account n'est pas défini, impossible de continuer ");
		}
		
		// The first match in list order wins. An empty list falls through to the exception below.
		for (Account account : accounts) {
			// When the account has both fields set, the type must be equal and the context must
			// match ignoring case. A null requested context never matches here.
			if (account.getAccountType() != null && account.getContexte() != null) {
				if (account.getAccountType() != null && account.getAccountType().equals(accountType)
						&& account.getContexte().equalsIgnoreCase(context)) {
					return account;
				}
			}
			else if (account.getAccountType() != null && account.getContexte() == null) {
				// When the account has no context, it matches on type alone, whatever context was
				// asked for.
				if ((account.getAccountType() != null && account.getAccountType().equals(accountType))) {
					return account;
				}
			}
			else if (account.getAccountType() == null && account.getContexte() != null) {
				// When the account has no type, it matches on context alone, and this comparison
				// is case-sensitive.
				if ((account.getContexte().equals(context))) {
					return account;
				}
			}
		}

		// Reached when nothing matched. An account with neither type nor context is never
		// selected.
		throw new Exception("Account n'est pas défini, impossible de continuer ");
	}

	/**
	 * Get the first account from test context
	 * 
	 * @param contexte
	 *            the entities of context to retrieve
	 * @return the first matching account
	 * @throws Exception
	 */
	public Account recupererCompteFromContexte(String contexte, final List<Account> accounts) throws Exception {
		Account compte = null;
		compte = recupererCompteFromTypeAndContext(null, contexte, accounts);
		return compte;
	}

	/**
	 * Get the first account from type
	 * 
	 * @param type
	 *            the type of account to retrieve
	 * @return the first matching account
	 * @throws Exception
	 */
	public Account recupererCompteFromType(String type, final List<Account> accounts) throws Exception {
		return recupererCompteFromTypeAndContext(type, null, accounts);
	}
	
	
}
