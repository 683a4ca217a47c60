/*
 * Implements IAccessible with a null id class key and gives subclasses a shared logger.
 */
package com.dorvario.busport.qa.qaautomation.core.bean;

import org.apache.log4j.Logger;

public class Accessible implements IAccessible {

	protected static Logger log = Logger.getLogger(Accessible.class);

	@Override
	public String getIdClassKey() {
		return null;
	}

}
