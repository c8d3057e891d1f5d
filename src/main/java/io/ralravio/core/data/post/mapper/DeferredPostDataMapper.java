/*
 * Stores the injected ChatDelegate, and getClass in the constructor throws on null before the
 * field is assigned.
 */
package io.ralravio.core.data.post.mapper;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import javax.inject.Inject;

public final class DeferredPostDataMapper {
    public final ChatDelegate chatDelegate;

    @Inject
    public DeferredPostDataMapper(ChatDelegate chatDelegate) {
        chatDelegate.getClass();
        this.chatDelegate = chatDelegate;
    }
}
