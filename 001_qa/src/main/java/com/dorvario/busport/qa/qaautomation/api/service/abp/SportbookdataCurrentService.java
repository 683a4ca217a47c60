package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class SportbookdataCurrentService extends ABPService{

	/**
	 * Always returns false for now. The comment below describes the intended check.
	 */
	public boolean checkOriginIdInCurrentCall(String originId) {
		boolean retour=false;
		//TODO: To check
		/* Un service /currentmatch* renvoyant le couple qui vient d'être modifié
		 * Le couple doit exister dans le flux
		 */
		
		return retour;
	}

}
