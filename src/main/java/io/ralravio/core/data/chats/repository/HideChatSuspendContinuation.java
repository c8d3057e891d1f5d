/*
 * Holds ChatsRepository.hideChat across its one suspension point, storing the chat id, the value
 * passed on resumption and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {446},
  m = "hideChatSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class HideChatSuspendContinuation extends ContinuationImpl {
  public HideChatSuspendContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls hideChat again with this object so it continues from the point recorded in label.
    return repository.hideChat(0, this);
  }

  final ChatsRepository repository;

  // Receives the value or failure produced by the awaited call.
  Object result;

  int chatId;

  int label;
}
