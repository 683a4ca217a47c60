/*
 * Response header bean with only the inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class PutAsyncbsResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 8889686662382689503L;

}
