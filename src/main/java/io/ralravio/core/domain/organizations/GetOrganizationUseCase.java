/*
 * Holds the OrgsRepository that Toothpick injects through the constructor in a public final field,
 * with no other members.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import javax.inject.Inject;

public final class GetOrganizationUseCase {
    public final OrgsRepository orgsRepository;

    @Inject
    public GetOrganizationUseCase(OrgsRepository orgsRepository) {
        this.orgsRepository = orgsRepository;
    }
}
