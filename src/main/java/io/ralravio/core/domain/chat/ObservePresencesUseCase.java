/*
 * Stores the PresenceSource passed in by injection as a public final field and declares no
 * methods.
 */
package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.PresenceSource;

public final class ObservePresencesUseCase {

    @Inject
    public ObservePresencesUseCase(PresenceSource presenceRepository) {
        this.presenceRepository = presenceRepository;
    }

    public final PresenceSource presenceRepository;

}
