/*
 * Text helpers that work line by line: each splits its input with LineSequence, changes or drops
 * lines, and joins what remains with newline separators. prependIndent maps every line through a
 * mapper built with a four-space string, trimIndent removes the smallest common leading
 * whitespace, and trimMargin removes whitespace up to and including a leading pipe character.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class MarginTextUtils extends StringUtilsBase {
    public static String prependIndent(final String s) {
        final LineSequence lines = new LineSequence(s);
        final WorkDatabaseQuery workDatabaseQuery = new WorkDatabaseQuery("    ", 21);
        return SequencesKt.joinToString(new MappedSequence<>(lines, workDatabaseQuery), "\n", "", "", -1, "...", null);
    }

    /**
     * Example: the lines "", "    a", "      b", "" have non-blank indents 4 and 6, so 4
     * characters are dropped from each kept line and the blank ends are removed, giving "a", a
     * newline, then "  b".
     */
    public static String trimIndent(final String s) {
        final List<String> h = SequencesKt.toList(new LineSequence(s));
        final ArrayList<String> collection = new ArrayList<String>();
            // Only non-blank lines count toward the minimum indent, so whitespace-only lines never
            // lower it.
            for (final Object next : h) {
                if (!StringsKt.isBlank((String) next)) {
                    collection.add((String) next);
                }
            }
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (final String s3 : collection) {
            // Index of the first non-whitespace character, or the line length if there is none.
            int n = -1;
            for (int i = s3.length(), j = 0; j < i; ++j) {
                if (!CharsKt.isWhitespace(s3.charAt(j))) {
                    n = j;
                    break;
                }
            }
            if (n == -1) {
                n = s3.length();
            }
            list.add(n);
        }
        final Integer n3 = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) (Iterable) list);
        // With no non-blank line the minimum is 0 and nothing is dropped from any line.
        final int minimumIndent = (n3 != null) ? n3 : 0;
        final int n4 = s.length();
        h.size();
        final int n5 = h.size() - 1;
        final ArrayList list2 = new ArrayList();
        int n6 = 0;
        for (final Object next2 : h) {
            int n7 = n6 + 1;
            // The counter turns negative only after more than Integer.MAX_VALUE lines, which
            // raises an index overflow error.
            if (n6 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final String s4 = (String) next2;
            String s5 = null;
            // Blank first and last lines are dropped.
            if (n6 != 0 && n6 != n5 || !StringsKt.isBlank(s4)) {
                // A blank middle line shorter than the minimum indent becomes empty, since drop
                // stops at the end of the string.
                s5 = StringsKt.drop(s4, minimumIndent);
            }
            if (s5 != null) {
                list2.add(s5);
            }
            n6 = n7;
        }
        // The input length serves only as a capacity hint for the builder.
        final StringBuilder sb = new StringBuilder(n4);
        CollectionsKt.joinTo(list2, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }

    /**
     * Example: the lines "", "  |ab", "  x", "  | c", "" become "ab", "  x" and " c": the blank
     * ends are dropped, text after the pipe is kept along with any space behind it, and a line
     * without the pipe is left as is.
     */
    public static String trimMargin(final String s) {
        if (!StringsKt.isBlank("|")) {
            final List lines = SequencesKt.toList(new LineSequence(s));
            final int length = s.length();
            lines.size();
            final int lastIndex = lines.size() - 1;
            final ArrayList result = new ArrayList<>();
            int index = 0;
            for (final Object next : lines) {
                final int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) next;
                if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                    final int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            // A whitespace-only line ends here with -1 and, in the middle of the
                            // text, is kept unchanged.
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    // Lines without the margin prefix are kept unchanged.
                    String stripped;
                    if (firstNonWhitespace == -1 || !StringsKt.startsWith(line, "|", firstNonWhitespace, false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            final StringBuilder sb = new StringBuilder(length);
            CollectionsKt.joinTo(result, sb, "\n", "", "", -1, "...", null);
            return sb.toString();
        }
        Intrinsics.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
