package com.dorvario.busport.qa.qaautomation.api.bean.falcon;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour UplaodPlayer : les services ne l'utilisent que comme type de parametre.
 */
public class UplaodPlayer extends AbstractServiceBean {

    private static final long serialVersionUID = -843003383170175864L;

}
