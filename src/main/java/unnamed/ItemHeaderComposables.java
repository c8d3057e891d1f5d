package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemHeaderComposables {
    public static final void RenderItemHeader(GroupRowState groupRowState, Function0 action, Modifier modifier, Composer composer, int changed) {
        // Both must be non-null; this is checked before the restart group is started.
        groupRowState.getClass();
        action.getClass();
        Composer restartComposer = composer.startRestartGroup(1978412141);
        Applier applier = restartComposer.getApplier();
        boolean stateChanged;
        int dirty;
        // Bits 1 and 2 describe groupRowState. If the caller left them unset, it is compared here,
        // giving 4 if changed and 2 if not; bit 3 (value 8) picks which comparison.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                stateChanged = restartComposer.changed(groupRowState);
            } else {
                stateChanged = restartComposer.changedInstance(groupRowState);
            }
            dirty = changed | (stateChanged ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same applies to action in bits 4 and 5: 32 if changed, 16 if not.
        if ((changed & 0x30) == 0) {
            int actionBits;
            if (restartComposer.changedInstance(action)) {
                actionBits = 32;
            } else {
                actionBits = 16;
            }
            dirty |= actionBits;
        }
        // The modifier's bits are always set, so bit 7 is always on and the modifier alone never
        // forces recomposition.
        dirty |= 0x180;
        Modifier resultModifier;
        // Skipping needs bit 0 clear and bits 1, 4 and 7 all set: 0x93 masks those bits, and 146
        // is 0x92, which is all of them except bit 0.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Clickable row: avatar, spacer, then a column with the name and the unique name.
            Modifier rowModifier = jy1.c(ComposeInterop.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), aq.a(restartComposer).o, RectangleShapeKt.getRectangleShape()), false, null, null, action, 15);
            Modifier paddedModifier = ComposeInterop.padding(rowModifier, 12.0F, 6.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // An applier must be present before nodes are emitted; the row and the column each
            // check for it.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restartComposer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restartComposer, rowKey, setKeyHash);
            Function1 reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restartComposer, reuseNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restartComposer, rowMaterialized, setModifier);
            Balance.Avatar(groupRowState.avatarUrl, null, null, 36.0F, 0.0F, 0.0F, restartComposer, 3120, 52);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), restartComposer, 0);
            yn5 weight = new yn5(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, weight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, columnLocals, setLocals);
            ComposeInterop.set(restartComposer, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(restartComposer, reuseNode);
            ComposeInterop.set(restartComposer, columnMaterialized, setModifier);
            String name = groupRowState.name;
            aq.a.getClass();
            eza titleStyle = bq.d_3;
            long titleColor = aq.a(restartComposer).c;
            jya.a.getClass();
            int overflow = jya.c;
            qxa.b(name, null, titleColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, titleStyle, restartComposer, 0, 24960, 110586);
            String uniqueName = groupRowState.uniqueName;
            eza subtitleStyle = bq.f;
            qxa.b(uniqueName, null, aq.a(restartComposer).i, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, subtitleStyle, restartComposer, 0, 24960, 110586);
            restartComposer.endNode();
            restartComposer.endNode();
            resultModifier = companion;
        } else {
            restartComposer.skipToGroupEnd();
            // When skipped, the caller's modifier is passed on to the restart lambda unchanged.
            resultModifier = modifier;
        }
        // The restart lambda gets the original changed value rather than dirty, so the next pass
        // recomputes the bits.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(groupRowState, action, resultModifier, changed, 21));
        }
    }
}
