package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckableRow {
    /**
     * A 24-unit box with corners rounded at 4. Background and border are accent when checked,
     * otherwise theme background and border. A 20-unit check icon appears only when checked.
     */
    public static final void CheckableRow(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(1973279485);
        int dirty;
        // Per-parameter bits in changed: 0x6 is checked, 0x30 is onCheckedChange, 0x180 is
        // modifier, 0xc00 is enabled. When the caller left a slot at 0, the value is checked here
        // and 4/2, 32/16, 256/128 or 2048/1024 is recorded.
        if ((changed & 6) == 0) {
            dirty = (group.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // defaults bit 4 means the modifier was omitted, and bit 8 means enabled was omitted.
        // Those slots are marked fully, and the values are replaced below with Modifier.Companion
        // and true.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each pair. dirty 1170 (2|16|128|1024) gives false;
        // reporting checked as 4 instead of 2 gives true.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.Companion;
            DpValue shape = PaddingFactory.create(4.0F);
            androidx.compose.ui.Modifier clipped = ClipKt.clip(ComposeInterop.size(currentModifier, 24.0F), shape);
            long backgroundColor;
            if (checked) {
                group.startReplaceGroup(-2053948543);
                backgroundColor = AppTheme.INSTANCE.getColors(group, 0).main;
            } else {
                group.startReplaceGroup(-2053947705);
                backgroundColor = AppTheme.INSTANCE.getColors(group, 0).background;
            }
            group.endReplaceGroup();
            androidx.compose.ui.Modifier withBackground = ComposeInterop.background(clipped, backgroundColor, shape);
            long borderColor;
            if (checked) {
                group.startReplaceGroup(-2053942559);
                borderColor = AppTheme.INSTANCE.getColors(group, 0).main;
            } else {
                group.startReplaceGroup(-2053941722);
                borderColor = AppTheme.INSTANCE.getColors(group, 0).separator;
            }
            group.endReplaceGroup();
            androidx.compose.ui.Modifier withBorder = ComposeInterop.border(withBackground, 1.0F, borderColor, shape);
            int roleValue = ForegroundStyle.CHECKABLE;
            ForegroundStyle role = new ForegroundStyle(roleValue);
            // The toggle is rebuilt only when checked's bits are exactly 4, onCheckedChange's are
            // exactly 32, or nothing is cached yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = group.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleAction(0, checked, onCheckedChange);
                group.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier clickable = ComposeInterop.clickable(withBorder, enabled, null, role, (Function0) remembered, 10);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.CENTER, false);
            int keyHash = Long.hashCode(group.getCompositeKeyHashCode());
            LocalMap localMap = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(group, clickable);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            // The node receives the measure policy, local map and key hash before INIT is applied.
            // The materialized modifier is set only after INIT.
            ComposeInterop.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(group, localMap, UiNode.Companion.SET_LOCAL_MAP);
            Integer integer = keyHash;
            ComposeInterop.set(group, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(group, UiNode.Companion.INIT);
            ComposeInterop.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            if (checked) {
                group.startReplaceGroup(274891759);
                Painter painter = PainterResources.painterResource(DrawableIds.ic_check_20, 0, group);
                long tint = Color.DEFAULT_TINT;
                ComposeInterop.Icon(painter, null, ComposeInterop.size(companion, 20.0F), tint, group, 3512, 0);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(275113099);
                group.endReplaceGroup();
            }
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            // The restarter gets the original changed and defaults, so omitted parameters are
            // resolved again on restart.
            restartScope.updateScope(new CheckableRowRestarter(checked, onCheckedChange, currentModifier, enabled, changed, defaults));
        }
    }
}
