package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour PlayerDetail : les services ne l'utilisent que comme type de parametre.
 */
public class PlayerDetail extends AbstractServiceBean {

    private static final long serialVersionUID = -843003383170175863L;

}
