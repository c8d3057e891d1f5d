/*
 * Wraps an EditRepository passed in through its @Inject constructor and exposes it as a public
 * final field.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class SetSectionHiddenUseCase {
    public final EditRepository sectionsRepository;

    @Inject
    public SetSectionHiddenUseCase(EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }
}
