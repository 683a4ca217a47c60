/*
 * Subclass of AbstractServiceBean declaring just a serialization ID; every field and method comes
 * from the parent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.google;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class GoogleRecaptchaApi2Anchor extends AbstractServiceBean {

	/** Serial ID */
	private static final long serialVersionUID = -8843003383170175865L;
	
}
