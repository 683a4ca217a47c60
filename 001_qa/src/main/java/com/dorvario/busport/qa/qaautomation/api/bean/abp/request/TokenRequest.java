package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

/**
 * Requete du service acc/token : le service ne prend aucun parametre, aucune valeur par defaut
 * n'est donc enregistree.
 */
public class TokenRequest extends AbstractABPServiceRequest {

	private static final long serialVersionUID = -3614199671638734963L;

	public TokenRequest() {
		super();
	}

	public TokenRequest(final AbstractRunContext runContext) {
		super();
	}
}
