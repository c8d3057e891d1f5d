/*
 * Keeps the injected ChatsRepositoryV2 in a public final field for callers to use; the constructor
 * only stores it.
 */
package io.ralravio.core.domain.member;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

/**
 * Удаляет пользователя из администраторов чата.
 */
public final class RemoveChatAdminUseCase {

    public final ChatsRepositoryV2 chatsRepository;

    @Inject
    public RemoveChatAdminUseCase(ChatsRepositoryV2 chatsRepository) {
        this.chatsRepository = chatsRepository;
    }
}
