/*
 * Subclass of AbstractServiceBean that adds just a serialization ID, inheriting everything else.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.media;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class AppoloAdvert extends AbstractServiceBean {

	/** Serial ID */
	private static final long serialVersionUID = 6485359803095980105L;
}
