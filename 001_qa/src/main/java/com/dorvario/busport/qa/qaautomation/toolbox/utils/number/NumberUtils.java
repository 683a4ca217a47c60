/*
 * Static helpers for BigDecimal, Integer and Long arithmetic, parsing, rounding and percentages,
 * plus a factory for DecimalFormat instances. Most arithmetic helpers treat a null operand as the
 * inherited ZERO constant, while conversion helpers return null on null or unparsable input. The
 * percentage methods take the percent as a fraction and divide at scale 2. The only state is
 * DECIMAL_SYMBOLS, set once at class load and applied by provideDecimalFormat.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.number;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumberUtils extends AbstractUtils {

	/**
	 * Default-locale symbols, overwritten in the static block below so formatted numbers use a
	 * space for grouping and a dot for decimals whatever the machine locale.
	 */
	private static DecimalFormatSymbols DECIMAL_SYMBOLS = DecimalFormatSymbols.getInstance();

	static {
		DECIMAL_SYMBOLS.setGroupingSeparator(' ');
		DECIMAL_SYMBOLS.setDecimalSeparator('.');
	}

	/**
	 * The comparison unboxes the argument, so a null Integer throws NullPointerException instead
	 * of returning a value.
	 */
	public static BigDecimal signumAsBigDecimal(Integer number) {
		if (number == 0) {
			return ZERO;
		}
		if (number < 0) {
			return MOINS_UN;
		}
		return UN;
	}

	public static String formatSign(Integer number) {
		if (number == null) {
			return null;
		}
		// The positive subpattern adds a plus sign, so 5 gives "+5", -3 gives "-3" and 0 gives
		// "+0".
		DecimalFormat decimalFormat = new DecimalFormat("+#0;-#0");
		return decimalFormat.format(number);
	}

	public static BigDecimal add(BigDecimal mtt1, BigDecimal mtt2) {
		if (mtt1 == null) {
			mtt1 = ZERO;
		}
		if (mtt2 == null) {
			mtt2 = ZERO;
		}
		return mtt1.add(mtt2);
	}

	public static Long toLong(String number) {
		try {
			if (number == null) {
				return null;
			}
			// A NumberFormatException, as for "12a", " 12" or a value beyond the Long range, is
			// turned into null by the catch.
			return Long.parseLong(number);
		} catch (Exception e) {
			return null;
		}
	}

	public static BigDecimal negate(BigDecimal mtt) {
		return mtt == null ? null : mtt.negate();
	}

	public static Float toFloat(String number) {
		try {
			if (number == null) {
				return null;
			}
			return Float.parseFloat(number);
		} catch (Exception e) {
			return null;
		}

	}

	public static BigDecimal multiply(BigDecimal mtt1, BigDecimal mulitplicator) {
		if (mtt1 == null) {
			mtt1 = ZERO;
		}
		if (mulitplicator == null) {
			mulitplicator = ZERO;
		}
		return mtt1.multiply(mulitplicator);
	}

	/**
	 * (base - subtractend)
	 *
	 * @param base        valeur de base
	 * @param subtractend valeur à soustraire
	 * @return result
	 */
	public static BigDecimal subtract(BigDecimal base, BigDecimal subtractend) {
		if (base == null) {
			base = ZERO;
		}
		if (subtractend == null) {
			subtractend = ZERO;
		}
		return base.subtract(subtractend);
	}

	/**
	 * initialisation d'un format decimal
	 *
	 * @param masque        le masque (format)
	 * @param roundingMode  le mode d'arrondi
	 * @param justInteger   should be Integer
	 * @param showSeparator afficher toujours le separateur decimal
	 * @return decimalFormat
	 */
	public static DecimalFormat provideDecimalFormat(String masque, RoundingMode roundingMode, boolean justInteger,
													 boolean showSeparator) {
		// With a mask such as "#,##0.00", 1234.5 is formatted as "1 234.50" because of the
		// adjusted symbols.
		DecimalFormat decimalFormat = new DecimalFormat(masque);
		decimalFormat.setGroupingUsed(true);
		decimalFormat.setDecimalFormatSymbols(DECIMAL_SYMBOLS);
		decimalFormat.setRoundingMode(roundingMode);
		if (justInteger) {
			decimalFormat.setParseIntegerOnly(true);
			decimalFormat.setDecimalSeparatorAlwaysShown(false);
		} else {
			decimalFormat.setParseBigDecimal(true);
			decimalFormat.setDecimalSeparatorAlwaysShown(showSeparator);
		}
		return decimalFormat;
	}

	/**
	 * generer un entier aléatoire entre min (inclus) et max (exclu)
	 *
	 * @param min min
	 * @param max max
	 * @return elem between min and max
	 */
	public static int random(final int min, final int max) {
		// Math.random lies in [0,1), so random(3, 7) scales it to [0, 4), truncates to 0..3 and
		// returns 3..6; equal bounds return min.
		return min + (int) (Math.random() * (max - min));
	}

	public static double puissance(double valeur, int puissance) {
		return Math.pow(valeur, puissance);
	}

	public static double invPuissance(double valeur, int puissance) {
		return Math.pow(valeur, -1 * puissance);
	}

	public static BigDecimal inverseSign(BigDecimal decimal) {
		return decimal.multiply(MOINS_UN);
	}

	public static BigDecimal round(BigDecimal decimal, RoundingMode roundingMode) {
		return round(decimal, 2, roundingMode);
	}

	public static BigDecimal round(BigDecimal source, int scale, RoundingMode roundingMode) {
		return source.setScale(scale, roundingMode);
	}

	public static Double round(Double source, int scale, RoundingMode roundingMode) {
		// BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 at scale 2 with
		// HALF_UP gives 2.68 rather than being rounded from its binary value.
		return round(BigDecimal.valueOf(source), scale, roundingMode).doubleValue();
	}

	public static BigDecimal divide(BigDecimal numerator, BigDecimal denominator, RoundingMode roundingMode) {
		// Scale is fixed at 2; a zero denominator throws ArithmeticException, which ratio avoids
		// by checking first.
		return numerator.divide(denominator, 2, roundingMode);
	}

	public static BigDecimal ratio(BigDecimal actual, BigDecimal target, int scale, final RoundingMode roundingMode) {
		if (actual == null || target == null) {
			return null;
		}
		// compareTo rather than equals, so 0.00 also counts as zero; a zero target yields ZERO
		// instead of a division error.
		if (target.compareTo(ZERO) == 0) {
			return ZERO;
		}
		return actual.divide(target, scale, roundingMode);
	}

	public static BigDecimal ratio(BigDecimal actual, BigDecimal target) {
		return ratio(actual, target, 2, RoundingMode.HALF_UP);
	}

	public static BigDecimal ratio(final Integer actual, final Integer target) {
		if (actual == null || target == null) {
			return null;
		}
		return ratio(new BigDecimal(actual), new BigDecimal(target), 2, RoundingMode.HALF_UP);
	}

	public static BigDecimal addPercent(BigDecimal montant, final BigDecimal percent) {
		// percent is a fraction: montant 100 with percent 0.2 gives 100 + 20.0 = 120.0.
		return montant.add(montant.multiply(percent));
	}

	public static BigDecimal removePercent(BigDecimal montant, final BigDecimal percent) {
		return montant.subtract(montant.multiply(percent));
	}

	public static BigDecimal getNetFromBrut(final BigDecimal brut, final BigDecimal percent) {
		return brut.subtract(brut.multiply(percent));
	}

	public static BigDecimal getPercent(final BigDecimal brut, final BigDecimal net) {
		// Inverse of getNetFromBrut: brut 100 and net 80 give 1 - 0.80 = 0.20; the quotient is
		// rounded up at scale 2 before subtracting.
		return NumberUtils.UN.subtract(NumberUtils.divide(net, brut, RoundingMode.UP));
	}

	public static BigDecimal getBrutFromNet(final BigDecimal net, final BigDecimal percent) {
		// net 80 with percent 0.2 gives 80 / 0.8 = 100.00; net 10 with percent 0.3 gives 10 / 0.7
		// rounded up to 14.29.
		return NumberUtils.divide(net, NumberUtils.UN.subtract(percent), RoundingMode.UP);
	}

	/**
	 * @param number number
	 * @return object as Integer
	 */
	public static Integer toInteger(final Number number) {
		if (number == null) {
			return null;
		}
		return number.intValue();
	}

	/**
	 * @param number number
	 * @return object as Long
	 */
	public static Long toLong(final Number number) {
		if (number == null) {
			return null;
		}
		return number.longValue();
	}

	/**
	 * @param number number
	 * @return Wrap number as BigDecimal
	 */
	public static BigDecimal toBigDecimal(final Number number) {
		if (number == null) {
			return null;
		}
		if (number instanceof BigDecimal) {
			return (BigDecimal) number;
		}
		// Double and the fallback types go through BigDecimal.valueOf: Double 0.1 becomes 0.1,
		// while a Float 0.1f widened by doubleValue becomes 0.10000000149011612.
		if (number instanceof Double) {
			return BigDecimal.valueOf((Double) number);
		}
		if (number instanceof Integer) {
			return new BigDecimal((Integer) number);
		}
		if (number instanceof Long) {
			return new BigDecimal((Long) number);
		}
		return BigDecimal.valueOf(number.doubleValue());
	}

	public static String toPlainString(final Number number) {
		if (number == null) {
			return null;
		}
		if (number instanceof BigDecimal) {
			return ((BigDecimal) number).toPlainString();
		}
		if (number instanceof Double) {
			return BigDecimal.valueOf((Double) number).toPlainString();
		}
		return number.toString();
	}

	/**
	 * @param valeur valeur
	 * @return isNumber
	 */
	public static boolean isNumber(final Object valeur) {
		return (valeur instanceof Number);
	}

	/**
	 * @param valeur valeur.
	 * @param type   type cible.
	 * @return numbre converti.
	 */
	public static Number toNumber(final Number valeur, final Class type) {
		// A null type returns the value unchanged, and a type other than BigDecimal, Integer or
		// Long, such as Double.class, yields null.
		if (type == null || valeur == null) {
			return valeur;
		}

		if (type.equals(BigDecimal.class)) {
			return toBigDecimal(valeur);
		} else if (type.equals(Integer.class)) {
			return toInteger(valeur);
		} else if (type.equals(Long.class)) {
			return toLong(valeur);
		}
		return null;
	}

	/**
	 * @param object object
	 * @return conversion en BigDecimal
	 */
	public static BigDecimal toBigDecimal(final Object object) {
		BigDecimal retour = null;

		if (object != null) {
			if (object instanceof Number) {
				retour = toBigDecimal((Number) object);
			} else if (object instanceof String) {
				try {
					// Only BigDecimal string syntax is accepted, so "1.5" parses while "1,5" or "
					// 1.5" gives null; objects that are neither Number nor String also give null.
					retour = new BigDecimal((String) object);
				} catch (final NumberFormatException e) {
					retour = null;
				}

			}
		}
		return retour;
	}

	/**
	 * addition deux entiers.
	 *
	 * @param base  base
	 * @param toAdd toAdd
	 * @return result
	 */
	public static Integer add(final Integer base, final Integer toAdd) {
		Integer basel = base;
		// A null toAdd returns base untouched, even when base is null; otherwise a null base
		// counts as 0, so add(null, 3) is 3 and add(null, null) is null.
		if (toAdd != null) {
			if (base == null) {
				basel = 0;
			}
			basel += toAdd;
		}
		return basel;
	}

	/**
	 * substracte numbers.
	 *
	 * @param base  base
	 * @param toAdd toAdd
	 * @return result
	 */
	public static Integer substract(final Integer base, final Integer toAdd) {
		Integer basel = base;
		// Same null rules as add: substract(null, 3) is -3 and substract(5, null) is 5.
		if (toAdd != null) {
			if (base == null) {
				basel = 0;
			}
			basel -= toAdd;
		}
		return basel;
	}
}
