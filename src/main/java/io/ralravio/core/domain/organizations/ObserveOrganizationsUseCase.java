/*
 * Stores the OrgsRepository that Toothpick passes to the constructor as a public final field; the
 * class declares nothing more.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import javax.inject.Inject;

public final class ObserveOrganizationsUseCase {
    public final OrgsRepository orgsRepository;

    @Inject
    public ObserveOrganizationsUseCase(OrgsRepository orgsRepository) {
        this.orgsRepository = orgsRepository;
    }
}
