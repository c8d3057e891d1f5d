/*
 * Stores the SyncRepository that Toothpick injects through the constructor in a public final
 * field.
 */
package io.ralravio.core.domain.notification;

import javax.inject.Inject;

import unnamed.SyncRepository;

public final class SyncCallsFromPushUseCase {
    public final SyncRepository syncRepository;

    @Inject
    public SyncCallsFromPushUseCase(SyncRepository syncRepository) {
        this.syncRepository = syncRepository;
    }
}
