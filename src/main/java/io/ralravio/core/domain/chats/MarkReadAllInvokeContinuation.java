package io.ralravio.core.domain.chats;

import unnamed.hs2;
import unnamed.xg2;

// Continuation state of the suspending MarkReadAllUseCase invoke.
@hs2(c = "io.ralravio.core.domain.chats.MarkReadAllUseCase", f = "MarkReadAllUseCase.kt", l = 18, m = "invoke", v = 2)
public final class MarkReadAllInvokeContinuation extends xg2 {
   Object savedArg;
   int label;
   Object result;
   final MarkReadAllUseCase useCase;

   public MarkReadAllInvokeContinuation(MarkReadAllUseCase useCase, xg2 continuation) {
      super(continuation);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing sets only bit 31, so the low bits survive: label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      // Passes null, not savedArg; this object goes along as the continuation.
      return this.useCase.markReadAll(null, this);
   }
}
