/*
 * Converts strings, typically configuration values, into Swing alignment constants, AWT colours,
 * points, dimensions and insets, numbers, booleans and locales, and turns some of these back into
 * text. Most converters take a default that is returned when the input is null or when parsing
 * throws; the failure is logged rather than rethrown, while the one-argument parsers let the
 * exception reach the caller. Three dispatchers pick a typed converter from a type name, a Class
 * or a Double and return null for a type they do not handle. buildMontant walks a string from one
 * end, collecting an amount, and passes it to the strict BigDecimal parser.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.convertion;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

import org.apache.log4j.Logger;

/**
 * <p/>
 * The main class of ConvertionUtils. This class implement adaptive method for
 * conversion algorithm.<br/>
 */
public class ConvertionUtils extends AbstractUtils {

    /**
     * Shared by the static converters to log parse failures, either directly or through
     * ExceptionUtil, so that a caller receives the default instead of an exception.
     */
    protected static Logger logger = Logger.getLogger(ConvertionUtils.class);

    /**
     * @return Alignement Property
     */
    public static Integer stringToAlignement(String valeur, Integer defaut) {
        // Matching is exact and case-sensitive, so "Center" or " center" falls through every
        // branch and also returns defaut.
        if (valeur == null) {
            return defaut;
        } else if (valeur.equals("center")) {
            return SwingConstants.CENTER;
        } else if (valeur.equals("right")) {
            return SwingConstants.RIGHT;
        } else if (valeur.equals("left")) {
            return SwingConstants.LEFT;
        } else if (valeur.equals("bottom")) {
            return SwingConstants.BOTTOM;
        } else if (valeur.equals("top")) {
            return SwingConstants.TOP;
        }
        return defaut;
    }

