/*
 * Maps a row of the market table to a mutable JPA entity keyed by event_id together with lib,
 * through the MarketPK id class from the same package. Besides the key it carries the market's
 * handicap, reference codes, exclusion strings, position, template, sort order and boost flag as
 * plain columns. The full constructor sets every column except sort_order, which only its setter
 * fills. Equality and hashing cover twelve of the thirteen columns; sort_order appears in toString
 * but nowhere else.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(MarketPK.class)
@Table(name = "market")
public class Market extends Bean {

	private static final long serialVersionUID = 137837709492002971L;

	@Id
	private Integer event_id;

	@Id
	private String lib;

	private String handicap;

	private Integer pari_type_ref;

	private Integer status_ref;

	private Integer market_id;

	private Integer index_list;

	/**
	 * The field name is plural, while the constructor argument and the setter parameter, both
	 * named betTypeExclusion, write into it.
	 */
	private String betTypeExclusions;

	private String authorizationExclusion;

	private Integer pos;

	private Integer template_id;

	/**
	 * The constructor does not take this value, so a Market built with the twelve-argument
	 * constructor has a null sort_order until setSort_order is called.
	 */
	private Integer sort_order;

	private Integer boost_enabled;

	public Integer getSort_order() {
		return sort_order;
	}

	public void setSort_order(final Integer sort_order) {
		this.sort_order = sort_order;
	}

	public Market() {
		super();
	}

	/**
	 * Takes twelve values in field order, skipping sort_order; the key parts event_id and lib come
	 * first.
	 */
	public Market(final Integer event_id, final String lib, final String handicap, final Integer pari_type_ref,
			final Integer status_ref, final Integer market_id, final Integer index_list,
			final String betTypeExclusion, final String authorizationExclusion, final Integer pos,
			final Integer template_id, final Integer boost_enabled) {
		super();
		this.event_id = event_id;
		this.lib = lib;
		this.handicap = handicap;
		this.pari_type_ref = pari_type_ref;
		this.status_ref = status_ref;
		this.market_id = market_id;
		this.index_list = index_list;
		// The assignment works without this. because the parameter name differs from the field
		// name.
		betTypeExclusions = betTypeExclusion;
		this.authorizationExclusion = authorizationExclusion;
		this.pos = pos;
		this.template_id = template_id;
		this.boost_enabled = boost_enabled;
	}

	public Integer getEvent_id() {
		return event_id;
	}

	public void setEvent_id(final Integer event_id) {
		this.event_id = event_id;
	}

	public String getLib() {
		return lib;
	}

	public void setLib(final String lib) {
		this.lib = lib;
	}

	public String getHandicap() {
		return handicap;
	}

	public void setHandicap(final String handicap) {
		this.handicap = handicap;
	}

	public Integer getPari_type_ref() {
		return pari_type_ref;
	}

	public void setPari_type_ref(final Integer pari_type_ref) {
		this.pari_type_ref = pari_type_ref;
	}

	public Integer getStatus_ref() {
		return status_ref;
	}

	public void setStatus_ref(final Integer status_ref) {
		this.status_ref = status_ref;
	}

	public Integer getMarket_id() {
		return market_id;
	}

	public void setMarket_id(final Integer market_id) {
		this.market_id = market_id;
	}

	public Integer getIndex_list() {
		return index_list;
	}

	public void setIndex_list(final Integer index_list) {
		this.index_list = index_list;
	}

	public String getBetTypeExclusions() {
		return betTypeExclusions;
	}

	public void setBetTypeExclusions(final String betTypeExclusion) {
		betTypeExclusions = betTypeExclusion;
	}

	public String getAuthorizationExclusion() {
		return authorizationExclusion;
	}

	public void setAuthorizationExclusion(final String authorizationExclusion) {
		this.authorizationExclusion = authorizationExclusion;
	}

	public Integer getPos() {
		return pos;
	}

	public void setPos(final Integer pos) {
		this.pos = pos;
	}

	public Integer getTemplate_id() {
		return template_id;
	}

	public void setTemplate_id(final Integer template_id) {
		this.template_id = template_id;
	}

	public Integer getBoost_enabled() {
		return boost_enabled;
	}

	public void setBoost_enabled(final Integer boost_enabled) {
		this.boost_enabled = boost_enabled;
	}

	/**
	 * Uses the same fold as the other entities: start at 1, multiply by 31, add each field's hash,
	 * with null as 0. It covers twelve fields and leaves out sort_order, so two markets that
	 * differ only in sort_order hash the same and are also equal, and a Set keeps only one of
	 * them. Changing any of these fields while the instance is a key in a hash-based collection
	 * hides it from lookups.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (authorizationExclusion == null ? 0 : authorizationExclusion.hashCode());
		result = prime * result + (betTypeExclusions == null ? 0 : betTypeExclusions.hashCode());
		result = prime * result + (event_id == null ? 0 : event_id.hashCode());
		result = prime * result + (handicap == null ? 0 : handicap.hashCode());
		result = prime * result + (index_list == null ? 0 : index_list.hashCode());
		result = prime * result + (lib == null ? 0 : lib.hashCode());
		result = prime * result + (market_id == null ? 0 : market_id.hashCode());
		result = prime * result + (pari_type_ref == null ? 0 : pari_type_ref.hashCode());
		result = prime * result + (pos == null ? 0 : pos.hashCode());
		result = prime * result + (status_ref == null ? 0 : status_ref.hashCode());
		result = prime * result + (template_id == null ? 0 : template_id.hashCode());
		result = prime * result + (boost_enabled == null ? 0 : boost_enabled.hashCode());
		return result;
	}

	/**
	 * Checks the same twelve fields as hashCode in the same order and returns false at the first
	 * mismatch; an object of any other runtime class, subclasses included, is never equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final Market other = (Market) obj;
		if (authorizationExclusion == null) {
			if (other.authorizationExclusion != null) {
				return false;
			}
		} else if (!authorizationExclusion.equals(other.authorizationExclusion)) {
			return false;
		}
		if (betTypeExclusions == null) {
			if (other.betTypeExclusions != null) {
				return false;
			}
		} else if (!betTypeExclusions.equals(other.betTypeExclusions)) {
			return false;
		}
		if (event_id == null) {
			if (other.event_id != null) {
				return false;
			}
		} else if (!event_id.equals(other.event_id)) {
			return false;
		}
		if (handicap == null) {
			if (other.handicap != null) {
				return false;
			}
		} else if (!handicap.equals(other.handicap)) {
			return false;
		}
		if (index_list == null) {
			if (other.index_list != null) {
				return false;
			}
		} else if (!index_list.equals(other.index_list)) {
			return false;
		}
		if (lib == null) {
			if (other.lib != null) {
				return false;
			}
		} else if (!lib.equals(other.lib)) {
			return false;
		}
		if (market_id == null) {
			if (other.market_id != null) {
				return false;
			}
		} else if (!market_id.equals(other.market_id)) {
			return false;
		}
		if (pari_type_ref == null) {
			if (other.pari_type_ref != null) {
				return false;
			}
		} else if (!pari_type_ref.equals(other.pari_type_ref)) {
			return false;
		}
		if (pos == null) {
			if (other.pos != null) {
				return false;
			}
		} else if (!pos.equals(other.pos)) {
			return false;
		}
		if (status_ref == null) {
			if (other.status_ref != null) {
				return false;
			}
		} else if (!status_ref.equals(other.status_ref)) {
			return false;
		}
		if (template_id == null) {
			if (other.template_id != null) {
				return false;
			}
		} else if (!template_id.equals(other.template_id)) {
			return false;
		}
		if (boost_enabled == null) {
			if (other.boost_enabled != null) {
				return false;
			}
		} else if (!boost_enabled.equals(other.boost_enabled)) {
			return false;
		}
		return true;
	}

	/**
	 * Unlike equals and hashCode, this includes sort_order, so two equal markets may print
	 * differently.
	 */
	@Override
	public String toString() {
		return "Market [event_id=" + event_id + ", lib=" + lib + ", handicap=" + handicap + ", pari_type_ref="
				+ pari_type_ref + ", status_ref=" + status_ref + ", market_id=" + market_id + ", index_list="
				+ index_list + ", betTypeExclusions=" + betTypeExclusions + ", authorizationExclusion="
				+ authorizationExclusion + ", pos=" + pos + ", template_id=" + template_id + ", sort_order="
				+ sort_order + ", boost_enabled=" + boost_enabled + "]";
	}

}
