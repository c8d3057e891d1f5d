/*
 * Reports milliseconds since boot, including deep sleep, via SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public class SystemTimeSource2 implements TimeProvider {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
