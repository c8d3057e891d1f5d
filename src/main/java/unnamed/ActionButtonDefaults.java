package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonDefaults {
   public static final float BUTTON_PADDING;

   static {
      BUTTON_PADDING = 36.0F;
   }

   public static final void ActionButton(boolean showAvatar, String name, UserPresence presence, Modifier modifier, Function0<Unit> onClick, Function0<Unit> onLongClick, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(1831310178);
      int dirty;
      // A parameter is compared only when the caller left its two bits at 0; otherwise the
      // caller's bits are kept as given.
      if((changed & 6) == 0) {
         dirty = (restartComposer.changed(showAvatar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(name) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(presence) ? 256 : 128;
      }

      // The modifier slot is always forced to 0xc00 and is never compared.
      int flags = dirty | 0xc00;
      int clickDefault = defaults & 0x10;
      Function0 clickAction;
      if(clickDefault != 0) {
         // When onClick is defaulted (defaults bit 0x10), its slot is forced to 0x6000 instead of
         // being compared. onLongClick follows the same rule with 0x20 and 0x30000.
         flags = dirty | 0x6c00;
         clickAction = onClick;
      } else if((changed & 0x6000) == 0) {
         clickAction = onClick;
         flags |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
      } else {
         clickAction = onClick;
      }

      int longClickDefault = defaults & 0x20;
      Function0<Unit> longClickAction;
      if(longClickDefault != 0) {
         flags |= 0x30000;
         longClickAction = onLongClick;
      } else if((0x30000 & changed) == 0) {
         longClickAction = onLongClick;
         flags |= restartComposer.changedInstance(onLongClick) ? 131072 : 65536;
      } else {
         longClickAction = onLongClick;
      }

      Modifier currentModifier;
      // 0x12493 is 74899. The body is skipped only at 74898, when all five compared slots report
      // unchanged and bit 0 is clear.
      if(restartComposer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
         // The default click action is a zv7(3) created once and cached in the slot. The default
         // long-click action is null.
         if(clickDefault != 0) {
            Object cached = restartComposer.rememberedValue();
            if(cached == Composer.Companion.getEmpty()) {
               cached = new zv7(3);
               restartComposer.updateRememberedValue(cached);
            }

            clickAction = (Function0)cached;
         }

         if(longClickDefault != 0) {
            longClickAction = null;
         }

         currentModifier = Modifier.Companion;
         if(showAvatar) {
            // Each branch opens its own key and closes it with X(false) before leaving.
            restartComposer.startReplaceGroup(1887168527);
            Modifier clickableModifier = ClickableModifiersKt.buildInputOverlay(currentModifier, longClickAction, clickAction);
            int shifted = flags >> 3;
            // Shifting by 3 moves name's 32/16 to 4/2 (mask 0xe) and presence's 256/128 to 32/16
            // (mask 0x70). 0xc00 marks BUTTON_PADDING's slot.
            AvatarComposables.Avatar(name, presence, clickableModifier, BUTTON_PADDING, 0.0F, 0.0F, restartComposer, shifted & 0xe | 0xc00 | shifted & 0x70, 48);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(1887444365);
            SpacerKt.Spacer(ComposeInterop.width(currentModifier, BUTTON_PADDING), restartComposer, 0);
            restartComposer.endReplaceGroup();
         }
      } else {
         restartComposer.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         // The restart keeps the original defaults, so a defaulted onClick resolves again to the
         // cached action.
         scope.updateScope(new my1(showAvatar, name, presence, currentModifier, clickAction, longClickAction, changed, defaults));
      }

   }
}
