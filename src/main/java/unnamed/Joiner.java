/*
 * Joins iterator elements into a StringBuilder with a fixed separator, turning each element into a
 * CharSequence. MapJoiner reuses its owning Joiner's separator to write map entries as key=value
 * pairs. An empty iterator appends nothing, and a null element, key or value throws
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class Joiner {
    public final String separator;

    public static final class MapJoiner {
        public final Joiner joiner;

        public MapJoiner(Joiner joiner) {
            this.joiner = joiner;
        }

        /**
         * Writes the first entry with no separator and every later entry after one, so entries a=1
         * and b=2 with separator ", " produce a=1, b=2.
         */
        public final void appendEntries(StringBuilder stringBuilder, Iterator it) throws IOException {
            if (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                ((Appendable) stringBuilder).append(Joiner.toCharSequence(next.getKey()));
                ((Appendable) stringBuilder).append((CharSequence) "=");
                ((Appendable) stringBuilder).append(Joiner.toCharSequence(next.getValue()));
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) this.joiner.separator);
                    Map.Entry next2 = (Map.Entry) it.next();
                    ((Appendable) stringBuilder).append(Joiner.toCharSequence(next2.getKey()));
                    ((Appendable) stringBuilder).append((CharSequence) "=");
                    ((Appendable) stringBuilder).append(Joiner.toCharSequence(next2.getValue()));
                }
            }
        }
    }

    public Joiner(String separator) {
        // Rejects a null separator in the constructor, before anything is appended.
        separator.getClass();
        this.separator = separator;
    }

    public static CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        // A CharSequence part is returned as is; any other object goes through toString.
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    /**
     * Follows the same first-then-separator pattern as appendEntries, so x, y, z joined with "-"
     * append x-y-z. An IOException declared by Appendable is passed to ExceptionHandler instead of
     * being thrown.
     */
    public final void appendJoined(StringBuilder stringBuilder, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) this.separator);
                    ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException iOException) {
            ExceptionHandler.handle(iOException);
        }
    }
}
