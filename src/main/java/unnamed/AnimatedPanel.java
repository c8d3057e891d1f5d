/*
 * Captures every argument of a call to AnimatedPanelKt.AnimatedPanel so the call can be repeated
 * later through the two-argument invoke. The constructor copies the thirteen values into final
 * fields. invoke then takes a composer and an Integer and makes the same call with the stored
 * values, that composer and recomputed changed flags. The defaults mask is passed through
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedPanel implements Callback2 {
    public final boolean visible;
    public final Function0 onDismissRequest;
    public final UiModifier modifier;
    public final long color;
    public final Spacing spacing;
    public final Border border;
    public final Factory2 factory;
    public final long secondColor;
    public final float elevation;
    public final Colors colors;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public AnimatedPanel(boolean z, Function0 onDismissRequest, UiModifier modifier, long j, Spacing spacing, Border border, Factory2 factory2, long j2, float f, Colors colors, Function2 composableContent, int i, int i2) {
        this.visible = z;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.color = j;
        this.spacing = spacing;
        this.border = border;
        this.factory = factory2;
        this.secondColor = j2;
        this.elevation = f;
        this.colors = colors;
        this.content = composableContent;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the stored changed flags and passes the result through
        // ComposeFlags.updateChangedFlags. The Integer argument is only null-checked by getClass
        // and plays no other part in the call.
        int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
        AnimatedPanelKt.AnimatedPanel(this.visible, this.onDismissRequest, this.modifier, this.color, this.spacing, this.border, this.factory, this.secondColor, this.elevation, this.colors, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
