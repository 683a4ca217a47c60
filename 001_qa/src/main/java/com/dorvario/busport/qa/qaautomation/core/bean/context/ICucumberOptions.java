/*
 * Read-only view of run options: feature and glue paths, plugins, tags, regex, and the dry and
 * monochrome flags as Boolean values that can be null.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.common.enums.TagEnum;

import java.util.List;

public interface ICucumberOptions {

  public String getFeaturePath();

  public String getGluePath();

  public List<Plugin> getPlugins();

  public List<TagEnum> getTags();

  public String getRegex();

  public Boolean isDry();

  public Boolean isMonochrome();
}
