/*
 * Parses decimal strings into Integer or Long, and also builds the exception thrown for invalid
 * number input. The parsers return null instead of throwing for empty text, a lone sign, a stray
 * character or an out-of-range value. Both follow one scheme: an optional leading sign, then
 * digits accumulated as a negative total, with overflow checked before each multiply and subtract.
 */
package unnamed;

import kotlin.text.CharsKt;

public class SafeNumbers extends NumberChecks {
    public static final void throwInvalidFormat(final String input) {
        throw new NumberFormatException(Texts.join('\'', "Invalid number format: '", input));
    }

    // digits are accumulated as a negative value so that MIN_VALUE fits
    public static Integer parseIntOrNull(String str) {
        // Throws NullPointerException on null input.
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }

        int result = 0;
        char firstChar = str.charAt(0);
        // limit is the most negative total allowed: minus Integer.MAX_VALUE for a positive result,
        // switched to Integer.MIN_VALUE when a minus sign is seen.
        int limit = -2147483647;
        int index;
        boolean isNegative;
        // Any first character below '0' is treated as a possible sign; other characters fall
        // through and are rejected by the digit check.
        if (firstChar < '0') {
            index = 1;
            if (length == 1) {
                return null;
            }

            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }

                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            index = 0;
        }

        int limitBeforeMul = -59652323;
        for (; index < length; index++) {
            // Character.digit also accepts non-ASCII decimal digits.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }

            if (result < limitBeforeMul) {
                // The first time the total passes the starting bound, the bound is tightened to
                // limit / 10. Passing the tightened bound means the next multiply would overflow,
                // so the result is null.
                if (limitBeforeMul != -59652323) {
                    return null;
                }

                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }

            int multiplied = result * 10;
            // Example: "2147483648" reaches -2147483640 before its last digit 8, and limit + 8 =
            // -2147483639, so null is returned. "2147483647" ends at -2147483647 and is negated to
            // 2147483647.
            if (multiplied < limit + digit) {
                return null;
            }

            result = multiplied - digit;
        }

        return isNegative ? result : -result;
    }

    public static Long parseLongOrNull(String str) {
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }

        int index = 0;
        char firstChar = str.charAt(0);
        long limit = -9223372036854775807L;
        boolean isNegative;
        if (firstChar < '0') {
            // Set before the sign is examined: '+' resets it, while '-' keeps it and moves limit
            // to Long.MIN_VALUE.
            isNegative = true;
            if (length == 1) {
                return null;
            }

            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }

                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                isNegative = false;
                index = 1;
            }
        } else {
            isNegative = false;
        }

        long result = 0L;
        long limitBeforeMul = -256204778801521550L;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }

            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }

                limitBeforeMul = limit / 10L;
                if (result < limitBeforeMul) {
                    return null;
                }
            }

            long multiplied = result * 10L;
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
                return null;
            }

            result = multiplied - digitValue;
        }

        return isNegative ? result : -result;
    }

}
