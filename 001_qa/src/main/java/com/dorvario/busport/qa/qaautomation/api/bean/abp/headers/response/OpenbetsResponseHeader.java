/*
 * Response header bean adding nothing beyond the inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class OpenbetsResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 6969686699982689503L;

}
