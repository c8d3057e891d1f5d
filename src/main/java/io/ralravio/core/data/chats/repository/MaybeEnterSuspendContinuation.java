/*
 * Holds the suspended state of the static ChatDelegate.ensureChatThread, which takes the delegate
 * as an explicit first argument, keeping a saved thread value, the resumed value and the label.
 */
package io.ralravio.core.data.chats.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  f = "ChatDelegate.kt",
  l = {187},
  m = "maybeEnterSuspend",
  c = "io.ralravio.core.data.chats.repository.ChatDelegate",
  v = 2
)
public final class MaybeEnterSuspendContinuation extends ContinuationImpl {
  public MaybeEnterSuspendContinuation(ChatDelegate delegate, Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption of this continuation
    label |= 0x80000000;
    // Resumption goes through the static form, passing the stored delegate and this object.
    return ChatDelegate.ensureChatThread(delegate, null, this);
  }

  final ChatDelegate delegate;

  Object thread;

  Object result;

  int label;
}
