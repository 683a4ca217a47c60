package com.dorvario.busport.qa.qaautomation.toolbox.utils.date;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.number.NumberUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.apache.log4j.Logger;

@SuppressWarnings("all")
public class DateUtils extends AbstractUtils {
	protected static Logger log = Logger.getLogger(DateUtils.class);

	/**
	 * The GregorianCalendar month argument is zero-based, so these dates are 1 February 2001 and 1
	 * February 1901.
	 */
	static final Date CENTURY_21 = new GregorianCalendar(2001, 1, 1).getTime();
	static final Date CENTURY_20 = new GregorianCalendar(1901, 1, 1).getTime();
	public static final String AUJOURDHUI = "aujourd'hui";
	public static final String DEMAIN = "demain";

	public static Date getSanityCentury(Date date) {
		if (date == null)
			return null;
		else if (date.before(CENTURY_20))
			return CENTURY_20;
		else
			return date;
	}

	public static TimeZone getTimeZone(String time) {
		if (time == null)
			return TimeZone.getDefault();
		else
			return TimeZone.getTimeZone(time);
	}

	/**
	 * Renvoie <code>true</code> si la date est comprise entre debut et fin.
	 * Si <code>debut</code> ou <code>fin</code> est nul, alors il est considéré
	 * comme ouvert (négatif pour <code>debut</code> et positif pour
	 * <code>fin</code>).
	 * 
	 * @param test date à tester
	 * @param debut début de la période
	 * @param fin fin de la période
	 * @return true si test est comprise entre debut et fin
	 */
	public static boolean between(Date test, Date debut, Date fin) {
		long testTime = test.getTime();
		// A null bound becomes the extreme long value, so that side is open. Both bounds are
		// inclusive, and test must not be null.
		long debutTime = (debut == null) ? Long.MIN_VALUE : debut.getTime();
		long finTime = (fin == null) ? Long.MAX_VALUE : fin.getTime();
		return (testTime >= debutTime) && (testTime <= finTime);
	}

	/**
	 * Retourne la date correspondant aux ms données.
	 */
	public static Date getDate(long ms) {
		Date date = new Date();
		date.setTime(ms);
		return date;
	}

	/**
	 * Retourne le calendar correspondant à la date.
	 *
	 */
	public static Calendar getDate(Date date) {
		Calendar temp = Calendar.getInstance();
		temp.setTime(date);
		return temp;
	}

	/**
	 * Fixe la prise en compte du millénaire, pour le format de date "yy".
	 */
	public static void setYY(SimpleDateFormat dateFormat) {
		// Two-digit years are placed in the 100 years starting at CENTURY_21. "05" becomes 2005,
		// and "00" becomes 2100.
		dateFormat.set2DigitYearStart(CENTURY_21);
	}

	/**
	 * Retourne le trimestre (le 1er trimestre vaut 1) correspondant à la date.
	 *
	 */
	public static int getTrimestre(Date date) {
		int mois = DateUtils.get(date, Calendar.MONTH);
		// MONTH is zero-based. For August (7): (7 - 1) / 3 + 1 = 3.
		return ((mois - (mois % 3)) / 3) + 1;
	}

	/**
	 * Retourne la même date 3 mois avant.
	 * 
	 * @param date
	 * @return la date 3 mois avant
	 */
	public static Date getPreviousTrimestre(Date date) {
		return addMonth(date, -3);
	}

	/**
	 * Retourne le semestre (le premier vaut 1) correspondant à la date.
	 * 
	 * @param date
	 * @return 1 ou 2
	 */
	public static int getSemestre(Date date) {
		int mois = DateUtils.get(date, Calendar.MONTH);
		// July (6) gives 6 / 6 + 1 = 2. June (5) gives 0 + 1 = 1.
		return ((mois - (mois % 6)) / 6) + 1;
	}

	/**
	 * Retourne la distance, en jours, entre la date et la date du jour à 0h00.
	 * 
	 * @param date
	 * @return distance, en jours
	 */
	public static Integer getDeltaInDay(Date date) {
		return getDeltaInDay(new Date(), date);
	}

	/**
	 * Retourne la date à delta jours à partir du jour à 00:00.
	 * 
	 * @param delta
	 * @return date à delta jours à partir du jour à 00:00
	 */
	public static Date getDate(Integer delta) {
		Calendar temp = getDate(new Date());
		// on se place au début de journée
		temp.setTime(getStartOfDay(new Date()));
		// Days are added after moving to midnight, so delta 0 gives today at 00:00 and -1 gives
		// yesterday at 00:00.
		temp.add(Calendar.DAY_OF_YEAR, delta);
		return temp.getTime();
	}

