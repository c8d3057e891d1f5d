/*
 * Holds an AppEventsSource received through constructor injection and exposes it as a public final
 * field. The class defines no other behaviour.
 */
package io.ralravio.core.domain.events;

import javax.inject.Inject;

import unnamed.AppEventsSource;

public final class ObserveAppEventsUseCase {
    public final AppEventsSource appEvents;
    
    @Inject
    public ObserveAppEventsUseCase(AppEventsSource appEvents) {
        super();
        this.appEvents = appEvents;
    }
}
