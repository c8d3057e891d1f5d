/*
 * Keeps the EditRepository that injection supplies to the constructor as a public final field,
 * with no logic of its own.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class SetSectionTeamFilterUseCase {
    public final EditRepository sectionsRepository;

    @Inject
    public SetSectionTeamFilterUseCase(EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }
}
