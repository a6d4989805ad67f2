/*
 * Parses one fixed pattern in the device's default time zone. A new SimpleDateFormat per call
 * avoids sharing that class across threads. Text that does not match throws
 * IllegalArgumentException carrying that text.
 */
package com.mirarel.p2papp.image;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Server times ("yyyy-MM-dd HH:mm:ss") as epoch milliseconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
