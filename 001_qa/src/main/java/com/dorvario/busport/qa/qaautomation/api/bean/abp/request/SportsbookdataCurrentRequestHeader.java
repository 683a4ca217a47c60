/*
 * Subclasses AbstractHeaderRequest, adding only a fixed serialVersionUID and no request data.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderRequest;

public class SportsbookdataCurrentRequestHeader  extends AbstractHeaderRequest {


	
    private static final long serialVersionUID = -7914199671638734963L;
    
}
