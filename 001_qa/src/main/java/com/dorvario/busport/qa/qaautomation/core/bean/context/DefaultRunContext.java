/*
 * Concrete subclass of AbstractRunContext that can be instantiated; it adds only a
 * serialVersionUID.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class DefaultRunContext extends AbstractRunContext {
    private static final long serialVersionUID = 1656786430434343L;
}
