/*
 * Bundles a PostsRepositoryV2 and an OutgoingMessageSender. The injector supplies both through the
 * constructor, and they stay fixed for the object's lifetime.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

/**
 * use case for outgoing messages
 */
public final class SendMessageUseCase {
    public final PostsRepositoryV2 postsRepository;
    public final OutgoingMessageSender outgoingMessageSender;

    @Inject
    public SendMessageUseCase(
            PostsRepositoryV2 postsRepository,
            OutgoingMessageSender outgoingMessageSender
    ) {
        this.postsRepository = postsRepository;
        this.outgoingMessageSender = outgoingMessageSender;
    }
}
