/*
 * Marker type for iOS page helpers; it adds nothing to the mobile generic methods.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.ios;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.IMobileGenericsMethods;

public interface IiOSGenericsMethods<B> extends IMobileGenericsMethods<B> {

}
