package io.ralravio.core.domain.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the suspended state of GetChatLinksUseCase.getChatLinks across its suspension points.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.link.GetChatLinksUseCase",
   f = "GetChatLinksUseCase.kt",
   l = {35, 36},
   m = "invoke",
   v = 2
)
public final class InvokeLinksContinuation extends ContinuationImpl {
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

   public InvokeLinksContinuation(GetChatLinksUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   // Saves the result, sets the sign bit of label, then re-enters getChatLinks with zero arguments,
   // so the I$ and L$ fields carry the real values.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getChatLinks(0, 0, 0, this);
   }
}
