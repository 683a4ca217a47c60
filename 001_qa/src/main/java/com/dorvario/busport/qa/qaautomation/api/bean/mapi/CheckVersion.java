/*
 * Subclass of AbstractServiceBean with a serialization ID and an explicit no-argument constructor.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.mapi;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class CheckVersion extends AbstractServiceBean {
	
	/** Serial ID */
	private static final long serialVersionUID = 1L;

	/** Class Constructor */
	public CheckVersion() {
		// Only delegates to the parent's no-argument constructor; no local setup happens.
		super();
	}
}