	/**
	 * Transforme une String en Date suivant le format attendu.
	 */
	public static Date parse(String date, String masque) throws ParseException {
		return parse(date, masque, null);
	}

	/**
	 * Transforme une String en Date suivant le format attendu.
	 * 
	 * @param date
	 * @param masque
	 * @param century
	 * @param defaultDate la valeur qui sera renvoyé si la conversion plante
	 * @return
	 */
	public static Date parse(String date, String masque, Date century, Date defaultDate) {
		SimpleDateFormat sdftemp = new SimpleDateFormat(masque);
		if (century != null) {
			sdftemp.set2DigitYearStart(century);
		}
		return parse(date, sdftemp, defaultDate);
	}

	/**
	 * Transforme une String en Date suivant le format attendu.
	 * 
	 * @param date
	 * @param masque
	 * @param century
	 * @return
	 * @throws ParseException
	 */
	public static Date parse(String date, String masque, Date century) throws ParseException {
		SimpleDateFormat sdftemp = new SimpleDateFormat(masque);
		if (century != null) {
			sdftemp.set2DigitYearStart(century);
		}
		return parse(date, sdftemp);
	}

	/**
	 * Transforme une String en Date suivant le format attendu (ISO).
	 */
	public static Date parseDateSysteme(String date) throws ParseException {
		return parse(date, "yyyyMMddHHmmssSSS");
	}

	/**
	 * Transforme une String en Date suivant le format attendu (ISO).
	 */
	public static Date parseDateSync(String date) throws ParseException {
		return parse(date, "yyyyMMddHHmmss");
	}

	/**
	 * Transforme une String en Date suivant le format attendu (ISO).
	 */
	public static Date parseDateIso(String date) throws ParseException {
		return parse(date, "yyyy-MM-dd");
	}

	/**
	 * Transforme une String en Date suivant le format attendu (ISO).
	 */
	public static Date parseDateTri(String date) throws ParseException {
		return parse(date, "yyyyMMdd");
	}

	/**
	 * Transforme une String en Date suivant le format attendu.
	 */
	protected static Date parse(String date, DateFormat dateFormat) throws ParseException {
		if (date == null || dateFormat == null)
			return null;
		// Non-lenient parsing rejects out-of-range fields such as "2023-02-30" instead of rolling
		// them into the next month.
		dateFormat.setLenient(false);
		return dateFormat.parse(date);
	}

	/**
	 * Transforme une String en Date suivant le format attendu.
	 */
	protected static Date parse(String date, DateFormat dateFormat, Date defaultDate) {
		// A null input and an unparseable input both return defaultDate. This overload leaves the
		// format's leniency unchanged, and a new SimpleDateFormat is lenient.
		if (date == null || dateFormat == null)
			return defaultDate;
		try {
			return dateFormat.parse(date);
		} catch (ParseException exception) {
			return defaultDate;
		}
	}

	/**
	 * Transforme une Date en String suivant le format attendu.
	 */
	protected static String format(Date date, DateFormat dateFormat, String siProbleme) {
		if (date == null || dateFormat == null)
			return siProbleme;
		return dateFormat.format(date);
	}

	/**
	 * Transforme une Date en String suivant le format attendu.
	 */
	public static String format(Date date, DateFormat dateFormat) {
		return format(date, dateFormat, null);
	}

	/**
	 * Transforme une Date en String suivant le format attendu.
	 */
	public static String formatDateMasque(Date date, String masque) {
		SimpleDateFormat sdftemp = new SimpleDateFormat(masque);
		return format(date, sdftemp);
	}

	public static DateFormat getDateFormat(String masque) {
		return new SimpleDateFormat(masque);
	}

