/*
 * Provides two static validators for numeric text. isNumeric checks a plain decimal form with an
 * optional sign, fraction and exponent, and allows no surrounding whitespace. isFloatLiteral trims
 * first, then accepts decimal or hexadecimal mantissas, an e or p exponent, NaN and Infinity, and
 * a final f or d suffix. Both walk the string with index variables and return as soon as a part
 * cannot match.
 */
package unnamed;

import kotlin.text.StringsKt;

public class NumberChecks extends NumberParserBase {
    /**
     * Works in one pass with no trimming. Examples: "-12.5e+3" and "5." return true, while "-",
     * "." and "1e" return false.
     */
    public static final boolean isNumeric(String str) {
        if (str.length() == 0) {
            return false;
        }
        int offset = (str.charAt(0) == '-' || str.charAt(0) == '+') ? 1 : 0;
        int i = offset;
        while (i < str.length() && Character.isDigit(str.charAt(i))) {
            i++;
        }
        if (i == str.length()) {
            // The string ended inside the leading digits. It passes only if at least one digit
            // followed the sign, so "+" alone fails.
            return i - offset > 0;
        }
        if (str.charAt(i) == '.') {
            i++;
            if (i == str.length()) {
                // The string ends right after the dot, so a digit must come before it. "7."
                // passes; "-." does not.
                return i - offset > 1;
            }
            while (i < str.length() && Character.isDigit(str.charAt(i))) {
                i++;
            }
        }
        if (i == str.length()) {
            return true;
        }
        if (str.charAt(i) != 'e' && str.charAt(i) != 'E') {
            return false;
        }
        int i2 = i + 1;
        if (i2 == str.length()) {
            return false;
        }
        // A sign after the exponent marker is skipped, and at least one character must still
        // remain.
        if (str.charAt(i2) == '+' || str.charAt(i2) == '-') {
            i2 = i + 2;
        }
        if (i2 == str.length()) {
            return false;
        }
        int i3 = i2;
        while (i3 < str.length() && Character.isDigit(str.charAt(i3))) {
            i3++;
        }
        // Every remaining character must be a digit.
        return i3 == str.length();
    }

    // Checks whether the trimmed string is a decimal or hexadecimal floating-point literal.
    public static final boolean isFloatLiteral(String str) {
        int uLast = str.length() - 1;
        int uFirst;
        // Skips characters at or below the space character from both ends. A string that is empty
        // or all blank returns false.
        for (uFirst = 0; uFirst <= uLast && str.charAt(uFirst) <= ' '; uFirst++) {}
        if (uFirst > uLast) {
            return false;
        }
        for (; uLast > uFirst && str.charAt(uLast) <= ' '; uLast--) {}
        if (str.charAt(uFirst) == '+' || str.charAt(uFirst) == '-') {
            uFirst++;
        }
        if (uFirst > uLast) {
            return false;
        }
        boolean is_hex;
        if (str.charAt(uFirst) == '0') {
            int hex_start = uFirst + 1;
            if (hex_start > uLast) {
                return true;
            }
            // OR-ing with 0x20 folds case, so 120 matches both 'x' and 'X'. A lone "0" has already
            // returned true above.
            if ((str.charAt(hex_start) | 0x20) == 120) {
                uFirst += 2;
                int digit_end;
                for (digit_end = uFirst; digit_end <= uLast; digit_end++) {
                    char ch = str.charAt(digit_end);
                    // (ch - 48 & 0xffff) < 10 tests for '0'–'9' with one unsigned comparison,
                    // because characters below '0' wrap to large values ('/' gives 65535). The
                    // second test does the same for a–f, so the loop stops at the first character
                    // that is not a hex digit.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean has_int_digits = uFirst != digit_end;
                if (digit_end <= uLast) {
                    boolean has_frac_digits;
                    if (str.charAt(digit_end) == '.') {
                        digit_end++;
                        int frac_end;
                        for (frac_end = digit_end; frac_end <= uLast; frac_end++) {
                            char ch2 = str.charAt(frac_end);
                            if ((ch2 - 48 & 0xffff) >= 10 && ((ch2 | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        has_frac_digits = digit_end != frac_end;
                        digit_end = frac_end;
                    } else {
                        has_frac_digits = false;
                    }
                    // A hex mantissa needs digits on at least one side of the dot, so "0x." fails.
                    if (has_int_digits || has_frac_digits) {
                        uFirst = digit_end;
                    } else {
                        uFirst = -1;
                    }
                } else {
                    uFirst = -1;
                }
                // A hex literal must go on to an exponent. "0x1" reaches this point with nothing
                // left and returns false.
                if (uFirst == -1 || uFirst > uLast) {
                    return false;
                }
                is_hex = true;
            } else {
                is_hex = false;
            }
        } else {
            is_hex = false;
        }
        if (!is_hex) {
            int digit_end;
            // The decimal path, also taken by a leading 0 not followed by x, scans integer digits
            // and then an optional fraction.
            for (digit_end = uFirst; digit_end <= uLast && (str.charAt(digit_end) - 48 & 0xffff) < 10; digit_end++) {}
            boolean has_int_digits = uFirst != digit_end;
            if (digit_end > uLast) {
                uFirst = digit_end;
            } else {
                boolean has_frac_digits;
                if (str.charAt(digit_end) == '.') {
                    digit_end++;
                    for (uFirst = digit_end; uFirst <= uLast && (str.charAt(uFirst) - 48 & 0xffff) < 10; uFirst++) {}
                    has_frac_digits = digit_end != uFirst;
                } else {
                    uFirst = digit_end;
                    has_frac_digits = false;
                }
                // With no digits at all, the rest must be exactly NaN or Infinity, checked first
                // by length and then by position. For example, "-Infinity" returns true.
                if (!has_int_digits && !has_frac_digits) {
                    String unsigned_inf;
                    if (uLast == uFirst + 2) {
                        unsigned_inf = "NaN";
                    } else if (uLast == uFirst + 7) {
                        unsigned_inf = "Infinity";
                    } else {
                        unsigned_inf = null;
                    }
                    if (unsigned_inf == null || StringsKt.indexOf(str, unsigned_inf, uFirst, false) != uFirst) {
                        uFirst = -1;
                    } else {
                        uFirst = uLast + 1;
                    }
                }
            }
            if (uFirst == -1) {
                return false;
            }
            if (uFirst > uLast) {
                return true;
            }
        }
        int p = uFirst + 1;
        int exponent_marker = str.charAt(uFirst) | 0x20;
        // 101 is 'e' and 112 is 'p'. Without an exponent, the only thing that passes is a decimal
        // number ending in a single f or d, such as "1.5f".
        if (exponent_marker != (is_hex ? 112 : 101)) {
            return !is_hex && (exponent_marker == 102 || exponent_marker == 100) && p > uLast;
        }
        if (p > uLast) {
            return false;
        }
        if (str.charAt(p) == '+' || str.charAt(p) == '-') {
            p = uFirst + 2;
            if (p > uLast) {
                return false;
            }
        }
        for (; p <= uLast && (str.charAt(p) - 48 & 0xffff) < 10; p++) {}
        if (p > uLast) {
            return true;
        }
        // After the exponent digits, exactly one more character is allowed: an f or d that follows
        // a digit. For example, "0x1.8p3f" returns true.
        if (p == uLast && (str.charAt(p - 1) - 48 & 0xffff) < 10) {
            int suffix = str.charAt(p) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
