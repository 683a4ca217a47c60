/*
 * Models a promotion reward offer as a Gson-mapped bean that pairs a numeric reward id with a list
 * of combination boost entries. Both fields can be set through the chaining methods or the plain
 * setters, and the list can also be grown one item at a time. equals and hashCode compare by
 * value, and toString builds an indented text block for test output.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PromotionRewardOfferMResponse
 */


public class PromotionRewardOfferMResponse {
    @SerializedName("promotionRewardId")
    private Long promotionRewardId = null;

    @SerializedName("combinationBoosts")
    private List<CombinationBoostMResponse> combinationBoosts = null;

    public PromotionRewardOfferMResponse promotionRewardId(Long promotionRewardId) {
        this.promotionRewardId = promotionRewardId;
        return this;
    }

    /**
     * Get promotionRewardId
     *
     * @return promotionRewardId
     **/
    public Long getPromotionRewardId() {
        return promotionRewardId;
    }

    public void setPromotionRewardId(Long promotionRewardId) {
        this.promotionRewardId = promotionRewardId;
    }

    public PromotionRewardOfferMResponse combinationBoosts(List<CombinationBoostMResponse> combinationBoosts) {
        this.combinationBoosts = combinationBoosts;
        return this;
    }

    /**
     * The ArrayList is created only on the first add. Items are appended in call order, and
     * duplicates or nulls are kept as given.
     */
    public PromotionRewardOfferMResponse addCombinationBoostsItem(CombinationBoostMResponse combinationBoostsItem) {
        if (this.combinationBoosts == null) {
            this.combinationBoosts = new ArrayList<CombinationBoostMResponse>();
        }
        this.combinationBoosts.add(combinationBoostsItem);
        return this;
    }

    /**
     * Get combinationBoosts
     *
     * @return combinationBoosts
     **/
    public List<CombinationBoostMResponse> getCombinationBoosts() {
        return combinationBoosts;
    }

    public void setCombinationBoosts(List<CombinationBoostMResponse> combinationBoosts) {
        this.combinationBoosts = combinationBoosts;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PromotionRewardOfferMResponse promotionRewardOfferMResponse = (PromotionRewardOfferMResponse) o;
        // List equality is element by element and depends on order, so the same boosts in a
        // different order are not equal.
        return Objects.equals(this.promotionRewardId, promotionRewardOfferMResponse.promotionRewardId) &&
                Objects.equals(this.combinationBoosts, promotionRewardOfferMResponse.combinationBoosts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(promotionRewardId, combinationBoosts);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PromotionRewardOfferMResponse {\n");

        sb.append("    promotionRewardId: ").append(toIndentedString(promotionRewardId)).append("\n");
        sb.append("    combinationBoosts: ").append(toIndentedString(combinationBoosts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null becomes "null"; otherwise each newline gains four spaces, so a nested multi-line
        // value stays indented.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
