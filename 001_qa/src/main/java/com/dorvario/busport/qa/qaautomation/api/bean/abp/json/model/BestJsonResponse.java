/*
 * Empty subclass that reuses BestBetResponse unchanged under this package.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated.BestBetResponse;

public class BestJsonResponse extends BestBetResponse {
}
