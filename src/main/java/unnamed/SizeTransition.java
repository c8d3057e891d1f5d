/*
 * Popup position provider that places the popup at the anchor's top-left corner, shifted by a
 * tracked size and by an alignment offset for the popup's own size. The last usable size is kept
 * in lastSize, which starts at 0, so a sentinel value reuses the previous size.
 */
package unnamed;

public final class SizeTransition implements PopupPositionProvider {
    public final Alignment clock;
    public final SizeSource sizeState;
    public long lastSize;

    public SizeTransition(Alignment alignment, SizeSource sizeState) {
        this.clock = alignment;
        this.sizeState = sizeState;
        this.lastSize = 0L;
    }

    @Override // unnamed.PopupPositionProvider
    public final long calculatePosition(IntSize anchorBounds, long preferredAnchorOffset, Direction layoutDirection, long size) {
        long currentSize = this.sizeState.currentSize();
        // An unspecified size falls back to the last known one.
        if ((0x7fffffff7fffffffL & currentSize) == 9205357640488583168L) {
            currentSize = this.lastSize;
        }
        this.lastSize = currentSize;
        // Aligning the popup size within a zero-sized space yields the offset that the alignment
        // adds.
        long alignedOffset = this.clock.align(size, 0L, layoutDirection);
        return IntOffsets.plus(IntOffsets.plus(anchorBounds.topLeft(), LongArrays.toIntOffset(currentSize)), alignedOffset);
    }
}
