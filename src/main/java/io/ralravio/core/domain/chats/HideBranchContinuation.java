package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of HideBranchUseCase.hideBranch across one suspension point. I$0 keeps an
 * int meanwhile.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.HideBranchUseCase",
   f = "HideBranchUseCase.kt",
   l = {17},
   m = "invoke",
   v = 2
)
public final class HideBranchContinuation extends ContinuationImpl {
   Object result;
   int label;
   int I$0;
   final HideBranchUseCase this$0;

   public HideBranchContinuation(HideBranchUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks a resume. hideBranch must then use I$0 rather than the
      // placeholder 0.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.hideBranch(0, this);
   }
}
