/*
 * Gson-mapped remote config that adds typed Psel entries to the inherited app name and state, with
 * a readable toString.
 */
package com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorvario.busport.qa.qaautomation.api.bean.google.firebase.remoteconfig.PselEntries;

public class RemoteConfigPsel extends RemoteConfigGeneric {

    @SerializedName("entries")
    @Expose
    private PselEntries entries;

    public PselEntries getEntries() {
        return entries;
    }

    public void setEntries(PselEntries entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        // For entries E, appName a and state s this gives RemoteConfigPsel{entries=E, appName='a',
        // state='s'}; null values print as null.
        final StringBuilder sb = new StringBuilder("RemoteConfigPsel{");
        sb.append("entries=").append(entries);
        sb.append(", appName='").append(getAppName()).append('\'');
        sb.append(", state='").append(getState()).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
