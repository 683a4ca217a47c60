package com.dorvario.busport.qa.qaautomation.toolbox.utils.exception;

public class UnimplementedMethodException extends Exception{

	public UnimplementedMethodException(String message) {
		super(message);
	}
}
