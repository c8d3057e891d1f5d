package io.ralravio.core.data.chats.repository;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Per-call state for repository.addToFavorites, holding chatId, the latest result and label
 * between resumptions.
 */
@hs2(
  f = "ChatsRepository.kt",
  l = {430},
  m = "addToFavoritesSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class AddToFavoritesSuspendContinuation extends xg2 {
  public AddToFavoritesSuspendContinuation(ChatsRepository repository, xg2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Saves the result, then sets bit 31. A label of 0 becomes 0x80000000, which is negative as an
    // int.
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    return repository.addToFavorites(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  int label;
}
