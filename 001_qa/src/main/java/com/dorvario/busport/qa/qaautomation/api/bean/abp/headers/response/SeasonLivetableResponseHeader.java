/*
 * Response header bean adding no fields to the inherited ABP records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class SeasonLivetableResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 6969689999682689503L;

}
