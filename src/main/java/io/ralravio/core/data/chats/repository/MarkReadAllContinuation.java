/*
 * Holds ChatsRepository.markReadAll across its one suspension point, keeping the chat id, the
 * resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {476},
  m = "markReadAll",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class MarkReadAllContinuation extends ContinuationImpl {
  public MarkReadAllContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls markReadAll again with this object so it continues after the suspension.
    return repository.markReadAll(0, this);
  }

  final ChatsRepository repository;

  Object result;

  // Chat id is kept here so the resumed call still has it.
  int chatId;

  int label;
}
