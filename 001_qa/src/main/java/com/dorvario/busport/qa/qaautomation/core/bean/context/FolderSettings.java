/*
 * Holds nine folder locations as plain strings. Each value is stored and returned exactly as
 * given, with no joining to root, no existence check and no default. Every getter therefore
 * returns null until its setter has run.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class FolderSettings {

  private static final long serialVersionUID = 1193420012250711424L;

  /**
   * Nothing here combines root with the other folders; any relation between them is left to the
   * code that reads these values.
   */
  private String root;

  private String log;

  private String binary;

  private String screenshot;

  private String work;

  private String archive;

  /** folder where reports are created */
  private String report;

  private String config;

  private String sender;

  public String getReport() {
    return report;
  }

  public void setReport(String report) {
    this.report = report;
  }

  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }

  public String getScreenshot() {
    return screenshot;
  }

  public void setScreenshot(String screenshot) {
    this.screenshot = screenshot;
  }

  public String getRoot() {
    return root;
  }

  public void setRoot(String root) {
    this.root = root;
  }

  public String getArchive() {
    return archive;
  }

  public void setArchive(String archive) {
    this.archive = archive;
  }

  public String getBinary() {
    return binary;
  }

  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public void setBinary(String binary) {
    this.binary = binary;
  }

  public String getWork() {
    return work;
  }

  public void setWork(String work) {
    this.work = work;
  }

  public String getSender() {
    return sender;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  @Override
  public String toString() {
    // Lists all nine folders, so a single log line shows the whole folder setup.
    return "FolderSettings [root=" + root + ", log=" + log + ", binary=" + binary + ", screenshot=" + screenshot + ", work=" + work + ", archive=" + archive + ", report=" + report + ", config=" + config + ", sender=" + sender + "]";
  }

}
