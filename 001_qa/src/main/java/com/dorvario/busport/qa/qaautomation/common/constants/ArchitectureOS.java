package com.dorvario.busport.qa.qaautomation.common.constants;

/**
 * Architecture du système d'exploitation
 */
public enum ArchitectureOS {
	/**
	 * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
	 */
	ARCHITECTURE_32, ARCHITECTURE_64, AUTRE
}
