/*
 * Holds ChatsRepositoryV2.getChatById across its one suspension point, keeping the chat id, the
 * resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepositoryV2.kt",
  l = {103},
  m = "refreshChat",
  c = "io.ralravio.core.data.chats.repository.ChatsRepositoryV2",
  v = 2
)
public final class RefreshChatContinuation extends ContinuationImpl {
  public RefreshChatContinuation(ChatsRepositoryV2 repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls getChatById again with this object so it picks up after the suspension.
    return repository.getChatById(0, this);
  }

  final ChatsRepositoryV2 repository;

  Object result;

  // Saved before suspending so the id is still there at resumption.
  int chatId;

  int label;
}
