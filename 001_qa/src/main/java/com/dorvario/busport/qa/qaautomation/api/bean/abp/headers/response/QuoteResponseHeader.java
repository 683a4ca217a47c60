/*
 * Response header bean carrying just the inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class QuoteResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 777686662382689503L;

}
