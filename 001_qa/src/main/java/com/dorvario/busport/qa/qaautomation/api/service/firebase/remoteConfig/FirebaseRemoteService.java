package com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig;

import com.dorvario.busport.qa.qaautomation.api.service.BackService;

import java.util.List;

import org.apache.log4j.Logger;

public class FirebaseRemoteService extends BackService {

    protected static Logger logger = Logger.getLogger(FirebaseRemoteService.class);


    /**
     * Extract firebase remote config api call from info logs.
     *
     * @param fileName : log file where extract messages.
     * @param mask : unused, the firebase remote config pattern is always applied.
     *  @return lines of log file.
     */
    public List<String> extracFireBaseLineFromLog(String fileName, String mask) throws Exception {
        // Fixed host and path prefix of Firebase Remote Config REST calls. The project id that
        // follows is left open, so calls for every project match.
        final String firebasePattern = "firebaseremoteconfig.googleapis.com/v1/projects/";
        return retrieveLinesFromLogFile(fileName, firebasePattern);
    }

}
