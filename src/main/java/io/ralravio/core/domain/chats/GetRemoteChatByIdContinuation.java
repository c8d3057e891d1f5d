package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of GetRemoteChatByIdUseCase.getRemoteChatById across one suspension
 * point. One int is kept in I$0.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase",
   f = "GetRemoteChatByIdUseCase.kt",
   l = {19},
   m = "invoke",
   v = 2
)
public final class GetRemoteChatByIdContinuation extends ContinuationImpl {
   Object result;
   int label;
   int I$0;
   final GetRemoteChatByIdUseCase this$0;

   public GetRemoteChatByIdContinuation(GetRemoteChatByIdUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks a resume. getRemoteChatById must then read I$0 rather than the
      // placeholder 0.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getRemoteChatById(0, this);
   }
}
