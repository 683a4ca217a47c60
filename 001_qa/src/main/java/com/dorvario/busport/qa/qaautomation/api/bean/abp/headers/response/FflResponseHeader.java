package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class FflResponseHeader.
 */
public class FflResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662382689509L;

}
