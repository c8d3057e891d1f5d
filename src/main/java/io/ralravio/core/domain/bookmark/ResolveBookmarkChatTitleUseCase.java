/*
 * Injectable use case with no dependencies and no state.
 */
package io.ralravio.core.domain.bookmark;

import javax.inject.Inject;

public final class ResolveBookmarkChatTitleUseCase {
    @Inject
    public ResolveBookmarkChatTitleUseCase() {
    }
}
