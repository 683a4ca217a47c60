/*
 * Checked exception with the fixed message "Empty parameter." and no other state.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.exception;

public class EmptyParamException extends Exception{

	public EmptyParamException() {
		super("Empty parameter.");
	}
}
