/*
 * Validates the token calls recorded in a log file and collects session data from them.
 * checkAccessTokenService picks the matching log lines, and checkAccessTokenServiceFromLine
 * rebuilds a Token from each one, parsing the JSON body with Gson. After the return-code and
 * header checks, it stores the X-LVS-HSToken response header as the public token and the
 * Set-Cookie value as the ABP cookie on the run context. checkResponse later compares that stored
 * token with the one in the JSON body, so both stores must happen before it. Checks are chained
 * with short-circuiting "&&", and any exception in a line is logged and yields false.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Token;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.TokenJsonResponse;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.TokenRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.TokenResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class TokenService extends ABPService{
    protected static Logger logger=Logger.getLogger(TokenService.class);
    private static final String BAD_RETURN_CODE       = "Le code retour de l'appel acc/token est ";
    private static final String TOKEN_HEADER_NOT_MATCHED = "le token dans la reponse diffère de celui des headers";
    private static final String TOKEN_COMPARISON_NOT_DONE = "La comparaison des token entre le header et la réponse n'est pas possible";
	
	
	/**
	 * Returns true only if all checks pass for one log line; toCheck is handed unchanged to each
	 * check.
	 */
	public Boolean checkAccessTokenServiceFromLine(AbstractRunContext runContext, String line, Token toCheck,
			String expectedReturnCode) throws Exception {
		boolean retour=true;
		try {
		Token token=this.buildTokenFromLine(runContext,line);
		String code=expectedReturnCode;
		// A null or empty expected code defaults to "200".
		if(StringUtils.isEmpty(code)) {
			code="200";
		}
		// An exception here has no inner catch and goes straight to the outer one, so neither the
		// public token nor the cookie is stored for that line.
		retour&=this.checkReturnCode(token.getResponse().getReturnCode(), code,TokenService.BAD_RETURN_CODE);
		retour = retour && this.checkHeaderRequest(runContext,token, toCheck);
		retour = retour && this.checkHeaderResponse(runContext, token, toCheck);
		// These context writes happen even when earlier checks have already failed.
		runContext.setPublicLvsToken(this.extractDataFromHeaders(token.getHeaderResponse().getResponseHeaders(),"X-LVS-HSToken"));
		runContext.setAbpCookie(this.retrieveCookieValue(token));
		try {
			// Exceptions from checkRequest are contained here; retour is then false, so
			// checkResponse is skipped.
			retour = retour && this.checkRequest(runContext, token, toCheck);
		}catch(Exception e) {
			logger.error("Une exception a été levée pendant l'extraction des headers de la requete");
			logger.error(ExceptionUtil.getStackTrace(e));
			retour &= false;
		}
		
		// Must run last, because it reads the public token that was just stored on the run
		// context.
		retour = retour && this.checkResponse(runContext,token,toCheck);
		}catch(Exception appDebug) {
			logger.error("Une exception a été levée pendant l'étude de la reponse d'un service");
			logger.error(ExceptionUtil.getStackTrace(appDebug));
			retour &=false;
		}
		return retour;
		
	}

	/**
	 * Expects the log fields in the order request, request headers, response headers, return code,
	 * JSON body. The body is parsed into the response before the return code is attached to it.
	 */
	private Token buildTokenFromLine(AbstractRunContext runContext, String line)throws Exception{
		List<String> logElements=this.splitFromLogLine(line);
		Token token=new Token(runContext);
		
		token.setRequest(this.extractRequest(logElements.get(0), EndpointCatalog.ACC_TOKEN_MASK));
		token.getHeaderRequest().setRequestHeaders(this.extractHeaders(logElements.get(1)));
		token.getHeaderResponse().setResponseHeaders(this.extractHeaders(logElements.get(2)));
		token.setResponse(this.readDataFromTokenResponse(logElements.get(4)));
		token.getResponse().setReturnCode(logElements.get(3));
		return token;
	}
	
	@Override
	public Boolean checkAccessTokenService(AbstractRunContext runContext, String fileName, Token toCheck,
			String expectedReturnCode) throws Exception {
		boolean retour=true;
		try {
			// Only lines containing "/lvs-api/acc/token" are checked. Every line must pass.
			List<String> logElements=this.retrieveLinesFromLogFile(fileName, "/lvs-api/acc/token");
			
			for(String logElement:logElements) {
				// "&=" evaluates every line even after one has failed; an empty list returns true.
				retour &= this.checkAccessTokenServiceFromLine(runContext, logElement, toCheck, expectedReturnCode);
			}
			
		}catch(Exception aliasCatchOnTopLevel) {
			logger.error(ExceptionUtil.getStackTrace(aliasCatchOnTopLevel));
			retour=false;
		}
		return retour;
	}

	/**
	 * Parses a raw token response body and returns its hsToken field; empty input throws.
	 */
	public String  getToken(String raw)throws Exception {
		String retour=null;
		retour=this.readDataFromTokenResponse(raw).getJson().getHsToken();
		
		return retour;
	}
	
	/**
	 * An empty body throws, and malformed JSON makes Gson throw. When called through
	 * checkAccessTokenServiceFromLine, either case turns the line's result into false.
	 */
	public TokenResponse readDataFromTokenResponse(String raw)throws Exception{
    	if(StringUtils.isEmpty(raw)) {
    		logger.error("Un paramètre est manquant ou null");
    		throw new Exception("Un paramètre est manquant ou null");
    	}
    	TokenResponse tokenResponse=new TokenResponse();
    	TokenJsonResponse json=new TokenJsonResponse();
    	
    	Gson gson=new Gson();
    	// The new TokenJsonResponse only supplies the target class; Gson returns a fresh instance
    	// that replaces it.
    	json=gson.fromJson(raw, json.getClass());
    	
    	tokenResponse.setRaw(raw);
    	tokenResponse.setJson(json);
    	
    	return tokenResponse;
    }
	
	/**
	 * Throws when the mask yields no service name; otherwise it keeps the raw request text and the
	 * parameters parsed from it.
	 */
	private TokenRequest extractRequest(String rq,Pattern mask)throws Exception{
		String serviceName=this.extractServiceNameFromRequest(rq,mask);
		if(StringUtils.isEmpty(serviceName)) {
			throw new Exception("une erreur est survenue durant l'extraction de la requete");
		}
		else {
			TokenRequest request= new TokenRequest();
			request.setRaw(rq);
			request.setServiceName(serviceName);
			request.setParameters(this.buildParametersMap(rq));
			return request;
		}
	}
	
	/**
	 * Throws when no response headers were parsed. Only X-LVS-HSToken is examined, failing on an
	 * empty value; other headers, and the absence of that header, are accepted.
	 */
	private Boolean checkHeaderResponse(AbstractRunContext runContext, Token token, Token toCheck) throws Exception {
		try {
			if(token.getHeaderResponse().getResponseHeaders()==null) {
				throw new Exception("l'objet responseHeader n'est pas  défini");
			}
			boolean retour=true;
			Set<String> keySet=token.getHeaderResponse().getResponseHeaders().keySet();
			for(String key:keySet) {
				HeaderRecord hr=(HeaderRecord)token.getHeaderResponse().getResponseHeaders().get(key);
				switch(key) {
				case "X-LVS-HSToken" :{
					if(StringUtils.isEmpty(hr.getValue())){
						retour=false;
					}
					break;
				}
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
	 * Returns true when the pattern matches anywhere in the value, because it uses find rather
	 * than a full match. A null argument or any exception counts as a failed match instead of
	 * propagating.
	 */
	private boolean checkHeaderValue(Pattern pattern,String value)throws Exception {
		boolean isOk=true;
		try {
			if((pattern==null)||(value==null)) {
				throw new Exception("Un paramètre est manquant ou null");
			}
			
			Matcher matcher=pattern.matcher(value);
			if(!matcher.find()) {
				isOk=false;
			}
		}catch( Exception aliasCatched) {
			isOk=false;
		}
		return isOk;
	}

	/**
	 * Accepts any request headers, since it always returns true.
	 */
	private Boolean checkHeaderRequest(AbstractRunContext runContext,Token token, Token toCheck) throws Exception {	
	return true;
	}


	/**
	 * The token endpoint takes no parameters, so any parsed parameter fails the check; a missing
	 * request throws.
	 */
	private Boolean checkRequest(AbstractRunContext runContext,Token token, Token toCkeck) throws Exception {
		try {
			if(token.getRequest()==null) {
				throw new Exception("l'objet request n'est pas  défini");
			}
			boolean retour=true;
			Map<String,ParameterRecord> parameters=token.getRequest().getParameters();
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
	 * With no stored public token, the comparison is skipped and the check passes. Otherwise the
	 * header token must equal the body's hsToken ignoring case, so "AbC1" matches "abc1".
	 */
	private Boolean checkResponse(AbstractRunContext runContext,Token token, Token toCheck)throws Exception{
    	if(token.getResponse()==null) {
    		logger.error("Element non défini");
    		throw new Exception("Element non défini");
    	}
    	boolean retour=true;
    	if(StringUtils.isEmpty(runContext.getPublicLvsToken())) {
    		logger.error("Element non défini");
    		logger.info("La comparaison des token entre le header et la réponse n'est pas possible");
    	}
    	else if(!runContext.getPublicLvsToken().equalsIgnoreCase(token.getResponse().getJson().getHsToken())) {
    		logger.error("le token dans la reponse diffère de celui des headers");
    		retour=false;
    	}
    	
		return retour;
    }
	
	/**
	 * Returns the text between the first "=" and the first ";" of the Set-Cookie value, so
	 * "SID=xyz; Path=/" gives "xyz". Without a ";", substring throws, and the caller reports the
	 * line as false.
	 */
	private String retrieveCookieValue(Token token)throws Exception{
		String headerValue=this.extractDataFromHeaders(token.getHeaderResponse().getResponseHeaders(), "Set-Cookie");
		int index=headerValue.indexOf("=");
		int indexSemiColon=headerValue.indexOf(";");
		return headerValue.substring(index+1,indexSemiColon);
	}
}
