/*
 * Gson-mapped remote config that adds a typed entries object to the inherited app name and state.
 */
package com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteConfigPdva extends RemoteConfigGeneric {

    @SerializedName("entries")
    @Expose
    private PspdvaEntries entries;

    @SerializedName("appName")
    public PspdvaEntries getEntries() {
        return entries;
    }

    public void setEntries(PspdvaEntries entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        // For entries E, appName a and state s this gives RemoteConfigPdva{entries=E, appName='a',
        // state='s'}; null values print as null.
        final StringBuilder sb = new StringBuilder("RemoteConfigPdva{");
        sb.append("entries=").append(entries);
        sb.append(", appName='").append(getAppName()).append('\'');
        sb.append(", state='").append(getState()).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
