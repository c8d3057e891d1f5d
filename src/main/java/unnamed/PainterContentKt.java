/*
 * Composes content around a painter holder: PainterContent computes change bits for its four
 * parameters, keeps a remembered state and a PainterHolder built from transform, and passes
 * painter.c(holder) with a remembered PainterContentLambda to LayoutHost.layout.
 * rememberPainterHolder rebuilds the holder when transform is reported changed and pairs it with a
 * SwitchFunction through Effects.disposableEffect. After either path, a non-null result of Z
 * receives a ComposeLambdaWrapper3 holding the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class PainterContentKt {

    public static final void PainterContent(
        Modifier modifier,
        androidx.compose.runtime.e painter,
        Transform4 transform,
        ContentLambda body,
        androidx.compose.runtime.a $composer,
        int $changed
    ) {
        androidx.compose.runtime.c $composer2 = $composer.h(-714464401);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.I(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.I(painter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.v(transform) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.v(body) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the four slots; the second argument is false only when every slot
        // holds its value for a false answer (2, 16, 128, 1024, summing to 0x492) and bit 0 is
        // clear.
        if ($composer2.p($dirty & 1, ($dirty & 0x493) != 0x492)) {
            ComposerCompanion Companion = androidx.compose.runtime.b.a_4;
            Object rememberedValue = $composer2.u();
            // u returns the stored value or the constant a_2.a; on that constant a new value is
            // created and handed to q, otherwise the stored one is reused.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = androidx.compose.runtime.d.g(null, FlowKt.DEFAULT_CONCURRENCY_PROPERTY_NAME);
                $composer2.q(rememberedValue);
            }
            MutableState state = (MutableState) rememberedValue;
            // $dirty >> 6 & 14 moves transform's slot value (128 or 256) down to 2 or 4, the form
            // rememberPainterHolder reads.
            PainterHolder holder = rememberPainterHolder(transform, $composer2, $dirty >> 6 & 14);
            LayoutHost.layout(
                    painter.c(holder), RememberedLayerUtils.rememberInvalidatingState(274270255, new PainterContentLambda(
                            modifier,
                            state,
                            body,
                            holder
                    ), $composer2), $composer2, 56);
        } else {
            $composer2.B();
        }
        androidx.compose.runtime.f endRestartGroup = $composer2.Z();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ComposeLambdaWrapper3(modifier, painter, transform, body, $changed, 1);
    }

    public static final PainterHolder rememberPainterHolder(
            Transform4<? super ContentScope, ? super ContentStatus, ? super Function0<? extends ContentResult>, ? super androidx.compose.runtime.a, ? super Integer, Unit> transform,
            androidx.compose.runtime.a $composer,
            int $changed) {
        ComposerCompanion Companion = androidx.compose.runtime.b.a_4;
        // With $changed 4 the holder is rebuilt without asking; with 2 it is kept, since 2 ^ 6 = 4
        // is not above 4; with 0, 0 ^ 6 = 6 passes and I(transform) decides.
        boolean z = ((($changed & 14) ^ 6) > 4 && $composer.I(transform)) || ($changed & 6) == 4;
        Object rememberedValue = $composer.u();
        androidx.compose.runtime.a.a_2.a Companion2 = androidx.compose.runtime.a.a_2.a;
        if (z || rememberedValue == Companion2) {
            rememberedValue = new PainterHolder(transform);
            $composer.q(rememberedValue);
        }
        PainterHolder rememberedValue2 = (PainterHolder) rememberedValue;

        boolean changed = $composer.I(rememberedValue2);
        Object rememberedValue3 = $composer.u();
        if (changed || rememberedValue3 == Companion2) {
            rememberedValue3 = new SwitchFunction(rememberedValue2, 18);
            $composer.q(rememberedValue3);
        }
        Effects.disposableEffect(rememberedValue2, (Function1) rememberedValue3, $composer);
        return rememberedValue2;
    }
}
