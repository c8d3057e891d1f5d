/*
 * Holds the arguments of one toggle call so the same call can be made again later. invoke casts
 * its first argument to the composer and requires the second to be a non-null Integer, though it
 * reads no value from it. It then calls ToggleKt.toggle with every stored field, the composer and
 * the flags after they pass through ComposeFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsLambda implements Function2 {

    public final ToggleState state;
    public final boolean enabled;
    public final ToggleColors colors;
    public final boolean selected;
    public final long duration;
    public final float elevation;
    public final Modifier2 modifier;
    /**
     * Changed bits from the captured call. invoke ORs in bit 1 before passing them through
     * ComposeFlags.updateChangedFlags, so flags of 6 go in as 7.
     */
    public final int flags;

    public ComposableParamsLambda(
            ToggleState state,
            boolean enabled,
            final ToggleColors colors,
            final boolean selected,
            long animationTimeduration,
            float elevation,
            Modifier2 modifier,
            int flags) {
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.selected = selected;
        this.duration = animationTimeduration;
        this.elevation = elevation;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changed).getClass();
        int g5 = ComposeFlags.updateChangedFlags(this.flags | 1);
        ToggleKt.toggle(
            this.state,
            this.enabled,
            this.colors,
            this.selected,
            this.duration,
            this.elevation,
            this.modifier,
            composer,
            g5);
        // Function2 must return an Object, so Unit is returned after the toggle call.
        return Unit.INSTANCE;
    }
}
