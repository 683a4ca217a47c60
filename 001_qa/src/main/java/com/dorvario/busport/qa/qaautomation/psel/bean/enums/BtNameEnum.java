/*
 * Button captions as constants, with a reverse lookup from caption text that ignores case.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum BtNameEnum {
	
	VOIR_DETAILS( "Voir le détail"),
	PARTAGER("Partager");
	
	private final String btName;
	
	private BtNameEnum(String value) {
		this.btName = value;
	}
	
	public String getBtName() {
		return btName;
	}
    
	public static BtNameEnum getBtName(String value) {
		for (BtNameEnum app : values()) {
			if (app.btName.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// No matching caption, null included, returns null rather than throwing.
		return null;
	}
}
