/*
 * Wraps an input so that position, length and j() all read lower by a fixed offset, so the wrapped
 * input seems to start at that offset. With an offset of 100, an underlying position of 150
 * reports 50.
 */
package unnamed;

public final class OffsetInputStream extends na4 {
    public final long offset;

    public OffsetInputStream(ks3 input, long j) {
        super(input);
        // The input's current position must already be at least the offset, and that condition is
        // passed to fq2.m here.
        fq2.m(input.getPosition() >= j);
        this.offset = j;
    }

    @Override
    public final long getLength() {
        return super.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        return super.getPosition() - this.offset;
    }

    @Override
    public final long j() {
        return super.j() - this.offset;
    }
}
