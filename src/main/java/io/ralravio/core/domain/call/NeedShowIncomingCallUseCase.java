/*
 * Injectable holder for a CallsRepository, exposed as a public final field and set once at
 * construction.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class NeedShowIncomingCallUseCase {
    public final CallsRepository callsRepository;

    @Inject
    public NeedShowIncomingCallUseCase(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }
}
