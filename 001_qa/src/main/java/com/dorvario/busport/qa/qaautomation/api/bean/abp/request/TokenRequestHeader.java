/*
 * Declares no members besides a serialVersionUID, so all header state comes from
 * AbstractHeaderRequest.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderRequest;

/**
 * Headers de la requete acc/token.
 */
public class TokenRequestHeader extends AbstractHeaderRequest {

	private static final long serialVersionUID = -2175997125232951366L;

}
