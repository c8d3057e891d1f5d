/*
 * Composable that draws a 24-unit square checkbox. A 4-unit shape clips it, fills it with the
 * theme's main color when checked and background otherwise, and borders it in main or separator. A
 * click runs a remembered ToggleAction built from checked and onCheckedChange, and a 20-unit check
 * icon is drawn only when checked. The changed and defaults bits feed a dirty mask that decides
 * whether the body runs, and the restart scope gets a CheckableRowRestarter holding the same
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckableRow {
    public static final void CheckableRow(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled,
            androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c group = composer.h(1973279485);
        int dirty;
        // Each parameter owns a slot in dirty: checked 0x6, onCheckedChange 0x30, modifier 0x180,
        // enabled 0xc00. A slot the caller left at zero gets the higher or lower value (4/2,
        // 32/16, 256/128, 2048/1024) from the group check on that argument.
        if ((changed & 6) == 0) {
            dirty = (group.a(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.v(onCheckedChange) ? 32 : 16;
        }
        // Defaults bit 4 means modifier was not supplied; its slot is then set to 0x180, and
        // Modifier.Companion replaces it once the body runs.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.I(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.a(enabled) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each slot, and 1170 is 2+16+128+1024. p gets false
        // as its second argument only when every slot holds its lower value; a defaulted modifier
        // (0x180) still counts as 128. When p returns false, B runs and none of the drawing
        // happens.
        if (group.p(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.Companion;
            DpValue shape = PaddingFactory.create(4.0F);
            Modifier clipped = ModifierExtensions.clip(SizeModifiers.size(currentModifier, 24.0F), shape);
            long backgroundColor;
            if (checked) {
                group.J(-2053948543);
                backgroundColor = AppTheme.INSTANCE.getColors(group, 0).main;
            } else {
                group.J(-2053947705);
                backgroundColor = AppTheme.INSTANCE.getColors(group, 0).background;
            }
            group.X(false);
            Modifier withBackground = ModifierExtensions.background(clipped, backgroundColor, shape);
            long borderColor;
            if (checked) {
                group.J(-2053942559);
                borderColor = AppTheme.INSTANCE.getColors(group, 0).main;
            } else {
                group.J(-2053941722);
                borderColor = AppTheme.INSTANCE.getColors(group, 0).separator;
            }
            group.X(false);
            Modifier withBorder = BorderModifiers.border(withBackground, 1.0F, borderColor, shape);
            int roleValue = ForegroundStyle.CHECKABLE;
            ForegroundStyle role = new ForegroundStyle(roleValue);
            // The ToggleAction is rebuilt when checked's slot reads 4, the callback's slot reads
            // 32, or the stored slot still equals a_2.a; otherwise the stored instance is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = group.u();
            if (invalid != 0 || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ToggleAction(0, checked, onCheckedChange);
                group.q(remembered);
            }
            Modifier clickable = Clickables.clickable(withBorder, enabled, null, role, (Function0) remembered, 10);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.CENTER, false);
            int keyHash = Long.hashCode(group.T);
            LocalMap localMap = group.S();
            Modifier materialized = ModifierMaterializer.materialize(clickable, group);
            NodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            if (group.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(constructor);
            } else {
                group.o();
            }
            NodeUpdater.set(UiNode.Companion.SET_MEASURE_POLICY, group, measurePolicy);
            NodeUpdater.set(UiNode.Companion.SET_LOCAL_MAP, group, localMap);
            Integer integer = keyHash;
            NodeUpdater.set(UiNode.Companion.SET_KEY_HASH, group, integer);
            NodeUpdater.apply(UiNode.Companion.INIT, group);
            NodeUpdater.set(UiNode.Companion.SET_MODIFIER, group, materialized);
            // Both branches open with J and close with X(false), each with its own key, so the
            // checked and unchecked states keep separate groups.
            if (checked) {
                group.J(274891759);
                Painter painter = PainterResources.painterResource(DrawableIds.ic_check_20, 0, group);
                long tint = Color.DEFAULT_TINT;
                IconComposables.Icon(painter, null, SizeModifiers.size(companion, 20.0F), tint, group, 3512, 0);
                group.X(false);
            } else {
                group.J(275113099);
                group.X(false);
            }
            group.X(true);
        } else {
            group.B();
        }
        // The restarter gets currentModifier and enabled after defaulting, together with the
        // original changed and defaults.
        androidx.compose.runtime.f restartScope = group.Z();
        if (restartScope != null) {
            restartScope.d = new CheckableRowRestarter(checked, onCheckedChange, currentModifier, enabled, changed, defaults);
        }
    }
}
