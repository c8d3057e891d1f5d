/*
 * Injectable holder that keeps the DynamicHostUrlRepository given to its constructor in a public
 * final field and adds no behaviour of its own.
 */
package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import javax.inject.Inject;

public final class GetAutoChooseEnabledFlowUseCase {
    public final DynamicHostUrlRepository hostUrlRepository;

    @Inject
    public GetAutoChooseEnabledFlowUseCase(DynamicHostUrlRepository hostUrlRepository) {
        this.hostUrlRepository = hostUrlRepository;
    }
}
