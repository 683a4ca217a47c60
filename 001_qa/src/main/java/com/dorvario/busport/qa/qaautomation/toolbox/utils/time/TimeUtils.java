package com.dorvario.busport.qa.qaautomation.toolbox.utils.time;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.convertion.ConvertionUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

/**
 * Utilities class for handle the time
 */
public class TimeUtils extends AbstractUtils {

	/**
	 * Convert a formatted hour 0000 into a decimal hour
	 * @param formattedHour
	 * @return
	 */
	public static BigDecimal formattedHourToDecimalHour(String formattedHour){
		// Only the first two and the last two characters are read, so any separator in the middle
		// is ignored; input shorter than four characters is rejected.
		if(formattedHour.length() < 4){
			throw new NumberFormatException(formattedHour);
		}
		
		final BigDecimal hour = ConvertionUtils.stringToBigDecimal(formattedHour.substring(0,2));
		final BigDecimal minute = ConvertionUtils.stringToBigDecimal(formattedHour.substring(formattedHour.length()-2)).divide(DEC_MINUTES_IN_HOUR, new MathContext(MathContext.DECIMAL128.getPrecision(), RoundingMode.CEILING));
		
		return hour.add(minute);
	}

	/**
	 * Convert a decimal hour into a hour formated with the separator
	 * @param totalHours
	 * @param separator
	 * @return
	 */
	public static String decimalHourToFormattedHour(BigDecimal totalHours,String separator) {
		int hour = totalHours.intValue();
		// Minutes are truncated, not rounded, so 9.5 gives "09" + separator + "30".
		int minute = totalHours.subtract(BigDecimal.valueOf(hour)).multiply(DEC_MINUTES_IN_HOUR).intValue();
		
		return String.format("%02d%s%02d",hour,separator,minute);
	}

	/**
	 * Add an amount of hours to a given date
	 * @param date
	 * @param decimalHour
	 * @return
	 */
	public static Date addHour(Date date,BigDecimal decimalHour) {
		//Date could overflow with amount of hours to add 
		return DateUtils.add(date,Calendar.MINUTE, toMinute(decimalHour)); 
		
	}

	/**
	 * Set an amount of hours to a given date
	 * @param date
	 * @param decimalHour
	 * @return
	 */
	public static Date setHour(Date date,BigDecimal decimalHour) {
		//Minutes or hour could overflow on a day 
		return DateUtils.add(DateUtils.getStartOfDay(date), Calendar.MINUTE, toMinute(decimalHour)); 
	}
	
	/**
	 * Convert a decimal hour into minutes
	 * @param decimalHour
	 * @return
	 */
	public static int toMinute(BigDecimal decimalHour){
		// intValue truncates toward zero, so any fractional minute is dropped.
		return decimalHour.multiply(DEC_MINUTES_IN_HOUR).intValue();
	}
	
	/**
	 * Convert a date into corresponding minute since the start of the day
	 * @param date
	 * @return
	 */
	public static int toMinute(Date date){
		// HOUR_OF_DAY runs 0-23, so 14:05 gives 845; HOUR would give 125.
		return DateUtils.get(date, Calendar.HOUR_OF_DAY)*60 + DateUtils.get(date, Calendar.MINUTE);
	}
}
