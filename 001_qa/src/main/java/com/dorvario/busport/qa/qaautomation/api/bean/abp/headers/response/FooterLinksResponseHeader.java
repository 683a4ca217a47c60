package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class FooterLinksResponseHeader.
 */
public class FooterLinksResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662382689903L;
}
