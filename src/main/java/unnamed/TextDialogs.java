package unnamed;

public final class TextDialogs {
   public static final void TextDialog(SubListable placeholderRenderer, String title,
                                       hd4 block, ed4 onFirst,
                                       ed4 onSecond, ed4 onThird, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.h(-1447845993);
      // Bit flags record which parameters changed since the last composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.I(placeholderRenderer) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.I(title) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.v(block) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= restartComposer.v(onFirst) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= restartComposer.v(onSecond) ? 16384 : 8192;
      }

      int flags = ((196608 & changed) == 0 ? dirty | (restartComposer.v(onThird) ? 131072 : 65536) : dirty) | 1572864;
      ln6 usedModifier;
      if (restartComposer.p(flags & 1, (flags & 599187) != 599186)) {
         ComposeModifier emptyMarker = androidx.compose.runtime.b.a_4;
         LambdaHolder actionsContent = RememberedLayerUtils.rememberInvalidatingState(1482563376,
                 new TextDialogActions(title, onFirst, onSecond), restartComposer);
         LambdaHolder bodyContent = RememberedLayerUtils.rememberInvalidatingState(1671640473,
                 new TextDialogBody(placeholderRenderer, onThird, title, block, 1), restartComposer);
         usedModifier = ln6.a.b;
         DialogScaffold.render(flags >> 18 & 14 | 432, bodyContent, actionsContent, usedModifier, restartComposer);
      } else {
         restartComposer.B();
         usedModifier = modifier;
      }

      androidx.compose.runtime.f scope = restartComposer.Z();
      if (scope != null) {
         scope.d = new TextDialogRestart(placeholderRenderer, title, block, onFirst, onSecond, onThird, usedModifier, changed);
      }
   }
}
