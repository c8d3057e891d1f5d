/*
 * Composable that draws a full-width, selectable row: an avatar, an 8-wide spacer and a weighted
 * column holding a title line and a subtitle line. It first computes dirty bits from changed, then
 * either emits the row and column nodes or takes the skip branch. Finally it attaches a
 * TitleWithSubtitleBlock that carries the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TitleWithSubtitleKt {
    public static final void TitleWithSubtitle(TitleWithSubtitleState state, Function0 onClick, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        // state and onClick must be non-null; getClass throws NullPointerException otherwise.
        state.getClass();
        onClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(909964709);
        NodeApplier applier = composerImpl.a_4;
        int dirty;
        // When mask 6 of changed is clear, one of two composer checks, chosen by bit 8, adds 4 or
        // 2 for state; otherwise changed is taken as is.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.I(state) : composerImpl.v(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick uses the next pair: 32 or 16 when mask 0x30 is clear, and 0x180 is always set.
        // Example: changed 0 with both checks false gives 2, then 18, then 0x192.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.v(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        // The second argument is false only when the bits under 0x93 are exactly 0x92. For
        // example, 0x192 masks to 0x92 and gives false, while 0x194, from a true state check,
        // masks to 0x90 and gives true.
        if (composerImpl.p(dirtyAll & 1, (dirtyAll & 0x93) != 0x92)) {
            CompositionMarker emptyMarker = androidx.compose.runtime.b.a_4;
            // Chain order: a full-width background in the theme background color, then the
            // selectable that handles onClick, then padding of 12 and 6.
            Modifier clickableModifier = ClickableModifiersKt.buildSelectable(AppUtils.withColor(SizeModifiers.fillMaxWidth, AndroidCompose.colors(composerImpl).background, BackgroundShapes.DEFAULT), false, null, null, onClick, 15);
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.COMPANION;
            Modifier padded = ModifierExt.padding(clickableModifier, 12.0F, 6.0F);
            Alignment.COMPANION.getClass();
            BiasAlignments.Vertical centerVertically = Alignment.Companion.centerVertically;
            // The row places its children from the start and centres them vertically.
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap rowLocals = composerImpl.S();
            Modifier rowModifier = ModifierMaterializer.materialize(padded, composerImpl);
            ComposeNode.COMPANION.getClass();
            provider nodeFactory = ComposeNode.Companion.nodeConstructor;
            // A null applier throws here, before any node is emitted.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            NodeSetter setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
            // The row node receives its measure policy, locals, composite key hash and
            // materialized modifier through the ComposeNode setters; the column below repeats the
            // same sequence.
            NodeUpdater.set(setMeasurePolicy, composerImpl, rowPolicy);
            NodeSetter setLocalValues = ComposeNode.Companion.setLocalValues;
            NodeUpdater.set(setLocalValues, composerImpl, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composerImpl, rowKeyHashBoxed);
            NodeCallback applyOnDeactivated = ComposeNode.Companion.applyOnDeactivated;
            NodeUpdater.reconcile(applyOnDeactivated, composerImpl);
            NodeSetter setModifier = ComposeNode.Companion.setModifier;
            NodeUpdater.set(setModifier, composerImpl, rowModifier);
            // Row children in order: the avatar from the state's avatarUrl and presence, the
            // spacer, then the weighted column.
            AvatarComposables.Avatar(state.avatarUrl, state.presence, null, 36.0F, 0.0F, 0.0F, composerImpl, 3072, 52);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            EnumEntriesFactory.Spacer(SizeModifiers.width(modifierCompanion, 8.0F), composerImpl);
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = StyleHolder.rememberStyle(Arrangement.top, Alignment.Companion.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap columnLocals = composerImpl.S();
            Modifier columnModifier = ModifierMaterializer.materialize(weightModifier, composerImpl);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeUpdater.set(setLocalValues, composerImpl, columnLocals);
            // For the column, the key-hash step goes through LayoutHelpers.updateCompositeKeyHash,
            // which also receives applyOnDeactivated, instead of the separate set and reconcile
            // calls used for the row.
            LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnDeactivated);
            NodeUpdater.set(setModifier, composerImpl, columnModifier);
            String title = state.title;
            AndroidCompose.INSTANCE.getClass();
            TextStyleSpec titleStyle = TextStyles.title;
            long titleColor = AndroidCompose.colors(composerImpl).textPrimary;
            TextOverflowValues.COMPANION.getClass();
            // Both texts share this overflow value and the same trailing flag arguments; only the
            // string, color and style differ.
            int ellipsis = TextOverflowValues.ellipsis;
            TextComposables.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 110586);
            String subtitle = state.subtitle;
            TextStyleSpec subtitleStyle = TextStyles.subtitle;
            TextComposables.Text(subtitle, null, AndroidCompose.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, subtitleStyle, composerImpl, 0, 24960, 110586);
            composerImpl.X(true);
            composerImpl.X(true);
            // After emitting, the attached block gets Modifier.Companion rather than the caller's
            // modifier; the skip branch keeps the caller's modifier.
            resultModifier = modifierCompanion;
        } else {
            composerImpl.B();
            resultModifier = modifier;
        }

        androidx.compose.runtime.f scopeUpdateScope = composerImpl.Z();
        // Nothing is attached when the returned scope is null.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new TitleWithSubtitleBlock(state, onClick, resultModifier, changed, 15);
        }
    }
}
