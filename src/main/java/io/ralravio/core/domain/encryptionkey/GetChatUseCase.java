package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import javax.inject.Inject;

/**
 * Holds only the ChatDelegate it is built with. It does not use EncryptionRepository.
 */
public final class GetChatUseCase {

    public final ChatDelegate chatDelegate;

    @Inject
    public GetChatUseCase(ChatDelegate chatDelegate) {

        this.chatDelegate = chatDelegate;

    }
}
