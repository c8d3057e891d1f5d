/*
 * Stores the EditRepository given to its @Inject constructor in a public final field and has no
 * other members.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class SetSectionSortUseCase {
    public final EditRepository sectionsRepository;

    @Inject
    public SetSectionSortUseCase(EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }
}
