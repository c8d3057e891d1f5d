/*
 * String helpers that choose case-sensitive or case-insensitive matching through a flag and
 * otherwise delegate to String and StringsKt. Most of them reject a null receiver with getClass().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class StringFunctionsKt extends LongParser {
    /**
     * With ignoreCase the suffix is compared at offset length(str) minus length(str2). For
     * "Photo.JPG" and ".jpg" that is 9 minus 4, offset 5, which matches. A longer suffix gives a
     * negative offset, and regionMatches returns false.
     */
    public static boolean endsWithIgnoreCase(String str, String str2, boolean ignoreCase) {
        str.getClass();
        str2.getClass();
        if (ignoreCase) {
            return str.regionMatches(true, str.length() - str2.length(), str2, 0, str2.length());
        }
        return str.endsWith(str2);
    }

    /**
     * Two nulls are equal, and a null is never equal to a non-null string in either order.
     */
    public static boolean isEqualOptional(String str, String str2, boolean ignoreCase) {
        if (str == null) {
            if (str2 == null) {
                return true;
            }
            return false;
        }
        if (ignoreCase) {
            return str.equalsIgnoreCase(str2);
        }
        return str.equals(str2);
    }

    /**
     * The flag is forwarded as given, so despite the name this is case-insensitive only when
     * ignoreCase is true.
     */
    public static boolean regionMatchesIgnoreCase(String str, int i, boolean ignoreCase, String str2, int i2, int i3) {
        str.getClass();
        str2.getClass();
        return str.regionMatches(ignoreCase, i, str2, i2, i3);
    }

    /**
     * A negative count throws IllegalArgumentException. A count of 0 or an empty string gives "",
     * and a count of 1 returns the input. A single character fills a char array, and anything
     * longer goes into a builder presized to length times count. For example, repeat(3, "ab")
     * appends three times to give "ababab".
     */
    public static String repeat(int i, String str) {
        str.getClass();
        if (i >= 0) {
            if (i != 0) {
                if (i != 1) {
                    int length = str.length();
                    if (length != 0) {
                        if (length != 1) {
                            StringBuilder sb = new StringBuilder(str.length() * i);
                            if (1 <= i) {
                                while (true) {
                                    sb.append((CharSequence) str);
                                    if (i == 1) {
                                        break;
                                    }
                                    i--;
                                }
                            }
                            return sb.toString();
                        }
                        char charAt = str.charAt(0);
                        char[] cArr = new char[i];
                        for (int i2 = 0; i2 < i; i2++) {
                            cArr[i2] = charAt;
                        }
                        return new String(cArr);
                    }
                } else {
                    return str.toString();
                }
            }
            return "";
        }
        Intrinsics.throwIllegalArgument(("Count 'n' must be non-negative, but was " + i + ('.')));
        return null;
    }

    public static String replaceAll(String str, String str2, String str3) {
        int i;
        HashUtils.checkNotNull(str, str2, str3);
        int indexOf = StringsKt.indexOf(str, str2, 0, false);
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        // The search step is at least 1, so an empty pattern still moves forward. Replacing ""
        // with "x" in "ab" gives "xaxbx".
        if (length >= 1) {
            i = length;
        } else {
            i = 1;
        }
        // The builder is presized to one replacement's length change, and a negative result is
        // reported as OutOfMemoryError.
        int length2 = (str.length() - str2.length()) + str3.length();
        if (length2 >= 0) {
            StringBuilder sb = new StringBuilder(length2);
            int i2 = 0;
            // Tracing "a-b-c" with "-" to "+": matches at 1 and 3 append "a+" and "b+", the search
            // from 4 finds none, and the tail "c" completes "a+b+c".
            do {
                sb.append((CharSequence) str, i2, indexOf).append(str3);
                i2 = indexOf + length;
                // This exit stops an empty pattern that matched at the string's end from searching
                // past it.
                if (indexOf >= str.length()) {
                    break;
                }
                indexOf = StringsKt.indexOf(str, str2, indexOf + i, false);
            } while (indexOf > 0);
            sb.append((CharSequence) str, i2, str.length());
            return sb.toString();
        }
        throw new OutOfMemoryError();
    }

    /**
     * Only the first occurrence is replaced, and the same string comes back when there is no
     * match.
     */
    public static String replaceFirst(String str, String str2, String str3) {
        str.getClass();
        int index = StringsKt.indexOf(str, str2, 0, false);
        if (index < 0) {
            return str;
        }
        return StringsKt.replaceRange(str, index, str2.length() + index, str3).toString();
    }

    /**
     * The prefix is tested starting at offset i, with case folding only when ignoreCase is true.
     */
    public static boolean startsWithAt(int i, String str, String str2, boolean ignoreCase) {
        str.getClass();
        if (ignoreCase) {
            return regionMatchesIgnoreCase(str, i, ignoreCase, str2, 0, str2.length());
        }
        return str.startsWith(str2, i);
    }

    public static boolean startsWithIgnoreCase(String str, String str2, boolean ignoreCase) {
        str.getClass();
        str2.getClass();
        if (ignoreCase) {
            return regionMatchesIgnoreCase(str, 0, ignoreCase, str2, 0, str2.length());
        }
        return str.startsWith(str2);
    }
}
