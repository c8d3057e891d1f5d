/*
 * Keeps one injected EditRepository in a public final field, with no other members.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class CreateSectionUseCase {

    public final EditRepository sectionsRepository;

    @Inject
    public CreateSectionUseCase(final EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }

}
