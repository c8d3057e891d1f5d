/*
 * Keeps the injected CallsRepository in a public final field, filled only through the @Inject
 * constructor.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class ObserveCallReactionsUseCase {
    public final CallsRepository repository;

    @Inject
    public ObserveCallReactionsUseCase(CallsRepository repository) {
        this.repository = repository;
    }
}
