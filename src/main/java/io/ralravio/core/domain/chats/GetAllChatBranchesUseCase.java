/*
 * The injected constructor takes a ChatDelegate and a ChatsRepository and throws
 * NullPointerException, through getClass, if either is null.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;

import javax.inject.Inject;

public final class GetAllChatBranchesUseCase {
    @Inject
    public GetAllChatBranchesUseCase(ChatDelegate chatDelegate, ChatsRepository chatsRepository) {
        chatDelegate.getClass();
        chatsRepository.getClass();
    }
}
