package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class AccResponseHeader.
 */
public class AccResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6999686662382689503L;
}
