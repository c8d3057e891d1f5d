package io.ralravio.core.domain.chats;

import unnamed.hs2;
import unnamed.xg2;

// Continuation state of the suspending SetChatShowUseCase invoke.
@hs2(c = "io.ralravio.core.domain.chats.SetChatShowUseCase", f = "SetChatShowUseCase.kt", l = 18, m = "invoke", v = 2)
public final class SetChatShowInvokeContinuation extends xg2 {
   int savedShow;
   int label;
   Object result;
   final SetChatShowUseCase useCase;

   public SetChatShowInvokeContinuation(SetChatShowUseCase useCase, xg2 continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing sets only bit 31, so the low bits survive: label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      // Passes 0, not savedShow; this object is the continuation.
      return this.useCase.setChatShow(0, this);
   }
}
