/*
 * Static helpers that format mail addresses, phone numbers, comment text and property paths. A
 * "name address" string becomes an InternetAddress, and phone numbers lose their dots and get +33
 * in place of a leading 0. formatAdresses, formatPhones and phonesToStr each apply a single-item
 * formatter to every element. The class keeps no state of its own.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.format;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

public class FormatUtils extends AbstractUtils
{

	protected static Logger		log			= Logger.getLogger(FormatUtils.class);

	/**
	 * Ajoute au commentaire le texte, précédé de la date ISO si elle est renseignée.
	 * 
	 * @param commentaire
	 *            commentaire existant
	 */
	public static String addIsoComment(String commentaire, Date date, String texte)
	{
		// A null text leaves the comment unchanged, so a null comment with a null text stays null.
		if (texte == null)
		{
			return commentaire;
		}
		// A null comment starts empty with no separator. An existing comment, even an empty one,
		// gets a newline before the new entry.
		if (commentaire == null)
		{
			commentaire = "";
		} else
		{
			commentaire += '\n';
		}
		if (date != null)
		{
			commentaire += (DateUtils.formatDateHeureIso(date) + ": ");
		}
		commentaire += texte;
		return commentaire;

	}

	/**
	 * 
	 * @param path
	 *            valeur
	 * @param objectName
	 *            nom de la propriété associée
	 */
	static public String getPath(String path, String objectName)
	{
		// For example, getPath("order", "line") gives "order.line", and a null path gives just
		// "line".
		return path == null ? objectName : path + "." + objectName;
	}

	static public String getAccessorPath(String path)
	{
		return path == null ? "this" : path;
	}

	public static InternetAddress[] formatAdresses(List<String> listeAdresses) throws AddressException, UnsupportedEncodingException
	{
		int compteur = 0;
		// The array is sized from the list and filled in list order. The first address that fails
		// to parse throws, and no array is returned.
		InternetAddress[] internetAddresses = new InternetAddress[listeAdresses.size()];
		Iterator<String> iterator = listeAdresses.iterator();
		while (iterator.hasNext())
		{
			internetAddresses[compteur] = formatAdresse(iterator.next());
			compteur++;
		}
		return internetAddresses;

	}

	public static String phonesToStr(List<String> listePhones)
	{
		StringBuilder strPhones = new StringBuilder();

		for (String GSM : listePhones)
		{
			// Each number gets a leading comma and substring(1) drops the first one, so [a, b]
			// builds ",a,b" and returns "a,b".
			strPhones.append("," + formatPhone(GSM));
		}
		return strPhones.substring(1);
	}

	public static Set<String> formatPhones(Collection<String> listePhones)
	{
		String str;
		// A HashSet keeps numbers that format to the same string only once and does not keep input
		// order.
		Set<String> phones = new HashSet<String>();
		for (String GSM : listePhones)
		{
			str = formatPhone(GSM);
			phones.add(str);
		}
		return phones;
	}

	public static String formatPhone(String GSM)
	{
		GSM = StringUtils.normalizeDigit(GSM).replaceAll("\\.", "");
		if (GSM.startsWith("0"))
		{
			// A leading 0 becomes +33, so 0612345678 turns into +33612345678. Any other start is
			// kept as it is.
			GSM = "+33" + GSM.substring(1);
		}
		return GSM;
	}

	public static String formatPhoneEmetteur(String GSM)
	{
		// Spaces are removed before StringUtils.left is applied with 11, so spaces do not count
		// toward that length.
		String str = GSM.replaceAll(" ", "");
		str = StringUtils.left(str, 11);
		return str;
	}

	public static String formatPhoneMessage(String message) throws IOException
	{
		message = StringUtils.htmlToPlainText(message);
		message = StringUtils.normalizeSMS(message);
		return message;
	}

	public static InternetAddress formatAdresse(String adresse) throws UnsupportedEncodingException, AddressException
	{
		// The text after the last space is the address and the text before it is the personal
		// name. For example, "Sales Desk box" gives address "box" and name "Sales Desk". With no
		// space, or a space only at index 0, the whole string is parsed as an address.
		int indexNom = adresse.lastIndexOf(" ");
		if (indexNom > 0)
		{
			return new InternetAddress(adresse.substring(indexNom + 1, adresse.length()), adresse.substring(0, indexNom));

		}
		return new InternetAddress(adresse);
	}
}
