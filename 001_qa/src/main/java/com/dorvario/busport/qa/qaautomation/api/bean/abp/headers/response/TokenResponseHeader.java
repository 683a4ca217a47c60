/*
 * Response header bean that adds one plain token string to the inherited ABP records, read and
 * written through a getter and setter.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class TokenResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = -8218857960716338688L;

  private String XLVSHSToken;

  public String getXLVSHSToken() {
    return XLVSHSToken;
  }

  public void setXLVSHSToken(String xLVSHSToken) {
    XLVSHSToken = xLVSHSToken;
  }

}
