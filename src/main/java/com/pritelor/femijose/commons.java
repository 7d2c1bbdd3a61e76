package com.pritelor.femijose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Date and text helpers shared by the request builders.
 */
public class commons {

	static Logger logger;

	static String todaydate = getCurrentDate();
	static String START_DATE_CORP_CIF_GEN = getCurrentDate();
	static String REL_START_DATE = getCurrentDate();
	static String expirydate = addYearsToDate(todaydate, "yyyy-MM-dd'T'HH:mm:ss.SSS", 4, "yyyy-MM-dd'T'HH:mm:ss.SSS");

	public static String getCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
	}

	/**
	 * The date rewritten from one pattern to the other, "" when the date is null or doesn't parse.
	 */
	public static String formatDateString(String date, String fromFormat, String toFormat) {
		return addYearsToDate(date, fromFormat, 0, toFormat);
	}

	public static String addYearsToDate(String date, String fromFormat, int years, String toFormat) {
		if (date == null) {
			return "";
		}
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat(fromFormat).parse(date));
			calendar.add(Calendar.YEAR, years);
			return new SimpleDateFormat(toFormat).format(calendar.getTime());
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * The next monthly statement date: the last day of the current month.
	 */
	public static String getAccNxtPrintDate() {
		return formatDateString(getNextInterestRunDate(), "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS");
	}

	/**
	 * The last day of the current month as dd-MM-yyyy.
	 */
	public static String getNextInterestRunDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
	}

	/**
	 * The text with each character above 127, and each &, < and >, written as a numeric character
	 * reference, so it can stand as text in a request XML.
	 */
	public static String unicode(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
			int codePoint = text.codePointAt(i);
			if (codePoint > 127 || codePoint == '&' || codePoint == '<' || codePoint == '>') {
				builder.append("&#").append(codePoint).append(';');
			} else {
				builder.append((char) codePoint);
			}
		}
		return builder.toString();
	}

	/**
	 * The corporate name's first 10 characters.
	 */
	public static String shrtName(String name) {
		return unicode(name.length() > 10 ? name.substring(0, 10) : name);
	}

	public static int getIntValue(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
