package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderRequest;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;

/**
 * Abstract class for ABP request headers
 *
 */
public abstract class AbstractABPHeaderRequest extends AbstractHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 8950696333207530313L;
	
	/** Record-object header 'X-LVS-HSToken' */
	protected HeaderRecord token = new HeaderRecord(CatalogABPHeaders.X_LVS_HSTOKEN, CatalogABPHeaders.X_LVS_HSTOKEN_PATTERN);
}
