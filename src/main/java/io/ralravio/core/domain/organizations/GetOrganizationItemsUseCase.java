package io.ralravio.core.domain.organizations;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.ImageUrlProvider;

public final class GetOrganizationItemsUseCase {
    /**
     * Resolved by the type ImageUrlProvider, not by the field name. Rebinding that type changes
     * what this field holds.
     */
    public final ImageUrlProvider organizationItemsRepository;
    public final ActionDispatcher7 actionDispatcher;

    /**
     * Built only through injection. Both fields are final and fixed after construction.
     */
    @Inject
    public GetOrganizationItemsUseCase(
        ImageUrlProvider organizationItemsRepository,
        ActionDispatcher7 actionDispatcher
    ) {
        this.organizationItemsRepository = organizationItemsRepository;
        this.actionDispatcher = actionDispatcher;
    }
}
