package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.searchChatIds. Three saved slots carry values between resumptions,
 * alongside the result and label.
 */
@hs2(
  f = "ChatsRepository.kt",
  l = {622, 628},
  m = "findRemoteChats",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class FindRemoteChatsContinuation extends xg2 {
  public FindRemoteChatsContinuation(ChatsRepository repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored before label gains bit 31. For example, label 1 reads 0x80000001
    // afterwards.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.searchChatIds(null, this);
  }

  final ChatsRepository repository;

  Object result;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
