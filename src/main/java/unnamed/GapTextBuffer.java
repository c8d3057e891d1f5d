/*
 * Applies a series of range replacements to a string without rebuilding it on every edit. The
 * first replace copies up to 64 characters on each side of the edit into a gapped char array and
 * records in gapStart and gapEnd which span of text that array stands in for. Later edits inside
 * the span move the gap and write into it, doubling the array when the gap is too small. An edit
 * outside the span flattens everything through toString and starts over, and getLength and
 * toString join the untouched text with the buffer contents.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Keeps the text as a plain string plus a gap buffer that covers only the region being edited.
public final class GapTextBuffer {
    private static final int MAX_PREFIX_SUFFIX_COPY_SIZE = 64;
    public String text;
    public GapBuffer gap;
    public int gapEnd;
    public int gapStart;

    static {
        new Companion(null);
    }

    public GapTextBuffer(String str) {
        this.text = str;
        this.gapStart = -1;
        this.gapEnd = -1;
    }

    public final int getLength() {
        GapBuffer gapBuffer = this.gap;
        String str = this.text;
        if (gapBuffer == null) {
            return str.length();
        }
        // Buffer content is capacity minus gap length, plus the text outside the covered span. For
        // example, text of length 100 covered over 0..76 with a 255-char buffer and a gap of 178
        // gives 77 + 24 = 101.
        return gapBuffer.capacity - gapBuffer.gapLength() + (str.length() - (this.gapEnd - this.gapStart));
    }

    public final void replace(int start, int end, String replacement) {
        if (start > end) {
            TextPreconditions.throwIllegalArgumentException("start index must be less than or equal to end index: " + start + " > " + end);
        }
        if (start < 0) {
            TextPreconditions.throwIllegalArgumentException("start must be non-negative, but was " + start);
        }
        GapBuffer gapBuffer = this.gap;
        if (gapBuffer == null) {
            // Worked example: replacing 10..12 of a 100-char text with "abc" gives capacity 255,
            // prefix 10 and suffix min(88, 64) = 64. Text 0..10 goes to slots 0..10, text 12..76
            // to slots 191..255 and the replacement to 10..13, leaving a gap of 13..191 over the
            // span 0..76. An end beyond the text length makes getChars throw.
            int capacity = Math.max(255, replacement.length() + 128);
            char[] chars = new char[capacity];
            int prefixSize = Math.min(start, MAX_PREFIX_SUFFIX_COPY_SIZE);
            int suffixSize = Math.min(this.text.length() - end, MAX_PREFIX_SUFFIX_COPY_SIZE);
            int bufferStart = start - prefixSize;
            this.text.getChars(bufferStart, start, chars, 0);
            int suffixOffset = capacity - suffixSize;
            int bufferEnd = suffixSize + end;
            this.text.getChars(end, bufferEnd, chars, suffixOffset);
            replacement.getChars(0, replacement.length(), chars, prefixSize);
            this.gap = new GapBuffer(chars, replacement.length() + prefixSize, suffixOffset);
            this.gapStart = bufferStart;
            this.gapEnd = bufferEnd;
            return;
        }
        int bufferOffset = this.gapStart;
        int localStart = start - bufferOffset;
        int localEnd = end - bufferOffset;
        // The edit is outside the covered span, measured in buffer-content coordinates from 0 to
        // capacity minus gap length. Flattening resets the state to no buffer, so the recursive
        // call takes the fresh-buffer path.
        if (localStart < 0 || localEnd > gapBuffer.capacity - gapBuffer.gapLength()) {
            this.text = toString();
            this.gap = null;
            this.gapStart = -1;
            this.gapEnd = -1;
            replace(start, end, replacement);
            return;
        }
        int growth = replacement.length() - (localEnd - localStart);
        // Grows only when the net added length exceeds the free gap. Capacity doubles until the
        // added room covers the shortfall, so 255 with a shortfall of 300 goes to 510 and then
        // 1020. The head is copied to the front and the tail to the end, so all new room joins the
        // gap.
        if (growth > gapBuffer.gapLength()) {
            int required = growth - gapBuffer.gapLength();
            int newCapacity = gapBuffer.capacity;
            do {
                newCapacity *= 2;
            } while (newCapacity - gapBuffer.capacity < required);
            char[] newChars = new char[newCapacity];
            System.arraycopy(gapBuffer.chars, 0, newChars, 0, gapBuffer.gapStart);
            int oldCapacity = gapBuffer.capacity;
            int oldGapEnd = gapBuffer.gapEnd;
            int tailLength = oldCapacity - oldGapEnd;
            int newGapEnd = newCapacity - tailLength;
            System.arraycopy(gapBuffer.chars, oldGapEnd, newChars, newGapEnd, tailLength);
            gapBuffer.chars = newChars;
            gapBuffer.capacity = newCapacity;
            gapBuffer.gapEnd = newGapEnd;
        }
        int currentGapStart = gapBuffer.gapStart;
        // An edit wholly before the gap moves the characters between localEnd and the gap to just
        // before gapEnd, so the replaced range falls into the gap. An edit straddling the gap
        // start only widens the gap over the deleted characters.
        if (localStart < currentGapStart && localEnd <= currentGapStart) {
            int moveLength = currentGapStart - localEnd;
            char[] chars = gapBuffer.chars;
            System.arraycopy(chars, localEnd, chars, gapBuffer.gapEnd - moveLength, moveLength);
            gapBuffer.gapStart = localStart;
            gapBuffer.gapEnd -= moveLength;
        } else if (localStart < currentGapStart && localEnd >= currentGapStart) {
            gapBuffer.gapEnd = gapBuffer.gapLength() + localEnd;
            gapBuffer.gapStart = localStart;
        } else {
            // An edit after the gap shifts the characters between gapEnd and the edit start to the
            // front, which leaves gapStart at localStart. The gap then ends where the edit ended,
            // so the replaced characters fall inside it.
            int startInBuffer = gapBuffer.gapLength() + localStart;
            int endInBuffer = localEnd + gapBuffer.gapLength();
            int moveLength = startInBuffer - gapBuffer.gapEnd;
            char[] chars = gapBuffer.chars;
            System.arraycopy(chars, gapBuffer.gapEnd, chars, gapBuffer.gapStart, moveLength);
            gapBuffer.gapStart += moveLength;
            gapBuffer.gapEnd = endInBuffer;
        }
        // Every branch leaves the gap starting at localStart, so the replacement is written at the
        // gap's front and gapStart moves past it.
        char[] chars = gapBuffer.chars;
        int insertAt = gapBuffer.gapStart;
        replacement.getChars(0, replacement.length(), chars, insertAt);
        gapBuffer.gapStart += replacement.length();
    }

    @Override // java.lang.Object
    public String toString() {
        GapBuffer gapBuffer = this.gap;
        String str = this.text;
        if (gapBuffer == null) {
            return str;
        }
        // Order is text before the span, buffer before the gap, buffer after the gap, then text
        // after the span.
        return new StringBuilder().append(str, 0, this.gapStart).append(gapBuffer.chars, 0, gapBuffer.gapStart).append(gapBuffer.chars, gapBuffer.gapEnd, gapBuffer.capacity - gapBuffer.gapEnd).append(str, this.gapEnd, str.length()).toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
