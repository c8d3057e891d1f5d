/*
 * Receives a ChatsRepositoryV2 through its injected constructor without keeping it, so instances
 * hold no state.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class SyncPostsUseCase {
    @Inject
    public SyncPostsUseCase(ChatsRepositoryV2 chatsRepository) {
    }
}
