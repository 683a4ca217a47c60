/*
 * Empty class with no fields or behavior beyond those inherited from Object.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

public class NextJsonResponse {
}
