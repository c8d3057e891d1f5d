package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class SheetDecorations {
    public static final float iconSpacing;
    public static final float paddingLarge;
    public static final float paddingSmall;

    static {
        ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        // paddingLarge / 2 gives the checked offset, 12 / 2 = 6.
        paddingSmall = (float) 2.0d;
        paddingLarge = (float) 12.0d;
        iconSpacing = (float) 2.0d;
    }

    public static final void DrawerSurface(boolean checked, Modifier modifier, boolean enabled, DrawerColors colors, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(408580840);
        int checkedFlags;
        // A 4 or 2 for checked is added only when the caller's bits for it, mask 6, are empty.
        if ((changed & 6) == 0) {
            checkedFlags = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            checkedFlags = changed;
        }
        int modifierFlags = ((changed & 0x30) == 0 ? checkedFlags | (composer.changedInstance(null) ? 32 : 16) : checkedFlags) | 0xd80;
        // Bits 0xd80 and 0x30000 are set whatever the caller passed.
        int dirty = ((changed & 0x6000) == 0 ? modifierFlags | (composer.changed(colors) ? 16384 : 8192) : modifierFlags) | 0x30000;
        Modifier resolvedModifier;
        // The body runs unless the masked flags equal exactly 74898, which is 0x12492.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Only with bit 0 set and composer.f0() false are the caller's modifier and enabled
            // kept; otherwise an empty modifier and enabled true replace them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = emptyModifier;
                enabled = true;
            }
            composer.endDefaults();
            float offset;
            if (checked) {
                offset = paddingLarge / 2.0F;
                ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
            } else {
                ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
                offset = 0.0F;
            }
            ValueHolder animatedOffset = AnimateUtils.animateFloat(offset, EnumEntriesFactory.animationSpec(MotionSpec.FastSpatial, composer), null, composer, 0, 12);
            long color;
            // Each combination of enabled and checked maps to its own color.
            if (enabled && checked) {
                color = colors.checkedColor;
            } else if (enabled && !checked) {
                color = colors.uncheckedColor;
            } else if (!enabled && checked) {
                color = colors.disabledCheckedColor;
            } else {
                color = colors.disabledUncheckedColor;
            }
            ValueHolder animatedColor;
            // A disabled indicator takes the color without animating; each branch has its own J/X
            // pair with a distinct key so the two paths keep separate slots.
            if (enabled) {
                composer.startReplaceGroup(1194696477);
                animatedColor = ColorAnimationKt.animateColor(color, EnumEntriesFactory.animationSpec(MotionSpec.DefaultEffects, composer), null, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1194874138);
                animatedColor = SnapshotStateKt.rememberUpdatedState(new ColorValue(color), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier chained = resolvedModifier.then(emptyModifier).then(emptyModifier);
            Alignment.Companion.getClass();
            androidx.compose.ui.Modifier indicatorModifier = ComposeInterop.size(ComposeInterop.padding(SizeUtils.wrapContentSize(chained, Alignment.Companion.center), SheetDecorations.paddingSmall), DrawerDefaults.indicatorSize);
            // The draw lambda is rebuilt when either animated holder changes, otherwise reused.
            boolean stateChanged = composer.changed(animatedColor) | composer.changed(animatedOffset);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndicatorDrawLambda(1, animatedColor, animatedOffset);
                composer.updateRememberedValue(remembered);
            }
            AppUtils.canvas(indicatorModifier, (Function1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // On skip the passed modifier is kept for the restart lambda.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures resolvedModifier and enabled after defaults were applied, not the original
            // arguments.
            scope.updateScope(new DrawerSurfaceRecomposer(checked, resolvedModifier, enabled, colors, changed));
        }
    }
}
