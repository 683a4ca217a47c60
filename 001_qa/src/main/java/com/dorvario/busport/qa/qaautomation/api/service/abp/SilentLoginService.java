/*
 * Validates the silent-login calls recorded in a log file. checkSilentLoginService picks the
 * matching log lines and passes each one to checkSilentLoginServiceFromLine, which rebuilds a
 * SilentLogin from the line's request, header, return-code and body fields and then runs the
 * checks in a fixed order. The checks are chained with short-circuiting "&&", so the first failure
 * skips the checks after it. The X-LVS-HSToken response header is still stored on the run context
 * as the private token. Any exception raised while handling a line is logged and turns that line's
 * result into false instead of propagating.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.SilentLogin;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SilentLoginRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SilentLoginResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class SilentLoginService extends ABPService {
	protected static Logger logger=Logger.getLogger(SilentLoginService.class);
	/**
	 * Message prefix passed to checkReturnCode for reporting a return code that differs from the
	 * expected one.
	 */
	private static final String badReturnCode       = "Le code retour de l'appel /lvs-api/acc/silentlogin/falcon  est ";
	
	
	/**
	 * Returns true only if every check passes for one log line; toCheck is handed unchanged to
	 * each check.
	 */
	public Boolean checkSilentLoginServiceFromLine(AbstractRunContext runContext, String line,SilentLogin toCheck,
			String expectedReturnCode) throws Exception {
		boolean retour=true;
		try {
			SilentLogin silentLogin=builSilentLoginFromLine(runContext,line);
			String code=expectedReturnCode;
			
			// A null or empty expected code defaults to "200", so callers may omit it when
			// checking for plain success.
			if(StringUtils.isEmpty(code)) {
				code="200";
			}
			// A mismatch or an exception from checkReturnCode both leave retour false, and the
			// "&&" checks that follow are then skipped without being called.
			try {
			    retour&=this.checkReturnCode(silentLogin.getResponse().getReturnCode(), code,badReturnCode);
			}catch(Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				retour= false;
			}
			retour = retour && this.checkHeaderRequest(runContext, silentLogin, toCheck);
			// The header checks run only while retour is still true. The private token extraction
			// below runs regardless, so the token is stored even for a line that has already
			// failed.
			retour = retour && this.checkHeaderResponse(runContext,silentLogin, toCheck);
			//le point suivant est fondamental pour la suite
			runContext.setPrivateLvsToken(this.extractDataFromHeaders(silentLogin.getHeaderResponse().getResponseHeaders(),"X-LVS-HSToken"));
			try {
			    retour = retour && this.checkRequest(runContext,silentLogin,toCheck);
			}catch(Exception e1) {
				logger.error("Une exception a été levée pendant l'extraction des headers de la requete");
				logger.error(ExceptionUtil.getStackTrace(e1));
				retour &=false;
			}
			retour = retour && this.checkResponse(runContext,silentLogin,toCheck);			
		}catch(Exception aliasCatchOnTopLevel) {
			logger.error("");
			logger.error(ExceptionUtil.getStackTrace(aliasCatchOnTopLevel));
			retour=false;
		}
		return retour;
	}

	@Override
	public Boolean checkSilentLoginService(AbstractRunContext runContext,String fileName,SilentLogin toCheck,
			String expectedReturnCode) throws Exception {
			boolean retour=true;
			
			try {
				// Only lines containing "/lvs-api/acc/silentlogin/falcon" are checked. Every line must pass.
				List<String> logElements=this.retrieveLinesFromLogFile(fileName, "/lvs-api/acc/silentlogin/falcon");
				
				for(String logElement:logElements) {
					// On booleans, "&=" evaluates its right side every time, so every matching
					// line is checked and logged even after an earlier line failed; an empty list
					// leaves the result true.
					retour &= this.checkSilentLoginServiceFromLine(runContext, logElement,toCheck,expectedReturnCode);
				}
				
			}catch(Exception aliasCatchOnTopLevel) {
				logger.error(ExceptionUtil.getStackTrace(aliasCatchOnTopLevel));
				retour=false;
			}
		return retour;
	}

    /**
     * Accepts any request headers, since it always returns true.
     */
    private Boolean checkHeaderRequest(AbstractRunContext runContext,SilentLogin silentLogin, SilentLogin toCheck) throws Exception {	
	return true;
	}
	
	/**
	 * Throws when no response headers were parsed. Otherwise only X-LVS-HSToken is examined and
	 * fails on an empty value; Set-Cookie, Cache-Control, other headers and the absence of
	 * X-LVS-HSToken all pass.
	 */
	private Boolean checkHeaderResponse(AbstractRunContext runContext, SilentLogin silentLogin, SilentLogin toCheck) throws Exception {
		try {
			if(silentLogin.getHeaderResponse().getResponseHeaders()==null) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			}
			boolean retour=true;
			Set<String> keySet=silentLogin.getHeaderResponse().getResponseHeaders().keySet();
			for(String key:keySet) {
				HeaderRecord hr=(HeaderRecord)silentLogin.getHeaderResponse().getResponseHeaders().get(key);
				switch(key) {
				case "X-LVS-HSToken" :
					if(StringUtils.isEmpty(hr.getValue())){
						retour=false;
					}
					break;
			    case "Set-Cookie":{
			    	break;
			    }
			    case "Cache-Control":{
			    }
				}
			}
			return retour;
		}catch(Exception aliasCatched) {
			throw aliasCatched;
		}
	}

	/**
	 * Takes the service name from the raw request using the endpoint mask and throws if it comes
	 * out empty. Otherwise it keeps the raw text and the parameters parsed from it.
	 */
	private SilentLoginRequest extractRequest(AbstractRunContext runContext, String rq,Pattern mask)throws Exception{
		String serviceName=this.extractServiceNameFromRequest(rq,mask);
		if(StringUtils.isEmpty(serviceName)) {
			throw new Exception("une erreur est survenue durant l'extraction de la requete");
		}
		else {
			SilentLoginRequest request= new SilentLoginRequest(runContext);
			request.setRaw(rq);
			request.setServiceName(serviceName);
			request.setParameters(this.buildParametersMap(rq));
			return request;
		}
	}

    /**
     * The silent-login endpoint takes no parameters, so any parsed parameter fails the check; a
     * missing request object throws instead.
     */
    private Boolean checkRequest(AbstractRunContext runContext,SilentLogin silentLogin, SilentLogin toCheck) throws Exception {
	try {
		if(silentLogin.getRequest()==null) {
			throw new Exception("l'objet request n'est pas  défini");
		}
		boolean retour=true;
		Map<String,ParameterRecord> parameters=silentLogin.getRequest().getParameters();
		Set<String>       params2=new HashSet<String>();
		if(!parameters.isEmpty()) {
			logger.error("Des paramètres sont présents à tort car le service n'en possède pas");
			retour=false;
		}
		
		return retour;
	}catch(Exception aliasCatched) {
		throw aliasCatched;
	}
	
}
    /**
     * Keeps the response body only as raw text, without parsing it; an empty body throws.
     */
    private SilentLoginResponse readDataFromSilentLoginResponse(String raw)throws Exception{
    	
    	if(StringUtils.isEmpty(raw)) {
    		logger.error("Un paramètre est manquant ou null");
    		throw new Exception("Un paramètre est manquant ou null");
    	}
    	SilentLoginResponse response=new SilentLoginResponse();
    	response.setRaw(raw);
    	
    	return response;
    }
    
    /**
     * Checks only that a response exists: a null response throws and anything else passes.
     */
    private Boolean checkResponse(AbstractRunContext runContext,SilentLogin silentLogin, SilentLogin toCkeck)throws Exception{
    	
    	if(silentLogin.getResponse()==null) {
    		logger.error("Element non défini");
    		throw new Exception("Element non défini");
    	}
    	boolean retour=true;
    	
		return retour;
    }
    
    /**
     * Expects the split log line in the order request, request headers, response headers, return
     * code, response body. A line with fewer than five fields throws when indexed, which the
     * caller reports as false.
     */
    private SilentLogin builSilentLoginFromLine(AbstractRunContext runContext, String line)throws Exception{
		List<String> logElements=this.splitFromLogLine(line);
		SilentLogin ept=new SilentLogin(runContext);
		ept.setRequest(this.extractRequest(runContext, logElements.get(0),EndpointCatalog.SILENT_LOGIN_MASK));
		ept.getHeaderRequest().setRequestHeaders(this.extractHeaders(logElements.get(1)));
		ept.getHeaderResponse().setResponseHeaders(this.extractHeaders(logElements.get(2)));
		ept.setResponse(this.readDataFromSilentLoginResponse(logElements.get(4)));
		// The return code can only be attached after setResponse above has put the response object
		// in place.
		ept.getResponse().setReturnCode(logElements.get(3));
		
		return ept;
	
    }
}
