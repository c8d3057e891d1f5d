/*
 * Holds the suspended state of GetChatLinksUseCase.collectLinks between resumptions. I$0 and the
 * L$ fields keep saved locals, label records the resume point, and result holds the value handed
 * back on resumption.
 */
package io.ralravio.core.domain.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
   c = "io.ralravio.core.domain.link.GetChatLinksUseCase",
   f = "GetChatLinksUseCase.kt",
   l = {43},
   m = "collectLinks",
   v = 2
)
public final class CollectLinksContinuation extends ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   Object L$5;
   Object L$6;
   int label;
   Object result;
   final GetChatLinksUseCase this$0;

   public CollectLinksContinuation(GetChatLinksUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells collectLinks that it is being re-entered from this object. The
      // null argument is therefore ignored, and the state is read back from these fields.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collectLinks(null, this);
   }
}
