package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class BoostedGridsResponseHeader.
 */
public class BoostedGridsResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686692382689503L;

}
