/*
 * Injectable holder that stores the DynamicHostUrlRepository passed to its constructor in a public
 * final field; it defines no methods.
 */
package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import javax.inject.Inject;

public final class GetCurrentEndpointFlowUseCase {
    public final DynamicHostUrlRepository hostUrlRepository;

    @Inject
    public GetCurrentEndpointFlowUseCase(DynamicHostUrlRepository hostUrlRepository) {
        this.hostUrlRepository = hostUrlRepository;
    }
}
