/*
 * Top-level cart object deserialized by Gson. It holds status and device strings, a nested
 * RgpdConsent object and a list of Betslip entries, each taken from its JSON key through
 * @SerializedName. There are only getters, so the values come from the parsed JSON alone.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Panier lu depuis le JSON du service cart ; les cles gardent l'orthographe du flux.
 */
public class ServiceCart {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_by_app")
    @Expose
    private String createdByApp;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_advertisers_id")
    @Expose
    private String deviceAdvertisersId;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * Nested object, parsed with RgpdConsent's own field mapping.
     */
    @SerializedName("rgpd_consent")
    @Expose
    private RgpdConsent rgpdConsent;
    @SerializedName("datamatrix_content")
    @Expose
    private String datamatrixContent;
    /**
     * Null rather than empty when the JSON has no betslips key, so check before iterating.
     */
    @SerializedName("betslips")
    @Expose
    private List<Betslip> betslips;

    public String getStatus() {
        return status;
    }

    public String getCreatedByApp() {
        return createdByApp;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceAdvertisersId() {
        return deviceAdvertisersId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public RgpdConsent getRgpdConsent() {
        return rgpdConsent;
    }

    public String getDatamatrixContent() {
        return datamatrixContent;
    }

    public List<Betslip> getBetslips() {
        return betslips;
    }
}
