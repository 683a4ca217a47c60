/*
 * Service bean subtype that adds no fields or methods of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.payment;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class WidgetMinJs extends AbstractServiceBean {
}
