package com.dorvario.busport.qa.qaautomation.psel.bean.offre;

/**
 * The fields are private and have no accessors, so only reflection, such as a JSON mapper, reads
 * or writes them.
 */
public class Live {

	//Equipe 1 en Live
	private String equipe1;
	//Equipe 2 en Live
	private String equipe2;
	// ordre du Live sélectionné dans la liste
	private int order;
	//score de match en Live
	private String score;

}
