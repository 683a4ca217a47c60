/*
 * Holds a list of URL strings, read back unchanged through getUrls.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv;

import java.util.List;

public class Pages {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
