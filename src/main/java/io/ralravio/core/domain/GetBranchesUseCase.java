/*
 * Keeps the BranchesRepository passed to its injectable constructor in a public final field, and
 * has no other behaviour.
 */
package io.ralravio.core.domain;

import io.ralravio.core.data.post.repository.BranchesRepository;

import javax.inject.Inject;

public final class GetBranchesUseCase {
    public final BranchesRepository branchesRepository;

    @Inject
    public GetBranchesUseCase(BranchesRepository branchesRepository) {
        this.branchesRepository = branchesRepository;
    }
}
