/*
 * Loads message Properties from a path or a File through PropertiesUtils, falling back to
 * config/context/messages.properties when the argument is null. Load failures are logged with
 * their full stack trace and replaced by an empty Properties. Callers therefore never get null and
 * must treat an empty result as nothing loaded.
 */
package com.dorvario.busport.qa.qaautomation.core.manager.properties;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.PropertiesUtils;

import java.io.File;
import java.util.Properties;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class PropertiesManager {
    private static Logger logger = Logger.getLogger(PropertiesManager.class);

    /**
     * Load default message properties
     * @return
     */
    public static Properties loadDefaultMessageProperties() {
        return loadMessageProperties("config/context/messages.properties");
    }

    /**
     * Load message properties
     * @return
     */
    public static Properties loadMessageProperties(String path) {
        if(path==null){
            // The default loader passes a non-null literal, so this recursion stops after one
            // step.
            return loadDefaultMessageProperties();
        }
        Properties props = null;
        try {
            props = PropertiesUtils.loadPropertiesFile(path);
        } catch (Exception e) {
            logger.error(ExceptionUtils.getStackTrace(e));
        }
        // Covers both a thrown exception and a null returned by PropertiesUtils.
        if (props == null) {
            props = new Properties();
        }
        return props;
    }

    /**
     * Load message properties
     * @param file
     * @return
     */
    public static Properties loadMessageProperties(File file) {
        if(file==null){
            return loadDefaultMessageProperties();
        }
        Properties props = null;
        try {
            props = PropertiesUtils.loadPropertiesFile(file);
        } catch (Exception e) {
            logger.error(ExceptionUtils.getStackTrace(e));
        }
        if (props == null) {
            props = new Properties();
        }
        return props;
    }

}
