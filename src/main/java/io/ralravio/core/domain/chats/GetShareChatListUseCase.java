package io.ralravio.core.domain.chats;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;

/**
 * Holds its two dependencies as public final fields, set only by the injected constructor.
 */
public final class GetShareChatListUseCase {
  public final ChatUIDelegate chatUIDelegate;

  public final ActionDispatcher7 shareChatDelegate;

  @Inject
  public GetShareChatListUseCase(ChatUIDelegate chatUIDelegate,
      ActionDispatcher7 shareChatDelegate) {
    this.chatUIDelegate = chatUIDelegate;
    this.shareChatDelegate = shareChatDelegate;
  }
}
