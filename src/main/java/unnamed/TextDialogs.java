/*
 * Compose wrapper that forwards a list of strings, a title, a callback and three actions to
 * ChatListItemsKt.TagsFilter inside a restart group. It compares each argument with the previous
 * composition to build dirty flags, and skips the body when the composer allows it. It then
 * registers a restart lambda that calls TextDialog again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

public final class TextDialogs {
   public static final void TextDialog(ImmutableList<String> placeholderRenderer, String title,
                                       Function1 block, Function0 onFirst,
                                       Function0 onSecond, Function0 onThird, Modifier modifier, Composer composer, int changed) {
      // Each start must be paired with endRestartGroup, which is why the end call below runs after
      // both branches.
      Composer restartComposer = composer.startRestartGroup(-1447845993);
      // Bit flags record which parameters changed since the last composition.
      int dirty;
      // Each parameter owns its own bit group. When the caller left it zero, the argument is
      // compared here and records changed (4 for the first) or unchanged (2); otherwise the
      // caller's bits are kept. For example, a new title sets 32.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(placeholderRenderer) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(title) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // Function arguments use changedInstance, so a new lambda object counts as a change even
         // if it behaves the same.
         dirty |= restartComposer.changedInstance(block) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= restartComposer.changedInstance(onFirst) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onSecond) ? 16384 : 8192;
      }

      int flags = ((196608 & changed) == 0 ? dirty | (restartComposer.changedInstance(onThird) ? 131072 : 65536) : dirty) | 1572864;
      Modifier usedModifier;
      if (restartComposer.shouldExecute((flags & 599187) != 599186, flags & 1)) {
         usedModifier = Modifier.Companion;
         // The tags, the chosen one marked; its clear and the sheet's button; the tags' settings.
         ChatListItemsKt.TagsFilter(placeholderRenderer, title, block, onFirst, onSecond, onThird, usedModifier, restartComposer, 0);
      } else {
         // When skipping, the previous output is kept and the passed modifier is carried into the
         // restart lambda.
         restartComposer.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // A null scope means no restart is registered.
      if (scope != null) {
         Modifier restartModifier = usedModifier;
         scope.updateScope((c, i) -> {
            // The re-run passes changed with bit 1 set, through updateChangedFlags, so it
            // recomputes its dirty flags from the caller's original bits.
            TextDialog(placeholderRenderer, title, block, onFirst, onSecond, onThird, restartModifier, c,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
