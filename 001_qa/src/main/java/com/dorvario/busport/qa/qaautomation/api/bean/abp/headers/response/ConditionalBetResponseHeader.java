package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class ConditionalBetResponseHeader.
 */
public class ConditionalBetResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662389689503L;
}
