package com.dorvario.busport.qa.qaautomation.api.bean.accengage;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour le bulk
 *
 */
public class Bulk extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -8843003383170175865L;

}
