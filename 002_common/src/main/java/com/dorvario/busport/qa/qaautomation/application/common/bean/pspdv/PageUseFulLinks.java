package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv;

import java.util.List;

/**
 * Only the getter is declared, so nothing here fills the list of link categories.
 */
public class PageUseFulLinks {

    /**
     * Nothing here assigns this list, so it stays null unless set reflectively.
     */
    private List<PageUseFulLinksInfos> categories;

    /**
     * get the list of link categories.
     *
     * @return the list of link categories.
     */
    public List<PageUseFulLinksInfos> getPageUseFulLinksInfos() {
        return categories;
    }

}
