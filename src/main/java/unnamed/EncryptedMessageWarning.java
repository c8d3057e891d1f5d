/*
 * Draws the warning shown before sending an encrypted message. While state.isChatLoading is set,
 * showKeyWarning hands off to drawNoActiveKeyWarning. Otherwise it lays out a column holding an
 * optional send-to-all switch and an info line naming users without keys. drawNoActiveKeyWarning
 * lays out an info message above a row of primary and secondary buttons. Each function builds a
 * dirty bitmask from its inputs and skips its body when that mask reports nothing changed. On
 * exit, each registers a recomposer object that replays the same call with the original changed
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EncryptedMessageWarning {
   public static final void showKeyWarning(CryptoViewState state, Function1 onSendToAllChange, Function0 onPrimaryClick, Function0 onSecondaryClick, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
      boolean isPm = state.isPm;
      boolean isChatLoading = state.isChatLoading;
      androidx.compose.runtime.c restartComposer = composer.h(981335864);
      // Inputs are tracked in bit slots: state uses bits 1-2, onSendToAllChange bits 4-5,
      // onPrimaryClick bits 7-8 and onSecondaryClick bits 10-11. The constant 24576 (bits 13 and
      // 14) fills the modifier slot no matter what was passed.
      int dirty = changed | (restartComposer.I(state) ? 4 : 2) | (restartComposer.v(onSendToAllChange) ? 32 : 16) | (restartComposer.v(onPrimaryClick) ? 256 : 128) | (restartComposer.v(onSecondaryClick) ? 2048 : 1024)
              | 24576;
      ln6 resolvedModifier;
      // The mask 9363 covers bit 0 plus the low bit of each slot. With changed 0 and every input
      // reported equal, the masked value is 2|16|128|1024|8192 = 9362, so the second argument is
      // false. A new onPrimaryClick sets 256 instead of 128 and makes it true.
      if (restartComposer.p(dirty & 1, (dirty & 9363) != 9362)) {
         mc7 composerMarker = androidx.compose.runtime.b.a_4;
         // When the body runs, the caller's modifier is replaced by ln6.a.b. Only the skip branch
         // keeps the passed modifier, and whichever value results is what the recomposer receives.
         resolvedModifier = ln6.a.b;
         // While the chat is loading, the column below is not drawn. The other warning is shown
         // instead, and the function returns early after registering recomposer variant 0.
         if (isChatLoading) {
            restartComposer.J(-865442198);
            // The expression dirty >> 6 & 1022 shifts bits into the callee's slots. 256/128 become
            // 4/2 and 2048/1024 become 32/16 for the two callbacks, 24576 becomes 384 for the
            // modifier, and bit 0 is dropped.
            drawNoActiveKeyWarning(onPrimaryClick, onSecondaryClick, resolvedModifier, restartComposer, dirty >> 6 & 1022);
            restartComposer.X(false);
            androidx.compose.runtime.f scope = restartComposer.Z();
            if (scope != null) {
               scope.d = new KeyWarningRecomposer(state, onSendToAllChange, onPrimaryClick, onSecondaryClick, resolvedModifier, changed, 0);
               return;
            }
            return;
         }

         restartComposer.J(-865319190);
         restartComposer.X(false);
         ln6 insetsModifier = ii9.c(v3a.c, ii9.a(restartComposer), 14);
         d73.a dpCompanion = d73.b;
         // The column gets the four padding values 12, 20, 12, 24 after the insets, with 8 between
         // children.
         ln6 paddedModifier = cd.N(insetsModifier, 12.0F, 20.0F, 12.0F, 24.0F);
         ar.g spacing = ar.e(8.0F);
         ea.a_4.getClass();
         x12 measurePolicy = v12.a(spacing, ea.a.n, restartComposer, 6);
         int compositeKeyHash = Long.hashCode(restartComposer.T);
         dq7 localMap = restartComposer.S();
         ln6 materializedModifier = n92.c(paddedModifier, restartComposer);
         i92.G.getClass();
         Function0 nodeFactory = i92.a.b;
         if (restartComposer.a_4 == null) {
            cd.F();
            throw null;
         }

         restartComposer.z();
         if (restartComposer.S) {
            restartComposer.w(nodeFactory);
         } else {
            restartComposer.o();
         }

         khb.b(i92.a.f, restartComposer, measurePolicy);
         khb.b(i92.a.e, restartComposer, localMap);
         Integer keyHash = compositeKeyHash;
         // Here the key hash is set on every pass, with no comparison against the stored value.
         khb.b(i92.a.g, restartComposer, keyHash);
         khb.a(i92.a.h, restartComposer);
         khb.b(i92.a.d, restartComposer, materializedModifier);
         // The "send to all" switch is only offered in group chats
         if (!isPm && !isChatLoading) {
            restartComposer.J(-2124733444);
            // The expression dirty << 3 & 896 moves onSendToAllChange's 32/16 bits to 256/128,
            // which is switchRow's third slot. State's bits land on 32/16 and fall outside the
            // mask.
            EmptyStateView.switchRow(StringResolver.resolve(restartComposer, StringResourceIds.send_encrypted_message_send_to_all), state.sendToAll, onSendToAllChange, null, restartComposer, dirty << 3 & 896);
            restartComposer.X(false);
         } else {
            restartComposer.J(-2124514336);
            restartComposer.X(false);
         }

         // The key line appears only when the names string is non-empty. Its wording depends on
         // isPm, and the names are passed as a separate argument drawn in the same secondary
         // color.
         if (state.usersWithoutKeysNames.length() > 0) {
            restartComposer.J(-2124450476);
            int iconRes = DrawableResourceIds._ic_info_24;
            String warningText = StringResolver.resolve(restartComposer,
                    isPm ? StringResourceIds.send_encrypted_message_key_warning_pm : StringResourceIds.send_encrypted_message_key_warning_group);
            String usersWithoutKeysNames = state.usersWithoutKeysNames;
            EmptyStateView.infoMessage(iconRes, warningText, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0.0F, usersWithoutKeysNames, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, null, restartComposer, 0, 148);
            restartComposer.X(false);
         } else {
            restartComposer.J(-2123936992);
            restartComposer.X(false);
         }

         restartComposer.X(true);
      } else {
         restartComposer.B();
         resolvedModifier = modifier;
      }

      // Registers variant 1 with the caller's original changed value rather than dirty, so the
      // replayed call recomputes its own mask.
      androidx.compose.runtime.f scope = restartComposer.Z();
      if (scope != null) {
         scope.d = new KeyWarningRecomposer(state, onSendToAllChange, onPrimaryClick, onSecondaryClick, resolvedModifier, changed, 1);
      }

   }

   public static final void drawNoActiveKeyWarning(Function0 onPrimaryClick, Function0 onSecondaryClick, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.h(683938537);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.v(onPrimaryClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.v(onSecondaryClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.I(modifier) ? 256 : 128;
      }

      // The mask 147 covers bit 0 and bits 1, 4 and 7. With every slot reported equal, the masked
      // value is 2|16|128 = 146 and the second argument is false.
      if (restartComposer.p(dirty & 1, (dirty & 147) != 146)) {
         mc7 composerMarker = androidx.compose.runtime.b.a_4;
         // Unlike showKeyWarning, this function does apply the passed modifier, placing it ahead
         // of v3a.c and the insets.
         ln6 insetsModifier = ii9.c(modifier.g(v3a.c), ii9.a(restartComposer), 14);
         d73.a dpCompanion = d73.b;
         ln6 paddedModifier = cd.N(insetsModifier, 12.0F, 20.0F, 12.0F, 24.0F);
         // Children here are spaced by 16, twice the spacing used in showKeyWarning's column.
         ar.g spacing = ar.e(16.0F);
         ea.a_4.getClass();
         x12 measurePolicy = v12.a(spacing, ea.a.n, restartComposer, 6);
         int compositeKeyHash = Long.hashCode(restartComposer.T);
         dq7 localMap = restartComposer.S();
         ln6 materializedModifier = n92.c(paddedModifier, restartComposer);
         i92.G.getClass();
         Function0 nodeFactory = i92.a.b;
         if (restartComposer.a_4 == null) {
            cd.F();
            throw null;
         }

         restartComposer.z();
         if (restartComposer.S) {
            restartComposer.w(nodeFactory);
         } else {
            restartComposer.o();
         }

         khb.b(i92.a.f, restartComposer, measurePolicy);
         khb.b(i92.a.e, restartComposer, localMap);
         Integer keyHash = compositeKeyHash;
         khb.b(i92.a.g, restartComposer, keyHash);
         khb.a(i92.a.h, restartComposer);
         khb.b(i92.a.d, restartComposer, materializedModifier);
         EmptyStateView.infoMessage(DrawableResourceIds._ic_info_24, StringResolver.resolve(restartComposer, StringResourceIds.send_encrypted_message_no_active_key_warning), null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0.0F,
                 null, 0L, null, restartComposer, 0, 244);
         // Both callbacks reach the buttons row through WarningButtonsContent variant 2, wrapped
         // by b52.b under the key 742123121.
         EmptyStateView.buttonsRow(null, b52.b(742123121, new WarningButtonsContent(onPrimaryClick, onSecondaryClick, 2), restartComposer), restartComposer, 48);
         restartComposer.X(true);
      } else {
         restartComposer.B();
      }

      androidx.compose.runtime.f scope = restartComposer.Z();
      if (scope != null) {
         // Replays with the original modifier and changed value, so a later pass rebuilds dirty
         // the same way.
         scope.d = new NoActiveKeyWarningRecomposer(onPrimaryClick, onSecondaryClick, modifier, changed, 1);
      }

   }
}
