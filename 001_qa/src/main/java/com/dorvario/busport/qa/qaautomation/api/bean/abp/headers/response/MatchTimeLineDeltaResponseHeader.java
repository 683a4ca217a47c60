package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class MatchTimeLineDeltaResponseHeader.
 */
public class MatchTimeLineDeltaResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 5969686662382689503L;

}
