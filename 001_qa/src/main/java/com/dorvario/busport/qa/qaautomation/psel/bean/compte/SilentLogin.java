/*
 * Gson-mapped bean for silent login data. Each field is tied by @SerializedName to the JSON key of
 * the same name and marked @Expose, so it is kept when Gson handles only exposed fields.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.compte;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SilentLogin {

	@SerializedName("accountId")
	@Expose
	private Integer accountId;

	@SerializedName("externalSessionId")
	@Expose
	private String externalSessionId;

	@SerializedName("lastLogin")
	@Expose
	private String lastLogin;

	@SerializedName("hsToken")
	@Expose
	private String hsToken;

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public String getExternalSessionId() {
		return externalSessionId;
	}

	public void setExternalSessionId(String externalSessionId) {
		this.externalSessionId = externalSessionId;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getHsToken() {
		return hsToken;
	}

	public void setHsToken(String hsToken) {
		this.hsToken = hsToken;
	}

}
