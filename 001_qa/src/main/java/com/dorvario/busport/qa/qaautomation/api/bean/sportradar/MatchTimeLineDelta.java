/*
 * Container bean that holds a match timeline delta call's request and response bodies together
 * with their headers. Accessors pass references straight through, with no validation or defensive
 * copies, so changes made to a returned object are seen by every holder of this bean. Fields start
 * null and stay independent, so a bean can carry a request without a response.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.sportradar;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MatchTimeLineDeltaRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MatchTimeLineDeltaResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MatchTimeLineDeltaRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MatchTimeLineDeltaResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class MatchTimeLineDelta extends AbstractServiceBean {
    /**
     * Version id used by Java serialization if the class is serializable through its parent;
     * altering it makes stored instances fail to deserialize.
     */
    private static final long serialVersionUID = 1743554116043459559L;

    private MatchTimeLineDeltaRequest request;

    private MatchTimeLineDeltaResponse response;

    private MatchTimeLineDeltaRequestHeader headerRequest;

    private MatchTimeLineDeltaResponseHeader headerResponse;

    public MatchTimeLineDeltaRequest getRequest() {
        return request;
    }

    public void setRequest(final MatchTimeLineDeltaRequest request) {
        this.request = request;
    }

    public MatchTimeLineDeltaResponse getResponse() {
        return response;
    }

    public void setResponse(final MatchTimeLineDeltaResponse response) {
        this.response = response;
    }

    public MatchTimeLineDeltaRequestHeader getHeaderRequest() {
        return headerRequest;
    }

    public void setHeaderRequest(final MatchTimeLineDeltaRequestHeader headerRequest) {
        this.headerRequest = headerRequest;
    }

    public MatchTimeLineDeltaResponseHeader getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(final MatchTimeLineDeltaResponseHeader headerResponse) {
        this.headerResponse = headerResponse;
    }
}
