/*
 * Keeps the constructor-injected SyncRepository as a public final field, with no other state or
 * behavior.
 */
package io.ralravio.core.domain.notification;

import javax.inject.Inject;

import unnamed.SyncRepository;

public final class SyncChatUseCase {
    public final SyncRepository syncRepository;

    @Inject
    public SyncChatUseCase(SyncRepository syncRepository) {
        this.syncRepository = syncRepository;
    }
}
