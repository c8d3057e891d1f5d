/*
 * Posts a Runnable to run now or after the given delay.
 */
package unnamed;

public interface Scheduler2 {
    void post(Runnable runnable);

    void postDelayed(long delay, Runnable runnable);
}
