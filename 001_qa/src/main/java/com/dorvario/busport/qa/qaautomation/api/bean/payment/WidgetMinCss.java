/*
 * Service bean subtype adding only a serialization version id to its parent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.payment;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class WidgetMinCss extends AbstractServiceBean {
    private static final long serialVersionUID = -7647138092272390840L;
}
