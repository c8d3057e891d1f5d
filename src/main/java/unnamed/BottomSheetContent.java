package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable sheet body: a column holding the optional header and then the sheet content, with
 * inset, offset and sheet-state modifiers applied.
 */
public final class BottomSheetContent implements Function2 {
   public final Function2<Composer, Integer, uyb> content;
   public final fj<Float, rl> offsetAnimation;
   public final pz9 sheetState;
   public final Function2<Composer, Integer, Unit> header;
   public final Function3 sheetContent;
   public final Function0<Unit> onDismiss;
   public final CoroutineScope colors;
   public final boolean isExpanded;

   public BottomSheetContent(Function2 content, fj offsetAnimation, pz9 sheetState, Function2 header, Function3 sheetContent, Function0 onDismiss, CoroutineScope colors, boolean isExpanded) {
      this.content = content;
      this.offsetAnimation = offsetAnimation;
      this.sheetState = sheetState;
      this.header = header;
      this.sheetContent = sheetContent;
      this.onDismiss = onDismiss;
      this.colors = colors;
      this.isExpanded = isExpanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skips the body when the force bit is clear and the argument slot reports unchanged (value
      // 2).
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier insetsModifier = im7.G(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), this.content.invoke(composer, 0));
         fj<Float, rl> offsetAnimation = this.offsetAnimation;
         boolean animationChanged = composer.changedInstance(offsetAnimation);
         Object remembered = composer.rememberedValue();
         // The remembered object is rebuilt only on first composition (the empty-slot marker) or
         // when a different animation instance arrives.
         if (animationChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new p15(offsetAnimation, 1);
            composer.updateRememberedValue(remembered);
         }

         pz9 sheetState;
         Modifier sheetModifier = sk4.a(sk4.a(insetsModifier, (Function1)remembered), new oh0(sheetState = this.sheetState, 1));
         Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when the stored value differs, which
         // avoids redundant node updates.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            v9.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         Function2<Composer, Integer, Unit> header = this.header;
         // Both branches open and close a group under different keys. This keeps the slot table
         // consistent whether or not a header is present.
         if (header != null) {
            composer.startReplaceGroup(1352934765);
            int stringsMarker = mha.a;
            // The accessibility strings are resolved here so the header lambda receives ready
            // text.
            String collapseDescription = km8.v(composer, js8.m3c_bottom_sheet_collapse_description);
            String dismissDescription = km8.v(composer, js8.m3c_bottom_sheet_dismiss_description);
            String expandDescription = km8.v(composer, js8.m3c_bottom_sheet_expand_description);
            mz9.a(ComposableLambdaKt.rememberComposableLambda(2000500644, true, new tm6(sheetState, this.onDismiss, this.colors, this.isExpanded, dismissDescription, expandDescription, collapseDescription, header), composer, 0), composer, 54);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1356009965);
            composer.endReplaceGroup();
         }

         Integer contentFlags = 6;
         this.sheetContent.invoke(z12.a, composer, contentFlags);
         // Closes the layout node opened above.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
