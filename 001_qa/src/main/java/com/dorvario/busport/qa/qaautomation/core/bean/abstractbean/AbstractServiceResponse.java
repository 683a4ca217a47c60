/*
 * Serves as the base for service response beans, holding the raw response text and a return code
 * as strings, both null until set.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public abstract class AbstractServiceResponse extends Bean {

	private static final long serialVersionUID = -7831574445877913554L;

	private String raw;

	private String returnCode;

	public String getRaw() {
		return raw;
	}

	public void setRaw(final String raw) {
		this.raw = raw;
	}

	/**
	 * The return code is kept as text, so callers compare strings, not numbers.
	 */
	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(final String returnCode) {
		this.returnCode = returnCode;
	}



}
