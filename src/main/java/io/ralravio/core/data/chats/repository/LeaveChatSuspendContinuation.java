/*
 * Holds ChatsRepository.leaveChat across its two suspension points, saving the chat id and three
 * further values between them, plus the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatsRepository.kt",
  l = {506, 507},
  m = "leaveChatSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatsRepository",
  v = 2
)
public final class LeaveChatSuspendContinuation extends ContinuationImpl {
  public LeaveChatSuspendContinuation(ChatsRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Re-enters leaveChat with this object; label tells it which of the two suspension points it
    // is resuming from.
    return repository.leaveChat(0, this);
  }

  final ChatsRepository repository;

  Object result;

  int chatId;

  Object savedFirst;

  Object savedSecond;

  Object savedThird;

  int label;
}
