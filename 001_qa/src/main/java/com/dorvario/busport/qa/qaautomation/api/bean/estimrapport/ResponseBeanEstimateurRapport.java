package com.dorvario.busport.qa.qaautomation.api.bean.estimrapport;

/**
 * Response bean pour l'estimateur de Rapport
 *
 *
 */
public class ResponseBeanEstimateurRapport {

    /**
     * winset de la réponse
     */
    private Integer winset;
    /**
     * division de la réponse
     */
    private Integer division;

    /**
     * rank de la réponse
     */
    private Integer rank;

    /**
     * single_bet_count de la réponse
     */
    private Integer single_bet_count;

    /**
     * estimated_amounts de la réponse
     */
    private EstimatedAmount[] estimated_amounts;

    /**
     * Getter de winset
     * 
     * @return winset
     */
    public Integer getWinset() {
	return winset;
    }

    /**
     * Setter de winset
     * 
     * @param winset
     */
    public void setWinset(final Integer winset) {
	this.winset = winset;
    }

    /**
     * Getter de division
     * 
     * @return division
     */
    public Integer getDivision() {
	return division;
    }

    /**
     * Setter de division
     * 
     * @param division
     */
    public void setDivision(final Integer division) {
	this.division = division;
    }

    /**
     * Getter de rank
     * 
     * @return rank
     */
    public Integer getRank() {
	return rank;
    }

    /**
     * Setter de rank
     * 
     * @param rank
     */
    public void setRank(final Integer rank) {
	this.rank = rank;
    }

    /**
     * Getter de single_bet_count
     * 
     * @return single_bet_count
     */
    public Integer getSingleBetCount() {
	// The accessors are camel case while the field keeps its underscored name. Code that maps by
	// field name sees a different name from code that maps by accessor name.
	return single_bet_count;
    }

    /**
     * Setter de single_bet_count
     * 
     * @param singleBetCount
     */
    public void setSingleBetCount(final Integer singleBetCount) {
	this.single_bet_count = singleBetCount;
    }

    /**
     * Getter de estimated_amounts
     * 
     * @return estimated_amounts
     */
    public EstimatedAmount[] getEstimatedAmounts() {
	return estimated_amounts;
    }

    /**
     * Setter de estimated_amounts
     * 
     * @param estimatedAmounts
     */
    public void setEstimatedAmounts(final EstimatedAmount[] estimatedAmounts) {
	// Keeps the caller's array itself, not a copy, so later changes to it show up here.
	this.estimated_amounts = estimatedAmounts;
    }

    /**
     * Méthode toString
     * 
     * @return toString()
     */
    @Override
    public String toString() {
	final StringBuilder toString = new StringBuilder();
	final StringBuilder stringEstimatedAmount = new StringBuilder();
	// A null array leaves the Estimated Amount part empty. Each element is dereferenced, so a null
	// element throws NullPointerException.
	if (estimated_amounts != null) {
	    for (final EstimatedAmount estimatedAmount : getEstimatedAmounts()) {
		// One amount with value 150, currency EUR and scale 2 gives " [Value : 150 Currency : EUR
		// Scale : 2]".
		stringEstimatedAmount.append(" [Value : ").append(estimatedAmount.getValue()).append(" Currency : ")
			.append(estimatedAmount.getCurrency()).append(" Scale : ").append(estimatedAmount.getScale())
			.append("]");
	    }
	}

	toString.append("Winset : ").append(getWinset()).append(" Division : ").append(getDivision())
		.append(" Rank : ").append(getRank()).append(" Single Bet Count : ").append(getSingleBetCount())
		.append(" Estimated Amount : ").append(stringEstimatedAmount);

	return toString.toString();
    }
}
