package io.ralravio.core.domain.link;

import unnamed.InterceptedContinuation;
import unnamed.hs2;

/**
 * Holds the suspended state of GetChatLinksUseCase.invoke across its suspension points.
 */
@hs2(
   c = "io.ralravio.core.domain.link.GetChatLinksUseCase",
   f = "GetChatLinksUseCase.kt",
   l = {35, 36},
   m = "invoke",
   v = 2
)
public final class InvokeLinksContinuation extends InterceptedContinuation {
   int I$0;
   int I$1;
   int I$2;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final GetChatLinksUseCase this$0;

   public InvokeLinksContinuation(GetChatLinksUseCase useCase, InterceptedContinuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   // Saves the result, sets the sign bit of label, then re-enters invoke with zero arguments, so
   // the I$ and L$ fields carry the real values.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke(0, 0, 0, this);
   }
}
