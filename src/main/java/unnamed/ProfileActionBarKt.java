package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A 48-high background strip sits along the bottom of a 68-high box. A centred title column, a
 * bottom-aligned 68 avatar rising 20 above the strip, and a row of icons sit over it.
 */
public final class ProfileActionBarKt {
    public static final float containerSize;
    public static final float actionSize;
    public static final float actionHeight;
    public static final float buttonSize;
    public static final float iconSize;
    public static final float iconImageSize;
    public static final float itemSpacing;
    public static final float menuWidth;
    public static final float menuItemSpan;

    static {
        containerSize = 48.0F;
        actionSize = 68.0F;
        actionHeight = 68.0F;
        buttonSize = 68.0F;
        iconSize = 40.0F;
        iconImageSize = 28.0F;
        itemSpacing = 8.0F;
        menuWidth = 60.0F;
        // The width one action takes: a 40 icon plus the 8 spacing.
        menuItemSpan = 40.0F + 8.0F;
    }

    /**
     * changed holds a 3-bit slot per parameter in declaration order: name in bits 1-3, role in
     * 4-6, up to actions in 22-24. changed1 bits 0x20 and 0x40 mark modifier and secondaryText as
     * defaulted.
     */
    public static final void ProfileActionBar(
            String name,
            String role,
            ProfileBarListener avatar,
            Function0<Unit> onBackClick,
            Function0<Unit> onMoreClick,
            UiModifier modifier,
            String secondaryText,
            ReadOnlyList<ProfileNavBarAction> actions,
            androidx.compose.runtime.a parentComposer,
            int changed,
            int changed1) {
        name.getClass();
        role.getClass();
        avatar.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(-442026130);
        UiApplier applier = composer.a_4;
        int dirty;
        // A slot the caller left zero is filled from the composer's answer for that argument, 4 or
        // 2, scaled into the slot.
        if ((changed & 6) == 0) {
            dirty = (composer.I(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(role) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(avatar) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.v(onBackClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onMoreClick) ? 16384 : 8192;
        }
        int modifierDefault = changed1 & 0x20;
        // A defaulted parameter gets its whole slot set and is never passed to the composer.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.I(modifier) ? 131072 : 65536;
        }
        int secondaryDefault = changed1 & 0x40;
        String secondary;
        if (secondaryDefault != 0) {
            dirty |= 0x180000;
            secondary = secondaryText;
        } else if ((0x180000 & changed) == 0) {
            secondary = secondaryText;
            dirty |= composer.I(secondaryText) ? 1048576 : 524288;
        } else {
            secondary = secondaryText;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.I(actions) ? 8388608 : 4194304;
        }
        // The second argument is false only when bit 0 is clear and every slot has its lowest bit
        // set, as the 2 answers above leave it.
        if (composer.p(dirty & 1, (dirty & 0x492493) != 4793490)) {
            UiModifier base = UiModifier.Companion.INSTANCE;
            UiModifier barModifier;
            if (modifierDefault != 0) {
                barModifier = base;
            } else {
                barModifier = modifier;
            }
            secondary = secondaryDefault != 0 ? "" : secondary;
            // The title column is inset by menuWidth plus one span per action. For example, two
            // actions give 60 + 2 × 48 = 156.
            float actionCount = actions.size();
            float actionsWidth = ProfileActionBarKt.menuItemSpan * actionCount;
            float columnPadding = ProfileActionBarKt.menuWidth + actionsWidth;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier container = SizeModifiers.height(barModifier.then(fillWidth), actionHeight);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.Companion.TOP_START, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValues locals = composer.S();
            UiModifier containerMaterialized = ModifierMaterializer.materialize(container, composer);
            modifier = barModifier;
            NodeConstructor constructor = LayoutNodes.Companion.CONSTRUCTOR;
            // A null applier aborts before any node is emitted.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // The box, column, icon row and actions row each run this same sequence: z(), then w
            // or o, then measure policy, locals, hash, attach action and modifier. Each block is
            // matched by one X(true) further down.
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeSetter setMeasurePolicy = LayoutNodes.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutNodes.Companion.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = LayoutNodes.Companion.SET_COMPOSITE_HASH;
            NodeUpdater.set(setCompositeHash, composer, hash);
            NodeAction applyOnAttach = LayoutNodes.Companion.APPLY_ON_ATTACH;
            NodeUpdater.run(applyOnAttach, composer);
            NodeSetter setModifier = LayoutNodes.Companion.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, containerMaterialized);
            LayoutAlignment bottom = Alignments.Companion.BOTTOM_CENTER;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier backgroundBar = boxScope.align(base, bottom).then(fillWidth);
            float barHeight = ProfileActionBarKt.containerSize;
            UiModifier backgroundModifier = SizeModifiers.height(backgroundBar, barHeight);
            long barColor = AppTheme.INSTANCE.getColors(composer, 0).background;
            ShapeSpec rectShape = RectShape.INSTANCE;
            // The background strip is containerSize high, bottom-aligned and full width.
            BoxLayouts.emptyBox(DrawModifiers.background(backgroundModifier, barColor, rectShape), composer, 0);
            LayoutAlignment.Horizontal centerHorizontally = Alignments.Companion.CENTER_HORIZONTALLY;
            VerticalArrangement columnArrangement = Arrangements.CENTER;
            UiModifier columnModifier = ComposeUtils.padding(SizeModifiers.height(boxScope.align(base, bottom).then(fillWidth), barHeight), columnPadding, 0.0F, 2);
            // Only the avatar slot decides whether the cached click and gesture objects below are
            // rebuilt. 256 is that slot holding the 4 answer.
            int avatarChanged = dirty & 0x380;
            int columnInvalid = avatarChanged == 256 ? 1 : 0;
            Object columnCallback = composer.u();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // The value from u() is reused unless avatar's slot reads 256 or the value equals
            // empty. A new one is handed to q().
            if (columnInvalid != 0 || columnCallback == empty) {
                columnCallback = new ProfileBarClickLambda(avatar, 0);
                composer.q(columnCallback);
            }
            UiModifier columnWithCallback = CallbackModifiers.withCallback(columnModifier, (Function1) columnCallback);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(columnArrangement, centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            LocalValues columnLocals = composer.S();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(columnWithCallback, composer);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeHelpers.setHashAndAttach(columnHash, composer, setCompositeHash, composer, applyOnAttach);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyleSpec titleStyle = AppTypography.title;
            long titleColor = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            int textAlign = TextAlignment.CENTER;
            int overflow = TextOverflowMode.ELLIPSIS;
            TextAlignment titleAlignment = new TextAlignment(textAlign);
            // Shifting by 3 moves role's slot down into the first slot, which text() reads for its
            // first argument.
            int shifted = dirty >> 3;
            TextViews.text(role, null, titleColor, 0L, null, null, 0L, titleAlignment, 0L, overflow, false, 1, 0, null, titleStyle, composer, shifted & 0xe, 24960, 109562);
            // Both branches open a group with their own key and end it with X(false). Keep each J
            // paired with one X(false).
            if (!StringUtils.isBlank(secondary)) {
                composer.J(-280724733);
                TextStyleSpec subtitleStyle = AppTypography.subtitle;
                // dirty >> 18 moves secondaryText's slot (bits 19-21) into the first slot.
                TextViews.text(secondary, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, new TextAlignment(textAlign), 0L, overflow, false, 1, 0, null, subtitleStyle, composer,
                        dirty >> 18 & 0xe, 24960, 109562);
                composer.X(false);
            } else {
                composer.J(-280413896);
                composer.X(false);
            }
            // Matches the column block.
            composer.X(true);
            UiModifier avatarBase = boxScope.align(base, bottom);
            int avatarInvalid = avatarChanged == 256 ? 1 : 0;
            Object avatarCallback = composer.u();
            if (avatarInvalid != 0 || avatarCallback == empty) {
                avatarCallback = new ProfileBarClickLambda(avatar, 1);
                composer.q(avatarCallback);
            }
            // dirty & 0xe passes name's slot through as it stands.
            AvatarViews.avatar(name, null, DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(CallbackModifiers.withCallback(avatarBase, (Function1) avatarCallback), actionSize), RoundShapes.CIRCLE), AppTheme.INSTANCE.getColors(composer, 0).notAvatar, rectShape), composer,
                    dirty & 0xe | 0x180030);
            LayoutAlignment.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            float spacing = itemSpacing;
            Arrangements.Spaced rowArrangement = Arrangements.spacedBy(spacing);
            // The icon row has 12 padding and items 8 apart. After the back icon, the weighted
            // spacer pushes the action and menu icons to the end.
            UiModifier rowModifier = ComposeUtils.padding(SizeModifiers.height(boxScope.align(base, bottom).then(fillWidth), barHeight), 12.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            LocalValues rowLocals = composer.S();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setHashAndAttach(rowHash, composer, setCompositeHash, composer, applyOnAttach);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // shifted & 0x380 carries onBackClick's slot (bits 10-12) into ActionIcon's onClick
            // slot. 0x30 fills the description slot because null is passed.
            ActionIcon(DrawableResourceIds._ic_back_28, shifted & 0x380 | 0x30, onBackClick, null, composer, null);
            UiHelpers.spacer(new LayoutWeight(1.0F, true), composer);
            Arrangements.Spaced actionsArrangement = Arrangements.spacedBy(spacing);
            int actionsInvalid = avatarChanged == 256 ? 1 : 0;
            Object actionsCallback = composer.u();
            if (actionsInvalid != 0 || actionsCallback == empty) {
                actionsCallback = new ProfileBarClickLambda(avatar, 2);
                composer.q(actionsCallback);
            }
            UiModifier actionsModifier = CallbackModifiers.withCallback(base, (Function1) actionsCallback);
            int gestureInvalid = avatarChanged == 256 ? 1 : 0;
            Object gestureCallback = composer.u();
            if (gestureInvalid != 0 || gestureCallback == empty) {
                gestureCallback = new ProfileGestureLambda(avatar, 12);
                composer.q(gestureCallback);
            }
            UiModifier actionsWithGesture = GestureModifiers.withGesture(actionsModifier, (Function2) gestureCallback);
            RowPolicy actionsPolicy = RowLayouts.measurePolicy(actionsArrangement, centerVertically, composer, 54);
            int actionsHash = Long.hashCode(composer.T);
            LocalValues actionsLocals = composer.S();
            UiModifier actionsMaterialized = ModifierMaterializer.materialize(actionsWithGesture, composer);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocals, composer, actionsLocals);
            ComposeHelpers.setHashAndAttach(actionsHash, composer, setCompositeHash, composer, applyOnAttach);
            NodeUpdater.set(setModifier, composer, actionsMaterialized);
            // The loop runs inside one J/X(false) pair, whatever the number of actions.
            composer.J(-904607604);
            // Each action passes 0, so ActionIcon examines all of its own slots.
            for (ProfileNavBarAction action : (Iterable<ProfileNavBarAction>) actions) {
                int iconRes = action.iconRes;
                String contentDescription = action.contentDescription;
                ActionIcon(iconRes, 0, action.onClick, null, composer, contentDescription);
            }
            composer.X(false);
            // Matches the actions row block.
            composer.X(true);
            // dirty >> 6 moves onMoreClick's slot (bits 13-15) into ActionIcon's onClick slot.
            ActionIcon(DrawableResourceIds._ic_three_dots_vertical_24, dirty >> 6 & 0x380, onMoreClick, null, composer, UiHelpers.stringResource(composer, StringResourceIds7._profile_action_more));
            // These two match the icon row and then the outer box.
            composer.X(true);
            composer.X(true);
        } else {
            composer.B();
        }
        // The restart object gets the original flags and the resolved modifier. secondary is the
        // empty string only when the body ran with it defaulted.
        UiModifier restartModifier = modifier;
        androidx.compose.runtime.f endRestartGroup = composer.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProfileActionBarRestart(name, role, avatar, onBackClick, onMoreClick, restartModifier, secondary, actions, changed, changed1);
        }
    }

    /**
     * Draws a circular 40 clickable box with a 28 tinted icon in the centre. Slots: iconRes in
     * bits 1-3, contentDescription in 4-6, onClick in 7-9, modifier in 10-12.
     */
    public static final void ActionIcon(
            int iconRes,
            int changed,
            Function0 onClick,
            UiModifier modifier,
            androidx.compose.runtime.a parentComposer,
            String contentDescription) {
        androidx.compose.runtime.c composer = parentComposer.h(-86562355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(contentDescription) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot, so the composer is never asked about it.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.v(onClick) ? 256 : 128) : dirty) | 0xc00;
        UiModifier restartModifier;
        if (composer.p(flags & 1, (flags & 0x493) != 1170)) {
            LayoutAlignment center = Alignments.Companion.CENTER;
            float boxSize = iconSize;
            UiModifier.Companion base = UiModifier.Companion.INSTANCE;
            UiModifier boxModifier = ClickableModifiersKt.clickable(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(base, boxSize), RoundShapes.CIRCLE), AppTheme.INSTANCE.getColors(composer, 0).main, RectShape.INSTANCE), false, null, null, onClick, 15);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(center, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValues locals = composer.S();
            UiModifier materialized = ModifierMaterializer.materialize(boxModifier, composer);
            NodeConstructor constructor = LayoutNodes.Companion.CONSTRUCTOR;
            if (composer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            NodeUpdater.set(LayoutNodes.Companion.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(LayoutNodes.Companion.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(LayoutNodes.Companion.SET_COMPOSITE_HASH, composer, hash);
            NodeUpdater.run(LayoutNodes.Companion.APPLY_ON_ATTACH, composer);
            NodeUpdater.set(LayoutNodes.Companion.SET_MODIFIER, composer, materialized);
            // flags & 0xe and flags & 0x70 pass the iconRes and description slots on to
            // painterResource and icon.
            PainterHandle painter = PainterResources.painterResource(iconRes, flags & 0xe, composer);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            IconViews.icon(painter, contentDescription, SizeModifiers.size(base, iconImageSize), tint, composer, 0x188 | flags & 0x70, 0);
            composer.X(true);
            restartModifier = base;
        } else {
            composer.B();
            restartModifier = modifier;
        }
        androidx.compose.runtime.f endRestartGroup = composer.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionIconRestart(iconRes, contentDescription, onClick, restartModifier, changed);
        }
    }
}
