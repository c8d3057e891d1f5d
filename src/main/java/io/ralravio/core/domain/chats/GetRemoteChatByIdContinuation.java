package io.ralravio.core.domain.chats;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Holds the saved state of GetRemoteChatByIdUseCase.invoke across one suspension point. One int is
 * kept in I$0.
 */
@hs2(
   c = "io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase",
   f = "GetRemoteChatByIdUseCase.kt",
   l = {19},
   m = "invoke",
   v = 2
)
public final class GetRemoteChatByIdContinuation extends xg2 {
   Object result;
   int label;
   int I$0;
   final GetRemoteChatByIdUseCase this$0;

   public GetRemoteChatByIdContinuation(GetRemoteChatByIdUseCase useCase, xg2 completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks a resume. invoke must then read I$0 rather than the placeholder
      // 0.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.invoke(0, this);
   }
}
