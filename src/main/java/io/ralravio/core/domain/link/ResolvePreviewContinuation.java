package io.ralravio.core.domain.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the suspended state of ResolveLinkPreviewUseCase.resolveTitle across its two suspension
 * points.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.link.ResolveLinkPreviewUseCase",
   f = "ResolveLinkPreviewUseCase.kt",
   l = {31, 35},
   m = "invoke",
   v = 2
)
public final class ResolvePreviewContinuation extends ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final ResolveLinkPreviewUseCase this$0;

   public ResolvePreviewContinuation(ResolveLinkPreviewUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   // Records the result and sets the sign bit of label before re-entering resolveTitle with a null
   // argument, so these fields carry its state.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolveTitle(null, this);
   }
}
