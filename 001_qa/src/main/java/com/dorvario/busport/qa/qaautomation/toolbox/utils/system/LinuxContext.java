/*
 * Keeps all of WindowsContext's behaviour except the per-file command, which becomes wc -l on the
 * formatted path, and reports TypeOS.LINUX.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class LinuxContext extends WindowsContext {

	/**
	 * @param fichier path
	 * @return wc cmd
	 */
	@Override
	protected String getCommand(final String fichier) {
		return "wc -l " + StringUtils.formatCmd(fichier);
	}

	@Override
	public TypeOS getTypeOS() {
		return TypeOS.LINUX;
	}
}
