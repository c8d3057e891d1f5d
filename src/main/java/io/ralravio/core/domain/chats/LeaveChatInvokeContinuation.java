/*
 * Keeps the suspended state of the leave-chat call; on resume it saves the result and re-enters
 * leaveChat with this object as its continuation.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending LeaveChatUseCase invoke.
@DebugMetadata(c = "io.ralravio.core.domain.chats.LeaveChatUseCase", f = "LeaveChatUseCase.kt", l = 18, m = "invoke", v = 2)
public final class LeaveChatInvokeContinuation extends ContinuationImpl {
   Object savedArg;
   int label;
   Object result;
   final LeaveChatUseCase useCase;

   public LeaveChatInvokeContinuation(LeaveChatUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in so that the re-entered call can tell a resume from a fresh start;
      // the remaining bits stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.leaveChat(null, this);
   }
}
