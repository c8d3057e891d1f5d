/*
 * Holds one coroutine mutex, created unlocked, for its callers to share.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ChatSessionHolder {
    public final Mutex scope;

    public ChatSessionHolder() {
        this.scope = MutexKt.Mutex(false);
    }
}
