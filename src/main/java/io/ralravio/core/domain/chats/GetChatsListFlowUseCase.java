package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import javax.inject.Inject;

public final class GetChatsListFlowUseCase {
    public final ChatsRepository chatsRepository;

    @Inject
    public GetChatsListFlowUseCase(ChatsRepository chatsRepository) {
        // Calling getClass on null throws, so a missing repository fails here, at construction.
        chatsRepository.getClass();
        this.chatsRepository = chatsRepository;
    }
}
