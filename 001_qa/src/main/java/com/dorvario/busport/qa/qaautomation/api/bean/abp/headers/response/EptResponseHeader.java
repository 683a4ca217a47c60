package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class EptResponseHeader.
 */
public class EptResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969696662382689503L;

}
