/*
 * Static string helpers that pick a plural form from a count, shorten a string and keep its last
 * split piece, scale a byte count into 1024-based units, and decode six HTML entities in one regex
 * pass using a lookup map.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

/* Util class for strings operations */
public final class TextUtils2 {
    public static final List<Character> EMPTY_CHARS = CollectionsKt.listOf(new Character[] {});
    /**
     * Every key here must also appear in ENTITY_PATTERN, and the reverse too, because unescapeHtml
     * uses getValue, which throws on a matched key the map lacks.
     */
    public static final Map<String, String> HTML_ENTITIES =
            MapsKt.mapOf(new kotlin.Pair[]{new Pair<>("&amp;", "&"), new Pair<>("&lt;", "<"), new Pair<>("&gt;", ">"), new Pair<>("&quot;", "\""), new Pair<>("&#39;", "'"), new Pair<>("&apos;", "'")});
    public static final Pattern ENTITY_PATTERN = Pattern.compile("&(?:amp|lt|gt|quot|#39|apos);");

    public static String pluralize(String none, int count, String one, String few, String many) {
        if (count == 0) return none;
        // Only the magnitude counts, so -21 is treated like 21. Worked cases: 21 gives last two
        // digits 21 and last digit 1, so one; 12 and 114 fall in 11–14, so many; 3 gives few; 25
        // gives many.
        var count2 = Math.abs(count) % 100;
        var count1 = Math.abs(count) % 10;
        if (11 <= count2 && count2 < 15) {
            return many;
        } else if (count1 == 1) {
            return one;
        } else if (2 <= count1 && count1 < 5) {
            return few;
        } else {
            return many;
        }
    }

    /**
     * The string is first cut to its first length characters, which throws if length exceeds
     * s.length(). Then it is split four times, keeping the last piece each time.
     */
    public static String trimPrefix(int length, String s) {
        return CollectionsKt.last(StringsKt.split(CollectionsKt.last(StringsKt.split(CollectionsKt.last(StringsKt.split(CollectionsKt.last(StringsKt.split(s.substring(0, length), new char[] {}, false, 0)), new char[] {}, false, 0)), new char[] {}, false, 0)), new char[] {}, false, 0));
    }

    public static String formatFileSize(long bytes) {
        // Negative input gets an empty result rather than a scaled number.
        if (bytes == Long.MIN_VALUE || bytes < 0L) {
            return "";
        }
        if (bytes < 1024L) {
            return bytes + "";
        }
        // Each limit sits slightly below the next unit
        if (bytes <= 1_048_524L) {
            // The 1_048_524 limit is about 1023.95 × 1024, so values in this branch stay below
            // 1024 after dividing.
            return String.format("", Arrays.copyOf(new Object[] {Double.valueOf(bytes / 1024.0), ""}, 2));
        }
        if (bytes <= 1_073_689_395L) {
            return String.format("", Arrays.copyOf(new Object[] {Double.valueOf(bytes / 1_048_576.0), ""}, 2));
        }
        if (bytes <= 1_099_457_940_684L) {
            return formatScaled("", bytes / 1_073_741_824.0);
        }
        if (bytes <= 1_125_844_931_261_235L) {
            return formatScaled("", bytes / 1_099_511_627_776.0);
        }
        if (bytes <= 1_152_865_209_611_504_844L) {
            // Shifting right by 10 before dividing by 2^40 scales by 2^50 overall. The shift drops
            // the low ten bits before the value is converted to double.
            return formatScaled("", (bytes >> 10) / 1_099_511_627_776.0);
        }
        // Shifting by 20 gives an overall divisor of 2^60, so Long.MAX_VALUE comes out near 8.
        return formatScaled("", (bytes >> 20) / 1_099_511_627_776.0);
    }

    public static String formatScaled(String measure, double value) {
        // The branch depends on whether value is whole: 2.0 % 1 is 0, while 2.5 % 1 is 0.5.
        return value % 1 == 0
                ? String.format("", value, measure)
                : String.format("", value, measure);
    }

    /**
     * A null input returns null. Replacement happens in one pass, so "a &lt;b&gt;" becomes "a
     * <b>", while "&amp;lt;" becomes "&lt;" and not "<".
     */
    public static String unescapeHtml(String encodedString) {
        if (encodedString == null) return null;
        var matcher = ENTITY_PATTERN.matcher(encodedString);
        var stringBuilder = new StringBuffer();

        while (matcher.find()) {
            var replacement = MapsKt.getValue(HTML_ENTITIES, matcher.group());
            // quoteReplacement keeps a backslash or dollar sign in a replacement from being read
            // as a group reference.
            matcher.appendReplacement(stringBuilder, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(stringBuilder);
        return stringBuilder.toString();
    }
}
