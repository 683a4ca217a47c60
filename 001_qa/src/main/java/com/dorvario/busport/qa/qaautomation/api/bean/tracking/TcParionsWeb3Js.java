/*
 * Empty bean type that adds no fields or behaviour beyond AbstractServiceBean, only its own
 * serialVersionUID.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.tracking;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class TcParionsWeb3Js extends AbstractServiceBean {

	/**
	 * serialUID
	 */
	private static final long serialVersionUID = 2120801223645786080L;
	
}
