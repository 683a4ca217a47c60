/*
 * Navigation menu entries, each with two spellings, a lowercase label and an uppercase label; a
 * separate static lookup resolves each spelling, and both throw when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum NavigationEnum {

	HOME("accueil", "ACCUEIL"),
	CALENDRIER("calendrier", "CALENDRIER"),
	SPORTS("sports", "SPORTS"),
	POKER("poker", "POKER"),
	LIVE("live", "LIVE"),
	PROMOS("promos", "PROMOS");
	
	private final String appLabel;
	private final String webLabel;
	
	private NavigationEnum(String appLabel, String webLabel) {
		this.appLabel = appLabel;
		this.webLabel = webLabel;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public String getWebLabel() {
		return webLabel;
	}

	/**
	 * Case-sensitive: "accueil" gives HOME, but "ACCUEIL" throws here and must go through
	 * getWebLabel instead.
	 */
	public static NavigationEnum getAppLabel(String value) throws Exception {
		for (NavigationEnum label : values()) {
			if (label.appLabel.equals(value)) {
				return label;
			}
		}

		throw new Exception("Impossible de trouver le label de menu: " + value);
	}
	
	public static NavigationEnum getWebLabel(String value) throws Exception {
		for (NavigationEnum label : values()) {
			if (label.webLabel.equals(value)) {
				return label;
			}
		}

		throw new Exception("Impossible de trouver le label de menu: " + value);
	}
}
