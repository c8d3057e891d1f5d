/*
 * Holds the paused state of the suspending hide-chat call; when resumed, it stores the incoming
 * result and calls hideChat again, passing itself as the continuation.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending HideChatUseCase invoke.
@DebugMetadata(c = "io.ralravio.core.domain.chats.HideChatUseCase", f = "HideChatUseCase.kt", l = 18, m = "invoke", v = 2)
public final class HideChatInvokeContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final HideChatUseCase useCase;

   public HideChatInvokeContinuation(HideChatUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this call as a resume while the low bits keep their value, for
      // example 1 becomes 1 | 0x80000000.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.hideChat(null, this);
   }
}
