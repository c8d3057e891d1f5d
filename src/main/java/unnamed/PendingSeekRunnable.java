/*
 * Applies a frame range to the drawable's b_3, or queues a copy of itself on the drawable when it
 * has no composition yet.
 */
package unnamed;

public final class PendingSeekRunnable implements y36.a {

    public final y36 drawable;
    public final int minFrame;
    public final int maxFrame;

    public PendingSeekRunnable(y36 drawable, int minFrame, int maxFrame) {
        this.drawable = drawable;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }

    @Override
    public final void run() {
        boolean ignored = y36.n0;
        y36 target = this.drawable;
        k36 composition = target.a_4;
        int minFrame = this.minFrame;
        int maxFrame = this.maxFrame;
        if (composition == null) {
            // No composition yet: retry once it is set
            target.g.add(new PendingSeekRunnable(target, minFrame, maxFrame));
        } else {
            // Adding 0.99 keeps the last frame inside the range, so 10 and 20 become 10 to 20.99.
            target.b_3.k(minFrame, maxFrame + 0.99f);
        }
    }
}
