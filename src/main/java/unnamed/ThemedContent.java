package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContent {
   public static final void render(Modifier modifier, Function2 content, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1854833411);
      // Only modifier is compared here. The content bits come solely from the caller's changed
      // value.
      int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;

      // The body is skipped only when the masked bits equal 18 (0x13 is 19): modifier reports 2
      // (unchanged), content reports 16, and bit 0 is clear.
      if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Object cached = restartComposer.rememberedValue();
         // y0a.a is stored in the slot on the first pass and read back on later passes.
         if (cached == Composer.Companion.getEmpty()) {
            cached = y0a.a;
            restartComposer.updateRememberedValue(cached);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) cached;
         int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Throws before any node work when restartComposer.a_4 is null.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer boxedKeyHash = keyHash;
         ComposeInterop.set(restartComposer, boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         // Content always receives 6 as its changed bits, whatever the caller passed.
         content.invoke(restartComposer, Integer.valueOf(6));
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The restart captures the original changed value, not dirty, so a restart compares modifier
      // again.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new d80(modifier, content, changed, 3));
      }
   }
}
