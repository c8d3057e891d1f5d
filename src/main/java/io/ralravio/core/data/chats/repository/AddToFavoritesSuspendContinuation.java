/*
 * Holds the suspended state of ChatsRepository.addToFavorites across its single suspension point,
 * keeping the chat id, the value delivered on resumption and the label, and sends each resumption
 * back into that method.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {430},
  m = "addToFavoritesSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class AddToFavoritesSuspendContinuation extends ContinuationImpl {
  public AddToFavoritesSuspendContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters addToFavorites with this object as its continuation, so the method carries on from
    // the step stored in label.
    return repository.addToFavorites(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  int label;
}
