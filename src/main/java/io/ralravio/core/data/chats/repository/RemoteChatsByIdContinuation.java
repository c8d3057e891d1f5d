package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for the static ChatsRepository.remoteChatsById, with three saved slots plus the
 * result and label.
 */
@hs2(
  f = "ChatsRepository.kt",
  l = {329},
  m = "remoteChatsById",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class RemoteChatsByIdContinuation extends xg2 {
  public RemoteChatsByIdContinuation(ChatsRepository repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // This is the static form, so the repository is passed explicitly as the first argument.
    return ChatsRepository.remoteChatsById(repository, null, this);
  }

  final ChatsRepository repository;

  Object result;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
