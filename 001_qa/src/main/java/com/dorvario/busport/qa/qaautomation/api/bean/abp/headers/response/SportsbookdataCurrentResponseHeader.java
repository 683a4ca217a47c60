/*
 * Response header bean for current data, holding only inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class SportsbookdataCurrentResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 8888886662382689503L;

}
