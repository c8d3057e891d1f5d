/*
 * Holds the paused state of ChatScreenKt.quickScrollToBottom. result takes the value handed back
 * on resume, label the resume point, and savedObject0 one local kept across the pause.
 */
package io.ralravio.feature.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   c = "io.ralravio.feature.chat.ChatScreenKt",
   f = "ChatScreen.kt",
   l = {128, 130},
   m = "quickScrollToBottom",
   v = 2
)
public final class QuickScrollToBottomContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;

   public QuickScrollToBottomContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so quickScrollToBottom continues from this state.
      this.label |= Integer.MIN_VALUE;
      return ChatScreenKt.quickScrollToBottom(null, this);
   }
}
