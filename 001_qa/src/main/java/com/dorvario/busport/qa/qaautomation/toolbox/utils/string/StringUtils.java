/*
 * Static string helpers cover fixed-width field encoding, padding and trimming, splitting and
 * tokenizing, case and accent normalization, HTML-to-text conversion and small formatting joins.
 * The code* methods feed complet, which pads or cuts text to a set width. Several split helpers
 * wrap String.split, so their delimiters are regular expressions. Case conversion for strToStrMaj
 * and formatEnum goes through private CharSequence views that compute each character on demand and
 * are copied into a StringBuilder. htmlToPlainText drives a Swing HTML parser callback that
 * collects text, and numberMatcher is a shared static field read by
 * extractPositiveNegativeNumberFromString.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.string;

import com.google.common.base.Splitter;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.number.NumberUtils;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.log4j.Logger;

public final class StringUtils 
	extends AbstractUtils
{
    protected static Logger log = Logger.getLogger(StringUtils.class);

	
	/**
	 * Regex class of every character other than ASCII digits, '.', '+' and '-'.
	 * extractPositiveNegativeNumberFromString deletes every match, so reassigning this non-final
	 * shared field changes what that method keeps.
	 */
	protected static String numberMatcher = "[^0-9.+-]";
	
	/**
	 * Encodes an amount as a zero-padded fixed-width field. The value is multiplied by
	 * NumberUtils.CENT, rounded through NumberUtils.round with RoundingMode.UP, truncated to an
	 * int and left-padded with '0' by complet. A null amount becomes a field made only of '0'
	 * characters of the given length. A result longer than the length keeps its first characters.
	 */
	public static String codeMoney(BigDecimal number, int longueur)
	{
		if(number == null)
		{
			return completLeft(null, longueur, '0');
		}
		BigDecimal m = NumberUtils.round(number.multiply(NumberUtils.CENT), RoundingMode.UP);
		return completLeft(m.intValue() + "", longueur, '0');
	}
	
	/**
	 * A null value gives a field of zeros, as in codeMoney; otherwise the decimal text is
	 * left-padded, e.g. 42 with length 5 gives "00042".
	 */
	public static String codeInteger(Integer number, int longueur)
	{
		return completLeft(number == null ? null : number.toString(), longueur, '0');
	}
		
	public static String codeNumeric(String number, int longueur)
	{
		return completLeft(number, longueur, '0');
	}
	
	/**
	 * normalize strips accents and drops other non-ASCII characters before right-padding with
	 * spaces, so "Été" with length 5 becomes "Ete  ".
	 */
	public static String codeAlpha(String alpha, int longueur)
	{
		return completRight(normalize(alpha), longueur, ' ');
	}
	
	/**
	 * Permet de formatter une chaine contenant des espaces insecables en espace standard
	 * @param stringToFormat
	 * @return
	 */
	public static String formatNoBreakingSpace(String stringToFormat) {
		// Both U+00A0 no-break space and U+202F narrow no-break space become an ordinary space; a
		// null argument throws because replaceAll is called on it.
		stringToFormat = stringToFormat.replaceAll("\u00A0", " ");
		stringToFormat = stringToFormat.replaceAll("\u202F", " ");
		return stringToFormat;
	}
	
	public static String formatNoLineBreaks(String stringToFormat) {		
		// Only line feeds are removed, so the carriage return of a "\r\n" pair stays.
		return stringToFormat.replaceAll("\n", "");
	}
	
	public static String formatNoSpecialQuote(String stringToFormat) {
		// The U+2019 right single quotation mark becomes an ASCII apostrophe.
		return stringToFormat.replaceAll("\u2019", "'");
	}

	public static enum TextType
	{
		DEFAULT,
		MAJUSCULE,
		MINUSCULE,
		ASCII;
	}
	
	public static String formatParse(StringBuilder builder)
	{
		// Drops the last character of the builder, so "a;b;" gives "a;b"; an empty builder gives
		// null instead of reaching a negative end index.
		if(builder.length() == 0)
		{
			return null;
		}
		return builder.substring(0, builder.length() - 1).toString();
	}
	
	public static final int find(String text, String string)
	{
		// Pattern.quote makes the search text literal, so characters such as '.' or '(' match
		// themselves.
		return sysFind(text, Pattern.quote(string));
	}
	
	public static final int sysFind(String text, String regex)
	{
		// Counts non-overlapping matches, because each find resumes after the previous match ends,
		// so "aa" is found twice in "aaaa", not three times.
		Matcher matcher = Pattern.compile(regex).matcher(text);
		int occur = 0;
		while ( matcher.find() )
		{
			occur++;
		}
		return occur;
	}
	public static String formatCmd(String value)
	{
		// Wraps the value in double quotes as is; string concatenation turns null into "null"
		// between the quotes.
		return "\"" + value + "\"";
	}

	public static String formatHtml(Object value)
	{
		// A null value yields the empty wrapper "<html></html>".
		StringBuilder builder = new StringBuilder("<html>");
		if(value != null)
		{
			builder.append(value);
		}
		builder.append("</html>");
		return builder.toString();
	}
	
	public static String strToHtml(String value)
	{
		if(value == null)
		{
			return null;
		}
		// Only carriage returns become <BR>. strToStrSingleLine and PlainHtmlParser use the same
		// "\r" convention for line breaks.
		return value.replace("\r", "<BR>");
	}
	
	public static String getSplitAt(String value, String split, int index)
	{
		if(value == null)
		{
			return null;
		}
		// The separator is a regular expression, and String.split drops trailing empty parts, so
		// "a;b;;" split on ";" has two parts and index 2 gives null.
		String[] tab = value.split(split);
		if(index < tab.length)
		{
			return tab[index];
		}
		return null;
	}
	
	@Deprecated
	public static String formatParenthese(Object main, Object parenthese)
	{
		return formatBrakets(main, parenthese, false);
	}
	
	public static String formatBrakets(Object main, Object intoBrackets)
	{
		return formatBrakets(main, intoBrackets, false);
	}
	
	public static String formatBrakets(Object main, Object intoBrackets, boolean checkLower)
	{
		// Same as intoBrakets, but two null inputs give "" instead of null, through format.
		return format(intoBrakets(main, intoBrackets, checkLower));
	}
	
	public static String intoBrakets(Object main, Object intoBrackets, boolean checkLower)
	{
		// Joins a value and a bracketed note, e.g. ("Paris", "FR", true) gives "Paris (fr)". When
		// one side is null only the other side's text is returned, and both null gives null. The
		// concat call resolves to the Object varargs overload because its arguments are Objects.
		if(main == null)
		{
			return intoBrackets == null ? null : intoBrackets.toString();
		}
		if(intoBrackets == null)
		{
			return main.toString();
		}
		if(checkLower)
		{
			intoBrackets = intoBrackets.toString().toLowerCase();
		}
		return concat(main, " (", intoBrackets, ")");
	}
	
	public static String addBR(Object main, Object toAdd)
	{
		// Same null rules as intoBrakets: one null side returns the other side's text, two nulls
		// give null, and otherwise the values are joined by an HTML <BR>.
		if(main == null)
		{
			return toAdd == null ? null : toAdd.toString();
		}
		if(toAdd == null)
		{
			return main.toString();
		}
		return concat(main, "<BR>", toAdd);
	}
	
	public static String addLR(Object main, Object toAdd)
	{
		// Line-feed counterpart of addBR, with the same null handling.
		if(main == null)
		{
			return toAdd == null ? null : toAdd.toString();
		}
		if(toAdd == null)
		{
			return main.toString();
		}
		return concat(main, "\n", toAdd);
	}
	public static String formatParenthese(String value)
	{
		// The String array resolves to the String varargs concat; a null value stays null instead
		// of becoming "(null)".
		return value == null ? null : concat(new String[]{"(", value, ")"});
	}
	
	/**
	 * Permet de concatener une liste de valeurs avec un espace separateur
	 * @param values
	 * @return
	 */
	public static String formatTab(Object[] values)
	{
		// Each non-null value is followed by one space, so the result keeps a trailing space, e.g.
		// {"a", null, "b"} gives "a b ".
		StringBuilder builder = new StringBuilder();
		for(Object value : values)
		{
			if(value != null)
			{
				builder.append(value.toString()).append(" ");
			}
		}
		return builder.toString();
	}

	public static String constructSeparator(Object[] values, String separator)
	{
		// A separator is written after every element, including nulls and the last one, so {"a",
		// null, "b"} with "," gives "a,,b,"; the Collection overload writes separators only
		// between elements.
		StringBuilder builder = new StringBuilder();
		for(Object value : values)
		{
			if(value != null)
			{
				builder.append(value.toString());
			}
			builder.append(separator);
		}
		return builder.toString();
	}

	public static String constructSeparatorWithEnclusing(Object[] values, String separator, String enclosing)
	{
		// Like constructSeparator, but each non-null value is wrapped in the enclosing text; a
		// null leaves an empty slot between separators with no enclosing marks.
		StringBuilder builder = new StringBuilder();
		for(Object value : values)
		{
			if(value != null)
			{
				builder.append(enclosing).append(value.toString()).append(enclosing);
			}
			builder.append(separator);
		}
		return builder.toString();
	}
	
	public static String constructSeparator(Collection collection, String separator)
	{
		StringBuilder result = new StringBuilder();
		Iterator iterator = collection.iterator();
		while(iterator.hasNext())
		{
			Object object = iterator.next();
			if(object != null)
			{
				result.append(object.toString());
			}
			// hasNext is checked after each element is taken, so no separator follows the last
			// one: ["a", null, "b"] with "," gives "a,,b".
			if(iterator.hasNext())
			{
				result.append(separator);
			}
		}
		return result.toString();
	}
	
	public static String formatDefault(Object value)
	{
		if(value == null)
		{
			return "";
		}
		// Appends the runtime simple class name, e.g. 5 gives "5 (Integer)".
		return value + " (" + value.getClass().getSimpleName() + ")";
	}
	
	public static String decorate(String value)
	{
		if(value == null)
		{
			return "";
		}
		// Lower-cases the text, turns '_' and '.' into spaces and deletes every "id" substring,
		// then capitalises each word through strToStrMaj. "client.name" gives "Client Name" and
		// "USER_ID" gives "User ".
		return strToStrMaj(
				(value.toLowerCase())
					.replaceAll("_", " ")
					.replaceAll("id", "")
					.replaceAll("\\.", " "));
	}	
	
	public static int compareTo(String str1, String str2, int methodeComparaison)
	{
		// Collator.getInstance uses the default locale. The strength is one of Collator's
		// constants: 0 (PRIMARY) ignores case and accents, and 1 (SECONDARY) ignores case but
		// tells accented letters apart.
		Collator compareOperator = Collator.getInstance();
		compareOperator.setStrength(methodeComparaison);
		return compareOperator.compare(str1, str2);		
	}
	
	public static int compareToIgnoreCast(String str1, String str2)
	{
		return compareTo(str1, str2, 1);
	}
	
	public static String formatEnum(Object value)
	{
		// FormatEnumSequence lower-cases the text and upper-cases each character that follows '_',
		// then the underscores are removed, so "MY_ENUM_VALUE" gives "myEnumValue".
		return new StringBuilder(new FormatEnumSequence(value.toString())).toString().replaceAll("_", "");
	}
	
	public static String formatClass(Class value)
	{
		// Lower-cases the first character of the simple name, e.g. StringUtils.class gives
		// "stringUtils". An anonymous class has an empty simple name, so substring throws.
		return strToStrFirstMin(value.getSimpleName());
	}
	
	public static String asComparable(String text)
	{
		if(text == null)
		{
			return text;
		}
		return text.toLowerCase();
	}
	
	public static int compareToIgnoreCastAccent(String str1, String str2)
	{
		return compareTo(str1, str2, 0);
	}

	public static String formatCData(String content)
	{
		// A null value gives "" rather than an empty CDATA section.
		return content == null ? "" : "<![CDATA[" + content + "]]>";
	}
	
	public static String get(String[] tabs, int index, String valueIfOutOfBounds)
	{
		// Negative and too-large indices both fall back to the supplied default instead of
		// throwing.
		if(index >= 0 && tabs.length > index)
		{
			return tabs[index];
		}
		return valueIfOutOfBounds;
	}
	
	public static String get(String[] tabs, int index)
	{
		return get(tabs, index, null);
	}
	
	public static String toMappingString(Object value)
	{
		if(value == null)
		{
			return null;
		}
		// Numbers are cut to their long value, so 3.7 maps to "3", and dates become epoch
		// milliseconds.
		if(value instanceof Number)
		{
			value = ((Number)value).longValue();
		}
		else if(value instanceof Date)
		{
			value = ((Date)value).getTime();
		}
		return value.toString();
	}
	
	public static String toPlainString(Object value)
	{
		if(value == null)
		{
			return null;
		}
		// Unlike toMappingString, numbers go to NumberUtils.toPlainString instead of being cut to
		// a long; dates still become epoch milliseconds.
		if(value instanceof Number)
		{
			return NumberUtils.toPlainString((Number)value);
		}
		else if(value instanceof Date)
		{
			value = ((Date)value).getTime();
		}
		return value.toString();
	}
	
	public static String parseNull(String value)
	{
		if(value == null)
		{
			return null;
		}
		// The literal text "null" is treated as a missing value.
		return value.equals("null") ? null : value;
	}
	public static String parse(Object value)
	{
		if(value == null)
		{
			return null;
		}
		// Blank or whitespace-only text becomes null; other text is returned trimmed.
		String strValue = value.toString().trim();
		return strValue.length() == 0 ? null : strValue;
	}
	
	public static boolean isEmpty(Object value)
	{
		if(value == null)
		{
			return true;
		}
		// Uses the same test under which parse returns null: null, or text that trims to nothing.
		String strValue = value.toString().trim();
		return strValue.length() == 0;
	}
	
	public static String format(Object value)
	{
		return value == null ? "" : value.toString();
	}

	public static String strToLikeStr(Object value)
	{
		// concat skips nulls after the first value, so a null value gives "%%".
		return concat( "%", value, "%");
	}
	
	public static String format(Object value, String defaultValue)
	{
		// Unlike format(Object), a non-null value is trimmed here.
		return value == null ? defaultValue : value.toString().trim();
	}
	
	public static String toString(Object value)
	{
		return value == null ? null : value.toString();
	}

	public static String likeToStr(Object value)
	{
		return value == null ? null : likeToObj(value).toString();
	}
	
	public static Object likeToObj(Object value)
	{
		// Only String values lose their '%' wildcards, e.g. "%abc%" gives "abc"; values of other
		// types pass through unchanged.
		if(value != null && value instanceof String)
		{
			return value.toString().replaceAll("%", "");
		}
		return value;
	}
	
    public static String capitalize(String name)
    {
        // Locale.ENGLISH keeps the upper-casing independent of the default locale, such as the
        // Turkish dotted i. An empty name throws on substring.
        return name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
    }
    
    /**
     * ParserCallback that collects the text of an HTML document. It writes "\r" before a DIV, P or
     * BR tag only when text has been collected since the last break, so consecutive block tags do
     * not stack breaks.
     */
    private static class PlainHtmlParser
        extends HTMLEditorKit.ParserCallback
    {
        private StringBuilder plainText;

        /**
         * handleText sets this flag and writing a break clears it. It starts false, so tags that
         * come before any text add no leading break.
         */
        private boolean readyForNewline;

        public StringBuilder getPlainText()
        {
            return plainText;
        }

        public PlainHtmlParser()
        {
            plainText = new StringBuilder();
        }

        @Override
		public void handleText(char[] data, int pos)
        {
            String s = new String(data);
            // Each text chunk is trimmed and appended with no separator, so text from adjacent
            // elements runs together unless a break tag sits between them.
            plainText.append(s.trim());
            readyForNewline = true;
        }

        @Override
		public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
        {
            if (readyForNewline
                && (t == HTML.Tag.DIV
                    || t == HTML.Tag.BR
                    || t == HTML.Tag.P))
            {
                plainText.append("\r");
                readyForNewline = false;
            }
        }

        @Override
		public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos)
        {
            // Swing's parser reports BR as a simple tag, so forwarding it here lets BR produce a
            // break.
            handleStartTag(t, a, pos);
        }
    }
    
    public static String htmlToPlainText(String html)
        throws IOException
    {
        PlainHtmlParser parser = new PlainHtmlParser();
        // The false flag means a charset declaration in the markup is not ignored. For
        // "<p>a</p><p>b</p>" the first P comes before any text, so the result is "a\rb".
        new ParserDelegator().parse(new StringReader(html), parser, false);
        return parser.getPlainText().toString();
    }
    
    public static String normalize(String str)
    {
    	if(str == null)
    	{
    		return null;
    	}
    	// NFD splits an accented letter into its base letter and a combining mark, so stripping
    	// non-ASCII characters keeps "e" from "é". Letters with no ASCII base disappear entirely.
    	String temp = Normalizer.normalize(str, Normalizer.Form.NFD);
    	return temp.replaceAll("[^\\p{ASCII}]", "");
    }

    public static String normalizeAlphaNumeric(String str)
    {
    	if(str == null)
    	{
    		return null;
    	}
    	String temp = Normalizer.normalize(str, Normalizer.Form.NFD);
    	// After the same decomposition only ASCII letters and digits survive, so spaces and
    	// punctuation go too: "Crème brûlée!" gives "Cremebrulee".
    	return temp.replaceAll("[^A-Za-z0-9]", "");
    }
    
    public static String normalizeAlphaNumericSpace(String str)
    {
    	if(str == null)
    	{
    		return null;
    	}
    	String temp = Normalizer.normalize(str, Normalizer.Form.NFD);
    	// As normalizeAlphaNumeric, but ordinary spaces are kept: "Crème brûlée!" gives "Creme
    	// brulee".
    	return temp.replaceAll("[^A-Za-z0-9 ]", "");
    }    
    
    public static String normalizeNumber(String line)
    {
    	StringBuilder builder = new StringBuilder();
    	for(int i=0; i<line.length(); i++)
    	{
    		char caract = line.charAt(i);
    		// Keeps digits (Character.isDigit also accepts non-ASCII digits) plus '.', ',', '-'
    		// and '+', with no check that the result is a valid number: "EUR -1 234,50" gives
    		// "-1234,50".
    		if(Character.isDigit(caract) || caract == '.' || caract == ',' || caract == '-' || caract == '+')
    		{
    			builder = builder.append(caract);
    		}
    	}
    	return builder.toString();	
    }
    
    public static String normalizeDigit(String line)
    {
    	StringBuilder builder = new StringBuilder();
    	for(int i=0; i<line.length(); i++)
    	{
    		char caract = line.charAt(i);
    		// Keeps only the characters Character.isDigit accepts, including digits of other
    		// scripts; extractIntegerFromString is the ASCII-only variant.
    		if(Character.isDigit(caract))
    		{
    			builder = builder.append(caract);
    		}
    	}
    	return builder.toString();  	
    }

    public static String normalizeSMS(String str)
    {
    	// Replaces the euro sign with 'E'; a null argument throws.
    	String temp = str.replaceAll("€", "E");
    	return temp;
    }
    
	public static String removeHeadHtml(String html)
	{
		 // Each tag is removed once, matched literally and case-sensitively, so "<BODY>" or a tag
		 // with attributes is left in place.
		 return html
			 	.replaceFirst("<html>", "")
				.replaceFirst("</html>", "")
				.replaceFirst("<head>", "")
				.replaceFirst("</head>", "")
				.replaceFirst("<body>", "")
				.replaceFirst("</body>", "");
	}
		
	/**
	 * Permet d'enleve tous ce qui n'est pas entier dans une chaine de caractere
	 * @param value
	 * @return
	 */
	public static String removeAlpha(String value)
	{
	    // Keeps every run of digits with its optional leading minus and joins them, so "a-12b3"
	    // gives "-123" and text with no digits gives "".
	    Pattern p = Pattern.compile("-?\\d+");  
	    Matcher m = p.matcher(value);  
	    StringBuilder result = new StringBuilder();
	    while(m.find())
	    {  
	    	result.append(m.group());  
	    }  
	    return result.toString();
	}
	public static String removeSpace(String value)
	{
		// Only U+0020 spaces are removed; tabs and no-break spaces stay.
		return value.replaceAll(" ", "");
	}
	
	public static String replaceSpaceByUnderscore(String value)
	{
		return value.replaceAll(" ", "_");
	}
	
	public static String normalizeUpper(String source)
	{
		// Unlike normalize, only combining diacritical marks (U+0300 to U+036F) are removed, so
		// other non-ASCII letters survive the default-locale upper-casing: "Ça va" gives "CA VA".
		return Normalizer.normalize(source, Normalizer.Form.NFD)
		        .replaceAll("[\u0300-\u036F]", "").toUpperCase();
	}
	
	public static String strToStrAllMaj(String str)
	{
		return str.toUpperCase();
	}
	
	public static String strToStrAllMin(String str)
	{
		return str.toLowerCase();
	}
	
	public static String strToStrFirstMaj(String str)
	{
		// An empty string throws on substring(0, 1). The rest of the text keeps its case, unlike
		// firstLetterCapital.
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}

	public static String strToStrFirstMin(String str)
	{
		return str.substring(0, 1).toLowerCase() + str.substring(1);
	}
	
	public static String strToStrMaj(String str)
	{
		// FormatFirstMajusculeSequence upper-cases the first character and any character that
		// follows a non letter-or-digit, and lower-cases the rest, e.g. "hELLO wORLD-x" gives
		// "Hello World-X".
		return new StringBuilder(new FormatFirstMajusculeSequence(str)).toString();
	}
	
	public static String strToStrSingleLine(String str)
	{
		// Works the other way from strToHtml and PlainHtmlParser: both "<BR>" and "\r" become a
		// single space.
		return str.replaceAll("<BR>", " ").replaceAll("\r", " ");
	}
	
	public static String makeSpace(int taille)
	{
		return makeString(' ', taille);
	}
	
	public static String makeString(char caractere, int taille)
	{
		// CaractereSequence reports the requested length and the same character at every index, so
		// StringBuilder copies it taille times; ('0', 3) gives "000".
		return new StringBuilder(new CaractereSequence(caractere, taille)).toString();
	}
	
	public static String makeStringByUpperCase(String value) {
		
		if (value == null) {
		      return null;
		}
		
		// Keeps only ASCII capital letters, e.g. "Hello World" gives "HW".
		return value.replaceAll("[^A-Z]+", "");
	}
	
	public static String makeStringWithoutSpecialCharacter(String value) {
		
		if (value == null) {
		      return null;
		}
		
		// Removes the listed punctuation and symbols. Letters, digits, spaces, underscores,
		// apostrophes and characters outside the class stay.
		return value.replaceAll("[(),;$%&*@!#^+\\-=.<>\"\\[\\]{}\\/]", "");
	}
	
	public static String between(String value, String pattern, int fromIndex)
	{
		if(value == null)
		{
			return null;
		}
		// Returns the text between the first literal occurrence of pattern at or after fromIndex
		// and its next occurrence: ("x|abc|y", "|", 0) gives "abc". With no closing occurrence the
		// rest of the text is returned, and with no opening one the result is null.
		int index0 = value.indexOf(pattern, fromIndex);
		if(index0 < 0)
		{
			return null;
		}
		index0 = index0 + pattern.length();
		int index1 = value.indexOf(pattern, index0);
		if(index1 < 0)
		{
			return value.substring(index0);
		}
		return value.substring(index0, index1);
	}
	
	public static String right(String str, String from)	
	{
		// Takes what follows the last occurrence of from, starting one character after where it
		// begins: ("a.b.c", ".") gives "c". When from is absent the index is 0 and the whole
		// string is returned.
		return rightByIndex(str, str.lastIndexOf(from) + 1);
	}
	
	public static String left(String str, int taille)
	{
		// A negative size, or one at least the string length, returns the string unchanged.
		if(taille < 0 || taille >= str.length())
		{
			return str;
		}
		return str.substring(0, taille);		
	}
	
	public static String right(String str, int taille)
	{
		// Keeps the last taille characters, e.g. ("abcdef", 2) gives "ef". A size longer than the
		// string gives a negative index, so the whole string comes back.
		return rightByIndex(str, str.length() - taille);
	}
	
	public static String rightByIndex(String str, int index)
	{
		// Out-of-range indices return the whole string rather than throwing.
		if(index < 0 || index >= str.length())
		{
			return str;
		}
		return str.substring(index, str.length());
	}
	
	
	public static String prefixise(String prefixe, Object content)
	{
		// A null content gives "" rather than the prefix alone. The prefix must not be null
		// because concat starts its builder from it.
		if(content == null)
		{
			return "";
		}
		return concat(new String[]{prefixe, " ", content.toString()});
	}
	
	public static String addContent(Object base, String separator, Object content)
	{
		// parse trims, so blank text counts as absent. Blank content returns base untouched (null
		// stays null), and blank base returns content untrimmed. Only when both are present are
		// they trimmed and joined: (" a ", "-", "b ") gives "a-b".
		if(parse(content) == null)
		{
			return base == null ? null : base.toString();
		}
		if(parse(base) == null)
		{
			return content.toString();
		}
		return concat(new String[]{base.toString().trim(), separator, content.toString().trim()});
	}

	public static String concat(Object... valeurs)	{
		
		// The first value seeds the builder through toString, so it must not be null; later nulls
		// are skipped.
		StringBuilder strbuff = new StringBuilder(valeurs[0].toString());
		for (int i = 1; i < valeurs.length; i++) {
			Object object = valeurs[i];
			if (object != null) {
				strbuff.append(object);
			}
		}
		return strbuff.toString();
	}
	
	/**
	 * Methode de concatenation de String efficace avec attention aux effets de bords
	 * 
	 * @param valeurs
	 * @return
	 */
	public static String concat(String... valeurs)
	{
		// Later nulls are skipped; the first value must be non-null because it seeds the builder.
		StringBuilder strbuff = new StringBuilder(valeurs[0]);
		for(int i = 1; i < valeurs.length; i++)
		{
			String object = valeurs[i];
			if(object != null)
			{
				strbuff.append(object);
			}
		}
		return strbuff.toString();
	}
	
	public static String concatSafe(String... valeurs)
	{
		StringBuilder strbuff = new StringBuilder();
		for(int i = 0; i < valeurs.length; i++)
		{
			String valeur = valeurs[i];
			if(valeur != null)
			{
				strbuff.append(valeur);
			}
		}
		// Every null is skipped, and parse then trims the joined text and turns an empty result
		// into null.
		return parse(strbuff.toString());
	}
	
	
	public static String[] getArguments(String line)
	{		
		// Collects every {...} group in order and returns the line with each group replaced by its
		// position, followed by the group contents: "run {a} then {b}" gives ["run {0} then {1}",
		// "a", "b"].
		String commandeline = line;
		
		List<String> commande = new LinkedList<String>();
		
		// The lazy inner group stops at the first closing brace, and each find resumes after it,
		// so successive matches yield successive brace groups.
		Pattern pattern = Pattern.compile("(.*?)*\\{(.*?)\\}.*?");
		
		Matcher matcher = pattern.matcher(line);
		
		int count = 0;
		while (matcher.find()) {
		    	
				String cmd = matcher.group(2);
				commande.add(cmd);
				
				// \Q...\E quotes the group text, so braces and regex characters in it match
				// literally; replaceFirst rewrites the leftmost remaining occurrence.
				commandeline = commandeline.replaceFirst( "\\Q{" + cmd + "}\\E", "{" + count + "}");
				count++; 		
		}
		
		// The rewritten line is inserted at index 0, so the contents of placeholder n sit at index
		// n+1.
		commande.add( 0, commandeline);
		
		return commande.toArray( new String[commande.size()] );
		
	}
		
	public static String fillDefaultAlias(String message, String parametres)
	{
		// Uses "#" as the placeholder and ";" as the parameter separator, e.g. ("# to #", "a;b")
		// gives "a to b".
		return fillAlias(message, "#", parametres, ";");
	}
	
	public static String fillAlias(String message, String alias, String parametres, String token)
	{
		if(message == null || alias == null || parametres == null || token == null)
		{
			return message;
		}
		// The token is a regex, and limit 0 drops trailing empty parameters.
		String[] tabParametres = parse(parametres, token, 0);
		return fillAlias(message, alias, tabParametres);				
	}
	
	public static String fillAlias(String message, String alias, String... parametres)
	{
		if(message == null || alias == null || parametres == null)
		{
			return message;
		}
		for(int i=0; i<parametres.length; i++)
		{
			// Each parameter replaces the leftmost remaining alias, filling placeholders from left
			// to right; extra parameters change nothing and missing ones leave aliases in place.
			// The alias is a regex and each parameter a replacement string, so '$' or '\' in a
			// parameter follows Matcher replacement rules.
			message = message.replaceFirst(alias, parametres[i]);
		}
		return message;		
	}	
	
	public static String fillDefaultAlias(String message, String... parametres)
	{
		return fillAlias(message, "#", parametres);				
	}
	
	public static enum TypeCompletion
	{
		TO_LEFT,
		TO_RIGHT;
	}
	/**
	 * Permet la complétion d'un string avec un autre si celui-ci dépasse une valeur de longueur fixé il y a coupure 
	 * a droite
	 * 
	 * @param strToComplete String à compléter si il est = nul
	 * @param nbCharsMax
	 * @param charCompletion
	 * @param where
	 * @return
	 */
	public static String complet(String strToComplete, int nbCharsMax, char charCompletion, TypeCompletion where) {
		
		// A null input yields nbCharsMax fill characters. Otherwise the text is trimmed, cut to
		// its first nbCharsMax characters when too long, or padded on the chosen side: ("42", 5,
		// '0', TO_LEFT) gives "00042", while "abcdef" with 3 gives "abc".
		if(strToComplete == null)
		{
			return makeString(charCompletion, nbCharsMax);
		}
		
		// Trimming first means surrounding spaces never count toward the width.
		strToComplete = strToComplete.trim();
		
		if (strToComplete.length() >= nbCharsMax) {
			return strToComplete.substring(0, nbCharsMax);
		}
		
		StringBuilder result = new StringBuilder(strToComplete);
		
		while (result.length() < nbCharsMax) {
			if(where == TypeCompletion.TO_LEFT)
			{
				result.insert(0, charCompletion);
			}
			else
			{
				result.append(charCompletion);
			}
		}
		return result.toString();
	}
	
    public static String fastTrim(String str, String remove)
    {
    	// Only the first character of remove is used, as a threshold like String.trim's. Every
    	// leading and trailing character whose code is at most that character is stripped, so
    	// ("00120", "0") gives "12" and spaces go too.
    	char cremove = remove.charAt(0);
        int len = str.length();
        int st = 0;
        char[] val = str.toCharArray(); 
  
        while ((st < len) && (val[st] <= cremove)) {
            st++;
        }
        while ((st < len) && (val[len - 1] <= cremove)) {
            len--;
        }
        // The same instance is returned when nothing was stripped.
        return ((st <= 0) && (len >= str.length())) ? str : str.substring(st, len);
    }  
	
	/**
	 * Permet la complétion d'un string avec un autre si celui-ci dépasse une valeur de longueur fixé il y a coupure 
	 * a droite
	 * 
	 * @param strToComplete String à compléter si il est = nul
	 * @param nbCharsMax
	 * @param charCompletion
	 * @return
	 */
	public static String completRight(String strToComplete, int nbCharsMax, char charCompletion) {
		return complet(strToComplete, nbCharsMax, charCompletion, TypeCompletion.TO_RIGHT);
	}

	/**
	 * Permet la complétion d'un string avec un autre si celui-ci dépasse une valeur de longueur fixé il y a coupure 
	 * a droite
	 * 
	 * @param strToComplete String à compléter si il est = nul
	 * @param nbCharsMax
	 * @param charCompletion
	 * @return
	 */
	public static String completLeft(String strToComplete, int nbCharsMax, char charCompletion) {
		// Left padding is what codeMoney, codeInteger and codeNumeric use; over-long text still
		// keeps its leftmost characters.
		return complet(strToComplete, nbCharsMax,charCompletion, TypeCompletion.TO_LEFT);
	}
	
	/**
	 * 
	 * @param strToComplete
	 * @param nbCharsMax
	 * @return
	 */
	public static String completRight(String strToComplete, int nbCharsMax) {
		return complet(strToComplete, nbCharsMax,' ', TypeCompletion.TO_RIGHT);
	}
	
	/**
	 * 
	 * @param strToComplete
	 * @param nbCharsMax
	 * @return
	 */
	public static String completLeft(String strToComplete, int nbCharsMax) {
		return complet(strToComplete, nbCharsMax,' ', TypeCompletion.TO_LEFT);	
	}
	
	/**
	 * Permet de formater une clé à partir d'un tableau de chaine
	 * 
	 * @param strToComplete
	 * @return
	 */
	public static String formatKey(Object... strToComplete) {
		
		// Non-null values are joined with '_' and nulls are skipped. The final substring removes
		// the trailing '_', so at least one non-null value is required; otherwise the end index is
		// -1 and substring throws.
		StringBuilder builder = new StringBuilder();
		for (int i=0; i<strToComplete.length; i++) {
			Object str = strToComplete[i];
			if (str != null) {
				builder.append(str).append("_");
			}
		}
		
		return builder.substring(0, builder.length()-1).toString();
	}
	
	public static String insertPeriodicallyFromRight(String text, String insert, int period)
	{
	    StringBuilder result = new StringBuilder();
	    // Walks the text from its last character, prepending one character at a time and
	    // prepending the separator before each period-th character counted from the right.
	    // ("1234567", " ", 3) gives "1 234 567", and period must be positive.
	    int l = text.length();
	    for ( int i = 0; i < text.length(); i++ )
	    {
	        if ( ( i != 0 ) && ( i % period == 0 ) )
	        {
	            result.insert(0, insert);
	        }
	        result.insert(0, text.charAt(l - i - 1));
	    }
	    return result.toString();
	}
	
	public static String insertPeriodicallyFromLeft(String text, String insert, int period)
	{
	    StringBuilder result = new StringBuilder();
	    int l = text.length();
	    // Same grouping counted from the left: ("1234567", " ", 3) gives "123 456 7".
	    for ( int i = 0; i < l; i++ )
	    {
	        if ( ( i != 0 ) && ( i % period == 0 ) )
	        {
	            result.append(insert);
	        }
	        result.append(text.charAt(i));
	    }
	    return result.toString();
	}	
	
	/**
	 * Permet de formater une clé à partir d'un tableau de chaine, en conservant les 
	 * valeurs identifique à une clé même si elle valent null.
	 * 
	 * @param strToComplete
	 * @return
	 */
	public static String formatSysKey(Object... strToComplete) {
		
		StringBuilder builder = new StringBuilder();
		for (int i=0; i<strToComplete.length; i++) {
			Object str = strToComplete[i];
			// Nulls are written as "NULL", so the key keeps one slot per argument: ("a", null, 3)
			// gives "a_NULL_3". An empty argument list makes substring throw.
			builder.append(str == null ? "NULL" : str).append("_");
		}
		
		return builder.substring(0, builder.length()-1).toString();
	}
	
	public static String formatFromSet(Set<String> set)
	{
		// Values are joined in the set's iteration order, which a HashSet does not fix. An empty
		// set leaves nothing to trim, so substring throws.
		StringBuilder builder = new StringBuilder();
		Iterator<String> iterator = set.iterator();
		while (iterator.hasNext())
		{
			builder.append(iterator.next());
			builder.append(";");
		}
		return builder.substring(0, builder.length() - 1);
	}

	/**
	 * Permet de couper un string sur la derniere occurrence du delimiteur
	 *
	 * @param strToSplit
	 * @param delimiteur
	 * @return
	 */
	public static String[] parseLastToken(String strToSplit, String delimiteur) {

		// Splits at the last occurrence, with the second part starting one character after the
		// delimiter's start: ("a.b.c", ".") gives ["a.b", "c"]. No delimiter gives an empty array.
		int index = strToSplit.lastIndexOf(delimiteur);		
		if (index < 0) {
			return new String[0];
		}
		
		String[] tabs = new String[2];
		tabs[0] = strToSplit.substring(0,index);
		tabs[1] = strToSplit.substring(index + 1);
		return tabs;
	}
	
	public static String parsePhone(String phone) {

		if (phone != null) {
			// Spaces and dots are stripped first, then only digits are kept, so "+33 6.12" gives
			// "33612"; null passes through.
			phone = phone.replaceAll(" ", "").replaceAll("\\.","");
			StringBuilder builder = new StringBuilder();
			for(int i=0; i<phone.length(); i++) {
				char caract = phone.charAt(i);
				if(Character.isDigit(caract)) {
					builder = builder.append(caract);
				}
			}
			phone = builder.toString();
		}
		
		return phone; 
	}		

	/**
	 * Permet de split un string avec une expression reguliere comme delimiteur
	 *
	 * @param strToSplit
	 * @param delimiteur
	 * @param maxParse
	 * @return
	 */
	public static String[] parse(String strToSplit, String delimiteur, int maxParse) {

		// The delimiter is a regex. A maxParse of 0 drops trailing empty strings, and a positive
		// value caps the number of parts, with the last part holding the remainder; a negative
		// value keeps trailing empties.
		return strToSplit.split(delimiteur, maxParse);
		}

	public static List<String> parseIntoList(String strToSplit, String delimiteur, int maxParse)
	{
		// Arrays.asList returns a fixed-size list backed by the array, so add or remove throws.
		return Arrays.asList(parse(strToSplit, delimiteur, maxParse));
	}
	
	public static Set<String> parseIntoSet(String strToSplit, String delimiteur)
	{
		// The HashSet collapses duplicates and loses the order.
		return new HashSet<String>(parseIntoList(strToSplit, delimiteur, 0));
	}

	/**
	 * Permet de split un string sur la premiere occurrence du delimiteur
	 *
	 * @param strToSplit
	 * @param delimiteur
	 * @return
	 */
	public static String[] parseFirstToken(String strToSplit, String delimiteur) {

		// Limit 2 splits on the first match only: ("a=b=c", "=") gives ["a", "b=c"].
		return parse(strToSplit, delimiteur, 2);
	}
	
	public static List<String> parseFirstTokenIntoList(String strToSplit, String delimiteur)
	{
		return Arrays.asList(parseFirstToken(strToSplit, delimiteur));
	}


	/**
	 * Permet de tokeniser une ligne tout en interpretant des caractères d'excuation de separateur à l'interieur de cellule.
	 * 
	 * @param line
	 * @param cFieldDelimiter
	 * @param cFieldEnclosing
	 * @return
	 */
	public static String[] parseWithEnclosing(String line, char cFieldDelimiter, char cFieldEnclosing)
	{
		StringBuilder builder = new StringBuilder();
		List<String> liste = new ArrayList<String>();

		// inEnclose flips on every enclosing character, which is never copied itself, and while it
		// is set delimiters are kept as text. With ';' and '"', a;"b;c";d gives ["a", "b;c", "d"].
		boolean inEnclose = false;

		for (int i=0; i<line.length(); i++)
		{
			char caractere = line.charAt(i);
			if (caractere == cFieldDelimiter)
			{
				if (inEnclose)
				{				
					builder.append(caractere);
				}
				else
				{	
					// intern returns the canonical pooled instance of each field.
					liste.add(builder.toString().intern());
					builder = new StringBuilder();
				}
			}
			else if(caractere == cFieldEnclosing)
			{
				inEnclose = !inEnclose;
			}
			else
			{
				builder.append(caractere);
			}
		}	
		// A trailing empty field is not added, so "a;" gives ["a"], while leading or middle empty
		// fields are kept as "".
		if(builder.length() > 0)
		{
			liste.add(builder.toString().intern());
		}

		String[] result = new String[liste.size()];

		// A line whose fields are all empty, such as ";;", yields an empty array rather than empty
		// strings.
		if (!checkListeEmpty(liste))
		{
			return liste.toArray(result);
		}
		else {
			return new String[0];
		}

	}


	/**
	 * Permet de verifier si une liste de string est vide
	 * 
	 * @param liste
	 * @return
	 */
	public static boolean checkListeEmpty(List<String> liste)
	{
		// An empty list counts as empty because result starts true; a null element throws.
		boolean result = true;
		for (String value : liste)
		{
			result = result && value.isEmpty();
		}
		return result;
	}


	/**
	 * Gère les split et d'arguments avec parentheses
	 * 
	 * @param strToSplit
	 * @param functionEndSeparateur
	 * @param argumentsSepareteur
	 * @return
	 */
	public static String[] parseArguments(String strToSplit, String functionEndSeparateur, String argumentsSepareteur)
	{
		// Splits a string where the head runs up to and including the first character of the last
		// functionEndSeparateur and the arguments start two characters after it: ("f(x),a,b", ")",
		// ",") gives ["f(x)", "a", "b"].
		int indexFonction = strToSplit.lastIndexOf(functionEndSeparateur);
		// When the separator's last occurrence is the final character there are no arguments, so
		// the whole string is returned.
		if(indexFonction > strToSplit.length() - 2)
		{
			return new String[]{strToSplit};
		}
		// Without a separator the whole string is split as plain arguments.
		if(indexFonction == -1)
		{
			return strToSplit.split(argumentsSepareteur);
		}
		String otherFonction = strToSplit.substring(0, indexFonction + 1);
		String[] arguments = strToSplit.substring(indexFonction + 2).split(argumentsSepareteur);
		String[] allArguments = new String[arguments.length + 1];
		allArguments[0] = otherFonction;
		System.arraycopy(arguments, 0, allArguments, 1, arguments.length);
		
		return allArguments;
	}
	
	/**
	 * Permet de constater la validiter de la chaine (non null et non vide)
	 * 
	 * @param strToTest
	 * @return
	 */
	public static boolean isValid(String strToTest)
	{
		// Whitespace-only strings count as invalid.
		return strToTest != null && strToTest.trim().length() != 0;
	}

	/**
	 * Corrige dans une string un format de nombre composé de fois le remplacement de virgule par un point
	 * @param format
	 * @return
	 */
	public static String formatNumber(String format) {		
		// Every comma becomes a dot, so "1,5" gives "1.5".
		return format.replaceAll(",", ".");
	}
	
	public static String ltrim(String message, String aliase)
	{
		int len = aliase.length();
		// Removes repeated leading copies of aliase: ("--x", "-") gives "x".
		while(message.indexOf(aliase) == 0) 
		{
			message = message.substring(len);
		}
		return message;
	}
	
	public static String rtrim(String message, String aliase)
	{
		int taille = 0;
		while(true)
		{
			// Each pass removes one character when the last occurrence of aliase starts at the
			// final character, so ("x//", "/") gives "x".
			taille = message.length() - 1;
			// stop once the message is empty, lastIndexOf would otherwise match -1
			if(taille < 0 || taille != message.lastIndexOf(aliase))
			{
				break;
			}
			message = message.substring(0, taille);
		}
		return message;
	}
	
	public static String trim(String message, String aliase)
	{
		// rtrim runs first, then ltrim works on its result.
		return ltrim(rtrim(message, aliase), aliase);
	}
	
	/**
	 * CharSequence with a fixed length and the same character at every index; StringBuilder's
	 * CharSequence constructor reads just the length and each character, which is what makeString
	 * relies on.
	 */
	private static class CaractereSequence
		implements CharSequence
	{		
		private int longueur;
		
		private char caractere;
		
		public CaractereSequence(char caract, int taille)
		{
			longueur = taille;
			caractere = caract;
		}

		public int length() {
			return longueur;
		}

		public char charAt(int arg0) {
			return caractere;
		}

		public CharSequence subSequence(int arg0, int arg1) {
			return null;
		}
		
	}
	
	private static class FormatFirstMajusculeSequence
		implements CharSequence
	{
		private String message;
		
		private String messageUpper;
		
		/**
		 * Lower- and upper-cased copies are both kept so charAt can pick either one per index; the
		 * length comes from the lower-cased copy.
		 */
		public FormatFirstMajusculeSequence(String message)
		{
			this.message = message.toLowerCase();
			this.messageUpper = message.toUpperCase();
		}

		public int length() {
			return message.length();
		}

		public char charAt(int arg0)
		{
			if(arg0 == 0)
			{
				return messageUpper.charAt(arg0);
			}
			// A character that follows a letter or digit stays lower case; after anything else,
			// including spaces and punctuation, it is upper-cased.
			if(Character.isLetterOrDigit(message.charAt(arg0 - 1)))
			{
				return message.charAt(arg0);
			}
			return messageUpper.charAt(arg0);
		}

		public CharSequence subSequence(int arg0, int arg1) {
			return null;
		}
		
	}
	
	/**
	 * Variant of FormatFirstMajusculeSequence for constant names: index 0 stays lower case, and
	 * only characters right after '_' are upper-cased.
	 */
	private static class FormatEnumSequence
		implements CharSequence
	{
		private String message;
		
		private String messageUpper;

		public FormatEnumSequence(String message)
		{
			this.message = message.toLowerCase();
			this.messageUpper = message.toUpperCase();
		}

		public int length() {
			return message.length();
		}

		public char charAt(int arg0)
		{
			if(arg0 == 0)
			{
				return message.charAt(arg0);
			}
			if(message.charAt(arg0 - 1) == '_')
			{
				return messageUpper.charAt(arg0);
			}
			return message.charAt(arg0);
		}

		public CharSequence subSequence(int arg0, int arg1) {
			return null;
		}
		
	}
	
	/**
	 * 
	 * @param value
	 * @return
	 */
    public static boolean isInteger(String value)
    {
        // Only unsigned ASCII-digit strings pass; "-5" and "5.0" do not.
        return (isValid(value) && value.matches("(\\d)+"));
    }
    
	/**
	 * 
	 * @param value
	 * @return
	 */
    public static boolean isNumber(String value)
    {
        // Optional sign, optional integer part and dot, then required trailing digits: "-.5" and
        // "3.14" pass, while "5." and "1e3" fail.
        return (isValid(value) && value.matches("[-+]?\\d*\\.?\\d+"));
    }

	/**
	 * 
	 * @param names
	 * @return
	 */
	public static String buildString(String... names)
	{
        // Nulls are skipped. With String arguments this overload is chosen over the Object one,
        // which behaves the same.
        StringBuilder path = new StringBuilder();

        for (String name : names)
        {
            if(name != null)
            {
                path.append(name);
            }
        }
        return path.toString();
	}
	
	public static String buildString(Object... names)
	{
        StringBuilder path = new StringBuilder();

        for (Object name : names)
        {
            if(name != null)
            {
                path.append(name);
            }
        }
        return path.toString();
	}
	
	/**
	 * Supprime la chaine passée en paramètre toToRemove (si elle se trouve en début) directement autant de fois 
	 * qu'elle est trouvée
	 * @param value
	 * @param toRemove
	 * @return
	 */
	public static String removeNoSignificativeStringToLeft(String value, String toRemove) {
				
        String retour = value;
        int lenghtToRemove = 0;
     
        // ("0012", "0") gives "12"; null or empty inputs are returned unchanged.
        if (toRemove != null && !toRemove.isEmpty() && value != null && !value.isEmpty()) {
        	
        	lenghtToRemove = toRemove.length();
        	
        	while( retour.startsWith(toRemove)) {                   
                retour = retour.substring(lenghtToRemove);   
            }            
        }       
        
        return retour;
	}
	
	/**
	 * Supprime autant les caractères contenu dans la chaine passée en paramètre depuis la fin de la chaine value
	 * @param value
	 * @param toRemove
	 * @return
	 */
	public static String removeNoSignificativeStringToRight(String value, String toRemove) {
				
        String retour = value;
        int lenghtToRemove = 0;
     
        // ("1.500", "0") gives "1.5"; null or empty inputs are returned unchanged.
        if (toRemove != null && !toRemove.isEmpty() && value != null && !value.isEmpty()) {
        	
        	lenghtToRemove = toRemove.length();
        	
        	while( retour.endsWith(toRemove)) {                   
                retour = retour.substring(0, retour.length() - lenghtToRemove);               
            }            
        }       
        
        return retour;
	}

	/**
	 * Permet transformer une chaine de caractere en regex pour filtrer une valeur
	 * @param value
	 * @return
	 */
	public static String formatRegexStartWith(String value) {	
		
		if (value == null) {
			return null;
		}
		
		// normalize strips accents and the text is lower-cased before the '^' anchor is added:
		// "Été" gives "^ete". Other characters enter the regex as they are.
		return concat(new String[]{"^", normalize(value).toLowerCase()});
	}
	
	/**
	 * Permet de segmenter une chaine en morceaux de taille fixe
	 * @param text
	 * @param size
	 * @return
	 */
	 public static List<String> splitFixedLength(String text, int size) 
	 {
		int len = text.length();
		// The capacity is the ceiling of len/size. ("abcdefg", 3) gives ["abc", "def", "g"], and
		// size must be positive.
		List<String> ret = new ArrayList<String>((len + size - 1) / size);			
		for (int start = 0; start < len; start += size) {
			ret.add(text.substring(start, Math.min(len, start+size)));	
		}
		return ret;
	}
	 
	/**
	 * Permet de segmenter une chaine en morceaux de taille fixe
	 * @param text
	 * @param size
	 * @return
	 */
	 public static Iterable<String> splitFixedLengthIterable(String text, int size) 
	 {
		// Guava's Splitter yields the pieces lazily as the iterable is walked, and fixedLength
		// rejects a non-positive size.
		return Splitter.fixedLength(size).split(text);
	}
	 
	 /**
	  * Split a string using delimiter separator
	  * @param value
	  * @param delimiter
	  * @return
	  */
	 public static List<String> splitWithDelimiter(String value, String delimiter) 
	 {
		 List<String> list =  new ArrayList<String>();
		 // The delimiter is a regex. Blank or null input gives an empty mutable list, and adding
		 // at the running index simply appends.
		 if(isValid(value))
		 {
			String[] split = value.split(delimiter);
			int index = 0;
			for(String customDefinition: split)
			{
				list.add(index, customDefinition);
				index++;
			}
		}
		return list;
	}
	
	 /**
	  * Convertit la chaine passée en paramètre en camel case en utilisant le delimiteur
	  * @param text
	  * @param delimiter
	  * @return
	  */
	 public static String formatToCamelCase(String text, String delimiter) 
	 {
		 // Delimiters become '_', and formatEnum then lower-cases, capitalises after each '_' and
		 // drops the underscores, so "hello big world" gives "helloBigWorld"; the delimiter is a
		 // regex.
		 String input = text.replaceAll(delimiter, "_");
		 return formatEnum(input);
	 }
	 
	 public static String formatToCamelCase(String text) 
	 {
		 return formatToCamelCase(text, " ");
	 }
	 
	 
	 
	 public static String forceTrim(String stringToTrim) {
		 
		 return stringToTrim.replaceAll(" ", "");
	 }
	 
	 public static String extractIntegerFromString(String input) {
		 
		 if (input == null) {
			 return null;
		 }
		 
		 String output = "";
		 
		 for (int i = 0; i < input.length(); i++) {
			 
			 // Only ASCII digits are kept, unlike normalizeDigit, which accepts any Unicode digit:
			 // "a1b2" gives "12".
			 if (input.charAt(i) == '0'
					 || input.charAt(i) == '1'
					 || input.charAt(i) == '2'
					 || input.charAt(i) == '3'
					 || input.charAt(i) == '4'
					 || input.charAt(i) == '5'
					 || input.charAt(i) == '6'
					 || input.charAt(i) == '7'
					 || input.charAt(i) == '8'
					 || input.charAt(i) == '9') {
			          
				 output += input.charAt(i);
			 }			 
		 }
		 
		 return output;
	 }
	 public static Double extractPositiveNegativeNumberFromString(String input){
		 // Deletes everything numberMatcher matches and parses the rest, so "€ -12.5" gives -12.5.
		 // If nothing numeric is left, or several signs or dots remain, Double.valueOf throws
		 // NumberFormatException.
		 return Double.valueOf(input.replaceAll(numberMatcher,""));
	 }
	 
	 /**
		 * Convert string to int according to UI format
		 * @param value
		 * @return value integer
		 */
	    public static int parseToInt(final String value) throws  ParseException
	    {
	        // The default-locale format gets ' ' as grouping and ',' as decimal separator, so "1
	        // 234,56" parses to 1234.56 and intValue truncates it to 1234. Parsing stops at the
	        // first character it cannot use.
	        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance();
	        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

	        symbols.setGroupingSeparator(' ');
	        symbols.setDecimalSeparator(',');
	        formatter.setDecimalFormatSymbols(symbols);
	        return formatter.parse(value).intValue();
	    }

	    /**
		 * Convert string to double according to UI format
		 * @param value
		 * @return value double
		 */
	    public static double parseToDouble(final String value) throws ParseException
	    {
	        // Uses the same symbols as parseToInt but returns the full double: "1 234,56" gives
	        // 1234.56.
	        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance();
	        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

	        symbols.setGroupingSeparator(' ');
	        symbols.setDecimalSeparator(',');
	        formatter.setDecimalFormatSymbols(symbols);
	        return formatter.parse(value).doubleValue();
	    }

	    public static String toUpper(String str)
	    {
	        return str.toUpperCase();
	    }

    public static String replacePattern(String str, String unicodePattern, String replacement)
    {
        String temp = null;
        // Any null argument yields null; the pattern is a regex.
        if (str != null && unicodePattern != null && replacement != null)
        {
            temp = str.replaceAll(unicodePattern, replacement);
        }
        return temp;
    }

    public static String replaceSpaceByPattern(String value, String pattern) 
    {
		// Every ordinary space is replaced by the given replacement string.
		return replacePattern(value, " ", pattern);
	}
    
    public static String fastTrim(String str, char remove)
    {
        // Same threshold trim as the String overload, with the threshold character passed
        // directly.
        int len = str.length();
        int st = 0;
        char[] val = str.toCharArray(); 
  
        while ((st < len) && (val[st] <= remove)) {
            st++;
        }
        while ((st < len) && (val[len - 1] <= remove)) {
            len--;
        }
        return ((st <= 0) && (len >= str.length())) ? str : str.substring(st, len);
    }

    public static String toLowerCase(String s)
    {
        if (s == null)
        {
            return null;
        }
        return s.toLowerCase();
    }
    public static int countPatternInString(String search, String text) {

        // Compiles search as a regex on every call; the Pattern overload lets a caller reuse a
        // compiled pattern.
        Pattern pattern = Pattern.compile(search);
        return countPatternInString(pattern,text);
    }

    public static int countMatches(String str, String sub) {
        // Literal, non-overlapping count: ("aaaa", "aa") gives 2. A null, empty or whitespace-only
        // str or sub gives 0, because isEmpty trims.
        if ( isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while ((idx = str.indexOf(sub, idx)) != -1) {
            count++;
            idx += sub.length();
        }
        return count;
    }

    public static String keepAlpha(String value)
    {
        // \w keeps ASCII letters, digits and '_': "a-b_1!" gives "ab_1".
        Pattern p = Pattern.compile("\\w");
        Matcher m = p.matcher(value);
        StringBuilder result = new StringBuilder();
        while(m.find())
        {
            result.append(m.group());
        }
        return result.toString();
    }


    public static int countPatternInString(Pattern pattern,String text){
        // Counts non-overlapping matches, as sysFind does.
        Matcher matcher  = pattern.matcher(text);
        int stringOccurrences = 0;
        while(matcher.find())
        {
            stringOccurrences++;
        }
        return stringOccurrences;
    }

    public static boolean existsPatternInString(Pattern pattern,String text)
    {
        boolean isExists = true;
        // Counts every match rather than stopping at the first; the result is true when at least
        // one is found.
        if(countPatternInString(pattern,text)==0)
        {
            isExists = false;
        }
        return isExists;
    }
    
    public static String replaceUnicodeCharacters(String toBeReplaced) {
    	// Both U+FFFD, the Unicode replacement character, and every literal '?' become 'è'.
    	return toBeReplaced.replace('\uFFFD', 'è').replace('?', 'è');
    }

    public static String replaceParameterByValueInStepDefinition(String step, String value) {
    	return step.replace("{string}", value).replace("{int}", value);
    }

    public static String firstLetterCapital(String text) {
    	// Upper-cases the first character and lower-cases the rest: "hELLO" gives "Hello". An
    	// empty string throws.
    	String firstLetter = text.substring(0, 1).toUpperCase();
    	String restLetters = text.substring(1).toLowerCase();
		return firstLetter + restLetters;
    }
}
