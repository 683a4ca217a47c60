/*
 * Field-less Jackson target that accepts any JSON object and keeps none of its keys.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.beans;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Projects {
}
