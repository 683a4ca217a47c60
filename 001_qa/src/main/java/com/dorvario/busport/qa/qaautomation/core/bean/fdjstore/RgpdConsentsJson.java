/*
 * Deprecated subclass of AbstractServiceBean that adds no members beyond its own serialVersionUID.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.fdjstore;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

@Deprecated
public class RgpdConsentsJson extends AbstractServiceBean {

	private static final long serialVersionUID = 427795127652769360L;

}
