/*
 * Holds ChatsRepository.removeFromFavorites across its one suspension point, storing the chat id,
 * the value handed in on resumption and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {438},
  m = "removeFromFavoritesSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class RemoveFromFavoritesSuspendContinuation extends ContinuationImpl {
  public RemoveFromFavoritesSuspendContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters removeFromFavorites with this object so it continues from the step in label.
    return repository.removeFromFavorites(0, this);
  }

  final ChatsRepository repository;

  Object result;

  // Chat id is kept here for the resumed call.
  int chatId;

  int label;
}
