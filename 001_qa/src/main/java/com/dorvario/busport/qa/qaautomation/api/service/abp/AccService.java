/*
 * Checks the logged calls to the account endpoint by handing the shared checkLoggedCalls the log
 * file name, a path pattern, the expected return code and a failure-message prefix.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.Acc;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.regex.Pattern;

/**
 * Checks the logged calls to the account service (/lvs-api/acc/{id}).
 */
public class AccService extends ABPService {

	/**
	 * Matches paths with a numeric id, such as /lvs-api/acc/42.
	 */
	private static final Pattern ACC_REGEX_PATTERN = Pattern.compile("/lvs-api/acc/[0-9]+");

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /lvs-api/acc est ";

	@Override
	public Boolean checkAccService(AbstractRunContext runContext, String fileName, Acc acc, String returnCode) throws Exception {
		return checkLoggedCalls(fileName, ACC_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
}