	/**
	 * Transforme une Date en String suivant le format attendu (YYYYMMDDHHMMSS000).
	 */
	public static String formatDateCode(Date date) {
		return format(date, getDateFormat("yyyyMMddHHmmssSSS"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (YYYYMMDDHHMMSS).
	 */
	public static String formatDateSync(Date date) {
		return format(date, getDateFormat("yyyyMMddHHmmss"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateTri(Date date) {
		return format(date, getDateFormat("yyyyMMdd"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateIso(Date date) {
		return format(date, getDateFormat("yyyy-MM-dd"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateHeureIso(Date date) {
		return format(date, getDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateYYYY(Date date) {
		return format(date, getDateFormat("yyyy"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateYYYY_MM(Date date) {
		return format(date, getDateFormat("yyyyMM"));
	}

	/**
	 * Transforme une Date en String suivant le format attendu (ISO).
	 */
	public static String formatDateYYYYMM(Date date) {
		return format(date, getDateFormat("yyyyMM"));
	}

	public static Date getToday() {
		Calendar temp = new GregorianCalendar();
		temp.setTime(new Date());
		return temp.getTime();
	}

	public static Number[] getHourMinute(BigDecimal heure) {
		if (heure == null)
			return new Integer[] {0, 0};
		BigDecimal eheure = NumberUtils.round(heure, 0, RoundingMode.DOWN);
		// For 1.75, the whole hour 1 leaves 0.75 × 60 = 45 minutes. intValue truncates, so 1.999
		// gives 59 minutes.
		BigDecimal min = heure.subtract(eheure).multiply(new BigDecimal(60));
		return new Integer[] {eheure.intValue(), min.intValue()};
	}

	public static BigDecimal getDecimalHour(Number[] hour) {
		if (hour == null || hour.length != 2)
			return NumberUtils.ZERO;
		double heure = hour[0].intValue();
		double min = hour[1].intValue();
		// Both parts are doubles so that min / 60 is not an integer division. {1, 45} gives 1.75.
		return BigDecimal.valueOf(heure + min / 60);
	}

	public static String formatDecimalHour(BigDecimal heure) {
		if (heure == null)
			return "";
		BigDecimal eheure = NumberUtils.round(heure, 0, RoundingMode.DOWN);
		BigDecimal min = heure.subtract(eheure).multiply(new BigDecimal(60));
		// Minutes are padded to two characters, so 9.05 gives 3 minutes, written "9h03".
		return eheure.intValue() + "h" + StringUtils.completLeft(Integer.toString(min.intValue()), 2, '0');
	}

	public static Date getDate(int mois, int annee) {
		// Day 0 is passed, and a lenient Calendar turns it into the last day of the previous
		// month. With the zero-based month, getDate(2, 2024) gives 29 February 2024.
		return getDate(annee, mois, 0, 0, 0, 0);
	}

	/**
	 * Transforme les valeurs en date.
	 */
	public static Date getDate(int annee, int mois, int jour) {
		return getDate(annee, mois, jour, 0, 0, 0);
	}

	/**
	 * Transforme les valeurs en date.
	 */
	public static Date getDate(int annee, int mois, int jour, int heure, int minute, int seconde) {
		Calendar temp = Calendar.getInstance();
		temp.set(annee, mois, jour, heure, minute, seconde);
		// Calendar.getInstance carries the current milliseconds, and set() does not touch them.
		// Zeroing them makes equal arguments give equal dates.
		temp.set(Calendar.MILLISECOND, 0);
		return temp.getTime();
	}

	/**
	 * Retourne l'information spécifiée.
	 */
	public static int get(Date date, int type) {
		Calendar temp = getDate(date);
		return temp.get(type);
	}

	/**
	 * Ajoute valeur jours ouvrables pour la date Prend en compte les week-end
	 * 
	 * @param date date de départ
	 * @param valeur
	 * @return date + (nombre de jours ouvrables)
	 */
	public static Date addWorkingDay(Date date, int valeur) {
		Date retour = null;
		Calendar temp = DateUtils.getDate(date);
		retour = temp.getTime();

		int absoluteValeur = Math.abs(valeur);
		if (valeur != 0) {
			// Each step moves to the adjacent weekday, so Friday + 1 gives Monday. A valeur of 0
			// returns the same instant unchanged.
			for (int i = 1; i <= absoluteValeur; i++) {
				if (valeur > 0)
					retour = DateUtils.getNextWorkingDay(retour);
				else
					retour = DateUtils.getPreviousWorkingDay(retour);
			}
		}
		return retour;
	}

	/**
	 * Change l'information spécifiée.
	 */
	public static Date set(Date date, int type, int valeur) {
		Calendar temp = getDate(date);
		temp.set(type, valeur);
		return temp.getTime();
	}

	/**
	 * Ajoute l'information spécifiée.
	 */
	public static Date add(Date date, int type, int valeur) {
		Calendar temp = Calendar.getInstance();
		temp.setTime(date);
		temp.add(type, valeur);
		return temp.getTime();
	}

	/**
	 * Revoie le jour ouvrable précédent.
	 */
	public static Date getPreviousWorkingDay(Date date) {
		Calendar temp = getDate(date);
		// The recursion goes at most two levels deep, since only Saturday and Sunday are skipped.
		temp.add(Calendar.DAY_OF_YEAR, -1);
		date = temp.getTime();
		if (isWorkingDay(date))
			return date;
		else
			return getPreviousWorkingDay(date);
	}

	/**
	 * Renvoie la date de paque pour une année.
	 */
	public static Date getPaque(Date date) {
		Calendar temp = DateUtils.getDate(date);
		int annee = temp.get(Calendar.YEAR);
		int a = annee % 19;
		int b = annee / 100;
		int c = annee % 100;
		int d = b / 4;
		int e = b % 4;
		int f = (b + 8) / 25;
		int g = (b - f + 1) / 3;
		int h = ((a * 19) + b - d - g + 15) % 30;
		int i = c / 4;
		int k = c % 4;
		int l = (32 + (2 * e) + (2 * i) - h - k) % 7;
		int m = (a + 11 * h + 22 * l) / 451;
		// This is the anonymous Gregorian Easter computation. For 2024: a=10, b=20, c=24, h=4,
		// l=5, m=0, so 123/31 gives month 3 and 123%31 gives day 30, i.e. 31 March once the
		// zero-based day is shifted.
		int mois = (h + l - (7 * m) + 114) / 31; // 3 = mars, 4 = avril
		int jour = ((h + l - (7 * m) + 114) % 31); // on compte à partir de zéro donc + 1
		// Only year, month and day are set, so the result keeps the time of day of the input date.
		temp.set(annee, mois - 1, jour + 1);
		return temp.getTime();
	}

	/**
	 * Indique si une date est un jour ouvrable.
	 */
	public static boolean isWorkingDay(Date date) {
		Calendar temp = getDate(date);
		temp.set(Calendar.HOUR_OF_DAY, 0);
		temp.set(Calendar.MILLISECOND, 0);
		temp.set(Calendar.SECOND, 0);
		temp.set(Calendar.MINUTE, 0);

		int weekday = temp.get(Calendar.DAY_OF_WEEK);
		return !isWeekend(weekday);
	}

	private static boolean isWeekend(int weekday) {
		return weekday == Calendar.SUNDAY || weekday == Calendar.SATURDAY;
	}

	/**
	 * Renvoie le jour ouvrable suivant.
	 */
	public static Date getNextWorkingDay(Date date) {
		Calendar temp = getDate(date);
		temp.add(Calendar.DAY_OF_YEAR, 1);
		date = temp.getTime();
		if (isWorkingDay(date))
			return date;
		else
			return getNextWorkingDay(date);
	}

	/**
	 * Ajoute l'information spécifiée.
	 */
	public static long add(long date, int type, int valeur) {
		Calendar temp = Calendar.getInstance();
		temp.setTimeInMillis(date);
		temp.add(type, valeur);
		return temp.getTimeInMillis();
	}

	/**
	 * Retourne la date au dernier moment de la journée.
	 */
	public static Date getEndOfDay(Date date) {
		final Calendar calendar = getDate(date);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MILLISECOND, 999);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MINUTE, 59);
		return calendar.getTime();
	}

	/**
	 * Renvoie true si la date est avant l'âge.
	 */
	public static boolean isBeforeBirthday(Date date, Date dateOrigin, int age, boolean checkSameDay) {
		if (dateOrigin == null)
			return false;
		// With checkSameDay the limit is the end of the anniversary day, so a date on the birthday
		// itself still counts as before. For an origin of 10 March 2000 and age 18, 10 March 2018
		// at noon gives true. Without checkSameDay it gives false.
		dateOrigin = addYear(checkSameDay ? getEndOfDay(dateOrigin) : getStartOfDay(dateOrigin), age);
		return date.before(dateOrigin);
	}

	/**
	 * Retpourne la date au premier moment de la journée.
	 */
	public static Date getStartOfDay(Date date) {
		Calendar calendar = getDate(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		return calendar.getTime();
	}

	/**
	 * Retourne la date au premier moment de la journée.
	 */
	public static long getStartOfDayInMillis(Date date) {
		Calendar calendar = getDate(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * Renvoie une date sans le problème d'An2000.
	 */
	@SuppressWarnings("deprecation")
	public static Date prevent1900(Date date) {
		if (date != null) {
			int year = DateUtils.get(date, Calendar.YEAR);
			if (year < 2000) {
				// Any year below 2000 is shifted by a century, so 1998 becomes 2098 and 1900
				// becomes 2000.
				date = DateUtils.add(date, Calendar.YEAR, 100);
			}
		}
		return date;
	}

	/**
	 * Ajoute nbJournee.
	 */
	public static Date addDay(Date time, int nbJournee) {
		return DateUtils.add(time, Calendar.DAY_OF_YEAR, nbJournee);
	}

	public static Date getNextDay(Date date) {
		return DateUtils.addDay(date, 1);
	}

	public static Date getPreviousDay(Date date) {
		return DateUtils.addDay(date, -1);
	}

	/**
	 * Ajoute nbSemaine.
	 */
	public static Date addWeek(Date time, int nbSemaine) {
		return DateUtils.add(time, Calendar.WEEK_OF_YEAR, nbSemaine);
	}

	/**
	 * Ajoute nban.
	 */
	public static Date addYear(Date time, int nbSemaine) {
		return DateUtils.add(time, Calendar.YEAR, nbSemaine);
	}

	public static Date getNextWeek(Date date) {
		return DateUtils.addWeek(date, 1);
	}

	public static Date getPreviousWeek(Date date) {
		return DateUtils.addWeek(date, -1);
	}

	/**
	 * Ajoute nbMois.
	 */
	public static Date addMonth(Date time, int nbMois) {
		return DateUtils.add(time, Calendar.MONTH, nbMois);
	}

	public static Date getNextMonth(Date date) {
		return DateUtils.addMonth(date, 1);
	}

	public static Date getPreviousMonth(Date date) {
		return DateUtils.addMonth(date, -1);
	}

	public static long addMonth(long time, int nbMois) {
		return DateUtils.add(time, Calendar.MONTH, nbMois);
	}

	public static long getNextMonth(long date) {
		return DateUtils.addMonth(date, 1);
	}

	public static long getPreviousMonth(long date) {
		return DateUtils.addMonth(date, -1);
	}

	public static long addYear(long time, int nbMois) {
		return DateUtils.add(time, Calendar.YEAR, nbMois);
	}

	public static long getNextYear(long date) {
		return DateUtils.addYear(date, 1);
	}

	public static long getPreviousYear(long date) {
		return DateUtils.addYear(date, -1);
	}

	public static Date getPreviousYear(Date date) {
		return DateUtils.addYear(date, -1);
	}

	/**
	 * Retourne le premier jour de la semaine.
	 */
	public static Date getFirstDayOfWeek(Date date) {
		date = DateUtils.getStartOfDay(date);
		Calendar temp = getDate(date);
		// The first day of the week comes from the default locale. With Monday first (2), a
		// Wednesday (4) gives -2. A Sunday (1) gives +1, which becomes -6, back to the previous
		// Monday.
		int deltaJours = temp.getFirstDayOfWeek() - DateUtils.get(date, Calendar.DAY_OF_WEEK);
		return DateUtils.add(date, Calendar.DAY_OF_YEAR, deltaJours <= 0 ? deltaJours : deltaJours - 7);
	}

	/**
	 * Retourne le premier jour du mois.
	 */
	public static Date getFirstDayOfMonth(Date date) {
		date = DateUtils.getStartOfDay(date);
		return DateUtils.add(date, Calendar.DAY_OF_YEAR, 1 - DateUtils.get(date, Calendar.DAY_OF_MONTH));
	}

	/**
	 * Retourne le premier jour ouvré du mois.
	 */
	public static Date getFirstWorkingDayOfMonth(Date date) {
		date = DateUtils.getFirstDayOfMonth(date);
		return isWorkingDay(date) ? date : getNextWorkingDay(date);
	}

	/**
	 * Retourne le dernier jour du mois.
	 */
	public static Date getLastDayOfMonth(Date date) {
		// Going through the first of the month avoids clamping. 31 January plus one month would
		// give the end of February, not the first of March.
		return DateUtils.add(DateUtils.getNextMonth(DateUtils.getFirstDayOfMonth(date)), Calendar.DAY_OF_YEAR, -1);
	}

	/**
	 * Retourne le dernier jour ouvré du mois.
	 */
	public static Date getLastWorkingDayOfMonth(Date date) {
		date = DateUtils.getLastDayOfMonth(date);
		return isWorkingDay(date) ? date : getPreviousWorkingDay(date);
	}

	/**
	 * Retourne le nombre de jours entre les deux dates, y compris.
	 */
	public static int getCountInDay(Date date1, Date date2) {
		long t1 = DateUtils.getStartOfDayInMillis(date1);
		long t2 = DateUtils.getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		// The count includes both days, so two times on the same day give 1. Stepping by calendar
		// day counts a 23- or 25-hour day as one day.
		int count = 1;
		while (calendar.getTimeInMillis() <= max) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			count++;
		}
		return count;
	}

	/**
	 * Retourne la différence de dates entre date1 et date2; si date2 est après
	 * date1, renvoie un nombre négatif.
	 * 
	 * @param date1
	 * @param date2
	 * @return différence de dates entre date1 et date2; si date2 est après date1,
	 *         renvoie un nombre négatif.
	 */
	public static int getDifferenceInDay(Date date1, Date date2) {
		// The result is positive when date1 is the later date, and getActualDifferenceInDay uses
		// the opposite sign.
		if (date2.after(date1)) {
			return -1 * getDeltaInDay(date1, date2);
		} else {
			return getDeltaInDay(date1, date2);
		}
	}

	public static int getActualDifferenceInDay(Date date1, Date date2) {
		if (date2.after(date1)) {
			return getDeltaInDay(date1, date2);
		} else {
			return -1 * getDeltaInDay(date1, date2);
		}
	}

	/**
	 * Retourne le nombre de jours entre les deux dates.
	 */
	public static int getDeltaInDay2(Date date1, Date date2) {
		// On se place en début de journées; ainsi une date aujourd'hui à 9h et une autre à 16h sera à 0 jour d'écart
		long t1 = DateUtils.getStartOfDayInMillis(date1);
		long t2 = DateUtils.getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		Date minDate = calendar.getTime();
		calendar.setTimeInMillis(max);
		Date maxDate = calendar.getTime();
		// Unlike getDeltaInDay, this divides the span by a fixed 86 400 000 ms per day and
		// truncates the result.
		return (int) ((maxDate.getTime() - minDate.getTime()) / 86400000L);
	}

	/**
	 * Retourne le nombre de jours entre les deux dates.
	 */
	public static int getDeltaInDay(Date date1, Date date2) {
		// On se place en début de journées; ainsi une date aujourd'hui à
		// 9h et une autre à 16h sera à 0 jour d'écart
		long t1 = DateUtils.getStartOfDayInMillis(date1);
		long t2 = DateUtils.getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		int count = 0;
		// This counts calendar days between the two midnights. The same day gives 0, and the order
		// of the arguments does not matter.
		while (calendar.getTimeInMillis() < max) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			count++;
		}
		return count;
	}

	/**
	 * Retourne le nombre d'années entre les deux dates.
	 */
	public static int getDeltaInYear(Date date1, Date date2) {
		long t1 = getStartOfDayInMillis(date1);
		long t2 = getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		int count = 0;
		// Only whole years are counted. 10 March 2020 to 9 March 2022 gives 1.
		do {
			calendar.add(Calendar.YEAR, 1);
			if (calendar.getTimeInMillis() > max)
				return count;
			count++;
		} while (true);
	}

	/**
	 * Retourne le nombre de mois entre les deux dates.
	 */
	public static int getDeltaInMonth(Date date1, Date date2) {
		long t1 = getStartOfDayInMillis(date1);
		long t2 = getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		int count = 0;
		do {
			// Only whole months are counted. Adding a month to 31 January lands on the last day of
			// February.
			calendar.add(Calendar.MONTH, 1);
			if (calendar.getTimeInMillis() > max)
				return count;
			count++;
		} while (true);
	}

	/**
	 * Retourne le nombre de jours ouvrables entre les deux dates.
	 */
	public static int getDeltaInWorkingDay(Date date1, Date date2) {
		long t1 = getStartOfDayInMillis(date1);
		long t2 = getStartOfDayInMillis(date2);
		long min = Math.min(t1, t2);
		long max = Math.max(t1, t2);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(min);
		Date now = calendar.getTime();
		int count = 0;
		// The starting day is excluded and the end day is included. Friday to Monday gives 1.
		while (now.getTime() < max) {
			calendar = Calendar.getInstance();
			calendar.setTime(now);
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			now = calendar.getTime();
			if (isWorkingDay(now))
				count++;
		}
		return count;
	}

	/**
	 * Renvoie true si c'est le premier jour de l'année.
	 */
	public static boolean isFirstDayOfYear(Date date) {
		Calendar calendar = getDate(date);
		int currentYear = calendar.get(Calendar.YEAR);
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		return currentYear != calendar.get(Calendar.YEAR);
	}

	/**
	 * Renvoie true si c'est le premier jour du mois.
	 */
	public static boolean isFirstDayOfMonth(Date date) {
		Calendar calendar = getDate(date);
		int currentMonth = calendar.get(Calendar.MONTH);
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		return currentMonth != calendar.get(Calendar.MONTH);
	}

	/**
	 * Renvoie true si c'est le premier jour de la semaine.
	 */
	public static boolean isFirstDayOfWeek(Date date) {
		Calendar calendar = getDate(date);
		int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		calendar.add(Calendar.DAY_OF_YEAR, -1);
		// WEEK_OF_YEAR depends on the first day of the week in the default locale.
		return currentWeek != calendar.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * Renvoie le premier jour de l'année.
	 */
	public static Date getFirstDayOfYear(Date date) throws ParseException {
		Calendar calendar = getDate(date);
		String foy = calendar.get(Calendar.YEAR) + "-01-01";
		// Strict parsing of "yyyy-01-01" yields midnight of 1 January in the default time zone.
		return parse(foy, "yyyy-MM-dd");
	}

	/**
	 * Renvoie le dernier jour de l'année.
	 */
	public static Date getLastDayOfYear(Date date) throws ParseException {
		Calendar calendar = getDate(date);
		String foy = calendar.get(Calendar.YEAR) + "-12-31";
		return parse(foy, "yyyy-MM-dd");
	}

	public static Date getFirstDayOfQuarter(Date date) {
		Calendar cal = DateUtils.getDate(date);
		// The month is rounded down to the quarter start: August (7) gives 6, which is July. Day 1
		// is set after the month, and the time of day is kept.
		cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3);
		cal.set(Calendar.DATE, 1);
		return cal.getTime();
	}

	public static Date getLastDayOfQuarter(Date date) {
		Calendar cal = DateUtils.getDate(date);
		// The last month of the quarter is the start month plus 2, so February (1) gives 2, which
		// is March.
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3 + 2);
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal.getTime();
	}

	public static String getLetterMonth(Date date) {
		Calendar calendar = getDate(date);
		int m = calendar.get(Calendar.MONTH);
		// The zero-based month maps January to 'a' and December to 'l'.
		return Character.toString((char) ('a' + m));
	}

	/**
	 * Indique si la date correspond à un jour ouvré selon le calendrier français.
	 */
	public static boolean isFrenchWorkingDay(Date date) {
		Calendar temp = getDate(date);
		temp.set(Calendar.HOUR_OF_DAY, 0);
		temp.set(Calendar.MILLISECOND, 0);
		temp.set(Calendar.SECOND, 0);
		temp.set(Calendar.MINUTE, 0);

		int weekday = temp.get(Calendar.DAY_OF_WEEK);
		int monthday = temp.get(Calendar.DAY_OF_MONTH);
		int month = temp.get(Calendar.MONTH);
		// JANVIER = 0
		// MAI = 4
		// JUILLET = 6
		// AOUT = 7
		// NOVEMBRE = 10
		// DECEMBRE = 11

		if (isWeekend(weekday)) {
			log.info("Weekend");
			return false;
		}

		if (month == 0 /* jan */ && monthday == 1 /* 1 */) {
			log.info("1 janvier, Jour de l'An");
			return false;
		} else if (month == 4 /* mai */ && monthday == 1 /* 1 */) {
			log.info("1 mai, Fete du Travail");
			return false;
		} else if (month == 4 /* mai */ && monthday == 8 /* 8 */) {
			log.info("8 mai, Armistice");
			return false;
		} else if (month == 6 /* juil */ && monthday == 14 /* 14 */) {
			log.info("14 juillet, F\ufffdte Nationnale");
			return false;
		} else if (month == 7 /* aout */ && monthday == 15 /* 15 */) {
			log.info("15 aout, Assomption");
			return false;
		} else if (month == 10 /* nov */ && monthday == 1 /* 1 */) {
			log.info("1 novembre, Toussaint");
			return false;
		} else if (month == 10 /* nov */ && monthday == 11 /* 11 */) {
			log.info("11 novembre, Armistice");
			return false;
		} else if (month == 11 /* dec */ && monthday == 25 /* 25 */) {
			log.info("25 d\ufffdcembre, Noel");
			return false;
		}

		// temp is at midnight and getPaque keeps that time, so exact millisecond equality matches
		// Easter and the days derived from it.
		long test = temp.getTimeInMillis();
		long paque = getPaque(temp.getTime()).getTime();
		if (test == paque) // paque
		{
			return false;
		}
		if (test == add(paque, Calendar.DAY_OF_YEAR, 1)) // lundi de paque
		{
			return false;
		}
		// Ascension is Easter Sunday plus 39 calendar days.
		long ascension = add(paque, Calendar.DAY_OF_YEAR, 39);
		if (test == ascension) // ascension
		{
			return false;
		}
		// Pentecost Monday is Easter Sunday plus 50 days.
		long pentecote = add(paque, Calendar.DAY_OF_YEAR, 50);
		if (test == pentecote) // pentecote
		{
			return false;
		}

		return true;
	}

	private String changeLiteralMonthValueInNumericValue(String value) {
		if (value == null)
			return null;

		value = value.toLowerCase();
		// The branches are tested in order, and the first substring found wins. A value that
		// matches no branch is returned lowercased.
		if (value.indexOf("jan") != -1)
			return JANUARY.matcher(value).replaceAll("01");
		else if (value.indexOf("feb") != -1 || value.indexOf("fev") != -1)
			return FEBRUARY.matcher(value).replaceAll("02");
		else if (value.indexOf("mar") != -1)
			return MARCH.matcher(value).replaceAll("03");
		else if (value.indexOf("apr") != -1 || value.indexOf("avr") != -1)
			return APRIL.matcher(value).replaceAll("04");
		else if (value.indexOf("may") != -1 || value.indexOf("mai") != -1)
			return MAY.matcher(value).replaceAll("05");
		else if (value.indexOf("jun") != -1 || value.indexOf("juin") != -1)
			return JUNE.matcher(value).replaceAll("06");
		else if (value.indexOf("jul") != -1 || value.indexOf("juil") != -1)
			return JULY.matcher(value).replaceAll("07");
		else if (value.indexOf("aug") != -1 || value.indexOf("ao") != -1)
			return AUGUST.matcher(value).replaceAll("08");
		else if (value.indexOf("sep") != -1)
			return SEPTEMBER.matcher(value).replaceAll("09");
		else if (value.indexOf("oct") != -1)
			return OCTOBER.matcher(value).replaceAll("10");
		else if (value.indexOf("nov") != -1)
			return NOVEMBER.matcher(value).replaceAll("11");
		else if (value.indexOf("dec") != -1)
			return DECEMBER.matcher(value).replaceAll("12");
		else return value;
	}

	public int changeLiteralMonthValueInNumeric(String value) {
		// Integer.valueOf throws NumberFormatException when the replaced text is not a whole
		// number or is null.
		return Integer.valueOf(changeLiteralMonthValueInNumericValue(value));
	}

	public static String getFirstDateFromList(List<String> informationMarketSelected) throws ParseException {
		Map<Date, String> dateMap = new HashMap<>();
		Set<Date> datesOnly = new TreeSet<>();
		for (String element : informationMarketSelected) {
			// split takes a regular expression, so the dot matches any character. Without the
			// marker, the whole element is used as the date text.
			String[] list = element.split("Fin de valid.");
			String texteFinValidite = list.length == 2 ? list[1] : list[0];
			// The text has no year, so SimpleDateFormat fills in 1970. Strict parsing then rejects
			// "29/02", and entries are compared by day, month and time only.
			Date dateValue = DateUtils.convertDateFormatMMDDHHhMM(texteFinValidite);
			// Two entries with the same date keep only the text of the last one.
			dateMap.put(dateValue, texteFinValidite);
			datesOnly.add(dateValue);
		}
		// The TreeSet sorts ascending, so this is the earliest date. An empty list makes next()
		// throw NoSuchElementException.
		Date firstDateValue = datesOnly.iterator().next();
		return dateMap.get(firstDateValue);
	}

	public static Date convertDateFormatMMDDHHhMM(String date) throws ParseException {
		// Every "h" becomes ":", so "18h30" parses as 18:30.
		return parse(date.trim().replace("h", ":"), "dd/MM HH:mm");
	}

	public static String replaceDateFormatMMDDHHhMM(String date) {
		String dateToConvert = date.toLowerCase();
		String strToReplace = "";

		// "aujourd'hui" is matched anywhere in the text, but "demain" only when it is the whole
		// text. Either one is replaced by the day as "dd/MM", e.g. "05/03".
		if (dateToConvert.contains(AUJOURDHUI) || dateToConvert.equalsIgnoreCase(DEMAIN)) {
			LocalDateTime localDateTime = LocalDateTime.now();

			if (dateToConvert.contains(AUJOURDHUI))
				strToReplace = AUJOURDHUI;
			else {
				localDateTime = localDateTime.plusDays(1);

				strToReplace = DEMAIN;
			}
			String month = String.valueOf(localDateTime.getMonth().getValue());
			String day = String.valueOf(localDateTime.getDayOfMonth());
			if (month.length() == 1) {
				month = StringUtils.concat("0", month);
			}
			if (day.length() == 1) {
				day = StringUtils.concat("0", day);
			}
			dateToConvert = dateToConvert.replace(strToReplace, StringUtils.concat(day, "/", month));
		}

		return dateToConvert;
	}

	public static Date verifierDateFormat(String date) throws ParseException {
		Calendar calendar = Calendar.getInstance();
		Date printed = DateUtils.convertDateFormatMMDDHHhMM(date);
		calendar.setTime(printed);
		// This replaces the 1970 year left by the yearless parse with the current year. Seconds
		// stay at 0 from the parse.
		calendar.set(YearMonth.now().getYear(), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE));
		return calendar.getTime();
	}

	public static Integer getNumberOfDays(Date date) throws ParseException {
		// The reference date is 1 January 00:00 of the default year 1970. The result is positive
		// when date is later.
		Date date2 = parse("01/01 00:00", "dd/MM HH:mm");
		if (date != null && date2 != null)
			return getDifferenceInDay(date, date2);
		else
			return null;
	}
}
