package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class FfpResponseHeader.
 */
public class FfpResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662389689503L;

}
