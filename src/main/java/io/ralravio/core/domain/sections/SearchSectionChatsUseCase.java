/*
 * Has no dependencies and no members beyond its injectable no-argument constructor.
 */
package io.ralravio.core.domain.sections;

import javax.inject.Inject;

public final class SearchSectionChatsUseCase {

    @Inject
    public SearchSectionChatsUseCase() {
    }

}
