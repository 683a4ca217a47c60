package com.dorvario.busport.qa.qaautomation.core.manager.logger;

import java.io.File;

import org.apache.log4j.DailyRollingFileAppender;

public class BackupDailyRollingFileAppender extends DailyRollingFileAppender {

    private int maxBackupDays = 0;

    public BackupDailyRollingFileAppender() {
        super();
    }

    /**
     * Pattern settings are ignored, so rollover always uses the DailyRollingFileAppender default
     * date pattern.
     */
    @Override
    public void setDatePattern(String pattern) {
        // do nothing
    }

    /**
     * Get the maximum number of backup days to retain
     *
     * @return int the number of days to retain, 0 is all
     */
    public int getMaxBackupDays() {
        return maxBackupDays;
    }

    /**
     * Set the maximum number of days of log files to keep around. The DailyRollingFileAppender only
     * rolls the log files over at the user specified intervals so this setting
     * will not constrain the creation of every log file during the rollover period.
     *
     * @param maxBackupDay the number of days of log files to keep around.
     */
    public void setMaxBackupDays(int maxBackupDay) {
        this.maxBackupDays = maxBackupDay;
    }


    @Override
    public void activateOptions() {
        super.activateOptions();

        // The purge runs only at activation, not at each rollover; 0 or negative keeps every file.
        // It scans the whole parent directory, so any older .log file there goes, not only this
        // appender's.
        if (maxBackupDays > 0) {
            LogManager.purgeLogFile(new File(fileName).getAbsoluteFile().getParentFile(), maxBackupDays, false);
        }
    }

}
