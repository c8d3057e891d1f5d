package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class PainterContentKt {

    /**
     * Lays out the painter through a remembered holder for the transform. The content lambda is
     * rebuilt only when its captured inputs change.
     */
    public static final void PainterContent(
        Modifier modifier,
        androidx.compose.runtime.e painter,
        Transform4 transform,
        ContentLambda body,
        Composer $composer,
        int $changed
    ) {
        Composer $composer2 = $composer.startRestartGroup(-714464401);
        int $dirty;
        // Each parameter has a 3-bit slot in $changed: 0x6 for modifier, 0x30 for painter, 0x180
        // for transform and 0xc00 for body. A zero slot means its state is unknown, so the value
        // is compared here: 4/32/256/2048 mark it changed and 2/16/128/1024 mark it the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(painter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(transform) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(body) ? 2048 : 1024;
        }
        // Runs the body unless all four slots read as unchanged (0x492) with bit 0 clear and the
        // composer allows skipping.
        if ($composer2.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 1)) {
            Object rememberedValue = $composer2.rememberedValue();
            // Created only on the first composition, then reused on every recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null, FlowKt.DEFAULT_CONCURRENCY_PROPERTY_NAME);
                $composer2.updateRememberedValue(rememberedValue);
            }
            MutableState state = (MutableState) rememberedValue;
            // Shifting by 6 moves the transform slot into the callee's first parameter slot.
            PainterHolder holder = rememberPainterHolder(transform, $composer2, $dirty >> 6 & 14);
            LayoutHost.layout(
                    painter.c(holder), RememberedLayerUtils.rememberInvalidatingState(274270255, new PainterContentLambda(
                            modifier,
                            state,
                            body,
                            holder
                    ), $composer2), $composer2, 56);
        } else {
            $composer2.skipToGroupEnd();
        }
        // When a restart scope exists, recomposition calls this function again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposeLambdaWrapper3(modifier, painter, transform, body, $changed, 1));
    }

    /**
     * Keeps one PainterHolder per transform. A different transform replaces the holder.
     */
    public static final PainterHolder rememberPainterHolder(
            Transform4<? super ContentScope, ? super ContentStatus, ? super Function0<? extends ContentResult>, ? super Composer, ? super Integer, Unit> transform,
            Composer $composer,
            int $changed) {
        boolean z = ((($changed & 14) ^ 6) > 4 && $composer.changed(transform)) || ($changed & 6) == 4;
        Object rememberedValue = $composer.rememberedValue();
        androidx.compose.runtime.a.a_2.a Companion2 = Composer.Companion.getEmpty();
        if (z || rememberedValue == Companion2) {
            rememberedValue = new PainterHolder(transform);
            $composer.updateRememberedValue(rememberedValue);
        }
        PainterHolder rememberedValue2 = (PainterHolder) rememberedValue;

        boolean changed = $composer.changed(rememberedValue2);
        Object rememberedValue3 = $composer.rememberedValue();
        if (changed || rememberedValue3 == Companion2) {
            rememberedValue3 = new SwitchFunction(rememberedValue2, 18);
            $composer.updateRememberedValue(rememberedValue3);
        }
        // The effect is keyed on the holder, so replacing the holder disposes the effect for the
        // old one.
        EffectsKt.DisposableEffect(rememberedValue2, (Function1) rememberedValue3, $composer, 0);
        return rememberedValue2;
    }
}
