/*
 * Static helpers: regex checks for blank, digits, phone, email and QQ-style numbers, extraction of
 * an SMS code, and DecimalFormat-based display of money, rates and dates.
 */
package com.mirarel.p2papp.utils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks and display formats of the older screens.
 */
public class StringUtil {

	public static boolean isBlank(String text) {
		// Text of only whitespace counts as blank, so "  " gives true.
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotBlank(String text) {
		return !isBlank(text);
	}

	/** "no" when the text is not all digits, "yes" otherwise. */
	public static String isNumericS(String text) {
		return text != null && text.matches("\\d+") ? "yes" : "no";
	}

	/** An 11-digit mainland mobile number starting with 1. */
	public static boolean isPhone(String text) {
		return text != null && text.matches("1\\d{10}");
	}

	public static boolean isEmail(String text) {
		return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	public static boolean isQQ(String text) {
		// Accepts 5 to 11 digits with no leading 0, so "10000" matches and "01234" does not.
		return text != null && text.matches("[1-9]\\d{4,10}");
	}

	/** The verification code in an SMS: its first run of 4 to 6 digits, or "". */
	public static String getAutoCode(String sms) {
		// The lookarounds stop the match from being part of a longer number. In "order 12345678,
		// code 4821" the eight digits are skipped and "4821" is returned. Null text is treated as
		// empty.
		Matcher m = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(sms == null ? "" : sms);
		return m.find() ? m.group() : "";
	}

	/** Drops the fraction: "1500.0" gives "1500". */
	public static String string2Int(String number) {
		// number must not be null. Text without a dot comes back unchanged, and nothing is
		// rounded: "9.99" gives "9".
		int dot = number.indexOf('.');
		return dot < 0 ? number : number.substring(0, dot);
	}

	/** Thousands separators: "1500000" gives "1,500,000". */
	public static String addDot2Money(String number) {
		// Up to two decimals are kept, so "1234.5" gives "1,234.5". Text that is not a number
		// throws NumberFormatException.
		return new DecimalFormat("#,##0.##").format(Double.parseDouble(number));
	}

	/** An annual rate for display, up to two decimals: 8.5 gives "8.5". */
	public static String subAnnu(double rate) {
		return new DecimalFormat("0.##").format(rate);
	}

	/** The date part of a timestamp: "2016-05-01 10:00:00" gives "2016-05-01". */
	public static String subDate(String time) {
		// Null text, or text shorter than 10 characters, is returned as it is.
		return time == null || time.length() < 10 ? time : time.substring(0, 10);
	}

	/** An amount in units of 10,000 (万): "50000" gives "5". */
	public static String subBankLimit(String amount) {
		// Trailing zero decimals are dropped, so "15000" gives "1.5". Text that is not a number
		// throws NumberFormatException.
		return new DecimalFormat("0.##").format(Double.parseDouble(amount) / 10000);
	}

	/** Two decimals: 100 gives "100.00". */
	public static String showDouble(double amount) {
		return new DecimalFormat("0.00").format(amount);
	}

	public static String fromat2DoubleTwo(float value) {
		// Uses the same pattern as showDouble, but for a float: 2.5f gives "2.50".
		return new DecimalFormat("0.00").format(value);
	}
}
