/*
 * Builds, inside composition, a MutableOrderState tied to a flow and a lifecycle. Both entry
 * points get a LifecycleHost by passing LifecycleOwnerLocal.INSTANCE to j() and then delegate to
 * rememberLifecycleStateFor. That method passes four objects to q() in a fixed sequence: a
 * LifecycleFlowCoroutine bound to STARTED, the state built by d.h from the default value, a
 * StateCollectorEffect over both, and an EffectLauncher keyed on flow, lifecycle, STARTED and
 * KeyMarker.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;

public final class LifecycleRememberHelper {

    /**
     * Collects the flow into a state while the current lifecycle owner is at least started.
     */
    public static final MutableOrderState rememberLifecycleState(ObservableFlow flow, UiScale uiScale2, androidx.compose.runtime.a composer, int changed) {
        LifecycleHost current = (LifecycleHost) composer.j(LifecycleOwnerLocal.INSTANCE);
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        ComposerMarker marker = androidx.compose.runtime.b.a_4;
        // changed & 0x70 keeps only bits 4 to 6, so the 0x1c00 bits tested later are clear; for
        // example, changed 0xFFF becomes 0x70.
        return rememberLifecycleStateFor(flow, uiScale2, current.getLifecycle(), composer, changed & 0x70);
    }

    /**
     * Collects the flow like above, starting from the flow's current value.
     */
    public static final MutableOrderState rememberLifecycleStateOf(ObservableStateFlow flow, androidx.compose.runtime.a composer) {
        LifecycleHost current = (LifecycleHost) composer.j(LifecycleOwnerLocal.INSTANCE);
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        ComposerMarker marker = androidx.compose.runtime.b.a_4;
        return rememberLifecycleStateFor(flow, flow.getValue(), current.getLifecycle(), composer, 0);
    }

    public static final MutableOrderState rememberLifecycleStateFor(ObservableFlow flow, Object defaultValue, Lifecycle lifecycle, androidx.compose.runtime.a composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        Lifecycle.State state = Lifecycle.State.STARTED;
        keys[2] = state;
        ComposerMarker marker = androidx.compose.runtime.b.a_4;
        KeyMarker context = KeyMarker.INSTANCE;
        keys[3] = context;

        boolean lifecycleChanged = composer.v(lifecycle);
        // Worked example: changed 0 gives 0 ^ 0xc00 = 3072 > 2048, so the result of d(ordinal)
        // decides. Changed 0x800 gives 1024, which skips d, but 0x800 & 0xc00 equals 2048, so
        // invalid is true. The non-short-circuit | makes every v() call run on each pass.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.d(state.ordinal()) || (changed & 0xc00) == 2048)
                | lifecycleChanged | composer.v(context) | composer.v(flow);
        Object tmp1 = composer.u();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // The collector is rebuilt when any of these checks reports a change or when u() returns
        // the empty marker.
        if (invalid || tmp1 == empty) {
            tmp1 = new LifecycleFlowCoroutine(lifecycle, state, context, flow, null);
            composer.q(tmp1);
        }
        Function2 collector = (Function2) tmp1;

        Object current = composer.u();
        // The state is created only on the empty read, so a later change of defaultValue does not
        // reset a state that was already passed to q().
        if (current == empty) {
            current = androidx.compose.runtime.d.h(defaultValue);
            composer.q(current);
        }
        MutableOrderState collectState = (MutableOrderState) current;
        Object[] tmp3 = Arrays.copyOf(keys, 4);

        boolean collectorChanged = composer.v(collector);
        Object effect = composer.u();
        if (collectorChanged || effect == empty) {
            effect = new StateCollectorEffect(collector, collectState, null);
            composer.q(effect);
        }
        Function2 it = (Function2) effect;

        EffectDefaults effectDefaults = Effects.defaults;

        EffectContext coroutineContext = composer.l();
        Object[] keysArray = Arrays.copyOf(tmp3, tmp3.length);
        boolean keysChanged = composer.d(keysArray.length);
        for (Object ob : keysArray) {
            keysChanged |= composer.I(ob);
        }

        Object launcher = composer.u();
        if (keysChanged || launcher == empty) {
            composer.q(new EffectLauncher(coroutineContext, it));
        }
        ComposerMarker endMarker = androidx.compose.runtime.b.a_4;
        return collectState;
    }
}
