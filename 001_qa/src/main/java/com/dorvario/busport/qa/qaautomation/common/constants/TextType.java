/*
 * Lists four text type options, DEFAULT through ASCII, carrying no data.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum TextType {

	DEFAULT,
	MAJUSCULE,
	MINUSCULE,
	ASCII,
	;
}
