/*
 * Bean with one String field, hsToken, set and read through its setter and getter.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

public class TokenJsonResponse {

    private String hsToken;

    public String getHsToken() {
        return hsToken;
    }

    public void setHsToken(String hsToken) {
        this.hsToken = hsToken;
    }
}
