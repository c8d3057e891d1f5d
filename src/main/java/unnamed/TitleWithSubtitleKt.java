package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class TitleWithSubtitleKt {
    /**
     * Row with an avatar and a title over a subtitle. The whole row is clickable and runs onClick.
     */
    public static final void TitleWithSubtitle(TitleWithSubtitleState state, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        state.getClass();
        onClick.getClass();
        Composer composerImpl = composer.startRestartGroup(909964709);
        NodeApplier applier = composerImpl.getApplier();
        int dirty;
        // Bits 1-2 of changed carry the caller's knowledge about state. When they are empty, state
        // is compared here: 4 means changed and 2 means unchanged. Bit 3 picks which of the two
        // comparisons is used.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick gets the same treatment in bits 4-5. Bits 7-8 (0x180) are forced without any
        // comparison.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        // The body runs unless every tracked parameter is reported unchanged. On the skip path the
        // caller's modifier is kept.
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 0x92, dirtyAll & 1)) {
            // The background and the click handling are applied before padding, so the padded
            // margin is also clickable.
            Modifier clickableModifier = ClickableModifiersKt.buildSelectable(AppUtils.withColor(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), AndroidCompose.colors(composerImpl).background, BackgroundShapes.DEFAULT), false, null, null, onClick, 15);
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.COMPANION;
            androidx.compose.ui.Modifier padded = ComposeInterop.padding(clickableModifier, 12.0F, 6.0F);
            Alignment.COMPANION.getClass();
            BiasAlignments.Vertical centerVertically = Alignment.Companion.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeNode.COMPANION.getClass();
            provider nodeFactory = ComposeNode.Companion.nodeConstructor;
            // A missing applier fails before any node is emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are set in this order. The column
            // repeats the same sequence below.
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalValues = ComposeNode.Companion.setLocalValues;
            ComposeInterop.set(composerImpl, rowLocals, setLocalValues);
            Integer rowKeyHashBoxed = rowKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, rowKeyHashBoxed, setCompositeKeyHash);
            NodeCallback applyOnDeactivated = ComposeNode.Companion.applyOnDeactivated;
            ComposeInterop.reconcile(composerImpl, applyOnDeactivated);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, rowModifier, setModifier);
            AvatarComposables.Avatar(state.avatarUrl, state.presence, null, 36.0F, 0.0F, 0.0F, composerImpl, 3072, 52);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 8.0F), composerImpl, 0);
            // Weight 1 with fill true gives the text column all the width left after the avatar
            // and the spacer. Long text is then cut with an ellipsis instead of widening the row.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = StyleHolder.rememberStyle(Arrangement.INSTANCE.getTop(), Alignment.Companion.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, columnLocals, setLocalValues);
            ComposeInterop.set(composerImpl, Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            ComposeInterop.reconcile(composerImpl, applyOnDeactivated);
            ComposeInterop.set(composerImpl, columnModifier, setModifier);
            String title = state.title;
            AndroidCompose.INSTANCE.getClass();
            TextStyleSpec titleStyle = TextStyles.title;
            long titleColor = AndroidCompose.colors(composerImpl).textPrimary;
            TextOverflowValues.COMPANION.getClass();
            int ellipsis = TextOverflowValues.ellipsis;
            // The title and subtitle share the same ellipsis overflow and flag arguments and
            // differ only in text, color and style.
            ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 110586);
            String subtitle = state.subtitle;
            TextStyleSpec subtitleStyle = TextStyles.subtitle;
            ComposeInterop.Text(subtitle, null, AndroidCompose.colors(composerImpl).textSecondary, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, subtitleStyle, composerImpl, 0, 24960, 110586);
            // The two closes end the column and then the row, matching the two nodes opened above.
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart that calls the same function with the same state, onClick and
            // original changed flags.
            scopeUpdateScope.updateScope(new TitleWithSubtitleBlock(state, onClick, resultModifier, changed, 15));
        }
    }
}
