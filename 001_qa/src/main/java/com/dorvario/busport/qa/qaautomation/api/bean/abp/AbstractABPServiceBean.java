/*
 * Abstract service bean that adds four protected fields for an adverts request, its response and
 * their two headers on top of AbstractServiceBean.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.AdvertsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.AdvertsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AdvertsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.AdvertsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * <p>AbstractABPServiceBean class.</p>
 */
public abstract class AbstractABPServiceBean extends AbstractServiceBean {
	/** Constant <code>serialVersionUID=279814243936285503L</code> */
	private static final long serialVersionUID = 279814243936285503L;

	/**
	 * Nothing here assigns these four; Adverts declares private fields with the same names, so its
	 * constructor and accessors use its own copies and leave these null.
	 */
	protected AdvertsRequest request;
	protected AdvertsResponse response;
	protected AdvertsRequestHeader headerRequest;
	protected AdvertsResponseHeader headerResponse;

}
