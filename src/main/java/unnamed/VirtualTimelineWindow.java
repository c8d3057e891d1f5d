/*
 * Wraps an r01 source as a ka4 with its own id. The index is shifted down by timeOffset through
 * o7b.j, and getCount reuses that shift through adjustedIndex(0).
 */
package unnamed;

import java.util.UUID;

public final class VirtualTimelineWindow extends ka4 {
    public final String virtualId;
    public int timeOffset;

    public VirtualTimelineWindow(r01 source) {
        super(source);
        // The random UUID gives each wrapper a distinct id, even when two wrap the same source.
        this.virtualId = "virtual-" + source.i() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int adjustedIndex(int i) {
        return o7b.j(super.adjustedIndex(i) - this.timeOffset);
    }

    @Override
    public final int getCount() {
        return adjustedIndex(0);
    }

    @Override
    public final String getId() {
        return this.virtualId;
    }
}
