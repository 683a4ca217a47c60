package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

/**
 * The Class MatchDetailsResponseHeader.
 */
public class MatchDetailsResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 8969686662382689503L;

}
