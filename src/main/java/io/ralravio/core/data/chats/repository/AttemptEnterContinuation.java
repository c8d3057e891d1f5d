/*
 * Keeps the per-call state of ChatDelegate.enterChat while it is suspended, holding the chat id,
 * the resumption value and the label, and routes each resumption back into that method.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatDelegate.kt",
  l = {208},
  m = "attemptEnter",
  c = "io.ralravio.core.data.chats.repository.ChatDelegate",
  v = 2
)
public final class AttemptEnterContinuation extends ContinuationImpl {
  public AttemptEnterContinuation(ChatDelegate delegate, Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Calls enterChat again with this object so it can pick up at the step stored in label.
    return delegate.enterChat(0, this);
  }

  final ChatDelegate delegate;

  int chatId;

  Object result;

  int label;
}
