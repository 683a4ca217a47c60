/*
 * Merges the mobile and web generic helper contracts into a single type, parameterised by the
 * element type E.
 */
package com.dorvario.busport.qa.qaautomation.psel.generics;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.IMobileGenericsMethods;
import com.dorvario.busport.qa.qaautomation.application.common.page.generics.web.IWebGenericsMethods;

public interface IPSELGenericsMethods<E> extends IMobileGenericsMethods<E>, IWebGenericsMethods<E>{


}
