package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

public class BestResponseHeader extends AbstractABPHeaderResponse {


  private static final long serialVersionUID = 6969686662382689503L;

  /**
   * Instantiates a new best response header.
   *
   * @param runContext the run context
   */
  public BestResponseHeader(AbstractRunContext runContext) {
    // runContext must not be null, because isWeb() is called on it during construction.
    initResponsetHeadersDefaultValues(runContext);
  }

  /**
   * Inits the responset headers default values.
   *
   * @param runContext the run context
   */
  private void initResponsetHeadersDefaultValues(AbstractRunContext runContext) {

    // The map is handed on empty whether runContext.isWeb() is true or false, so no default header
    // records get registered here.
    Map<String, HeaderRecord> headersDefaultValues = new HashMap<String, HeaderRecord>();
    if (runContext.isWeb()) {


    }
    setHeadersResponseDefaultValues(headersDefaultValues);
  }

}
