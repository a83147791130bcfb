package quanpin.ling.com.quanpinzulin.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing helpers for the order and lease screens.
 */
public class DateUtil {

    /**
     * 86,400,000 ms.
     */
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Formats a time in milliseconds with the given pattern. */
    public static String getFormatDate(long millis, String pattern) {
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and must
        // not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Parses a date string; null when it does not match the pattern. */
    public static Date formatStrToDate(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" date string; 0 when it does not parse. */
    public static long getDateTime(String value) {
        return getDateTime(value, "yyyy-MM-dd HH:mm:ss");
    }

    public static long getDateTime(String value, String pattern) {
        Date date = formatStrToDate(value, pattern);
        // An unparsable string gives 0, the same as the epoch, so callers cannot tell the two
        // apart.
        return date == null ? 0 : date.getTime();
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String stringDate3() {
        return getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Whole days between two times in milliseconds. */
    public static int subtractDate(long from, long to) {
        // The result is rounded down and the argument order does not matter; 36 hours gives 1.
        return (int) (Math.abs(to - from) / DAY_MILLIS);
    }
}
