package io.ralravio.core.domain.member;

import javax.inject.Inject;

/**
 * Осуществляет поиск среди участников чата.
 */
public final class SearchChatMembersUseCase {

    /**
     * Takes no dependencies, so its factory never looks anything up in a scope.
     */
    @Inject
    public SearchChatMembersUseCase() {

    }
}
