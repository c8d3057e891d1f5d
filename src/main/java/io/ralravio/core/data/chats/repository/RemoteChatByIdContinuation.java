package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.getChat: chatId, the latest result and label.
 */
@hs2(
  f = "ChatsRepository.kt",
  l = {482},
  m = "remoteChatById",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class RemoteChatByIdContinuation extends xg2 {
  public RemoteChatByIdContinuation(ChatsRepository repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Saves the result, then sets bit 31 of label. A label of 1 becomes 0x80000001.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.getChat(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  int label;
}
