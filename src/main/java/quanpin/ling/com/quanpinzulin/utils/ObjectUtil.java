package quanpin.ling.com.quanpinzulin.utils;

/**
 * Null-safe string checks and the masked display of phone numbers.
 */
public class ObjectUtil {

    public static boolean isEmpty(String value) {
        // Whitespace-only strings count as empty. The text "null" counts only untrimmed, so " null
        // " is not empty.
        return value == null || value.trim().length() == 0 || "null".equals(value);
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** Masks the middle four digits of an 11-digit phone number: 138****5678. */
    public static String phoneToStart(String phone) {
        // Null or shorter input comes back unmasked. Longer input keeps everything after the
        // seventh character.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
