package com.dorvario.busport.qa.qaautomation.api.bean.enligne;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

/**
 * Bean pour le favicon du Web en Ligne
 *
 */
public class Favicon extends AbstractServiceBean {

    /**
     * serialVersionUID de la classe
     */
    private static final long serialVersionUID = -8843003383170175865L;

}
