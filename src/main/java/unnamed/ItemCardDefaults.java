/*
 * Lays out a full-screen card for an IncomingCallState. A box that fills the screen holds
 * IncomingCallBackground, with a centered column drawn over it that is padded for the system bars.
 * The column stacks a weighted spacer, the avatar, the name, the status, a second weighted spacer,
 * and a CallActionRow wired to onClick and onLongClick. Nodes are emitted by hand: each
 * startReusableNode is paired with an endNode, and nested nodes close first. A restart lambda
 * repeats the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemCardDefaults {
   public static final float LARGE_PADDING;
   public static final float SMALL_PADDING;
   public static final float ICON_SIZE;
   public static final float MAX_HEIGHT;

   static {
      LARGE_PADDING = 20.0F;
      SMALL_PADDING = 6.0F;
      ICON_SIZE = 24.0F;
      MAX_HEIGHT = 72.0F;
   }

   public static final void ItemCard(IncomingCallState card, Function0 onClick, Function0 onLongClick, Modifier modifier, Composer composer, int changed) {
      String name = card.name;
      Composer restartComposer = composer.startRestartGroup(-711862111);
      Applier applier = restartComposer.getApplier();
      // Example: with changed 0 and card, onClick and onLongClick reported unchanged, dirty is
      // 2|16|128|0xc00 = 0xc92. Masked with 0x493 this gives 0x492, which is 1170, so
      // shouldExecute receives false and bit 0 is clear. A changed card contributes 4 instead,
      // which gives 0x490 and makes the first argument true.
      int dirty = changed | (restartComposer.changed(card) ? 4 : 2) | (restartComposer.changedInstance(onClick) ? 32 : 16) | (restartComposer.changedInstance(onLongClick) ? 256 : 128) | 0xc00;
      Modifier currentModifier;
      if(restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // invalidApplier is expected to throw; the throw null only ensures that control never
         // continues without an applier.
         if(applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // On first composition the node is created from ComposeUiNode's constructor. On later
         // passes the existing node is reused, and the setters below update only values that
         // differ.
         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(restartComposer, boxPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(restartComposer, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(restartComposer, boxedKeyHash, setKeyHash);
         Function1 reuseKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeInterop.reconcile(restartComposer, reuseKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(restartComposer, boxModifier, setModifier);
         // The background is emitted before the column, so the column, as the later child of the
         // box, is drawn over it.
         IncomingCallBackground.Content(fillModifier, restartComposer, 6);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, WindowInsetsHolder.Companion.current(restartComposer, 0).getSystemBars());
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
         int columnKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
         if(applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
         ComposeInterop.set(restartComposer, columnLocalMap, setLocalMap);
         ComposeInterop.set(restartComposer, Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeInterop.reconcile(restartComposer, reuseKeyHash);
         ComposeInterop.set(restartComposer, columnModifier, setModifier);
         Modifier.Companion base = Modifier.Companion;
         // The two weighted spacers share the column's spare height 0.35 to 0.65. With 1000 spare
         // pixels, 350 go above the avatar and 650 go between the status text and the action row.
         SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(base, 0.35F, true), restartComposer, 0);
         CallerAvatar.Content(name, card.avatarUrl, null, restartComposer, 0);
         SpacerKt.Spacer(ComposeInterop.height(base, LARGE_PADDING), restartComposer, 0);
         TextStyle baseStyle = AppTypography.body;
         TextStyle titleStyle = CallerAvatarKt.withSizeSp(baseStyle, 28.0F, 34.0F);
         long textColor = ColorKt.Color(0xFFFFFFFF);
         int textAlign = ComposeInterop.textAlignCenter;
         // Only the name Text receives this overflow value and the ICON_SIZE side padding; the
         // status Text passes 0 and no modifier.
         int overflow = ComposeInterop.ellipsis();
         // The default masks follow ComposeInterop.Text's parameter order; the changed flags are
         // left at 0 (compared at run time).
         ComposeInterop.Text(name, ComposeInterop.padding(base, ICON_SIZE, 0.0F, 2), textColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(textAlign), 0L, overflow, false, 2, 0, null, titleStyle, restartComposer, 0, 0, 54776);
         SpacerKt.Spacer(ComposeInterop.height(base, SMALL_PADDING), restartComposer, 0);
         String status = card.status;
         TextStyle statusStyle = CallerAvatarKt.withSizeSp(baseStyle, 15.0F, 20.0F);
         ComposeInterop.Text(status, null, textColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(textAlign), 0L, 0, false, 0, 0, null, statusStyle, restartComposer, 0, 0, 65018);
         SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(base, 0.65F, true), restartComposer, 0);
         float bottomPadding = MAX_HEIGHT;
         currentModifier = base;
         // Only the bottom value is nonzero, so the action row sits MAX_HEIGHT (72) above the
         // bottom edge of the column.
         Modifier actionsModifier = ComposeInterop.padding(currentModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         // Shifting dirty by 3 moves onClick's field to bits 1-2 and onLongClick's field to bits
         // 4-5, the first two parameters of CallActionRow. 0x180 fills the field of the third
         // parameter, actionsModifier.
         int shifted = dirty >> 3;
         CallActionRow.Content(onClick, onLongClick, actionsModifier, restartComposer, shifted & 0x70 | (shifted & 0xe | 0x180));
         // There is one endNode() per startReusableNode() above: the column's first, then the box's.
         restartComposer.endNode();
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final Modifier restartModifier = currentModifier;
         scope.updateScope((Composer restart, Integer ignored) -> {
            // The lambda captures a final copy of currentModifier and passes the original changed
            // value with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
            ItemCard(card, onClick, onLongClick, restartModifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
