/*
 * Stores the chat delegate it is given; the container supplies it through the @Inject constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import javax.inject.Inject;

public final class GetCachedChatUseCase {
  public final ChatDelegate chatDelegate;

  @Inject
  public GetCachedChatUseCase(ChatDelegate chatDelegate) {
    this.chatDelegate = chatDelegate;
  }
}
