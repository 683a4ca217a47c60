package com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Partie commune des reponses Firebase Remote Config : nom de l'application et etat.
 */
public class RemoteConfigGeneric {

    @SerializedName("appName")
    @Expose
    private String appName;

    @SerializedName("state")
    @Expose
    private String state;

    public String getAppName() {
        return appName;
    }

    public String getState() {
        return state;
    }
}
