/*
 * Singleton that holds a set of in-flight items as observable state and empties it when the
 * session is cleared. The constructor registers the tracker with the SessionCleanerRegistry as a
 * SessionCleaner, and clear resets the state to an empty set.
 */
package io.ralravio.core.data.post;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@Singleton
public final class SendingInFlightTracker implements SessionCleaner {
    public final MutableStateFlow inFlightMutable;
    public final StateFlow inFlight;

    @Inject
    public SendingInFlightTracker(SessionCleanerRegistry sessionCleanerRegistry) {
        sessionCleanerRegistry.getClass();
        sessionCleanerRegistry.register(this);
        this.inFlightMutable = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        // asStateFlow wraps the same flow, so collectors of inFlight see every value set on
        // inFlightMutable but cannot set one themselves.
        this.inFlight = FlowKt.asStateFlow(this.inFlightMutable);
    }

    @Override
    public final void clear() {
        // reset to the initial state when the session is cleared
        this.inFlightMutable.setValue(SetsKt.emptySet());
    }
}
