package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class LeaguesResponseHeader.
 */
public class LeaguesResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662382689903L;

  /**
   * Instantiates a new leagues response header.
   *
   * @param runContext the run context
   */
  public LeaguesResponseHeader(AbstractRunContext runContext) {
    // runContext must not be null, because isWeb() is read on it while the object is being
    // constructed.
    initResponsetHeadersDefaultValues(runContext);
  }

  /**
   * Inits the responset headers default values.
   *
   * @param runContext the run context
   */
  private void initResponsetHeadersDefaultValues(AbstractRunContext runContext) {

    // The map is handed on empty whether runContext.isWeb() is true or false, so this class
    // registers no default header records.
    Map<String, HeaderRecord> headersDefaultValues = new HashMap<String, HeaderRecord>();
    if (runContext.isWeb()) {


    }
    setHeadersResponseDefaultValues(headersDefaultValues);
  }
}
