/*
 * Keeps the injected CallsRepository in a public final field, set once by the @Inject constructor.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class ObserveHangUpUseCase {
    public final CallsRepository repository;

    @Inject
    public ObserveHangUpUseCase(CallsRepository repository) {
        this.repository = repository;
    }
}
