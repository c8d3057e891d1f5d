package io.ralravio.feature.forward;

import androidx.compose.runtime.f;

import unnamed.Alignment;
import unnamed.Arrangement;
import unnamed.AvatarComposables;
import unnamed.BiasAlignment;
import unnamed.CheckboxKt;
import unnamed.ClickableModifiersKt;
import unnamed.ColorDefaults2;
import unnamed.ComposeNode;
import unnamed.ComposeUtils;
import unnamed.ComposedModifier;
import unnamed.CompositionMarker;
import unnamed.Density;
import unnamed.EnumEntriesFactory;
import unnamed.Function0;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.NodeFactory;
import unnamed.RowMeasurePolicies;
import unnamed.TextColorDefaults;
import unnamed.TextConstraint;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.Typography;
import unnamed.Unit;
import unnamed.UpdateBlock;
import unnamed.Updater;

public final class ForwardMessageItem {
    public static final float smallPadding;

    public static final float iconSize;

    public static final float spacing;

    public static final float totalHeight;

    /**
     * One chat row: avatar, spacer, title, spacer, checkbox. onClick is attached to the full-width
     * row.
     */
    public static final void ForwardItemContent(ForwardItem.ForwardChatItem item, boolean checked, Function0<Unit> onClick,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c c2 = composer.h(-710144859);
        // Flags per parameter: item uses 4/2, checked uses 32/16, onClick uses 256/128.
        int dirty = changed | (c2.I(item) ? 4 : 2) | (c2.a(checked) ? 32 : 16) | (c2.v(onClick) ? 256 : 128);
        // (dirty & 0x93) equals 146 only when bit 0 is clear and all three parameters took their
        // low flag: 2 + 16 + 128 = 146.
        if (c2.p(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            Modifier clickable = ClickableModifiersKt.clickable(ModifierFactory.fillMaxWidth, false, null, null, onClick, 15);
            ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
            Modifier padded = ComposeUtils.padding(clickable, smallPadding, 8.0F);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.start, centerVertically, c2, 48);
            int hashCode = Long.hashCode(c2.T);
            Density localMap = c2.S();
            Modifier materialized = ComposedModifier.materialize(padded, c2);
            NodeFactory factory = ComposeNode.Companion.constructor;
            if (c2.a_4 == null) {
                ComposeUtils.invalidApplier();
                // throw null raises NullPointerException if invalidApplier returns.
                throw null;
            }
            // Emits the row node: reuse it, create it, or attach to the existing one.
            c2.z();
            if (c2.S) {
                c2.w(factory);
            } else {
                c2.o();
            }
            Updater.set(ComposeNode.Companion.setMeasurePolicy, c2, measurePolicy);
            Updater.set(ComposeNode.Companion.setLocalMap, c2, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeNode.Companion.setCompositeKeyHash, c2, keyHash);
            Updater.init(ComposeNode.Companion.initialize, c2);
            Updater.set(ComposeNode.Companion.setModifier, c2, materialized);
            // Drawn at iconSize. totalHeight assumes this size.
            AvatarComposables.Avatar(item.avatar, null, null, iconSize, 0.0F, 0.0F, c2, 3120, 52);
            float spacingWidth = spacing;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            EnumEntriesFactory.spacer(ModifierFactory.width(modifierCompanion, spacingWidth), c2);
            String title = item.title;
            TextStyle style = Typography.body;
            long textColor = MaterialTheme.getColors(c2).textColor;
            int overflow = TextColorDefaults.ellipsis;
            TextKt.Text(title, new TextConstraint(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0,
                    null, style, c2, 0, 24960, 110584);
            EnumEntriesFactory.spacer(ModifierFactory.width(modifierCompanion, 12.0F), c2);
            // Moves checked's flags down to the checkbox's first slot. For example, 32 >> 3 = 4
            // and 16 >> 3 = 2, and 0xe keeps those bits.
            CheckboxKt.Checkbox(checked, null, c2, dirty >> 3 & 0xe, 2);
            c2.X(true);
        } else {
            c2.B();
        }
        f endRestartGroup = c2.Z();
        if (endRestartGroup != null) {
            // Captures the original arguments and changed, not dirty.
            endRestartGroup.d = new UpdateBlock(item, checked, onClick, changed, 7);
        }
    }

    static {
        ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        smallPadding = 12.0F;
        iconSize = 36.0F;
        spacing = 12.0F;
        // Computed from literals, 36 + 12 + 12 = 60. If iconSize, smallPadding or spacing change,
        // this must be changed by hand to match.
        totalHeight = 36.0F + 12.0F + 12.0F;
    }
}
