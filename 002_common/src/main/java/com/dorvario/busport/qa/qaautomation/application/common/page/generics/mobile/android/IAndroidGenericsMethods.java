package com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.android;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.IMobileGenericsMethods;

/**
 * Android variant of the mobile contract, adding a list action that selects an item by its name.
 */
public interface IAndroidGenericsMethods<B> extends IMobileGenericsMethods<B> {



	/**
	 * Clic sur l'element de liste identifié par son nom
	 * 
	 */
	public void scrollAndClickAndroid(String expected);
}
