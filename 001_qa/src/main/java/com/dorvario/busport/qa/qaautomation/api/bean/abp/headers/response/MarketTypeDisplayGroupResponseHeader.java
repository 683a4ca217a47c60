package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class MarketTypeDisplayGroupResponseHeader.
 */
public class MarketTypeDisplayGroupResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662382989503L;
}
