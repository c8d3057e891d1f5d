/*
 * Stores the injected ChatsRepositoryV2 in a public final field, and construction does nothing
 * beyond that assignment.
 */
package io.ralravio.core.domain.member;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

/**
 * Удаляет пользователя из чата.
 */
public final class RemoveUserFromChatUseCase {
    public final ChatsRepositoryV2 chatsRepository;

    @Inject
    public RemoveUserFromChatUseCase(ChatsRepositoryV2 chatsRepository) {
        this.chatsRepository = chatsRepository;
    }
}
