package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;

public final class LifecycleRememberHelper {

    /**
     * Collects the flow into a state while the current lifecycle owner is at least started.
     */
    public static final MutableOrderState rememberLifecycleState(ObservableFlow flow, UiScale uiScale2, Composer composer, int changed) {
        LifecycleHost current = (LifecycleHost) composer.consume(LifecycleOwnerLocal.INSTANCE);
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        // Only bits 0x70 of changed are passed on; e.g. changed = 0x75 becomes 0x70.
        return rememberLifecycleStateFor(flow, uiScale2, current.getLifecycle(), composer, changed & 0x70);
    }

    /**
     * Collects the flow like above, starting from the flow's current value.
     */
    public static final MutableOrderState rememberLifecycleStateOf(ObservableStateFlow flow, Composer composer) {
        LifecycleHost current = (LifecycleHost) composer.consume(LifecycleOwnerLocal.INSTANCE);
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        // Starts from flow.getValue() at the time of this call and passes 0 as changed.
        return rememberLifecycleStateFor(flow, flow.getValue(), current.getLifecycle(), composer, 0);
    }

    public static final MutableOrderState rememberLifecycleStateFor(ObservableFlow flow, Object defaultValue, Lifecycle lifecycle, Composer composer, int changed) {
        // Flow, lifecycle, STARTED and the context marker are the keys; a change in any of them
        // leads to a new EffectLauncher below.
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        Lifecycle.State state = Lifecycle.State.STARTED;
        keys[2] = state;
        KeyMarker context = KeyMarker.INSTANCE;
        keys[3] = context;

        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // With changed = 0, 0 ^ 0xc00 = 3072 > 2048, so d(ordinal) decides; with changed = 0x800,
        // 1024 fails but (changed & 0xc00) == 2048 holds. The plain | makes every v call run even
        // once invalid is true.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(state.ordinal()) || (changed & 0xc00) == 2048)
                | lifecycleChanged | composer.changedInstance(context) | composer.changedInstance(flow);
        Object tmp1 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || tmp1 == empty) {
            tmp1 = new LifecycleFlowCoroutine(lifecycle, state, context, flow, null);
            composer.updateRememberedValue(tmp1);
        }
        // Rebuilt when invalid is true or on the first pass.
        Function2 collector = (Function2) tmp1;

        // Created once from defaultValue; later changes to defaultValue are not applied because
        // this slot is replaced only when empty.
        Object current = composer.rememberedValue();
        if (current == empty) {
            current = SnapshotStateKt.mutableStateOf(defaultValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(current);
        }
        MutableOrderState collectState = (MutableOrderState) current;
        Object[] tmp3 = Arrays.copyOf(keys, 4);

        boolean collectorChanged = composer.changedInstance(collector);
        Object effect = composer.rememberedValue();
        if (collectorChanged || effect == empty) {
            effect = new StateCollectorEffect(collector, collectState, null);
            composer.updateRememberedValue(effect);
        }
        Function2 it = (Function2) effect;

        EffectDefaults effectDefaults = Effects.defaults;

        EffectContext coroutineContext = composer.getApplyCoroutineContext();
        Object[] keysArray = Arrays.copyOf(tmp3, tmp3.length);
        boolean keysChanged = composer.changed(keysArray.length);
        for (Object ob : keysArray) {
            keysChanged |= composer.changed(ob);
        }

        Object launcher = composer.rememberedValue();
        if (keysChanged || launcher == empty) {
            composer.updateRememberedValue(new EffectLauncher(coroutineContext, it));
        }
        return collectState;
    }
}
