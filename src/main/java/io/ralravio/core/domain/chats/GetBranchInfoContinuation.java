package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of GetBranchInfoUseCase.getBranchByChatId across one suspension point,
 * using three object slots and two int slots.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.GetBranchInfoUseCase",
   f = "GetBranchInfoUseCase.kt",
   l = {24},
   m = "invoke",
   v = 2
)
public final class GetBranchInfoContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   Object L$2;
   int I$0;
   int I$1;
   final GetBranchInfoUseCase this$0;

   public GetBranchInfoContinuation(GetBranchInfoUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label flags a resume. getBranchByChatId must then take its ints from I$0
      // and I$1, not from the zeros.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getBranchByChatId(0, 0, this);
   }
}
