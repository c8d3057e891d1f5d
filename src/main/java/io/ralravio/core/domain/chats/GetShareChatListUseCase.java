/*
 * Keeps the ChatUIDelegate and DispatcherProvider passed to its @Inject constructor in public
 * final fields and defines no behaviour of its own.
 */
package io.ralravio.core.domain.chats;

import javax.inject.Inject;

import unnamed.DispatcherProvider;

public final class GetShareChatListUseCase {
  public final ChatUIDelegate chatUIDelegate;

  public final DispatcherProvider shareChatDelegate;

  @Inject
  public GetShareChatListUseCase(ChatUIDelegate chatUIDelegate,
      DispatcherProvider shareChatDelegate) {
    this.chatUIDelegate = chatUIDelegate;
    this.shareChatDelegate = shareChatDelegate;
  }
}
