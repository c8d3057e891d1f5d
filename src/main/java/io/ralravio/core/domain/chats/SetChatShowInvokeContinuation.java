/*
 * Stores the suspended state of the set-chat-show call, with the saved argument kept as an int; on
 * resume it records the result and calls setChatShow again with itself.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of the suspending SetChatShowUseCase invoke.
@DebugMetadata(c = "io.ralravio.core.domain.chats.SetChatShowUseCase", f = "SetChatShowUseCase.kt", l = 18, m = "invoke", v = 2)
public final class SetChatShowInvokeContinuation extends ContinuationImpl {
   int savedShow;
   int label;
   Object result;
   final SetChatShowUseCase useCase;

   public SetChatShowInvokeContinuation(SetChatShowUseCase useCase, Continuation continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Because setChatShow takes an int first, this re-entry passes 0 where the other chat
      // continuations pass null.
      return this.useCase.setChatShow(0, this);
   }
}
