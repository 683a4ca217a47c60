package com.dorvario.busport.qa.qaautomation.api.service.mapi;

import com.dorvario.busport.qa.qaautomation.api.service.BackService;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import org.apache.log4j.Logger;

/**
 * Each shorter overload passes null for the service, path or code it leaves out.
 */
public class MapiService  extends BackService {

	protected static Logger logger = Logger.getLogger(MapiService.class);
	public Boolean checkBasicMapiService(AbstractRunContext runContext, String serviceTested) throws  Exception{
		return checkMapiService(runContext, serviceTested, null);
	}

	/**
	 * Returns false for any arguments, so every checkMapiService overload above does too.
	 */
	public Boolean checkMapiService(AbstractRunContext runContext, String serviceTested, String code) throws  Exception{
		boolean result = false;

		return result;
	}

	public Boolean checkAccessMapiService(AbstractRunContext runContext) throws  Exception{
		return checkMapiService(runContext, null, null);
	}


	public Boolean checkAccessMapiService(AbstractRunContext runContext, String code) throws  Exception{
		return checkMapiService(runContext, null, code);
	}

	public Boolean checkBasicMapiCall(AbstractRunContext runContext, String serviceTested) throws  Exception{
		return checkMapiCall(runContext, serviceTested, null);
	}

	/**
	 * Returns false for any arguments, and the three other checkMapiCall overloads delegate here
	 * with nulls.
	 */
	public Boolean checkMapiCall(AbstractRunContext runContext, String path, String code) throws  Exception{
		return false;
	}

	public Boolean checkMapiCall(AbstractRunContext runContext, String code) throws  Exception{
		return checkMapiCall(runContext, null, code);
	}

	public Boolean checkMapiCall(AbstractRunContext runContext) throws  Exception{

		return checkMapiCall(runContext, null, null);
	}


	public void getMapiCallInError(){
	}




}
