package io.ralravio.core.domain.chats;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the saved state of AddToFavoritesUseCase.findFavoriteSection across one suspension point,
 * with a single long in J$0.
 */
@DebugMetadata(
   c = "io.ralravio.core.domain.chats.AddToFavoritesUseCase",
   f = "AddToFavoritesUseCase.kt",
   l = {29},
   m = "ownerSection",
   v = 2
)
public final class AddToFavoritesOwnerSectionContinuation extends ContinuationImpl {
   Object result;
   int label;
   long J$0;
   final AddToFavoritesUseCase this$0;

   public AddToFavoritesOwnerSectionContinuation(AddToFavoritesUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks a resume. findFavoriteSection must then use its saved state, not
      // the placeholder 0L.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.findFavoriteSection(0L, this);
   }
}
