/*
 * Common base for the bean classes, joining Accessible and IBean under serialVersionUID 1.
 */
package com.dorvario.busport.qa.qaautomation.core.bean;

public class Bean extends Accessible implements IBean {

	private static final long serialVersionUID = 1L;

}
