package com.dorvario.busport.qa.qaautomation.toolbox.utils.math;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.number.NumberUtils;

import java.math.BigDecimal;

public class MathUtils
{
	/**
	 * Not instantiable; the class holds static members only.
	 */
	private MathUtils()
	{
	}

	public static BigDecimal formatPositiveDegree(BigDecimal degree)
	{
		if (degree == null)
		{
			return null;
		}
		// Null stays null. A negative degree is reduced by NUMBER_360 and raised by NUMBER_360 once,
		// then the remainder by NUMBER_360 is taken.
		if (degree.compareTo(NumberUtils.ZERO) < 0)
		{
			degree = degree.remainder(NumberUtils.NUMBER_360).add(NumberUtils.NUMBER_360);
		}
		return degree.remainder(NumberUtils.NUMBER_360);
	}

}
