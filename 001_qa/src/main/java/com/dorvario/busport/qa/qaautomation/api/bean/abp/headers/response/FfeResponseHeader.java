package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class FfeResponseHeader.
 */
public class FfeResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662982689503L;
}
