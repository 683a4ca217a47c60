/*
 * Response header bean relying only on the inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class SettledbetsResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 6969686662399999503L;

}
