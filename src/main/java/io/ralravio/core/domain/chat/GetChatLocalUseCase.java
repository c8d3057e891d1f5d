/*
 * Holds a ChatDelegate that is injected through the constructor and kept in a public final field.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import javax.inject.Inject;

public final class GetChatLocalUseCase {

  public final ChatDelegate chatDelegate;

  @Inject
  public GetChatLocalUseCase(ChatDelegate chatDelegate) {
    this.chatDelegate = chatDelegate;
  }
}
