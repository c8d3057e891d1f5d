package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.markReadAll: chatId, the latest result and label.
 */
@hs2(
  f = "ChatsRepository.kt",
  l = {476},
  m = "markReadAll",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class MarkReadAllContinuation extends xg2 {
  public MarkReadAllContinuation(ChatsRepository repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored before bit 31 is set. Label 0 becomes 0x80000000, a negative int.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.markReadAll(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  int label;
}
