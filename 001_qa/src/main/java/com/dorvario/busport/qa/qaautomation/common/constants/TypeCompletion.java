package com.dorvario.busport.qa.qaautomation.common.constants;

/**
 * Only two directions exist, so callers can treat anything not TO_LEFT as TO_RIGHT.
 */
public enum TypeCompletion {

	TO_LEFT,	//alignement à gauche meme autres à droite / Completion à gauche
	TO_RIGHT	//Alignement à droite meme autres à gauche / Completion à droite
	;

}
