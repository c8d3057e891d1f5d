/*
 * Two composable functions: BottomSheet opens a dialog whose content is a remembered
 * ComposeSheetLambda, and ElevatedCard draws a rounded, bordered surface colored from AppTheme.
 * Each folds per-argument comparison results into an int of flag bits. It calls the dialog or
 * surface only when p, given those bits, returns true, and otherwise calls B on the composer. Both
 * finish by storing a lambda with the same arguments in the d field of whatever Z returns, when
 * that is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeSheets {


    public static final void BottomSheet(Function0<Unit> onClick,
                                  Function0<Unit> bpContent,
                                  androidx.compose.runtime.a composer,
                                  int modifier) {


        // Only a null check: a null callback throws NullPointerException before anything is
        // composed.
        onClick.getClass();
        bpContent.getClass();

        androidx.compose.runtime.c g = composer.h(-1469106730);
        int dirty = (g.v(bpContent) ? 0x20 : 0x10) | modifier;

        // With caller flags 0 and a false result from v, dirty is 0x10, so dirty & 0x13 is 0x10
        // and the second argument is true; it is false only when bits 0x10 and 0x02 are set and
        // 0x01 is clear.
        if(g.p(dirty & 1, (dirty & 0x13) != 0x12)) {

            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            DialogComposable.dialog(
                    onClick,
                    new DialogOptions(false,false,false,3,null),
                    RememberedLayerUtils.rememberInvalidatingState(-1176318867, new ComposeSheetLambda(onClick, bpContent, 2), g),
                    g,
                    432 | (dirty & 14));


        } else {
            g.B();
        }

        androidx.compose.runtime.f scopeUpdate = g.Z();

        if(scopeUpdate != null) {
            // Keeps the caller's original flags, not dirty, and uses case id 6 where the dialog
            // content uses 2.
            scopeUpdate.d = new ComposeSheetLambda(onClick, bpContent, modifier, 6);
        }
    }


    public static final void ElevatedCard(Function0<Unit> onClick,
                                   Function0<Unit> body,
                                   Modifier modifier,
                                   androidx.compose.runtime.a composer,
                                   int dirty,
                                   int default0stOf3
    ) {

        onClick.getClass();
        body.getClass();

        androidx.compose.runtime.c composer2 = composer.h(-1576039288);
        int changed;

        // onClick adds 4 or 2 only when the caller's flags leave mask 6 clear, and body adds 32 or
        // 16 only when mask 48 is clear; bits the caller already set are kept as they are.
        if((dirty & 6) == 0) {
            changed = (composer2.v(onClick) ? 4 : 2) | dirty;
        } else {
            changed = dirty;
        }

        if((dirty & 48) == 0) {
            changed |= composer2.v(body) ? 32 : 16;
        }

        Modifier modifier2;
        int default0stOf3_0 = default0stOf3 & 4;
        if(default0stOf3_0 != 0) {
            changed |= 384;
            modifier2 = modifier;

        } else if((dirty & 384) == 0) {
            modifier2 = modifier;
            changed |= composer2.I(modifier) ? 256 : 128;

        } else {
            modifier2 = modifier;
        }

        // 147 is 128 | 16 | 2 | 1 and 146 drops the 1, so the second argument is false only with
        // bits 128, 16 and 2 set and bit 1 clear.
        if(composer2.p(changed & 1, (changed & 147) != 146)) {

            if(default0stOf3_0 != 0) {
                modifier2 = Modifier.Companion.INSTANCE;
            }

            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Dimension.Companion dimensionCompanion = Dimension.COMPANION;
            // (changed >> 6) & 14 moves the modifier's bits down to mask 14: 384 becomes 6, 256
            // becomes 4, 128 becomes 2.
            SurfaceComposable.surface(
                    modifier2,
                    RoundedShapes.of(6.0f),
                    AppTheme.INSTANCE.getColors(composer2, 0).background,
                    0L,
                    0.0f,
                    10.0f,
                    Borders.stroke(AppTheme.INSTANCE.getColors(composer2, 0).separator, 1.0f),
                    RememberedLayerUtils.rememberInvalidatingState(-902459869, new ComposeSheetLambda(onClick, body, 3), composer2),
                    composer2,
                    changed >> 6 & 14 | 0xc30000,
                    24);

        } else {

            composer2.B();
        }


        androidx.compose.runtime.f f3 = composer2.Z();
        if(f3 != null) {
            // modifier2 is the default instance when the drawing branch replaced it; the original
            // flags and default0stOf3 are passed on unchanged.
            f3.d = new ElevatedCardLambda(onClick, body, modifier2, dirty, default0stOf3, 1);
        }


    }

}
