package com.dorvario.busport.qa.qaautomation.api.bean.adjust;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour le SdkClick Adjust
 *
 */
public class SdkClick extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = 2120801223645786080L;

}
