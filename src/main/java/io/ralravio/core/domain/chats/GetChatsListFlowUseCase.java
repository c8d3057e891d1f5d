package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.Chat;
import unnamed.LocalChatsFlow;

public final class GetChatsListFlowUseCase {
    public final ChatsRepository chatsRepository;

    @Inject
    public GetChatsListFlowUseCase(ChatsRepository chatsRepository) {
        // Calling getClass on null throws, so a missing repository fails here, at construction.
        chatsRepository.getClass();
        this.chatsRepository = chatsRepository;
    }

    /** The stored chats as domain chats; each change of the chats table emits the list again. */
    public Flow<List<? extends Chat>> invoke() {
        return FlowKt.distinctUntilChanged(new LocalChatsFlow(FlowKt.distinctUntilChanged(chatsRepository.chatsDao.getChatsFlow()), chatsRepository));
    }
}
