/*
 * Lets HasBranchesUseCase.hasBranches resume after its one await. invokeSuspend calls hasBranches
 * again with 0 and this object.
 */
package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of HasBranchesUseCase.hasBranches across one suspension point. I$0 keeps an
 * int meanwhile.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.HasBranchesUseCase",
   f = "HasBranchesUseCase.kt",
   l = {19},
   m = "invoke",
   v = 2
)
public final class HasBranchesContinuation extends ContinuationImpl {
   Object result;
   int label;
   int I$0;
   final HasBranchesUseCase this$0;

   public HasBranchesContinuation(HasBranchesUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // With the sign bit set, hasBranches takes its int from I$0 rather than from the 0 passed
      // below.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.hasBranches(0, this);
   }
}
