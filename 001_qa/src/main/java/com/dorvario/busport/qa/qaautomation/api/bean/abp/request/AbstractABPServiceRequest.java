/*
 * Base for catalog request beans that holds lineId and originId and adds an "originId"
 * ParameterRecord to a caller's parameter map. The record's value depends on the SupportEnum
 * passed in. A subclass builds a map, passes it through addParametersValues, and then hands it to
 * the parent's parameter setter, as BestRequest does.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceRequest;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;

import java.util.Map;

public abstract class AbstractABPServiceRequest extends AbstractServiceRequest {

	private static final String IMPOSSIBLE_DE_DÉTERMINER_LE_SUPPORT_POUR_CALCULER_ORIGIN_ID = "impossible de déterminer le support pour calculer OriginId";
	private static final long serialVersionUID = 6737747574396954108L;

	// ///////////////////////////////////////////////////////////
	// Properties
	// ///////////////////////////////////////////////////////////
	protected Long lineId;
	protected Long originId;

	// ///////////////////////////////////////////////////////////
	// Constructeurs
	// ///////////////////////////////////////////////////////////

	public AbstractABPServiceRequest() {
		super();
	}


	// ///////////////////////////////////////////////////////////
	// Getters/Setters
	// ///////////////////////////////////////////////////////////

	public Long getLineId() {
		return this.lineId;
	}

	public void setLineId(Long lineId) {
		this.lineId = lineId;
	}

	public Long getOriginId() {
		return this.originId;
	}

	public void setOriginId(Long originId) {
		this.originId = originId;
	}
	// ///////////////////////////////////////////////////////////
	// Methodes locales
	// ///////////////////////////////////////////////////////////

	/**
	 * Ajout dynamique du parametre origineId dans les paramatres
	 * 
	 * @param parametersDefaultValues
	 * @param support
	 * @param position
	 * @return
	 * @throws Exception
	 */
	protected Map<String, ParameterRecord> addOriginInValuesMap(Map<String, ParameterRecord> parametersDefaultValues,
			SupportEnum support, Integer position) throws Exception {
		if (parametersDefaultValues.containsKey("originId")) {
			// The old entry is removed before the switch, so if the support is unsupported and an
			// exception is thrown, the map is left with no originId at all.
			parametersDefaultValues.remove("originId");
		}
		ParameterRecord value = new ParameterRecord("originId", true);
		// A null position means order 2; BestRequest always passes 0 or 1 explicitly.
		if (position == null)
			position = 2;
		// WEB stores "3", APP "11" and TABLET "4", each as a string. A null support throws
		// NullPointerException at the switch, and any other constant throws the Exception below.
		switch (support) {
		case WEB:
			value.setValue("3");
			value.setOrder(position);
			break;
		case APP:
			value.setValue("11");
			value.setOrder(position);
			break;
		case TABLET:
			value.setValue("4");
			value.setOrder(position);
			break;

		default:
			throw new Exception(IMPOSSIBLE_DE_DÉTERMINER_LE_SUPPORT_POUR_CALCULER_ORIGIN_ID);
		}
		// Mutates the caller's map and returns that same instance, so callers may ignore the
		// return value.
		parametersDefaultValues.put("originId", value);
		return parametersDefaultValues;
	}

	/**
	 * Ajout dynamic des params dans la map valuesMap
	 * 
	 * @param parametersDefaultValues
	 * @param support
	 * @return
	 * @throws Exception
	 */
	protected Map<String, ParameterRecord> addParametersValues(Map<String, ParameterRecord> parametersDefaultValues,
			SupportEnum support) throws Exception {
		// Passes a null position, so the record ends up with order 2.
		return addParametersValues(parametersDefaultValues, support, null);
	}

	protected Map<String, ParameterRecord> addParametersValues(Map<String, ParameterRecord> parametersDefaultValues,
			SupportEnum support, Integer position) throws Exception {
		parametersDefaultValues = addOriginInValuesMap(parametersDefaultValues, support, position);
		return parametersDefaultValues;
	}

}
