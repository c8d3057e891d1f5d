/*
 * Compose helpers that draw a status line: ErrorState shows an error icon with a message and an
 * optional action link, PlaceholderSpinner shows a spinner icon fed an animated 0-to-360 value
 * beside a message, and IconWithText shows any icon beside text. Each builds one container whose
 * arrangement comes from ar.e(Spacing). Each packs the status of every argument into three-bit
 * slots of a dirty mask and passes composer.p a flag computed from it. Each ends by storing a
 * scope-update object holding the original arguments in scope.d. ErrorState reuses IconWithText
 * for its icon and message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusComponentsKt {

    public static final float Spacing;
    public static final float LargeIconSize;
    public static final float SmallSpacing;
    public static final float IconSize;

    static {
        d73.a dpCompanion = d73.b;

        // IconSize (28) sizes the icon in PlaceholderSpinner and IconWithText, Spacing (8) goes to
        // every container's arrangement, and LargeIconSize (44) and SmallSpacing (12) are used
        // only by the ErrorState link.
        IconSize = 28.0F;
        Spacing = 8.0F;
        LargeIconSize = 44.0F;
        SmallSpacing = 12.0F;
    }

    public static final void ErrorState(String message, Modifier modifier, String actionText,
                                        Function0<Unit> onAction, Composer parentComposer, int changed, int defaults) {
        // A null message throws NullPointerException; actionText and onAction may be null.
        message.getClass();
        ComposerImpl composer = parentComposer.h(-1244865737);
        // Slot layout, three bits per argument above bit 0: message bits 1-3 (4 or 2 from
        // composer.I), modifier bits 4-6, actionText bits 7-9, onAction bits 10-12 (2048 or 1024
        // from composer.v).
        int dirty = changed | (composer.I(message) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier (defaults & 2) skips the query and fixes its slot at 0x30.
            dirtyWithModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composer.I(modifier) ? 32 : 16);
        }
        int dirtyAll = dirtyWithModifier | (composer.I(actionText) ? 256 : 128) | (composer.v(onAction) ? 2048 : 1024);
        // The second argument is false only when bit 0 is clear and every slot holds its low
        // value: 2 + 16 + 128 + 1024 = 1170, exactly the compared pattern.
        if (composer.p(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Modifier emptyModifier = Modifier.a.b;
            // The null passed for a defaulted modifier is replaced here, and the replaced value is
            // what the scope update later re-passes.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            mc7 key = androidx.compose.runtime.b.a_4;
            Modifier rowModifier = currentModifier.g(v3a.a_4);
            ea.a_4.getClass();
            xb0.a alignment = ea.a.o;
            ar.e arrangement = ar.a;
            x12 measurePolicy = v12.a(ar.e(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            Modifier materialized = n92.c(rowModifier, composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            // A null composer.a_4 ends the call: cd.F() runs and, should it return, throw null
            // raises a NullPointerException.
            if (composer.a_4 == null) {
                cd.F();
                throw null;
            }

            composer.z();

            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            khb.b(i92.a.f, composer, measurePolicy);
            khb.b(i92.a.e, composer, localMap);
            Integer boxedHash = hash;
            khb.b(i92.a.g, composer, boxedHash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, materialized);

            // The changed value is 8 | (message slot << 3 & 0x70), which moves the message slot
            // into IconWithText's text slot, so 4 becomes 32 and the text is not queried again.
            // Bit value 8 makes IconWithText query the painter with composer.v. Defaults 12
            // includes the value 4, so its modifier falls back to the empty one.
            IconWithText(zj7.a(DrawableResourceIds._ic_error_triangle_28, 0, composer), message, null, 0L, composer,
                    8 | dirtyAll << 3 & 0x70, 12);

            // The action link is shown only when both its text and its handler are given
            if (actionText != null && onAction != null) {
                // Both branches pair a composer.J call under their own key with X(false).
                composer.J(-1124075539);
                AppTheme.INSTANCE.getClass();
                eza linkStyle = AppTextStyles.link;
                long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
                cta.b.getClass();
                int center = cta.e;
                // onAction enters the link's modifier chain through jy1.c, and LargeIconSize and
                // SmallSpacing are applied further out. dirtyAll >> 6 & 0xe moves the actionText
                // slot from bits 7-9 into bits 1-3, the slot of qxa.b's first argument.
                qxa.b(actionText,
                        cd.M(v3a.p(v3a.d(jy1.c(emptyModifier, false, null, null, onAction, 15), LargeIconSize),
                                ea.a.l, 2), SmallSpacing, 0.0F, 2),
                        accent, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, linkStyle, composer,
                        dirtyAll >> 6 & 0xe, 0, 130040);
                composer.X(false);
            } else {
                composer.J(-1123627403);
                composer.X(false);
            }
            // One X(true) for the single composer.z() call above.
            composer.X(true);

        } else {
            composer.B();
        }
        RecomposeScopeImpl scope = composer.Z();
        if (scope != null) {
            // Stores the original changed and defaults, not the computed dirty mask, together with
            // the arguments.
            scope.d = new ErrorStateScopeUpdate(message, currentModifier, actionText, onAction, changed, defaults);
        }
    }

    public static final void PlaceholderSpinner(String message, Modifier modifier,
        Composer parentComposer, int changed, int defaults) {
        message.getClass();
        ComposerImpl composer = parentComposer.h(-1681289984);
        // Only two slots here: message in bits 1-3 and modifier in bits 4-6.
        int dirty = changed | (composer.I(message) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyAll = dirty | (composer.I(modifier) ? 32 : 16);
        }
        // The second argument is false only with bit 0 clear and both slots low: 2 + 16 = 18.
        if (composer.p(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Modifier emptyModifier = Modifier.a.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            mc7 key = androidx.compose.runtime.b.a_4;
            // Float value animated between 0f and 360f, built from ol.e(1000, 2, sc3.b) and
            // f49.Restart; it is read each time the body runs.
            n35.a rotation = p35.a(p35.b("placeholder-spinner", composer, 0), 0.0F, 360.0F,
                    ol.a(ol.e(1000, 2, sc3.b), f49.Restart, 4), "placeholder-spinner-rotation", composer, 29112, 0);
            Modifier rowModifier = currentModifier.g(v3a.a_4);
            ea.a_4.getClass();
            xb0.a alignment = ea.a.o;
            ar.e arrangement = ar.a;
            x12 measurePolicy = v12.a(ar.e(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            Modifier materialized = n92.c(rowModifier, composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (composer.a_4 == null) {
                cd.F();
                throw null;
            }

            composer.z();

            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            khb.b(i92.a.f, composer, measurePolicy);
            khb.b(i92.a.e, composer, localMap);
            Integer boxedHash = hash;
            khb.b(i92.a.g, composer, boxedHash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, materialized);

            Painter spinner = zj7.a(DrawableResourceIds._ic_spinner_28, 0, composer);
            long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
            // The current animation value, unboxed from Number, goes to fq2.V with the
            // IconSize-sized modifier; accent is the theme's main colour.
            bw4.b(spinner, null, fq2.V(v3a.i(emptyModifier, IconSize), ((Number) rotation.getValue()).floatValue()),
                    accent, composer, 56, 0);

            AppTheme.INSTANCE.getClass();
            eza style = AppTextStyles.body;
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            cta.b.getClass();
            int center = cta.e;
            // dirtyAll & 0xe passes the message slot unchanged, since message is also qxa.b's
            // first argument.
            qxa.b(message, null, textColor, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, style,
                    composer, dirtyAll & 0xe, 0, 130042);
            composer.X(true);
        } else {
            composer.B();
        }

        RecomposeScopeImpl scope = composer.Z();
        if (scope != null) {
            scope.d = new PlaceholderSpinnerScopeUpdate(message, currentModifier, changed, defaults);
        }
    }

    public static final void IconWithText(Painter painter, String text, Modifier modifier,
            long tint, Composer parentComposer, int changed, int defaults) {
        painter.getClass();
        text.getClass();
        ComposerImpl composer = parentComposer.h(-678525215);
        int dirty;
        // Caller-supplied slot bits are respected: when changed already sets bits 1-2, the painter
        // query is skipped, and the bit value 8 chooses composer.v over composer.I.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.I(painter) : composer.v(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }
        // Here the modifier default flag is defaults & 4, because the modifier is the third
        // argument.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.I(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0xc00 always fills the tint slot (bits 10-11), so tint is never queried and bit 10
        // always counts toward the 0x493 check.
        int dirtyAll = dirty | 0xc00;
        if (composer.p(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Modifier emptyModifier = Modifier.a.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            r02.b.getClass();
            tint = r02.i;
            mc7 key = androidx.compose.runtime.b.a_4;
            Modifier rowModifier = currentModifier.g(v3a.a_4);
            ea.a_4.getClass();
            xb0.a alignment = ea.a.o;
            ar.e arrangement = ar.a;
            x12 measurePolicy = v12.a(ar.e(Spacing), alignment, composer, 54);
            int hash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            Modifier materialized = n92.c(rowModifier, composer);
            i92.G.getClass();
            Function0 constructor = i92.a.b;
            if (composer.a_4 == null) {
                cd.F();
                throw null;
            }
            composer.z();

            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }

            khb.b(i92.a.f, composer, measurePolicy);
            khb.b(i92.a.e, composer, localMap);
            Integer boxedHash = hash;
            khb.b(i92.a.g, composer, boxedHash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, materialized);

            // 0xe passes the painter slot and 0x1c00 the tint slot (bits 10-12) straight through,
            // matching bw4.b taking the painter first and the tint fourth; 0x1b8 sets the
            // remaining bits.
            bw4.b(painter, null, v3a.i(emptyModifier, IconSize), tint, composer,
                    dirtyAll & 0x1c00 | (dirtyAll & 0xe | 0x1b8), 0);

            AppTheme.INSTANCE.getClass();
            eza style = AppTextStyles.body;
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            cta.b.getClass();
            int center = cta.e;
            // dirtyAll >> 3 & 0xe moves the text slot from bits 4-6 down to qxa.b's first slot.
            qxa.b(text, null, textColor, 0L, null, null, 0L, new cta(center), 0L, 0, false, 0, 0, null, style,
                    composer, dirtyAll >> 3 & 0xe, 0, 130042);
            composer.X(true);
        } else {
            composer.B();
        }
        RecomposeScopeImpl scope = composer.Z();
        if (scope != null) {
            scope.d = new IconWithTextScopeUpdate(painter, text, currentModifier, tint, changed, defaults, 1);
        }
    }
}