    /**
     * @return Color Property
     */
    public static Color stringToColor(String valeur, String parseur, Color defaut) {
        if (valeur == null) {
            return defaut;
        }
        // A null result from the split means there is nothing to read, so the default is returned.
        String[] tab = StringUtils.parse(valeur, parseur, 0);
        if (tab == null) {
            return defaut;
        }
        // Three parts build an opaque colour. A part that fails to parse becomes null, and
        // unboxing it throws NullPointerException; a value outside 0 to 255, such as 300, makes
        // Color throw IllegalArgumentException. Both are caught and logged, and the method ends
        // with defaut.
        if (tab.length == 3) {
            try {
                return new Color(stringToInteger(tab[0], null), stringToInteger(tab[1], null),
                        stringToInteger(tab[2], null));
            } catch (Exception exception) {
                logger.error(exception.getMessage(), exception);
            }
        }
        // With four parts, the fourth is the alpha component.
        if (tab.length == 4) {
            try {
                return new Color(stringToInteger(tab[0], null), stringToInteger(tab[1], null),
                        stringToInteger(tab[2], null), stringToInteger(tab[3], null));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        return defaut;
    }

    /**
     * @return Point Property
     */
    public static Point stringToPoint(String valeur, String parseur) {
        if (valeur == null) {
            return null;
        }
        String[] tab = StringUtils.parse(valeur, parseur, 0);
        // An unparsable coordinate becomes 0 rather than failing. If the split yields "5" and "x",
        // the result is Point(5, 0). Any count other than two gives null.
        if (tab != null && tab.length == 2) {
            return new Point(stringToInteger(tab[0], 0), stringToInteger(tab[1], 0));
        }
        return null;
    }

    /**
     * @return Dimension Property
     */
    public static Dimension stringToDimension(String valeur, String parseur) {
        if (valeur == null) {
            return null;
        }
        String[] tab = StringUtils.parse(valeur, parseur, 0);
        if (tab != null && tab.length == 2) {
            return new Dimension(stringToInteger(tab[0], 0), stringToInteger(tab[1], 0));
        }
        return null;
    }

    /**
     * @return Color Property
     */
    public static ColorUIResource stringToColorUi(String valeur, String parseur, Color color) {
        // Alpha is dropped. A non-null colour is needed here, so a null default works only when
        // valeur parses.
        Color c = stringToColor(valeur, parseur, color);
        return new ColorUIResource(c.getRed(), c.getGreen(), c.getBlue());
    }

    /**
     * @return Insets Property
     */
    public static Insets stringToInsets(String insets, String parseur, Insets defaut) {
        if (insets == null) {
            return defaut;
        }
        String[] tab = StringUtils.parse(insets, parseur, 0);
        // The four parts map in Insets constructor order: top, left, bottom, right.
        if (tab != null && tab.length == 4) {
            return new Insets(stringToInteger(tab[0], 0), stringToInteger(tab[1], 0), stringToInteger(tab[2], 0),
                    stringToInteger(tab[3], 0));
        }
        return defaut;
    }

    /**
     * @return Code is HTML format. For Example : "#10CAFE" to Color.
     */
    public static Color htmlColorToColor(String html) {
        // Color.decode also accepts "0x" and octal forms and throws NumberFormatException on text
        // it cannot read.
        return Color.decode(html);
    }

    /**
     * @return Color to String Html Format "#FFFFFF" for example
     */
    public static String colorToHtmlColor(Color color) {
        // A null colour is drawn as orange (255, 200, 0), so the result is "#ffc800". The hex
        // digits are lowercase.
        if (color == null) {
            color = Color.orange;
        }
        String htmlColor = "#";
        // Each component is padded to two hex digits. For example, red 10 gives "a", which becomes
        // "0a".
        String wkr = Integer.toHexString(color.getRed());
        if (wkr.length() == 1) {
            wkr = "0" + wkr;
        }
        htmlColor += wkr;
        String wkg = Integer.toHexString(color.getGreen());
        if (wkg.length() == 1) {
            wkg = "0" + wkg;
        }
        htmlColor += wkg;
        String wkb = Integer.toHexString(color.getBlue());
        if (wkb.length() == 1) {
            wkb = "0" + wkb;
        }
        htmlColor += wkb;
        return htmlColor;
    }

    /**
     * Convert Color to string for standard color java.awt.color.
     */
    public static String colorToString(Color color, String parseur, String defaultIfNull) {
        if (color == null) {
            return defaultIfNull;
        }
        StringBuilder builder = new StringBuilder();
        // Alpha is not written, so the text round-trips through stringToColor with the same
        // separator. For example, orange with "," gives "255,200,0".
        builder.append(color.getRed()).append(parseur).append(color.getGreen()).append(parseur).append(color.getBlue());
        return builder.toString();
    }

    /**
     * Convert Comparable object to Data type or Columns type in sql.<br>
     * With Comparable, you have almost all Java type. <br>
     * Java type : String, Date, BigDecimal, Integer, Boolean, Long.
     * <br>
     */
    public static String comparableToDataType(Comparable valeur) {
        // Only these six types get a name; Double and any other Comparable return null. The names
        // match the keys accepted by the String-typed stringToComparable.
        if (valeur == null) {
            return null;
        } else if (valeur instanceof String) {
            return "String";
        } else if (valeur instanceof Date) {
            return "Date";
        } else if (valeur instanceof BigDecimal) {
            return "BigDecimal";
        } else if (valeur instanceof Integer) {
            return "Integer";
        } else if (valeur instanceof Boolean) {
            return "Boolean";
        } else if (valeur instanceof Long) {
            return "Long";
        } else {
            return null;
        }
    }

    /**
     * Type names must match exactly. Every branch passes a null default, so text that fails to
     * parse yields null, as an unknown type does.
     */
    public static Comparable stringToComparable(String valeur, String type) {
        if (type == null || valeur == null) {
            return null;
        } else if (type.equals("String")) {
            return valeur;
        } else if (type.equals("Integer")) {
            return stringToInteger(valeur, null);
        } else if (type.equals("Long")) {
            return stringToLong(valeur, null);
        } else if (type.equals("BigDecimal")) {
            return stringToBigDecimal(valeur, null);
        } else if (type.equals("Boolean")) {
            return stringToBool(valeur, null);
        } else if (type.equals("Double")) {
            return stringToDouble(valeur, null);
        } else {
            return null;
        }
    }

    /**
     * Classes are compared with equals, so subclasses and primitive classes such as int.class fall
     * to the null branch.
     */
    public static Comparable stringToComparable(String valeur, Class type) {
        if (type == null || valeur == null) {
            return null;
        } else if (type.equals(String.class)) {
            return valeur;
        } else if (type.equals(Integer.class)) {
            return stringToInteger(valeur, null);
        } else if (type.equals(Long.class)) {
            return stringToLong(valeur, null);
        } else if (type.equals(BigDecimal.class)) {
            return stringToBigDecimal(valeur, null);
        } else if (type.equals(Boolean.class)) {
            return stringToBool(valeur, null);
        } else if (type.equals(Double.class)) {
            return stringToDouble(valeur, null);
        } else {
            return null;
        }
    }

    /**
     * This is the numeric subset of the Class dispatcher; String and Boolean give null here.
     */
    public static Number stringToNumber(String valeur, Class type) {
        if (type == null || valeur == null) {
            return null;
        } else if (type.equals(Integer.class)) {
            return stringToInteger(valeur, null);
        } else if (type.equals(Long.class)) {
            return stringToLong(valeur, null);
        } else if (type.equals(BigDecimal.class)) {
            return stringToBigDecimal(valeur, null);
        } else if (type.equals(Double.class)) {
            return stringToDouble(valeur, null);
        } else {
            return null;
        }
    }

    /**
     * Transform a String to BigDecimal
     */
    public static BigDecimal stringToBigDecimal(String valeur, BigDecimal defaut, boolean normalize) {
        if (valeur == null) {
            return defaut;
        }
        if (normalize) {
            valeur = StringUtils.normalizeNumber(valeur);
            // Zeros alone give 0; a value with no digit stays empty and gives defaut.
            if (!valeur.isEmpty()) {
                valeur = StringUtils.ltrim(valeur, "0");
                if (valeur.isEmpty()) {
                    valeur = "0";
                }
            }
        }
        // An empty string left by normalisation makes the BigDecimal constructor throw, which the
        // two-argument overload catches, returning defaut.
        return stringToBigDecimal(valeur, defaut);
    }

    /**
     * Transform a String to BigDecimal
     */
    public static BigDecimal stringToBigDecimal(String valeur) {
        if (valeur == null) {
            return null;
        }
        // Commas become dots and every space is removed, so "1 234,50" parses as 1234.50. Mixed
        // separators fail: "1.234,50" becomes "1.234.50" and throws NumberFormatException.
        return new BigDecimal(valeur.replaceAll(",", ".").replaceAll(" ", ""));
    }

    public static BigDecimal extractFromRightToBigDecimal(String valeur) {
        // This reads the amount at the end of the text.
        return buildMontant(valeur, true);
    }

    public static BigDecimal extractFromLeftToBigDecimal(String valeur) {
        // This reads the amount at the start of the text.
        return buildMontant(valeur, false);
    }

    /**
     * valeur must be non-empty, since the first character is read without a check. Walking from
     * the right over "Total: 1 234,50" collects " 1 234,50" and stops at the colon.
     */
    public static BigDecimal buildMontant(String valeur, boolean fromRight) {
        int cur = checkLength(valeur, fromRight);
        StringBuilder mtt = new StringBuilder();
        // If the boundary character is not allowed, the loop never runs and the builder stays
        // empty.
        char add = valeur.charAt(cur);
        boolean sepDecReach = false;
        while (charChecker(add)) {
            boolean isSepDec = dotOrComma(add);
            if (isSepDec) {
                // A second dot or comma ends the walk. From the right, "1.234,50" keeps only
                // "234,50" and stops at the dot.
                if (sepDecReach) {
                    break;
                } else {
                    sepDecReach = true;
                }
            }
            cur = insertZero(fromRight, cur, mtt, add);
            // The bounds check comes before the next charAt; without it, the walk would read past
            // either end of the string.
            if (fromRight(valeur, fromRight, cur)) {
                break;
            }
            add = valeur.charAt(cur);
        }
        String smtt = StringUtils.parse(mtt.toString());
        final BigDecimal res = stringToBigDecimal(smtt);
        return res;
    }

    private static boolean dotOrComma(char add) {
        boolean isSepDec = add == ',' || add == '.';
        return isSepDec;
    }

    private static boolean fromRight(String valeur, boolean fromRight, int cur) {
        // This returns true once the cursor has passed the far boundary in the direction of
        // travel: below 0 from the right, or at the length from the left.
        return fromRight && cur < 0 || !fromRight && cur >= valeur.length();
    }

    private static int insertZero(boolean fromRight, int cur, StringBuilder mtt, char add) {
        if (fromRight) {
            // Prepending while walking leftwards keeps the collected characters in their original
            // order.
            mtt.insert(0, add);
            cur--;
        } else {
            mtt.append(add);
            cur++;
        }
        return cur;
    }

    private static int checkLength(String valeur, boolean fromRight) {
        // The walk starts at the last index from the right and at 0 from the left.
        int cur = fromRight ? valeur.length() - 1 : 0; // at End of String for montant
        return cur;
    }

    private static boolean charChecker(char add) {
        // A minus sign is accepted at any position, not only in front of the digits.
        return Character.isDigit(add) || add == ',' || add == '.' || add == ' ' || add == '-';
    }

    /**
     * Transform a String to BigDecimal
     */
    public static BigDecimal stringToBigDecimal(String valeur, BigDecimal defaut) {
        BigDecimal decimalValue = defaut;

        if (valeur == null) {
            return decimalValue;
        }

        try {
            // The strict parser's exception is caught, so bad text yields the default and a logged
            // error.
            decimalValue = stringToBigDecimal(valeur);
        } catch (Exception exception) {
            logger.error("Number conversion error " + valeur);
            ExceptionUtil.error(logger, exception);
        }

        return decimalValue;
    }

    /**
     * Transform a String to a Integer
     */
    public static Integer stringToIntegerAsTentative(String valeur, Integer defaut) {
        // This behaves like stringToInteger(String, Integer) but logs through logger.error with
        // the exception message instead of ExceptionUtil.
        Integer integerValue = defaut;

        if (valeur == null) {
            return integerValue;
        }
        try {
            integerValue = stringToInteger(valeur);
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
        }

        return integerValue;
    }

    /**
     * Transform a String to an Integer
     */
    public static Integer stringToInteger(String valeur, Integer defaut) {
        Integer integerValue = defaut;

        if (valeur == null) {
            return integerValue;
        }
        try {
            // Integer.parseInt does not trim, so "12 " fails and the default is returned.
            integerValue = stringToInteger(valeur);
        } catch (Exception exception) {
            ExceptionUtil.error(logger, exception);
        }
        return integerValue;
    }

    /**
     * Transform a String to an Integer
     */
    public static Integer stringToInteger(String valeur) {
        // This throws NumberFormatException on null, on blank text or on anything but an optional
        // sign and decimal digits.
        return Integer.parseInt(valeur);
    }

    /**
     * Transform a String to a Float
     */
    public static Float stringToFloat(String valeur, Float defaut) {
        Float floatValue = defaut;

        if (valeur == null) {
            return floatValue;
        }

        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3" and
            // "NaN", unlike the integer parsers.
            floatValue = Float.parseFloat(valeur);
        } catch (Exception exception) {
            ExceptionUtil.error(logger, exception);
        }

        return floatValue;
    }

    /**
     * Transform a String to a Double
     */
    public static Double stringToDouble(String valeur, Double defaut) {
        Double doubleValue = defaut;
        if (valeur == null) {
            return doubleValue;
        }

        try {
            doubleValue = Double.parseDouble(valeur);
        } catch (Exception exception) {
            ExceptionUtil.error(logger, exception);
        }
        return doubleValue;
    }

    /**
     * Transform a String to Char
     */
    public static char stringToChar(String valeur, char defaut) {
        // An empty string gets the default. Otherwise only the first character is kept, so "yes"
        // gives 'y'.
        if (valeur == null || valeur.length() < 1) {
            return defaut;
        } else {
            return valeur.charAt(0);
        }
    }

    /**
     * Transform a String to Long
     */
    public static Long stringToLong(String valeur, Long defaut) {
        Long longValue = defaut;
        if (valeur == null) {
            return longValue;
        }

        try {
            longValue = stringToLong(valeur);
        } catch (Exception exception) {
            ExceptionUtil.error(logger, exception);
        }

        return longValue;
    }

    /**
     * Transform a String to Long without check any parameter
     */
    public static Long stringToLong(String valeur) {
        return Long.parseLong(valeur);
    }

    /**
     * Transform a String to a Boolean
     */
    public static Boolean stringToBool(String valeur, Boolean defaut) {
        // The default is returned only for null; any non-null text resolves to true or false.
        Boolean boolValeur = defaut;
        if (valeur == null) {
            return boolValeur;
        } else {
            try {
                boolValeur = stringToBool(valeur);
            } catch (Exception exception) {
                ExceptionUtil.error(logger, exception);
            }
        }

        return boolValeur;
    }

    /**
     * Transform a String to a Boolean without check any parameter.
     * "1", "OUI", "oui", "O", "o", "YES", "yes", "Y", "y" then true.
     */
    public static Boolean stringToBool(String valeur) {

        // Lowercasing lets "OUI", "Yes" and "Y" match the lowercase literals below.
        valeur = valeur.toLowerCase();

        if (valeur.compareTo("1") == 0
                || valeur.compareTo("yes") == 0
                || valeur.compareTo("oui") == 0
                || valeur.compareTo("o") == 0
                || valeur.compareTo("y") == 0) {
            return true;
        } else if (valeur.compareTo("0") == 0
                || valeur.compareTo("no") == 0 || valeur.compareTo("non") == 0
                || valeur.compareTo("n") == 0) {

            return false;
        } else {
            // Any other text goes to Boolean.parseBoolean, which is true only for "true" in any
            // case, so "vrai" or "" gives false.
            return Boolean.parseBoolean(valeur);
        }
    }

    public static Locale stringToLocale(String localite) {
        // Only five-character input is split, such as "fr_FR". "en" or "fr_FR_x" gives the JVM
        // default locale.
        if (localite == null || localite.length() != 5) {
            return Locale.getDefault();
        } else {
            final String[] locale = localite.split("_");
            // "fr-FR" has five characters but no underscore, so it splits into one part and also
            // gets the default.
            if (locale.length < 2) {
                return Locale.getDefault();
            }
            return new Locale(locale[0], locale[1]);
        }
    }

    public static String localeToString(Locale localite) {
        // A locale without a country gives, for example, "en_".
        return localite.getLanguage() + "_" + localite.getCountry();
    }

    public static Comparable doubleToComparable(Double valeur, Class type) {

        if (type == null || valeur == null) {
            return null;
        } else if (type.equals(String.class)) {
            return valeur.toString();
        } else if (type.equals(Integer.class)) {
            // intValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            return valeur.intValue();
        } else if (type.equals(Long.class)) {
            return valeur.longValue();
        } else if (type.equals(BigDecimal.class)) {
            // Going through toString keeps the short decimal form, so 0.1 gives BigDecimal 0.1
            // rather than its binary expansion.
            return stringToBigDecimal(valeur.toString(), null);
        } else if (type.equals(Boolean.class)) {
            // Whole numbers are passed as their long text, so 1.0 becomes "1" (true) and 0.0
            // becomes "0" (false). 2.0 becomes "2" and 0.5 stays "0.5"; both reach parseBoolean
            // and give false.
            return stringToBool(valeur == Math.rint(valeur) ? String.valueOf(valeur.longValue()) : valeur.toString(), null);
        } else if (type.equals(Double.class)) {
            return valeur;
        } else {
            // Unlike the other dispatchers, an unhandled type returns the Double itself rather
            // than null.
            return valeur;
        }
    }
}
