/*
 * Holds the ChatsRepositoryV2 it is injected with. The getClass call in the constructor throws
 * NullPointerException on a null repository.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class CreateChatUseCase {
    public final ChatsRepositoryV2 chatsRepository;

    @Inject
    public CreateChatUseCase(ChatsRepositoryV2 chatsRepositoryV2) {
        chatsRepositoryV2.getClass();
        this.chatsRepository = chatsRepositoryV2;
    }
}
