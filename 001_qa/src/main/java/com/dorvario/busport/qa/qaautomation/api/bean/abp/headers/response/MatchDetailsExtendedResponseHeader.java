package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class MatchDetailsExtendedResponseHeader.
 */
public class MatchDetailsExtendedResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 7969686662382689503L;

}
