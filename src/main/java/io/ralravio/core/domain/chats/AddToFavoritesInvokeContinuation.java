package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of AddToFavoritesUseCase.addChatToFavorites across its suspension points.
 * Fields L$0 to L$4 keep values alive while it waits.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.AddToFavoritesUseCase",
   f = "AddToFavoritesUseCase.kt",
   l = {23, 24, 25},
   m = "invoke",
   v = 2
)
public final class AddToFavoritesInvokeContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   final AddToFavoritesUseCase this$0;

   public AddToFavoritesInvokeContinuation(AddToFavoritesUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the top bit of label marks a resume. addChatToFavorites must then read its state
      // here rather than from the null argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.addChatToFavorites(null, this);
   }
}
