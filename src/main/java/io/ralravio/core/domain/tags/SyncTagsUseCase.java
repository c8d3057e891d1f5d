/*
 * Keeps an injected SyncRepository in a public final field and throws on null.
 */
package io.ralravio.core.domain.tags;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.SyncRepository;

public final class SyncTagsUseCase {
    public final SyncRepository syncRepository;

    @Inject
    public SyncTagsUseCase(
            SyncRepository syncRepository
    ) {

        // The NullPointerException thrown here on null means syncRepository is never null once the
        // object exists.
        Objects.requireNonNull(syncRepository);
        this.syncRepository = syncRepository;
    }
}
