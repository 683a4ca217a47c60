/*
 * Subclasses AbstractHeaderRequest and adds no members of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderRequest;

public class PutAsyncbsRequestHeader extends AbstractHeaderRequest  {
	
}
