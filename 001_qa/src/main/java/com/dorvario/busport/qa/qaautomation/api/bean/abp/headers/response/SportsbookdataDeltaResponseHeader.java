/*
 * Response header bean for delta data, holding only inherited ABP header records.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

public class SportsbookdataDeltaResponseHeader extends AbstractABPHeaderResponse {

  private static final long serialVersionUID = 2620967110982723954L;

}
