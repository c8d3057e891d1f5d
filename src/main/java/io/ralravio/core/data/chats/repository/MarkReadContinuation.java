/*
 * Holds ChatsRepositoryV2.markRead across its one suspension point, storing the chat id and the
 * post number along with the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {51},
  m = "markRead",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class MarkReadContinuation extends ContinuationImpl {
  public MarkReadContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters markRead with this object, which continues from the step stored in label.
    return repository.markRead(0, 0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  int chatId;

  int postNo;

  int label;
}
