package quanpin.ling.com.quanpinzulin.utils;

import java.util.regex.Pattern;

/**
 * Input format checks used by the forms: mobile numbers, passwords, pay passwords, SMS codes,
 * e-mail addresses and ID card numbers.
 */
public class RegexUtils {

    /** Mainland mobile number: 11 digits starting with 13-19. */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** Login password: 8 to 20 characters of at least two kinds: letters, digits, symbols. */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![^0-9a-zA-Z]+$)\\S{8,20}$";
    /** Pay password: 6 digits. */
    public static final String REGEX_PAY = "^\\d{6}$";
    /** SMS verification code: 6 digits. */
    public static final String REGEX_VERIFICATION_CODE = "^\\d{6}$";
    /**
     * E-mail: a local part of letters, digits and ._%+-, then @, then a domain whose last label
     * has at least two letters.
     */
    public static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    /** ID card number: 15 digits, or 17 digits followed by a digit or X. */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";

    /**
     * Null gives false instead of an exception. Pattern.matches needs the whole string to match,
     * not a part of it.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    /**
     * The lookaheads reject all digits, all letters or all symbols, and \S allows no spaces:
     * "abcd1234" passes, "12345678" fails.
     */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches(REGEX_PASSWORD, password);
    }

    public static boolean isPay(String payPassword) {
        return payPassword != null && Pattern.matches(REGEX_PAY, payPassword);
    }

    public static boolean isVerificationCode(String code) {
        return code != null && Pattern.matches(REGEX_VERIFICATION_CODE, code);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * Both X and lower-case x are accepted in the last place of an 18-character number.
     */
    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches(REGEX_ID_CARD, idCard);
    }
}
