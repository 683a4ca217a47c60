package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour Wallet : les services ne l'utilisent que comme type de parametre.
 */
public class Wallet extends AbstractServiceBean {

    private static final long serialVersionUID = -843003383170175866L;

}
