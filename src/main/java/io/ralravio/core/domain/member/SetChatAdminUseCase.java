/*
 * Wraps the ChatsRepositoryV2 supplied by the injector, keeping it in a public final field that is
 * set once in the constructor.
 */
package io.ralravio.core.domain.member;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

/**
 * Назначает пользователя администратором чата.
 */
public final class SetChatAdminUseCase {

    public final ChatsRepositoryV2 chatsRepository;

    @Inject
    public SetChatAdminUseCase(ChatsRepositoryV2 chatsRepository) {
        this.chatsRepository = chatsRepository;
    }
}
