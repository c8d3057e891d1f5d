package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.graphics.Insets;

public final class ImageViewerMenus {
    /**
     * Each argument has a 3-bit slot in `changed`/`dirty` from bit 1 up: iconRes 1-3, labelRes
     * 4-6, onClick 7-9, disabled 10-12. Bit 3 of `defaults` means `disabled` was left to its
     * default.
     */
    public static final void ImageMenuItem(int iconRes, int labelRes, Function0<Unit> onClick, boolean disabled,
            Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(695172965);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // A slot of 0 means the caller gave no change info, so compare with the stored value: 4
        // marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        int disabledDefault = defaults & 8;
        // A defaulted `disabled` fills its slot with 0xc00, which the skip test reads as
        // unchanged.
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(disabled) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the low bit of each slot. If all four read unchanged,
        // 2|16|128|1024 = 1170 and the body is skipped unless bit 0 forces it.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The default applies only after the skip test, so a skipped pass keeps the previous
            // value.
            if (disabledDefault != 0) {
                disabled = false;
            }
            String label = StringResources_androidKt.stringResource(labelRes, impl, 0);
            // `dirty >> 6 & 0xe` moves onClick's slot from bits 7-9 to bits 1-3, its position as
            // the first argument of iconButton.
            IconButtons.iconButton(onClick, null, !disabled, null, null,
                    ComposableLambdas.composableLambda(-925096701, new IconLabelLambda(disabled, label, iconRes, 2), impl),
                    impl, dirty >> 6 & 0xe | 0x180000, 58);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original `changed` and `defaults` so a rerun sees the same
            // flags.
            scope.updateScope(new ImageMenuItemRestarter(iconRes, labelRes, onClick, disabled, changed, defaults));
        }
    }

    /**
     * No slot is checked against `changed`: all ten arguments are compared on every call.
     * `modifier` has no slot.
     */
    public static final void ImageViewerMenu(String text, boolean showForward, boolean showInChat,
            boolean shareDisabled, boolean saveDisabled, Function0 onShare, Function0 onSave, Function0 onForward,
            Function0 onShowInChat, MenuTransition transition, Modifier modifier,
            Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-681497046);
        NodeApplier applier = impl.getApplier();
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(showForward) ? 32 : 16)
                | (impl.changed(showInChat) ? 256 : 128) | (impl.changed(shareDisabled) ? 2048 : 1024)
                | (impl.changed(saveDisabled) ? 16384 : 8192) | (impl.changedInstance(onShare) ? 131072 : 65536)
                | (impl.changedInstance(onSave) ? 1048576 : 524288) | (impl.changedInstance(onForward) ? 8388608 : 4194304)
                | (impl.changedInstance(onShowInChat) ? 67108864 : 33554432) | (impl.changed(transition) ? 536870912 : 268435456);
        Modifier resultModifier;
        // 0x12492493 keeps bit 0 and the low bit of slots 0-9. 306783378 (0x12492492) means all
        // ten are unchanged.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, fillWidth);
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier present. Otherwise the helper raises the
            // error.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On the creating pass a new node is built from `factory`. Otherwise the existing node
            // is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(impl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNode.Companion.SET_LOCAL_MAP;
            ComposeInterop.set(impl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(impl, keyHash, setKeyHash);
            NodeAction nodeCheck = UiNode.Companion.NODE_CHECK;
            ComposeInterop.reconcile(impl, nodeCheck);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(impl, columnModifier, setModifier);
            // Each branch opens a group with its own key, so showing or hiding the text keeps the
            // later slots aligned.
            if (text != null) {
                impl.startReplaceGroup(-1403321245);
                TextStyling style = TypeScale.bodyStyle;
                long color = Theme.colors(impl).secondaryText;
                int center = TextAlignment.CENTER;
                Modifier textModifier = TransitionModifiers.apply(fillWidth, transition, impl);
                Dimension.Companion textDimension = Dimension.COMPANION;
                ComposeInterop.Text(text, ComposeInterop.padding(textModifier, 0.0F, 4.0F, 1), color, 0L, null, null, null, 0L, null, new TextAlignment(center), 0L, 0, false, 0, 0, null, style, impl, dirty & 0xe, 0, 130040);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1402962482);
                impl.endReplaceGroup();
            }
            Modifier rowBase = TransitionModifiers.apply(fillWidth, transition, impl);
            InsetsValue insets = Insets.Companion.current(impl).systemInsets;
            // Only horizontal and bottom system insets are applied. The top inset is left out.
            androidx.compose.ui.Modifier rowPadded = WindowInsetsPaddingKt.windowInsetsPadding(rowBase, InsetsOps.only(insets, InsetSides.HORIZONTAL | InsetSides.BOTTOM));
            Dimension.Companion rowDimension = Dimension.COMPANION;
            // The 60 dp height sits inside the inset padding, so the bottom inset adds to the
            // row's height.
            androidx.compose.ui.Modifier rowModifier = ComposeInterop.height(rowPadded, 60.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangements.SpacedAligned(8.0F, true, new AlignmentLambda(centerHorizontally, 17), null), Alignment.Companion.getCenterVertically(), impl, 54);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(impl, rowLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(impl, nodeCheck);
            ComposeInterop.set(impl, rowMaterialized, setModifier);
            // onShare's slot (bits 16-18) shifts to 7-9 and shareDisabled's slot (10-12) stays
            // put, matching ImageMenuItem's onClick and disabled.
            ImageMenuItem(R.drawable._ic_share_network_28, R.string.post_menu_share, onShare, shareDisabled, impl,
                    dirty >> 9 & 0x380 | dirty & 0x1c00, 0);
            // onSave moves from bits 19-21 and saveDisabled from 13-15 into the same two slots.
            ImageMenuItem(R.drawable._ic_download_28, R.string.image_viewer_save, onSave, saveDisabled, impl,
                    dirty >> 12 & 0x380 | dirty >> 3 & 0x1c00, 0);
            if (showForward) {
                impl.startReplaceGroup(-1326232356);
                // Defaults bit 8 marks `disabled` as defaulted, so ImageMenuItem forces it to
                // false.
                ImageMenuItem(R.drawable._ic_share_forward_28, R.string.post_menu_forward, onForward, false, impl,
                        dirty >> 15 & 0x380, 8);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1326118958);
                impl.endReplaceGroup();
            }
            if (showInChat) {
                impl.startReplaceGroup(-1326083246);
                // onShowInChat's slot (bits 25-27) shifts into the onClick slot.
                ImageMenuItem(R.drawable._ic_show_in_chat_28, R.string.image_viewer_show_in_chat, onShowInChat, false,
                        impl, dirty >> 18 & 0x380, 8);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1325960238);
                impl.endReplaceGroup();
            }
            // These close the row, then the column.
            impl.endNode();
            impl.endNode();
            resultModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageViewerMenuRestarter(text, showForward, showInChat, shareDisabled, saveDisabled,
                    onShare, onSave, onForward, onShowInChat, transition, resultModifier, changed));
        }
    }
}
