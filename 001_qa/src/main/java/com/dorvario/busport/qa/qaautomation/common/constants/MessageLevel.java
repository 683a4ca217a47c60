/*
 * Ranks message levels from DEFAULT at 0 up to ERROR at 3.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum MessageLevel {

	DEFAULT(0),
	INFORMATION(1),
	WARNING(2),
	ERROR(3);
	
	private int level;	
	
	MessageLevel(int level) {
		this.level = level;
	}	
}
