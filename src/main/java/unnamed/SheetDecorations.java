/*
 * Compose drawing of a toggle indicator for a drawer, with shared spacing constants. DrawerSurface
 * picks one of four colours from the enabled and checked flags. It animates the colour when
 * enabled, and animates an offset of half paddingLarge when checked. It draws both on a canvas of
 * the indicator size, padded by paddingSmall. The changed bit flags let the body be skipped, and a
 * restart lambda runs it again with the resolved arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetDecorations {
    public static final float iconSpacing;
    public static final float paddingLarge;
    public static final float paddingSmall;

    static {
        ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        // Stored as plain floats; the checked offset used below is half of paddingLarge, 6.
        paddingSmall = (float) 2.0d;
        paddingLarge = (float) 12.0d;
        iconSpacing = (float) 2.0d;
    }

    public static final void DrawerSurface(boolean checked, Modifier modifier, boolean enabled, DrawerColors colors, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(408580840);
        int checkedFlags;
        // When the caller's flags leave the checked slot open (bits 6 clear), the composer
        // compares checked and ORs in 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            checkedFlags = (composer.a(checked) ? 4 : 2) | changed;
        } else {
            checkedFlags = changed;
        }
        int modifierFlags = ((changed & 0x30) == 0 ? checkedFlags | (composer.v(null) ? 32 : 16) : checkedFlags) | 0xd80;
        int dirty = ((changed & 0x6000) == 0 ? modifierFlags | (composer.I(colors) ? 16384 : 8192) : modifierFlags) | 0x30000;
        Modifier resolvedModifier;
        if (composer.p(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.x0();
            Modifier emptyModifier = Modifier.Companion.INSTANCE;
            // On a recomposition where defaults were already applied, the passed modifier is kept.
            // Otherwise defaults apply: the empty Modifier replaces modifier and enabled is forced
            // to true.
            if ((changed & 1) != 0 && !composer.f0()) {
                composer.B();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = emptyModifier;
                enabled = true;
            }
            composer.Y();
            OpaqueKey key = androidx.compose.runtime.b.a_4;
            float offset;
            if (checked) {
                offset = paddingLarge / 2.0F;
                ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
            } else {
                ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
                offset = 0.0F;
            }
            // Animates toward 6 when checked and toward 0 otherwise, using the fast spatial motion
            // spec.
            ValueHolder animatedOffset = AnimateUtils.animateFloat(offset, EnumEntriesFactory.animationSpec(MotionSpec.FastSpatial, composer), null, composer, 0, 12);
            long color;
            // For example, enabled false and checked true picks disabledCheckedColor.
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
            // Disabled colours are not animated but wrapped in a state directly; each branch opens
            // its own group key so the composer can tell the two apart.
            if (enabled) {
                composer.J(1194696477);
                animatedColor = ColorAnimationKt.animateColor(color, EnumEntriesFactory.animationSpec(MotionSpec.DefaultEffects, composer), null, composer, 0, 12);
                composer.X(false);
            } else {
                composer.J(1194874138);
                animatedColor = androidx.compose.runtime.d.j(new ColorValue(color), composer);
                composer.X(false);
            }
            Modifier chained = resolvedModifier.then(emptyModifier).then(emptyModifier);
            Alignment.Companion.getClass();
            Modifier indicatorModifier = SizeUtils.size(ModifierExt.padding(SizeUtils.wrapContentSize(chained, Alignment.Companion.center), SheetDecorations.paddingSmall), DrawerDefaults.indicatorSize);
            boolean stateChanged = composer.I(animatedColor) | composer.I(animatedOffset);
            Object remembered = composer.u();
            // The draw lambda is rebuilt only when either animated state object changed or nothing
            // is remembered yet; otherwise the cached lambda is reused.
            if (stateChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new IndicatorDrawLambda(1, animatedColor, animatedOffset);
                composer.q(remembered);
            }
            AppUtils.canvas(indicatorModifier, (Function1) remembered, composer, 0);
        } else {
            composer.B();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // The restart lambda captures resolvedModifier and enabled as they were after defaults
            // were applied.
            scope.d = new DrawerSurfaceRecomposer(checked, resolvedModifier, enabled, colors, changed);
        }
    }
}
