package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class BoostedGridResponseHeader.
 */
public class BoostedGridResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969986662382689503L;
}
