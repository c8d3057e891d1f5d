package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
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
            Composer parentComposer,
            int changed,
            int changed1) {
        name.getClass();
        role.getClass();
        avatar.getClass();
        Composer composer = parentComposer.startRestartGroup(-442026130);
        UiApplier applier = composer.getApplier();
        int dirty;
        // A slot the caller left zero is filled from the composer's answer for that argument, 4 or
        // 2, scaled into the slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(role) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(avatar) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMoreClick) ? 16384 : 8192;
        }
        int modifierDefault = changed1 & 0x20;
        // A defaulted parameter gets its whole slot set and is never passed to the composer.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int secondaryDefault = changed1 & 0x40;
        String secondary;
        if (secondaryDefault != 0) {
            dirty |= 0x180000;
            secondary = secondaryText;
        } else if ((0x180000 & changed) == 0) {
            secondary = secondaryText;
            dirty |= composer.changed(secondaryText) ? 1048576 : 524288;
        } else {
            secondary = secondaryText;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(actions) ? 8388608 : 4194304;
        }
        // The second argument is false only when bit 0 is clear and every slot has its lowest bit
        // set, as the 2 answers above leave it.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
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
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier container = ComposeInterop.height(barModifier.then(fillWidth), actionHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier containerMaterialized = ComposedModifierKt.materializeModifier(composer, container);
            modifier = barModifier;
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A null applier aborts before any node is emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The box, column, icon row and actions row each run this same sequence: z(), then w
            // or o, then measure policy, locals, hash, attach action and modifier. Each block is
            // matched by one X(true) further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, locals, setLocals);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = LayoutNodes.Companion.SET_COMPOSITE_HASH;
            ComposeInterop.set(composer, hash, setCompositeHash);
            NodeAction applyOnAttach = LayoutNodes.Companion.APPLY_ON_ATTACH;
            ComposeInterop.reconcile(composer, applyOnAttach);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, containerMaterialized, setModifier);
            Alignment bottom = Alignment.Companion.getBottomCenter();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier backgroundBar = boxScope.align(base, bottom).then(fillWidth);
            float barHeight = ProfileActionBarKt.containerSize;
            Modifier backgroundModifier = ComposeInterop.height(backgroundBar, barHeight);
            long barColor = AppTheme.INSTANCE.getColors(composer, 0).background;
            ShapeSpec rectShape = RectShape.INSTANCE;
            // The background strip is containerSize high, bottom-aligned and full width.
            BoxLayouts.emptyBox(ComposeInterop.background(backgroundModifier, barColor, rectShape), composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            VerticalArrangement columnArrangement = Arrangement.INSTANCE.getCenter();
            Modifier columnModifier = ComposeInterop.padding(ComposeInterop.height(boxScope.align(base, bottom).then(fillWidth), barHeight), columnPadding, 0.0F, 2);
            // Only the avatar slot decides whether the cached click and gesture objects below are
            // rebuilt. 256 is that slot holding the 4 answer.
            int avatarChanged = dirty & 0x380;
            int columnInvalid = avatarChanged == 256 ? 1 : 0;
            Object columnCallback = composer.rememberedValue();
            androidx.compose.runtime.a.a_2.a empty = Composer.Companion.getEmpty();
            // The value from u() is reused unless avatar's slot reads 256 or the value equals
            // empty. A new one is handed to q().
            if (columnInvalid != 0 || columnCallback == empty) {
                columnCallback = new ProfileBarClickLambda(avatar, 0);
                composer.updateRememberedValue(columnCallback);
            }
            UiModifier columnWithCallback = CallbackModifiers.withCallback(columnModifier, (Function1) columnCallback);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnWithCallback);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, columnLocals, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(columnHash), setCompositeHash);
            ComposeInterop.reconcile(composer, applyOnAttach);
            ComposeInterop.set(composer, columnMaterialized, setModifier);
            TextStyleSpec titleStyle = AppTypography.title;
            long titleColor = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            int textAlign = TextAlignment.CENTER;
            int overflow = ComposeInterop.ellipsis();
            TextAlignment titleAlignment = new TextAlignment(textAlign);
            // Shifting by 3 moves role's slot down into the first slot, which text() reads for its
            // first argument.
            int shifted = dirty >> 3;
            ComposeInterop.Text(role, null, titleColor, 0L, null, null, null, 0L, null, titleAlignment, 0L, overflow, false, 1, 0, null, titleStyle, composer, shifted & 0xe, 24960, 109562);
            // Both branches open a group with their own key and end it with X(false). Keep each J
            // paired with one X(false).
            if (!StringUtils.isBlank(secondary)) {
                composer.startReplaceGroup(-280724733);
                TextStyleSpec subtitleStyle = AppTypography.subtitle;
                // dirty >> 18 moves secondaryText's slot (bits 19-21) into the first slot.
                ComposeInterop.Text(secondary, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, null, 0L, null, new TextAlignment(textAlign), 0L, overflow, false, 1, 0, null, subtitleStyle, composer, dirty >> 18 & 0xe, 24960, 109562);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-280413896);
                composer.endReplaceGroup();
            }
            // Matches the column block.
            composer.endNode();
            UiModifier avatarBase = boxScope.align(base, bottom);
            int avatarInvalid = avatarChanged == 256 ? 1 : 0;
            Object avatarCallback = composer.rememberedValue();
            if (avatarInvalid != 0 || avatarCallback == empty) {
                avatarCallback = new ProfileBarClickLambda(avatar, 1);
                composer.updateRememberedValue(avatarCallback);
            }
            // dirty & 0xe passes name's slot through as it stands.
            AvatarViews.avatar(name, null, ComposeInterop.background(ClipKt.clip(ComposeInterop.size(CallbackModifiers.withCallback(avatarBase, (Function1) avatarCallback), actionSize), RoundedCornerShapeKt.getCircleShape()), AppTheme.INSTANCE.getColors(composer, 0).notAvatar, rectShape), composer,
                    dirty & 0xe | 0x180030);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = itemSpacing;
            Arrangement.HorizontalOrVertical rowArrangement = ComposeInterop.spacedBy(spacing);
            // The icon row has 12 padding and items 8 apart. After the back icon, the weighted
            // spacer pushes the action and menu icons to the end.
            Modifier rowModifier = ComposeInterop.padding(ComposeInterop.height(boxScope.align(base, bottom).then(fillWidth), barHeight), 12.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, rowLocals, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(rowHash), setCompositeHash);
            ComposeInterop.reconcile(composer, applyOnAttach);
            ComposeInterop.set(composer, rowMaterialized, setModifier);
            // shifted & 0x380 carries onBackClick's slot (bits 10-12) into ActionIcon's onClick
            // slot. 0x30 fills the description slot because null is passed.
            ActionIcon(DrawableResourceIds._ic_back_28, shifted & 0x380 | 0x30, onBackClick, null, composer, null);
            SpacerKt.Spacer(new LayoutWeight(1.0F, true), composer, 0);
            Arrangement.HorizontalOrVertical actionsArrangement = ComposeInterop.spacedBy(spacing);
            int actionsInvalid = avatarChanged == 256 ? 1 : 0;
            Object actionsCallback = composer.rememberedValue();
            if (actionsInvalid != 0 || actionsCallback == empty) {
                actionsCallback = new ProfileBarClickLambda(avatar, 2);
                composer.updateRememberedValue(actionsCallback);
            }
            UiModifier actionsModifier = CallbackModifiers.withCallback(base, (Function1) actionsCallback);
            int gestureInvalid = avatarChanged == 256 ? 1 : 0;
            Object gestureCallback = composer.rememberedValue();
            if (gestureInvalid != 0 || gestureCallback == empty) {
                gestureCallback = new ProfileGestureLambda(avatar, 12);
                composer.updateRememberedValue(gestureCallback);
            }
            UiModifier actionsWithGesture = GestureModifiers.withGesture(actionsModifier, (Function2) gestureCallback);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(actionsArrangement, centerVertically, composer, 54);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsWithGesture);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, actionsPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, actionsLocals, setLocals);
            ComposeInterop.set(composer, Integer.valueOf(actionsHash), setCompositeHash);
            ComposeInterop.reconcile(composer, applyOnAttach);
            ComposeInterop.set(composer, actionsMaterialized, setModifier);
            // The loop runs inside one J/X(false) pair, whatever the number of actions.
            composer.startReplaceGroup(-904607604);
            // Each action passes 0, so ActionIcon examines all of its own slots.
            for (ProfileNavBarAction action : (Iterable<ProfileNavBarAction>) actions) {
                int iconRes = action.iconRes;
                String contentDescription = action.contentDescription;
                ActionIcon(iconRes, 0, action.onClick, null, composer, contentDescription);
            }
            composer.endReplaceGroup();
            // Matches the actions row block.
            composer.endNode();
            // dirty >> 6 moves onMoreClick's slot (bits 13-15) into ActionIcon's onClick slot.
            ActionIcon(DrawableResourceIds._ic_three_dots_vertical_24, dirty >> 6 & 0x380, onMoreClick, null, composer, StringResources_androidKt.stringResource(StringResourceIds7._profile_action_more, composer, 0));
            // These two match the icon row and then the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object gets the original flags and the resolved modifier. secondary is the
        // empty string only when the body ran with it defaulted.
        UiModifier restartModifier = modifier;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProfileActionBarRestart(name, role, avatar, onBackClick, onMoreClick, restartModifier, secondary, actions, changed, changed1));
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
            Composer parentComposer,
            String contentDescription) {
        Composer composer = parentComposer.startRestartGroup(-86562355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot, so the composer is never asked about it.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        UiModifier restartModifier;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            float boxSize = iconSize;
            Modifier.Companion base = Modifier.Companion;
            UiModifier boxModifier = ClickableModifiersKt.clickable(ComposeInterop.background(ClipKt.clip(ComposeInterop.size(base, boxSize), RoundedCornerShapeKt.getCircleShape()), AppTheme.INSTANCE.getColors(composer, 0).main, RectShape.INSTANCE), false, null, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            ComposeInterop.set(composer, hash, LayoutNodes.Companion.SET_COMPOSITE_HASH);
            ComposeInterop.reconcile(composer, LayoutNodes.Companion.APPLY_ON_ATTACH);
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // flags & 0xe and flags & 0x70 pass the iconRes and description slots on to
            // painterResource and icon.
            PainterHandle painter = PainterResources.painterResource(iconRes, flags & 0xe, composer);
            long tint = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            ComposeInterop.Icon(painter, contentDescription, ComposeInterop.size(base, iconImageSize), tint, composer, 0x188 | flags & 0x70, 0);
            composer.endNode();
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionIconRestart(iconRes, contentDescription, onClick, restartModifier, changed));
        }
    }
}
