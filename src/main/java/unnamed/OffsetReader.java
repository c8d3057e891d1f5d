package unnamed;

public final class OffsetReader implements PopupPositionProvider {

    public final int offset;

    public OffsetReader(int offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(IntSize anchorBounds, long contentBounds, LayoutDirection layoutDirection, long size) {
        // Example: top 100, low half of size 30 and offset 8 give 78. Any negative result is
        // clamped to 0 below.
        int offsetPercentX = anchorBounds.top - (int) (size & 0xffffffffL) + this.offset;
        // Packs left into the high 32 bits and the clamped value into the low 32 bits.
        return (long) anchorBounds.left << 32 | (offsetPercentX < 0 ? 0 : offsetPercentX) & 0xffffffffL;
    }
}
