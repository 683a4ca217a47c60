/*
 * Lists two FTP engine choices, APACHE and FTP4J, carrying no data.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum FTPEngine {

	APACHE,
	FTP4J
	;

}
