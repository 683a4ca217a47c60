/*
 * Maps each automation context, from the native app to several web views, to the string name that
 * getContext returns.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum ContextType {

	WEB_VIEW_STETHO_RECETTE("WEBVIEW_stetho_fr.fdj.enligne.recette"),
	WEB_VIEW_RECETTE("WEBVIEW_fr.fdj.enligne.recette"),
	WEB_VIEW_CHROME("WEBVIEW_chrome"),
	NATIVE_APP("NATIVE_APP")
	;
	private String context;

	ContextType(String context) {
		this.context = context;
	}

	public String getContext() {
		return context;
	}

}
