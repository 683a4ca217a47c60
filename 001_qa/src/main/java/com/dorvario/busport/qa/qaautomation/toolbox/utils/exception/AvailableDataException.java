/*
 * Checked exception whose message is "Required Data Exception", followed by " : " and the caller's
 * detail when one is given.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.exception;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class AvailableDataException extends Exception {

	public AvailableDataException() {
		super("Required Data Exception");
	}
	
	public AvailableDataException(String message) {
		super(StringUtils.concat("Required Data Exception : " , message));
	}
}
