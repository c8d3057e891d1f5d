/*
 * Keeps the latest session id and user id in a SessionIdStore and writes both to prefs whenever
 * either changes. Session changes arrive through b and user changes through setUserId, while a
 * reports whether the data-collection source is enabled.
 */
package unnamed;

import java.util.Objects;

public class SessionIdListener implements qt9 {
    public final DataCollectionStatus enabledSource;
    public final SessionIdStore store;

    public SessionIdListener(DataCollectionStatus enabledSource, PrefsStore prefs) {
        this.enabledSource = enabledSource;
        this.store = new SessionIdStore(prefs);
    }

    @Override
    public final boolean a() {
        return this.enabledSource.isEnabled();
    }

    @Override
    public final void b(qt9.b event) {
        s16.b.b("App Quality Sessions session changed: " + event, null);
        SessionIdStore store = this.store;
        String sessionId = event.a;
        // Locking the store makes the compare, persist and field update a single step with respect
        // to setUserId. persist runs first, so if it throws, the old id stays and the next event
        // with the same id tries again.
        synchronized (store) {
            if (!Objects.equals(store.sessionId, sessionId)) {
                // Writes the new session id together with the current user id, since persist
                // always takes both.
                SessionIdStore.persist(store.prefs, store.userId, sessionId);
                store.sessionId = sessionId;
            }
        }
    }

    @Override
    public final void c() {
        qt9.a name = qt9.a.CRASHLYTICS;
    }

    public final void setUserId(String userId) {
        SessionIdStore store = this.store;
        synchronized (store) {
            // Repeating the current user id writes nothing; a change is persisted with the current
            // session id.
            if (!Objects.equals(store.userId, userId)) {
                SessionIdStore.persist(store.prefs, userId, store.sessionId);
                store.userId = userId;
            }
        }
    }
}
