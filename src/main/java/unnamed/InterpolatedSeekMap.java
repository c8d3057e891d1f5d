/*
 * Keeps two parallel lists, times and values, that always grow together. Lookups search values and
 * return the pair at the found index, plus the next pair when the match is not exact and not the
 * last entry. Both the constructor and appendPoint put a leading (0, 0) pair in front when the
 * first value would be positive.
 */
package unnamed;

public final class InterpolatedSeekMap implements yl9 {
    public final LongList times;
    public final LongList values;
    public long durationUs;

    public InterpolatedSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
        fq2.m(timesUs.length == positionsUs.length);
        int length = positionsUs.length;
        // Prepend a point at zero when the first position lies after the start
        if (length > 0 && positionsUs[0] > 0L) {
            this.times = new LongList(length + 1);
            this.values = new LongList(length + 1);
            this.times.add(0L);
            this.values.add(0L);
        } else {
            this.times = new LongList(length);
            this.values = new LongList(length);
        }
        this.times.addAll(timesUs);
        this.values.addAll(positionsUs);
        this.durationUs = durationUs;
    }

    @Override
    public final yl9.a c(long timeUs) {
        if (this.values.size == 0) {
            return new yl9.a(am9.c);
        }
        // floorIndex searches values, so values must be in ascending order, and both the
        // constructor and appendPoint leave that to the caller.
        int longIndex = BinarySearch.floorIndex(this.values, timeUs);
        am9 seekPoint = new am9(this.values.get(longIndex), this.times.get(longIndex));
        if (seekPoint.a == timeUs || longIndex == this.values.size - 1) {
            return new yl9.a(seekPoint);
        }
        return new yl9.a(seekPoint, new am9(this.values.get(longIndex + 1), this.times.get(longIndex + 1)));
    }

    @Override
    public final boolean e() {
        return this.values.size > 0;
    }

    @Override
    public final long h() {
        return this.durationUs;
    }

    public final void appendPoint(long positionUs, long timeUs) {
        if (this.values.size == 0 && positionUs > 0L) {
            this.times.add(0L);
            this.values.add(0L);
        }
        this.times.add(timeUs);
        this.values.add(positionUs);
    }
}
