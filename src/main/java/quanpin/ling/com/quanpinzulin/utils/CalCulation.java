package quanpin.ling.com.quanpinzulin.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic on decimal strings; scale is the number of decimals kept (rounded half
 * up). An empty or missing operand counts as 0.
 */
public class CalCulation {

    public static String add(String a, String b, int scale) {
        // HALF_UP rounding: 0.125 at scale 2 gives "0.13". toPlainString avoids exponent notation.
        return decimal(a).add(decimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(String a, String b, int scale) {
        return decimal(a).subtract(decimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String a, String b, int scale) {
        return decimal(a).multiply(decimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Null, blank and the text "null" count as 0. Any other non-numeric text throws
     * NumberFormatException.
     */
    private static BigDecimal decimal(String value) {
        if (value == null || value.trim().isEmpty() || "null".equals(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
