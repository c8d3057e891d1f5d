/*
 * Draws a Compose action button in one of two forms chosen by showAvatar. When it is true, an
 * Avatar for name and presence is wrapped in a click and long-click overlay; when it is false,
 * ks2.a gets a modifier built from BUTTON_PADDING. ActionButton folds which arguments changed into
 * flags, uses them to run or skip the body, and then stores a my1 built from the arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonDefaults {
   public static final float BUTTON_PADDING;

   static {
      d73.a dpCompanion = d73.b;
      BUTTON_PADDING = 36.0F;
   }

   public static final void ActionButton(boolean showAvatar, String name, UserPresence presence, ln6 modifier, Function0<Unit> onClick, Function0<Unit> onLongClick, androidx.compose.runtime.a composer, int changed, int defaults) {
      androidx.compose.runtime.c restartComposer = composer.h(1831310178);
      int dirty;
      // Each argument has a field starting at bit 1, three bits apart: showAvatar is tested with
      // 6, name with 0x30, presence with 0x180, onClick with 0x6000 and onLongClick with 0x30000.
      // A field left at 0 by the caller is filled with 4 or 2.
      if((changed & 6) == 0) {
         dirty = (restartComposer.a(showAvatar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= restartComposer.I(name) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= restartComposer.I(presence) ? 256 : 128;
      }

      int flags = dirty | 0xc00;
      int clickDefault = defaults & 0x10;
      Function0 clickAction;
      if(clickDefault != 0) {
         flags = dirty | 0x6c00;
         clickAction = onClick;
      } else if((changed & 0x6000) == 0) {
         clickAction = onClick;
         flags |= restartComposer.v(onClick) ? 16384 : 8192;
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
         flags |= restartComposer.v(onLongClick) ? 131072 : 65536;
      } else {
         longClickAction = onLongClick;
      }

      ln6 currentModifier;
      // Example: showAvatar 2, name 16, presence 128, modifier 0xc00, onClick 8192, onLongClick
      // 65536 and bit 0 clear give flags & 0x12493 == 0x12492, so p receives false as its second
      // argument.
      if(restartComposer.p(flags & 1, (0x12493 & flags) != 74898)) {
         if(clickDefault != 0) {
            // A new zv7(3) is built and passed to q only when u() returns the sentinel a_2.a;
            // otherwise the value u() returned is used as the click action.
            Object cached = restartComposer.u();
            if(cached == androidx.compose.runtime.a.a_2.a) {
               cached = new zv7(3);
               restartComposer.q(cached);
            }

            clickAction = (Function0)cached;
         }

         if(longClickDefault != 0) {
            longClickAction = null;
         }

         mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
         currentModifier = ln6.a.b;
         if(showAvatar) {
            restartComposer.J(1887168527);
            ln6 clickableModifier = ClickableModifiersKt.buildInputOverlay(currentModifier, longClickAction, clickAction);
            // Shifting by 3 moves name's field to bits 1-2 and presence's field to bits 4-5,
            // matching Avatar's first two parameters. For example, name field 32 becomes 4.
            int shifted = flags >> 3;
            AvatarComposables.Avatar(name, presence, clickableModifier, BUTTON_PADDING, 0.0F, 0.0F, restartComposer, shifted & 0xe | 0xc00 | shifted & 0x70, 48);
            restartComposer.X(false);
         } else {
            restartComposer.J(1887444365);
            ks2.a(v3a.m(currentModifier, BUTTON_PADDING), restartComposer);
            restartComposer.X(false);
         }
      } else {
         restartComposer.B();
         currentModifier = modifier;
      }

      androidx.compose.runtime.f scope = restartComposer.Z();
      if(scope != null) {
         scope.d = new my1(showAvatar, name, presence, currentModifier, clickAction, longClickAction, changed, defaults);
      }

   }
}
