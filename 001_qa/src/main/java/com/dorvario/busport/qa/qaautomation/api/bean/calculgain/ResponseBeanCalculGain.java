package com.dorvario.busport.qa.qaautomation.api.bean.calculgain;

/**
 * Response bean pour Calcul Gain
 *
 *
 */
public class ResponseBeanCalculGain {

    /**
     * totalBet de la réponse
     */
    private Integer totalBet;

    /**
     * maxPotentialWin de la réponse
     */
    private Integer maxPotentialWin;

    /**
     * totalOdd de la réponse
     */
    private Integer totalOdd;

    /**
     * details de la réponse
     */
    private Integer[] details;

    /**
     * Getter de totalBet
     * 
     * @return totalBet
     */
    public Integer getTotalBet() {
	return totalBet;
    }

    /**
     * Setter de totalBet
     * 
     * @param totalBet
     */
    public void setTotalBet(final Integer totalBet) {
	this.totalBet = totalBet;
    }

    /**
     * Getter de maxPotentialWin
     * 
     * @return maxPotentialWin
     */
    public Integer getMaxPotentialWin() {
	return maxPotentialWin;
    }

    /**
     * Setter de maxPotentialWin
     * 
     * @param maxPotentialWin
     */
    public void setMaxPotentialWin(final Integer maxPotentialWin) {
	this.maxPotentialWin = maxPotentialWin;
    }

    /**
     * Getter de totalOdd
     * 
     * @return totalOdd
     */
    public Integer getTotalOdd() {
	return totalOdd;
    }

    /**
     * Setter de totalOdd
     * 
     * @param totalOdd
     */
    public void setTotalOdd(final Integer totalOdd) {
	this.totalOdd = totalOdd;
    }

    /**
     * Getter de details
     * 
     * @return details
     */
    public Integer[] getDetails() {
	return details;
    }

    /**
     * Setter de details
     * 
     * @param details
     */
    public void setDetails(final Integer[] details) {
	// Keeps the caller's array itself, not a copy, so later changes to that array show up here.
	this.details = details;
    }

    /**
     * Méthode toString
     * 
     * @return toString()
     */
    @Override
    public String toString() {
	// Builds one line from the totals and from each details element. For example, details {2, 5}
	// gives " Details :  [Value : 2] [Value : 5]".
	final StringBuilder toString = new StringBuilder();
	final StringBuilder stringDetails = new StringBuilder();
	// A null details array leaves the Details part empty instead of throwing. A null element
	// prints as "null".
	if (details != null) {
	    for (final Integer detail : getDetails()) {
		stringDetails.append(" [Value : ").append(detail).append("]");
	    }
	}

	// Null totals print as the text "null", so toString never fails on unset fields.
	toString.append("TotalBet : ").append(getTotalBet()).append(" MaxPotentialWin : ")
		.append(getMaxPotentialWin()).append(" TotalOdd : ").append(getTotalOdd())
		.append(" Details : ").append(stringDetails);

	return toString.toString();
    }
}
