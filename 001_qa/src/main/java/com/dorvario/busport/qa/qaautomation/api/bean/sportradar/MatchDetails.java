/*
 * Container bean that holds a match-details call's request and response bodies, each with its
 * header, in four separate fields. Setters store references as given and getters return them, with
 * no validation or copying, so every field stays null until set. The four fields are independent:
 * setting one never touches another.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.sportradar;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request.MatchDetailsRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.MatchDetailsResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.MatchDetailsRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.MatchDetailsResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class MatchDetails extends AbstractServiceBean {
    /**
     * Version id used by Java serialization if the class is serializable through its parent;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -712003661586962957L;
    private MatchDetailsRequest request;

    private MatchDetailsResponse response;

    private MatchDetailsRequestHeader headerRequest;

    private MatchDetailsResponseHeader headerResponse;

    public MatchDetailsRequest getRequest() {
        return request;
    }

    public void setRequest(final MatchDetailsRequest request) {
        this.request = request;
    }

    public MatchDetailsResponse getResponse() {
        return response;
    }

    public void setResponse(final MatchDetailsResponse response) {
        this.response = response;
    }

    public MatchDetailsRequestHeader getHeaderRequest() {
        return headerRequest;
    }

    public void setHeaderRequest(final MatchDetailsRequestHeader headerRequest) {
        this.headerRequest = headerRequest;
    }

    public MatchDetailsResponseHeader getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(final MatchDetailsResponseHeader headerResponse) {
        this.headerResponse = headerResponse;
    }
}
