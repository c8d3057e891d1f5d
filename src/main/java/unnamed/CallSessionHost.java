/*
 * Session contract tied to an Android Context that awaits requests, reports its last update time,
 * exposes a controller and can be disposed.
 */
package unnamed;

import android.content.Context;

public interface CallSessionHost extends ScopedSession {
    /**
     * Returns this same object, seen as its SessionScope.
     */
    default SessionScope asScope() {
        return this;
    }

    Context getContext();

    Object await(SessionRequest request);

    long getLastUpdated();

    SessionController getController();

    void dispose();
}
