/*
 * Completes AbstractOpetratingSystemContext with fixed results: copy, openSysInfo and
 * three-argument openPdf do nothing, countLines returns 0, minimum Y position is 20, and type is
 * MACOS.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;

public class MacOSContext extends AbstractOpetratingSystemContext {

	@Override
	public void copy(final String file, final String directory) {
	}

	@Override
	public void openSysInfo() {
	}

	@Override
	public void openPdf(final String fichier, final boolean voirPdf, final String printerName) {
	}

	@Override
	public int countLines(final String fichier) {
		return 0;
	}

	/**
	 * @return la position Y minimum
	 */
	@Override
	public int getMinPositionY() {
		return 20;
	}

	/**
	 *
	 * @return type os
	 */
	@Override
	public TypeOS getTypeOS() {
		return TypeOS.MACOS;
	}

}
