/*
 * Keeps the CallsRepository passed to its @Inject constructor in a public final field.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class SwitchCameraUseCase {
    public final CallsRepository repository;

    @Inject
    public SwitchCameraUseCase(CallsRepository repository) {
        this.repository = repository;
    }
}
