package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.getChatById: chatId, the latest result and label.
 */
@hs2(
  f = "ChatsRepositoryV2.kt",
  l = {103},
  m = "refreshChat",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class RefreshChatContinuation extends xg2 {
  public RefreshChatContinuation(ChatsRepositoryV2 repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Saves the result, then sets bit 31. A label of 0 becomes 0x80000000, negative as an int.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.getChatById(0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int chatId;

  int label;
}
