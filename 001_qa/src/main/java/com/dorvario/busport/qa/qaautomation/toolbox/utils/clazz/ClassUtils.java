package com.dorvario.busport.qa.qaautomation.toolbox.utils.clazz;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;

public class ClassUtils extends AbstractUtils {

	/**
	 * Retourne true si value (une classe ou un objet) est du type clazz ; false si value est null.
	 */
	public static boolean isAssignableFrom(final Object value, final Class<?> clazz) {
		if (value == null) {
			return false;
		}
		final Class<?> type = (value instanceof Class) ? (Class<?>) value : value.getClass();
		return clazz.isAssignableFrom(type);
	}

}
