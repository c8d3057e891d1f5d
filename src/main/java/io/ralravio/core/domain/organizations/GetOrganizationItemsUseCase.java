/*
 * Receives an ImageUrlProvider and a DispatcherProvider from Toothpick through the constructor and
 * keeps them as public final fields.
 */
package io.ralravio.core.domain.organizations;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.ImageUrlProvider;

public final class GetOrganizationItemsUseCase {
    /**
     * Holds the ImageUrlProvider instance, which the factory passes as the first constructor
     * argument.
     */
    public final ImageUrlProvider organizationItemsRepository;
    public final DispatcherProvider actionDispatcher;

    @Inject
    public GetOrganizationItemsUseCase(
        ImageUrlProvider organizationItemsRepository,
        DispatcherProvider actionDispatcher
    ) {
        this.organizationItemsRepository = organizationItemsRepository;
        this.actionDispatcher = actionDispatcher;
    }
}
