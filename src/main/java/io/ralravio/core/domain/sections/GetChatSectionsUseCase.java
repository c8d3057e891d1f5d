/*
 * Holds one injected EditRepository in a public final field; ObserveSectionChatsUseCase reads it
 * to reach the section edit state.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class GetChatSectionsUseCase {

    public final EditRepository sectionsRepository;

    @Inject
    public GetChatSectionsUseCase(final EditRepository sectionsRepository) {
        this.sectionsRepository = sectionsRepository;
    }

}
