/*
 * Response header bean with no members beyond the inherited ABP records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class SilentLoginResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 6969686662382688888L;
}
