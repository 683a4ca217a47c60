/*
 * Packs a property name and one string value into an Info whose value list holds a single Value,
 * the shape that getValue in the wrappers reads back.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.Value;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Construit un champ (Info) portant un nom et une liste de valeurs.
 */
public class InfoWrapper {
	private static Logger logger = Logger.getLogger(InfoWrapper.class);

	public static Info getInfoFromBean(String propertyName, String propertyValue) throws Exception {
		Info field = null;
		try {
			if (!StringUtils.isEmpty(propertyValue)) {
				field = new Info();

				List<Value> values = new ArrayList<>();
				Value value = new Value();
				value.setValue(propertyValue);
				values.add(value);
				field.setValues(values);
			}
			field.setName(propertyName);
		} catch (Exception e) {
			// Exceptions are only logged; the method then returns whatever field holds at that
			// point rather than throwing.
			logger.error(ExceptionUtil.getStackTrace(e));
		}

		return field;
	}

}
