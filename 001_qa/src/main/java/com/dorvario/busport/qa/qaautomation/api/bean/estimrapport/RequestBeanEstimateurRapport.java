package com.dorvario.busport.qa.qaautomation.api.bean.estimrapport;

/**
 * Request bean pour l'Estimateur de Rapport
 *
 *
 */
public class RequestBeanEstimateurRapport {

    /**
     * gameId de la requete
     */
    private String gameId;

    /**
     * poolId de la requete
     */
    private String poolId;

    /**
     * marks de la requete
     */
    private String marks;

    /**
     * winnerOnly de la requete
     */
    private Boolean winnerOnly;

    /**
     * Getter de gameId
     * 
     * @return gameId
     */
    public String getGameId() {
	// Every field starts null, and nothing in this bean requires any of them to be set.
	return gameId;
    }

    /**
     * Setter de gameId
     * 
     * @param gameId
     */
    public void setGameId(final String gameId) {
	this.gameId = gameId;
    }

    /**
     * Getter de poolId
     * 
     * @return poolId
     */
    public String getPoolId() {
	return poolId;
    }

    /**
     * Setter de poolId
     * 
     * @param poolId
     */
    public void setPoolId(final String poolId) {
	this.poolId = poolId;
    }

    /**
     * Getter de marks
     * 
     * @return marks
     */
    public String getMarks() {
	return marks;
    }

    /**
     * Setter de marks
     * 
     * @param marks
     */
    public void setMarks(final String marks) {
	// Marks are kept as a single String with no parsing or checks here.
	this.marks = marks;
    }

    /**
     * Getter de winnerOnly
     * 
     * @return winnerOnly
     */
    public Boolean getWinnerOnly() {
	return winnerOnly;
    }

    /**
     * Setter de winnerOnly
     * 
     * @param winnerOnly
     */
    public void setWinnerOnly(final Boolean winnerOnly) {
	// Boolean rather than boolean, so an unset value stays null and differs from false.
	this.winnerOnly = winnerOnly;
    }

}
