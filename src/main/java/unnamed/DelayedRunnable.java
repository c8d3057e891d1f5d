/*
 * Runnable base carrying a millisecond delay and a repeat flag; the defaults are zero delay and no
 * repeat.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeat;

    public DelayedRunnable() {
        this(0L, false);
    }

    public DelayedRunnable(long j, boolean z) {
        this.delayMillis = j;
        this.repeat = z;
    }
}
