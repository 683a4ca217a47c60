/*
 * Container bean that holds an extended match-details call's request and response bodies together
 * with their request and response headers. Each of the four fields is set and read by reference,
 * with no validation or copying, so a value stays null until its setter runs. Replacing the
 * request does not clear the stored response or headers, so reusing one instance for a second call
 * means setting every field again.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.sportradar;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MatchDetailsExtendedRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MatchDetailsExtendedResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MatchDetailsExtendedRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MatchDetailsExtendedResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class MatchDetailsExtended extends AbstractServiceBean {
    /**
     * Version id used by Java serialization if the class is serializable through its parent;
     * changing it breaks reading of instances serialized with the old id.
     */
    private static final long serialVersionUID = -712993661586962957L;
    private MatchDetailsExtendedRequest request;

    private MatchDetailsExtendedResponse response;

    private MatchDetailsExtendedRequestHeader headerRequest;

    private MatchDetailsExtendedResponseHeader headerResponse;

    public MatchDetailsExtendedRequest getRequest() {
        return request;
    }

    public void setRequest(final MatchDetailsExtendedRequest request) {
        this.request = request;
    }

    public MatchDetailsExtendedResponse getResponse() {
        return response;
    }

    public void setResponse(final MatchDetailsExtendedResponse response) {
        this.response = response;
    }

    public MatchDetailsExtendedRequestHeader getHeaderRequest() {
        return headerRequest;
    }

    public void setHeaderRequest(final MatchDetailsExtendedRequestHeader headerRequest) {
        this.headerRequest = headerRequest;
    }

    public MatchDetailsExtendedResponseHeader getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(final MatchDetailsExtendedResponseHeader headerResponse) {
        this.headerResponse = headerResponse;
    }
}
