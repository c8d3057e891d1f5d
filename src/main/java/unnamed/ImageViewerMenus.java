/*
 * Builds an image viewer menu in Compose. ImageViewerMenu emits a full-width column that holds an
 * optional centred caption and a row of icon buttons, 60.0F high and spaced by 8.0F, padded for
 * horizontal and bottom system insets. Each button comes from ImageMenuItem. Share and Save always
 * appear and may be disabled. Forward and Show-in-chat appear only when their flags are set and
 * are then always enabled. ImageViewerMenu packs change bits for its arguments into one int and
 * shifts the slots each ImageMenuItem needs into the positions that method expects.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageViewerMenus {
    /**
     * Draws one iconButton that is enabled when disabled is false. Its content lambda receives
     * disabled, the resolved label string and iconRes. Bit 3 of defaults (value 8) makes disabled
     * take its default, false.
     */
    public static final void ImageMenuItem(int iconRes, int labelRes, Function0<Unit> onClick, boolean disabled,
            androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c impl = composer.h(695172965);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // A zero slot in changed means the caller gave no verdict for that argument, so one is
        // filled in here: 4 or 2 for slot 0, 32 or 16 for slot 1, 256 or 128 for slot 2, and 2048
        // or 1024 for slot 3.
        if ((changed & 6) == 0) {
            dirty = (impl.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.d(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.v(onClick) ? 256 : 128;
        }
        int disabledDefault = defaults & 8;
        // With the default in force, slot 3 is set to 0b011 (0xc00) whatever disabled holds,
        // because disabled is replaced by false below.
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.a(disabled) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. The test is false only when
        // that equals 0x492 (1170): for example, dirty 0x492 gives false, while 0x494 gives true.
        if (impl.p(dirty & 1, (dirty & 0x493) != 1170)) {
            if (disabledDefault != 0) {
                disabled = false;
            }
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            String label = ComposeUtils.stringResource(impl, labelRes);
            // dirty >> 6 & 0xe moves onClick's slot (bits 7–9) to bits 1–3, because onClick is
            // iconButton's first argument. 0x180000 writes 0b011 into the content lambda's slot
            // (bits 19–21).
            IconButtons.iconButton(onClick, null, !disabled, null, null,
                    ComposableLambdas.composableLambda(-925096701, new IconLabelLambda(disabled, label, iconRes, 2), impl),
                    impl, dirty >> 6 & 0xe | 0x180000, 58);
        } else {
            impl.B();
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new ImageMenuItemRestarter(iconRes, labelRes, onClick, disabled, changed, defaults);
        }
    }

    public static final void ImageViewerMenu(String text, boolean showForward, boolean showInChat,
            boolean shareDisabled, boolean saveDisabled, Function0 onShare, Function0 onSave, Function0 onForward,
            Function0 onShowInChat, MenuTransition transition, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c impl = composer.h(-681497046);
        NodeApplier applier = impl.a_4;
        // Every slot is ORed in without first checking changed: text is slot 0 (bits 1–3) and
        // transition is slot 9 (bits 28–30). modifier gets no slot.
        int dirty = changed | (impl.I(text) ? 4 : 2) | (impl.a(showForward) ? 32 : 16)
                | (impl.a(showInChat) ? 256 : 128) | (impl.a(shareDisabled) ? 2048 : 1024)
                | (impl.a(saveDisabled) ? 16384 : 8192) | (impl.v(onShare) ? 131072 : 65536)
                | (impl.v(onSave) ? 1048576 : 524288) | (impl.v(onForward) ? 8388608 : 4194304)
                | (impl.v(onShowInChat) ? 67108864 : 33554432) | (impl.I(transition) ? 536870912 : 268435456);
        Modifier resultModifier;
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots, so only the value 0x12492492
        // makes this false.
        if (impl.p(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Arrangements.Vertical top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.Companion.start, impl, 0);
            int columnKeyHash = Long.hashCode(impl.T);
            LocalMap columnLocals = impl.S();
            Modifier columnModifier = ModifierMaterializer.materialize(fillWidth, impl);
            NodeFactory factory = UiNode.Companion.CONSTRUCTOR;
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeSetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, impl, columnPolicy);
            NodeSetter setLocals = UiNode.Companion.SET_LOCAL_MAP;
            Updaters.set(setLocals, impl, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            Updaters.set(setKeyHash, impl, keyHash);
            NodeAction nodeCheck = UiNode.Companion.NODE_CHECK;
            Updaters.run(nodeCheck, impl);
            NodeSetter setModifier = UiNode.Companion.SET_MODIFIER;
            Updaters.set(setModifier, impl, columnModifier);
            // When text is null, no caption is emitted, but that branch still uses its own
            // distinct key. The caption is centred, uses body style and secondaryText colour, and
            // receives its slot through dirty & 0xe.
            if (text != null) {
                impl.J(-1403321245);
                TextStyling style = TypeScale.bodyStyle;
                long color = Theme.colors(impl).secondaryText;
                int center = TextAlignment.CENTER;
                Modifier textModifier = TransitionModifiers.apply(fillWidth, transition, impl);
                Dimension.Companion textDimension = Dimension.COMPANION;
                TextComponents.text(text, ComposeHelpers.padding(textModifier, 0.0F, 4.0F, 1), color, 0L, null, null,
                        0L, new TextAlignment(center), 0L, 0, false, 0, 0, null, style, impl, dirty & 0xe, 0, 130040);
                impl.X(false);
            } else {
                impl.J(-1402962482);
                impl.X(false);
            }
            // The row reuses fillWidth and the transition. Each item is centred horizontally
            // within the 8.0F spacing and vertically within the row.
            Modifier rowBase = TransitionModifiers.apply(fillWidth, transition, impl);
            InsetsValue insets = Insets.Companion.current(impl).systemInsets;
            Modifier rowPadded = InsetsPadding.insetsPadding(rowBase,
                    InsetsOps.only(insets, InsetSides.HORIZONTAL | InsetSides.BOTTOM));
            Dimension.Companion rowDimension = Dimension.COMPANION;
            Modifier rowModifier = SizeModifiers.height(rowPadded, 60.0F);
            AlignmentTypes.Horizontal centerHorizontally = Alignments.Companion.centerHorizontally;
            RowPolicy rowPolicy = RowPolicies.create(
                    new Arrangements.SpacedAligned(8.0F, true, new AlignmentLambda(centerHorizontally, 17), null),
                    Alignments.Companion.centerVertically, impl, 54);
            int rowKeyHash = Long.hashCode(impl.T);
            LocalMap rowLocals = impl.S();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, impl);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            Updaters.set(setMeasurePolicy, impl, rowPolicy);
            Updaters.set(setLocals, impl, rowLocals);
            CompositeKeys.setHash(rowKeyHash, impl, setKeyHash, impl, nodeCheck);
            Updaters.set(setModifier, impl, rowMaterialized);
            // onShare's slot (bits 16–18) shifted right by 9 lands on ImageMenuItem's onClick slot
            // (bits 7–9). shareDisabled already sits in bits 10–12, the disabled slot.
            ImageMenuItem(R.drawable._ic_share_network_28, R.string.post_menu_share, onShare, shareDisabled, impl,
                    dirty >> 9 & 0x380 | dirty & 0x1c00, 0);
            // onSave shifts right by 12 and saveDisabled (bits 13–15) shifts right by 3, landing
            // in the same two target slots.
            ImageMenuItem(R.drawable._ic_download_28, R.string.image_viewer_save, onSave, saveDisabled, impl,
                    dirty >> 12 & 0x380 | dirty >> 3 & 0x1c00, 0);
            if (showForward) {
                impl.J(-1326232356);
                // defaults 8 forces disabled to false, so only the onClick slot is passed, shifted
                // right by 15.
                ImageMenuItem(R.drawable._ic_share_forward_28, R.string.post_menu_forward, onForward, false, impl,
                        dirty >> 15 & 0x380, 8);
                impl.X(false);
            } else {
                impl.J(-1326118958);
                impl.X(false);
            }
            if (showInChat) {
                impl.J(-1326083246);
                ImageMenuItem(R.drawable._ic_show_in_chat_28, R.string.image_viewer_show_in_chat, onShowInChat, false,
                        impl, dirty >> 18 & 0x380, 8);
                impl.X(false);
            } else {
                impl.J(-1325960238);
                impl.X(false);
            }
            impl.X(true);
            impl.X(true);
            // After a full run, the restarter receives Modifier.Companion.INSTANCE. A skip keeps
            // the caller's modifier.
            resultModifier = Modifier.Companion.INSTANCE;
        } else {
            impl.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new ImageViewerMenuRestarter(text, showForward, showInChat, shareDisabled, saveDisabled,
                    onShare, onSave, onForward, onShowInChat, transition, resultModifier, changed);
        }
    }
}
