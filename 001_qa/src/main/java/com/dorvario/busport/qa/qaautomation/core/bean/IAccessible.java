/*
 * Declares getIdClassKey, the single accessor that accessible beans implement.
 */
package com.dorvario.busport.qa.qaautomation.core.bean;

public interface IAccessible {

	public String getIdClassKey();

}
