/*
 * Static helpers. Each format call creates a new DecimalFormat, which uses the default locale's
 * symbols. The String overloads parse with Double.parseDouble, so null throws NullPointerException
 * and non-numeric text throws NumberFormatException.
 */
package com.mirarel.p2papp.image;

import java.text.DecimalFormat;

/**
 * Checks and formats for text, money and rates.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        // Unlike isEmpty, whitespace-only text such as " " counts as blank.
        return text == null || text.trim().length() == 0;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String text) {
        // matches must cover the whole text, so "138001380001" (12 digits) and "+8613800138000"
        // both fail.
        return text != null && text.matches("1\\d{10}");
    }

    /** Two decimals, no grouping: 102 gives "102.00". */
    public static String formatMoney(double money) {
        // Rounds half to even, so 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(money);
    }

    public static String formatMoney(String money) {
        return formatMoney(Double.parseDouble(money));
    }

    /** Up to two decimals: 150.0 gives "150", 250.5 gives "250.5". */
    public static String formatAmount(double amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    public static String formatAmount(String amount) {
        return formatAmount(Double.parseDouble(amount));
    }

    /**
     * Incomes use the money format, so "12.5" gives "12.50".
     */
    public static String formatIncome(String income) {
        return formatMoney(income);
    }

    /** Grouped, two decimals: 1500000 gives "1,500,000.00". */
    public static String formatCurrency(double money) {
        return new DecimalFormat("#,##0.00").format(money);
    }

    public static String formatDecimal(double value) {
        return formatMoney(value);
    }

    /** A rate in percent, up to two decimals: 8.5 gives "8.5". */
    public static String formatRate(double rate) {
        return formatAmount(rate);
    }

    /** "12345678901" gives "123****8901". */
    public static String maskMobile(String mobile) {
        // Numbers shorter than 11 characters, or null, come back unchanged. Longer ones keep the
        // first three and last four characters, so a 12-character text loses five in the middle.
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
