/*
 * Holds five opt-in flags that Gson maps to optin_* JSON keys, read and written only through plain
 * accessors.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RgpdConsent {

    /**
     * Using Boolean rather than boolean keeps three states: true, false, and null when the key is
     * absent from parsed JSON or the flag was never set. Gson with default settings leaves null
     * fields out when writing, so an unset flag disappears from the output instead of being sent
     * as false.
     */
    @SerializedName("optin_advertising")
    @Expose
    private Boolean optinAdvertising;
    @SerializedName("optin_measure")
    @Expose
    private Boolean optinMeasure;
    @SerializedName("optin_personalization")
    @Expose
    private Boolean optinPersonalization;
    @SerializedName("optin_push")
    @Expose
    private Boolean optinPush;
    @SerializedName("optin_social")
    @Expose
    private Boolean optinSocial;

    public Boolean getOptinAdvertising() {
        return optinAdvertising;
    }

    public void setOptinAdvertising(Boolean optinAdvertising) {
        this.optinAdvertising = optinAdvertising;
    }

    public Boolean getOptinMeasure() {
        return optinMeasure;
    }

    public void setOptinMeasure(Boolean optinMeasure) {
        this.optinMeasure = optinMeasure;
    }

    public Boolean getOptinPersonalization() {
        return optinPersonalization;
    }

    public void setOptinPersonalization(Boolean optinPersonalization) {
        this.optinPersonalization = optinPersonalization;
    }

    public Boolean getOptinPush() {
        return optinPush;
    }

    public void setOptinPush(Boolean optinPush) {
        this.optinPush = optinPush;
    }

    public Boolean getOptinSocial() {
        return optinSocial;
    }

    public void setOptinSocial(Boolean optinSocial) {
        this.optinSocial = optinSocial;
    }

}
