/*
 * Takes an EditRepository through its @Inject constructor and exposes it as a public final field,
 * adding nothing else.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class UpdateSectionsUseCase {
    public final EditRepository sectionsRepository;

    @Inject
    public UpdateSectionsUseCase(EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }
}
