package io.ralravio.core.data.post;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.FlowUtils;
import unnamed.InFlightState;
import unnamed.LoadStates;
import unnamed.MutableStateHolder;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.StateFlowHolder;

/**
 * There is one tracker per root scope. It exposes the in-flight state read-only through inFlight
 * and resets it when the session is cleared.
 */
@Singleton
public final class SendingInFlightTracker implements SessionCleaner {
    public final MutableStateHolder inFlightMutable;
    public final StateFlowHolder inFlight;

    @Inject
    public SendingInFlightTracker(SessionCleanerRegistry sessionCleanerRegistry) {
        sessionCleanerRegistry.getClass();
        sessionCleanerRegistry.register(this);
        this.inFlightMutable = LoadStates.wrap(InFlightState.INITIAL);
        // Callers observe inFlight. Changes are made through inFlightMutable, which inFlight is
        // built from.
        this.inFlight = FlowUtils.asReadOnly(this.inFlightMutable);
    }

    @Override
    public final void clear() {
        // reset to the initial state when the session is cleared
        this.inFlightMutable.update(null, InFlightState.INITIAL);
    }
}
