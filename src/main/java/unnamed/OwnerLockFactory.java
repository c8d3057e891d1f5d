/*
 * Creates coroutine mutexes that start unlocked, and exposes a NO_OWNER marker built as
 * BracketedText.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class OwnerLockFactory {
    public static final BracketedText NO_OWNER = new BracketedText("NO_OWNER");

    public static Mutex createMutex() {
        // The false argument makes the new mutex start unlocked.
        Mutex mutex = new kotlinx.coroutines.sync.MutexImpl(false);
        return mutex;
    }

    static {
        new BracketedText("ALREADY_LOCKED_BY_OWNER");
    }
}
