package io.ralravio.core.domain.chats;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Holds the saved state of AddToFavoritesUseCase.ownerSection across one suspension point, with a
 * single long in J$0.
 */
@hs2(
   c = "io.ralravio.core.domain.chats.AddToFavoritesUseCase",
   f = "AddToFavoritesUseCase.kt",
   l = {29},
   m = "ownerSection",
   v = 2
)
public final class AddToFavoritesOwnerSectionContinuation extends xg2 {
   Object result;
   int label;
   long J$0;
   final AddToFavoritesUseCase this$0;

   public AddToFavoritesOwnerSectionContinuation(AddToFavoritesUseCase useCase, xg2 completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label marks a resume. ownerSection must then use its saved state, not the
      // placeholder 0L.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.ownerSection(0L, this);
   }
}
