/*
 * Keeps an OrgsRepository and a UsersRepository, both supplied by Toothpick, as public final
 * fields.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetOrganizationsFlowUseCase {
    public final OrgsRepository orgsRepository;
    public final UsersRepository usersRepository;

    /**
     * The factory resolves both arguments from the same scope, the orgs repository first and then
     * the users repository.
     */
    @Inject
    public GetOrganizationsFlowUseCase(
        OrgsRepository orgsRepository,
        UsersRepository usersRepository
    ) {
        this.orgsRepository = orgsRepository;
        this.usersRepository = usersRepository;
    }
}
