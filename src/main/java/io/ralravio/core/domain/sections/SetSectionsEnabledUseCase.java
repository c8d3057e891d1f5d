/*
 * Holds the injected EditRepository in a public final field; the class carries no other state or
 * behavior.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class SetSectionsEnabledUseCase {
    public final EditRepository sectionsRepository;

    @Inject
    public SetSectionsEnabledUseCase(EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }
}
