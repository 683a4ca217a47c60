/*
 * Mutable bean that implements ICucumberOptions. Setters store the feature and glue paths, tags,
 * thread count, plugins, the dry and monochrome flags and a regex, and the getters return them
 * unchanged. No field has a default, so each getter returns null until its setter runs.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.common.enums.TagEnum;

import java.util.List;

public class CucumberOptions implements ICucumberOptions {

  private static final long serialVersionUID = 2814720481969883829L;

  private String featurePath;

  private String gluePath;

  private List<TagEnum> tags;

  private Integer threadCount;

  private List<Plugin> plugins;

  private Boolean dry;

  private Boolean monochrome;

  private String regex;

  public CucumberOptions() {
  }

  @Override
  public String getFeaturePath() {
    return featurePath;
  }

  @Override
  public String getGluePath() {
    return gluePath;
  }

  @Override
  public List<Plugin> getPlugins() {
    return plugins;
  }

  @Override
  public List<TagEnum> getTags() {
    return tags;
  }

  /**
   * threadCount is an Integer and is not part of ICucumberOptions. Code that holds only the
   * interface cannot read it, and the value may be null.
   */
  public Integer getThreadCount() {
    return threadCount;
  }

  @Override
  public String getRegex() {
    return regex;
  }

  /**
   * Returns a Boolean that is null when unset. Using it directly in a condition such as if
   * (isDry()) then unboxes null and throws NullPointerException.
   */
  @Override
  public Boolean isDry() {
    return dry;
  }

  @Override
  public Boolean isMonochrome() {
    return monochrome;
  }

  @Override
  public String toString() {
    return "CucumberOptions [featurePath=" + featurePath + ", gluePath=" + gluePath + ", tags=" + tags + ", threadCount=" + threadCount + ", plugins=" + plugins + ", dry=" + dry + ", monochrome=" + monochrome + ", regex=" + regex + "]";
  }

  public void setThreadCount(Integer threadCount) {
    this.threadCount = threadCount;
  }

  public void setDry(Boolean dry) {
    this.dry = dry;
  }

  public void setMonochrome(Boolean monochrome) {
    this.monochrome = monochrome;
  }

  public void setFeaturePath(String featurePath) {
    this.featurePath = featurePath;
  }

  public void setGluePath(String gluePath) {
    this.gluePath = gluePath;
  }

  public void setTags(List<TagEnum> tags) {
    this.tags = tags;
  }

  public void setPlugins(List<Plugin> plugins) {
    this.plugins = plugins;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

}
