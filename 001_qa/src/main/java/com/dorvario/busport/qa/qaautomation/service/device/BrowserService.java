package com.dorvario.busport.qa.qaautomation.service.device;

import com.dorvario.busport.qa.qaautomation.common.enums.BrowserEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.Browser;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/*
 * Cette classe a pour objectif d'organiser la récupération et la structuration de toutes les informations liées aux devices.
 */
public class BrowserService {

	/**
	 * Logger.
	 */
	protected static Logger         logger  = Logger.getLogger(BrowserService.class);

	/**
	 * Any exception along the configuration chain is logged and leaves the empty list, so the
	 * default browser is used instead.
	 */
	public List<Browser> buildBrowserListFromContext(final AbstractRunContext runContext) throws Exception {

		List<Browser> browsers = new ArrayList<Browser>();

		// Etape 1. Récupérer la liste des browsers de conf
		boolean tbc = true;

		// on vérifie si des browsers sont définis en dur dans le fichier de conf
		try {
			// The list from the configuration is returned as is; when it is empty the default
			// browser is added to that same list.
			browsers = runContext.getContext().getRunSettings().getApplication().getWeb().getLocal().getBrowsers();
			if (browsers == null) {
				browsers = new ArrayList<Browser>();
			} else if (!browsers.isEmpty()) {
				tbc = false;
			}

		} catch (Exception e) {
			logger.error("pas de browsers définis dans la conf");
		}

		// Si aucun browser n'a été trouvé dans la conf alors on donne celui par defaut.
		if (tbc) {
			logger.info("default browser : Chrome ");
			final Browser browser = new Browser();
			browser.setBrowser(BrowserEnum.DEFAULT_BROWSER.getBrowser());
			browsers.add(browser);
		}
		return browsers;
	}
}
