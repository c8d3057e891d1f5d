/*
 * Reads encoder delay and padding from a metadata list into the public delay and padding fields,
 * which stay -1 until a parse succeeds. readGaplessInfo picks candidate text entries and feeds
 * each to parseGapless, stopping at the first one accepted; parseGapless also works alone on a raw
 * string.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    private static final String GAPLESS_COMMENT_ID = "iTunSMPB";
    /**
     * Needs a leading space and three groups of eight hex digits; the first group is skipped, the
     * second becomes delay and the third padding.
     */
    public static final Pattern GAPLESS_COMMENT_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int delay = -1;
    public int padding = -1;

    public final boolean parseGapless(String str) {
        Matcher matcher = GAPLESS_COMMENT_PATTERN.matcher(str);
        // The ^ anchor makes find() match only at the start of the string, while trailing text
        // after the third group is allowed.
        if (matcher.find()) {
            try {
                // Example: " 00000000 00000840 000001CA" gives delay 2112 and padding 458. A group
                // above 7FFFFFFF, such as FFFFFFFF, overflows int, throws NumberFormatException
                // and yields false with the fields untouched.
                int parsedDelay = Integer.parseInt(matcher.group(1), 16);
                int parsedPadding = Integer.parseInt(matcher.group(2), 16);
                // Both values zero returns false and keeps the earlier fields; if either is
                // positive, both are stored.
                if (!(parsedDelay <= 0 && parsedPadding <= 0)) {
                    this.delay = parsedDelay;
                    this.padding = parsedPadding;
                    return true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    // Tries the matching comment entries first, then the filtered internal entries.
    public final void readGaplessInfo(MetadataList metadata) {
        // getClass() throws NullPointerException for a null metadata list.
        metadata.getClass();
        com.google.common.collect.k.a commentsBuilder = new com.google.common.collect.k.a<>();
        for (MetadataList.Entry entry : metadata.entries) {
            MetadataList.Entry comment = null;
            if (CommentEntry.class.isAssignableFrom(entry.getClass())) {
                MetadataList.Entry candidate = (MetadataList.Entry) CommentEntry.class.cast(entry);
                // Only comment entries whose description equals GAPLESS_COMMENT_ID are tried, in
                // list order.
                if (((CommentEntry) candidate).description.equals(GAPLESS_COMMENT_ID)) {
                    comment = candidate;
                }
            }
            if (comment != null) {
                commentsBuilder.c(comment);
            }
        }
        ReadOnlyListIterator it = commentsBuilder.f().listIterator(0);
        while (it.hasNext()) {
            CommentEntry commentEntry = (CommentEntry) it.next();
            if (parseGapless(commentEntry.text)) {
                // The first comment that parses ends the method, so internal entries are not
                // consulted.
                return;
            }
        }
        EntryPredicate filter = new EntryFilter(2);
        com.google.common.collect.k.a internalsBuilder = new com.google.common.collect.k.a<>();
        for (MetadataList.Entry entry : metadata.entries) {
            MetadataList.Entry internal;
            if (InternalEntry.class.isAssignableFrom(entry.getClass())) {
                internal = (MetadataList.Entry) InternalEntry.class.cast(entry);
                if (!filter.apply(internal)) {
                    internal = null;
                }
            } else {
                internal = null;
            }
            if (internal != null) {
                internalsBuilder.c(internal);
            }
        }
        ReadOnlyListIterator it2 = internalsBuilder.f().listIterator(0);
        // The empty-bodied loop stops at the first internal entry that parses; if none parse,
        // delay and padding keep their previous values.
        while (it2.hasNext() && !parseGapless(((InternalEntry) it2.next()).text)) {
        }
    }
}
