/*
 * Keeps the injected PresenceSource in a public final field and declares no methods of its own.
 */
package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.PresenceSource;

public final class ObservePresenceUseCase {

    @Inject
    public ObservePresenceUseCase(PresenceSource presenceRepository) {
        this.presenceRepository = presenceRepository;
    }

    public final PresenceSource presenceRepository;

}
