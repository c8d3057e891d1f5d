/*
 * Walks a char progression from start toward `endInclusive` by `step`, returning each value as a
 * char, with `last` as the stopping value.
 */
package unnamed;

public final class CharRangeIterator extends v91 {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public CharRangeIterator(char start, char endInclusive, int step) {
        this.step = step;
        this.last = endInclusive;
        boolean hasNext = false;
        // A positive step needs start ≤ end and a non-positive step needs start ≥ end; otherwise
        // the iterator starts empty, for example 'c' to 'a' with step 1.
        if (step > 0 ? start <= endInclusive : start >= endInclusive) {
            hasNext = true;
        }
        this.hasNext = hasNext;
        // When empty, `next` is parked at `last`, so `b()` takes the exhausted branch at once.
        next = !hasNext ? (int) endInclusive : (int) start;
    }

    @Override
    public final char b() {
        int value = this.next;
        // On reaching `last`, `hasNext` is cleared rather than stepping, so the final value is
        // returned exactly once; a later call goes to `zab.s()` instead.
        if (value == last) {
            if (!hasNext) {
                zab.s();
                return '\0';
            }
            hasNext = false;
        } else {
            this.next = step + value;
        }
        return (char) value;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }
}
