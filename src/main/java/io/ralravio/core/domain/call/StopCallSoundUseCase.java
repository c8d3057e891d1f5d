/*
 * Keeps the injected MediaRepository in a public final field, set by the @Inject constructor.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.media.MediaRepository;

import javax.inject.Inject;

public final class StopCallSoundUseCase {
    public final MediaRepository repository;

    @Inject
    public StopCallSoundUseCase(MediaRepository repository) {
        this.repository = repository;
    }
}
