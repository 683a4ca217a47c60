/*
 * Combines IAccessible with Serializable and Cloneable into one bean type.
 */
package com.dorvario.busport.qa.qaautomation.core.bean;

import java.io.Serializable;

public interface IBean extends IAccessible, Serializable, Cloneable{

}
