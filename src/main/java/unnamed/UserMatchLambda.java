/*
 * Shows one user row through UserItem.show, with a selection flag, a click callback and
 * ModifierRoot.empty. The flag is true only when the user's id is non-null and equals
 * targetUserId. variant selects one of four branches that do the same work and differ only in the
 * number passed to UserSelectLambda. In each branch, the result of the composer's p call decides
 * between showing the row and calling B.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.a$a_2$a;

public final class UserMatchLambda implements Function2
{
   public final int variant;
   public final int targetUserId;
   public final MetaReply user;
   public final Function1 onSelect;
   
   /**
    * The argument order differs from the field order: variant comes last here.
    */
   public UserMatchLambda(final int targetUserId, final MetaReply user, final Function1 onSelect, final int variant) {
      this.variant = variant;
      this.targetUserId = targetUserId;
      this.user = user;
      this.onSelect = onSelect;
   }
   
   @Override
   public final Object invoke(final Object composerObject, final Object changedObject) {
      int variant = this.variant;
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      Function1 onSelect = this.onSelect;
      int targetUserId = this.targetUserId;
      // selected starts true and is cleared on a mismatch, while selectedAlt starts false and is
      // set on a match; both end up meaning the same thing, and each branch uses only one.
      boolean selected = true;
      boolean selectedAlt = false;
      switch (variant) {
         case 0:
            {
               androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
               int changed = (Integer) changedObject;
               // p receives bit 0 of changed and whether its low two bits differ from 2; when it
               // returns false, the branch calls B and shows nothing.
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  ComposerMarker marker = androidx.compose.runtime.b.a_4;
                  EmptyModifier modifier = ModifierRoot.empty;
                  MetaReply user = this.user;
                  Integer userId = user.getUserId();
                  // With targetUserId 7, an id of 7 keeps selected true, while null or 5 clears
                  // it; the null test comes first so unboxing cannot throw.
                  if (userId == null || targetUserId != userId.intValue()) {
                     selected = false;
                  }
                  boolean inputsChanged = composer.I(user) | composer.I(onSelect);
                  Object onClick = composer.u();
                  if (inputsChanged || onClick == empty) {
                     onClick = new UserSelectLambda(user, onSelect, 0);
                     composer.q(onClick);
                  }
                  UserItem.show(user, selected, (Function0) onClick, modifier, composer, 3072);
               } else {
                  composer.B();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
               int changed = (Integer) changedObject;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  ComposerMarker marker = androidx.compose.runtime.b.a_4;
                  EmptyModifier modifier = ModifierRoot.empty;
                  MetaReply user = this.user;
                  Integer userId = user.getUserId();
                  // The same test written positively: selectedAlt becomes true only for a non-null
                  // id equal to targetUserId.
                  if (userId != null && targetUserId == userId.intValue()) {
                     selectedAlt = true;
                  }
                  boolean inputsChanged = composer.I(user) | composer.I(onSelect);
                  Object onClick = composer.u();
                  if (inputsChanged || onClick == empty) {
                     // The third argument 1 is the only thing that sets this branch apart from
                     // branch 0.
                     onClick = new UserSelectLambda(user, onSelect, 1);
                     composer.q(onClick);
                  }
                  UserItem.show(user, selectedAlt, (Function0) onClick, modifier, composer, 3072);
               } else {
                  composer.B();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
               int changed = (Integer) changedObject;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  ComposerMarker marker = androidx.compose.runtime.b.a_4;
                  EmptyModifier modifier = ModifierRoot.empty;
                  MetaReply user = this.user;
                  Integer userId = user.getUserId();
                  // Branch 2 repeats branch 0's test and differs only in passing 2 to its
                  // callback.
                  if (userId == null || targetUserId != userId.intValue()) {
                     selected = false;
                  }
                  boolean inputsChanged = composer.I(user) | composer.I(onSelect);
                  Object onClick = composer.u();
                  if (inputsChanged || onClick == empty) {
                     onClick = new UserSelectLambda(user, onSelect, 2);
                     composer.q(onClick);
                  }
                  UserItem.show(user, selected, (Function0) onClick, modifier, composer, 3072);
               } else {
                  composer.B();
               }
               return Unit.INSTANCE;
            }
         // Any variant other than 0, 1 or 2, negative values included, takes this branch and
         // passes 3 to its callback.
         default:
            {
               androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
               int changed = (Integer) changedObject;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  ComposerMarker marker = androidx.compose.runtime.b.a_4;
                  EmptyModifier modifier = ModifierRoot.empty;
                  MetaReply user = this.user;
                  Integer userId = user.getUserId();
                  // Here the match goes straight into isTarget instead of through the shared
                  // flags.
                  boolean isTarget = userId != null && targetUserId == userId.intValue();
                  boolean inputsChanged = composer.I(user) | composer.I(onSelect);
                  Object onClick = composer.u();
                  if (inputsChanged || onClick == empty) {
                     onClick = new UserSelectLambda(user, onSelect, 3);
                     composer.q(onClick);
                  }
                  UserItem.show(user, isTarget, (Function0) onClick, modifier, composer, 3072);
               } else {
                  composer.B();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
