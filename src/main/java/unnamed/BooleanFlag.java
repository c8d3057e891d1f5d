/*
 * Holds one boolean in an AtomicBoolean, so threads can read and change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanFlag {
    public final AtomicBoolean flag;

    public BooleanFlag(boolean zValue) {
        this.flag = new AtomicBoolean(zValue);
    }
}
