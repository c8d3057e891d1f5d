/*
 * Draws one selectable chat row for forwarding: avatar, gap, title, gap and checkbox in a
 * full-width row, where tapping anywhere calls onClick. ForwardItemContent emits the row node by
 * hand and skips the whole body when none of its three inputs changed. The static sizes are floats
 * set once in the static block.
 */
package io.ralravio.feature.forward;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import unnamed.AvatarComposables;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeInterop;

public final class ForwardMessageItem {
    public static final float smallPadding;

    public static final float iconSize;

    public static final float spacing;

    public static final float totalHeight;

    public static final void ForwardItemContent(ForwardMessagesViewState.ForwardChatItem item, boolean checked, Function0<Unit> onClick,
            Composer composer, int changed) {
        Composer c2 = composer.startRestartGroup(-710144859);
        // Three bits per parameter: item 4 or 2, checked 32 or 16, onClick 256 or 128, for changed
        // or same.
        int dirty = changed | (c2.changed(item) ? 4 : 2) | (c2.changed(checked) ? 32 : 16) | (c2.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low flag bit of each parameter. All unchanged with changed
        // 0 gives dirty 2 | 16 | 128 = 146, so the body may be skipped.
        if (c2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier clickable = ComposeInterop.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 15);
            Modifier padded = ComposeInterop.padding(clickable, smallPadding, 8.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, c2, 48);
            int hashCode = Long.hashCode(c2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c2, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (c2.getApplier() == null) {
                // invalidApplier throws, so the throw null never runs.
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the row node: reuse it, create it, or attach to the existing one.
            c2.startReusableNode();
            if (c2.getInserting()) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            // Node properties are set before the children are emitted, and endNode below closes
            // the row; the child calls between them become the row's content.
            ComposeInterop.set(c2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(c2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hashCode;
            ComposeInterop.set(c2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(c2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(c2, materialized, ComposeUiNode.Companion.getSetModifier());
            AvatarComposables.Avatar(item.avatarUrl, null, null, iconSize, 0.0F, 0.0F, c2, 3120, 52);
            float spacingWidth = spacing;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, spacingWidth), c2, 0);
            String title = item.title;
            TextStyle style = unnamed.AppTypography.body;
            long textColor = unnamed.AppTheme.INSTANCE.getColors(c2, 0).mainText;
            int overflow = ComposeInterop.ellipsis();
            // Weight 1 with fill gives the title all the width left after the avatar, gaps and
            // checkbox, which keeps the checkbox at the row end.
            ComposeInterop.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, c2, 0, 3120, 55288);
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 12.0F), c2, 0);
            // The null change callback leaves taps to the row's clickable. dirty >> 3 & 0xe moves
            // checked's flag from bits 4-5 to bits 1-2: 32 becomes 4, 16 becomes 2.
            CheckboxKt.Checkbox(checked, null, null, false, null, null, c2, dirty >> 3 & 0xe, 60);
            c2.endNode();
        } else {
            c2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restart, ignored) -> {
                // Bit 0 set in the flags passed back makes shouldExecute run the body on restart.
                ForwardItemContent(item, checked, onClick, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    static {
        smallPadding = 12.0F;
        iconSize = 36.0F;
        spacing = 12.0F;
        // totalHeight is 60: iconSize plus two 12s.
        totalHeight = 36.0F + 12.0F + 12.0F;
    }
}
