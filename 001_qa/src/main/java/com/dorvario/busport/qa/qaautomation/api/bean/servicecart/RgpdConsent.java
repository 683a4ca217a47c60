/*
 * Gson data holder for five opt-in flags (advertising, measure, personalization, push, social),
 * each bound to an optin_* JSON key. The fields are boxed Boolean, so a key absent from the JSON
 * stays null rather than false, and callers that unbox a getter's result must handle that. Setters
 * store values as given, and toString prints all five flags for logging.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RgpdConsent {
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

    @Override
    public String toString() {
        // A flag never set prints as null, for example RgpdConsent{optinAdvertising=true,
        // optinMeasure=null, ...}.
        final StringBuilder sb = new StringBuilder("RgpdConsent{");
        sb.append("optinAdvertising=").append(optinAdvertising);
        sb.append(", optinMeasure=").append(optinMeasure);
        sb.append(", optinPersonalization=").append(optinPersonalization);
        sb.append(", optinPush=").append(optinPush);
        sb.append(", optinSocial=").append(optinSocial);
        sb.append('}');
        return sb.toString();
    }
}
