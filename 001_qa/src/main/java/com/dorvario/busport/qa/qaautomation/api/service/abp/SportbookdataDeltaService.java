package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class SportbookdataDeltaService extends ABPService {

	/**
	 * Always returns false for now. The comment below lists what the delta check should verify.
	 */
	public boolean checkOriginIdInDeltaCall(String originId) {
		boolean retour=false;
		//To check: originId identifie le couple qui vient d'être modifié dans le fichier json  de retour de /match/data/delta
		/* Couple différent de null
		 * MAJ concerne le couple identifié
		 * MAJ sur un marché et une offre qui existe
		 */
		return retour;
	}

}
