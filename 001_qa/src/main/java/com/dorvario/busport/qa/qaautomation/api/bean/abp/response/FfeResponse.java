/*
 * Holds nothing beyond a serialVersionUID; fields and methods all come from
 * AbstractServiceResponse.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service ffe.
 */
public class FfeResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

}
