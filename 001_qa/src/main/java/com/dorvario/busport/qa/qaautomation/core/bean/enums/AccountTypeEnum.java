package com.dorvario.busport.qa.qaautomation.core.bean.enums;

public enum AccountTypeEnum {

	CONFIRME("confirme"), 
	RAW("raw"),
	NET("net"),
	CERTIFIE("certifie"),
	UNDEFINED("undefined");

	private final String typeAccount;

	AccountTypeEnum(String typeAccount) {
		this.typeAccount = typeAccount;
	}

	public String getAccountType() {
		return typeAccount;
	}
	
	/**
	 * Get from value the accountype constant
	 * 
	 * @param value the account type value
	 * @return the account type constant, else undefined account type
	 */
	public static AccountTypeEnum getAccountType(String value) {
		// Matching ignores case, so "Net" gives NET. Null or unknown text gives UNDEFINED, never
		// null.
		for (AccountTypeEnum acc : AccountTypeEnum.values()) {
			if (acc.typeAccount.equalsIgnoreCase(value)) {
				return acc;
			}
		}
		return UNDEFINED;
	}
}
