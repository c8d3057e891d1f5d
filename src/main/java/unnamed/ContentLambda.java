/*
 * Stores the fifteen arguments of one vm6.b call and repeats that call each time invoke runs. The
 * first argument of invoke is cast to androidx.compose.runtime.a and handed on as the composer.
 * Because the object keeps only the values it was built with, each invoke passes identical
 * arguments until a new instance replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Calls the composable again with the captured arguments
public final class ContentLambda implements Function2 {
    public final fj animatable;
    public final CoroutineScope scope;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final ln6 modifier;
    public final pz9 state;
    public final float width;
    public final boolean enabled;
    public final jv9 shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function3 content;

    /**
     * Each constructor argument is kept in the final field of the same role, in the order vm6.b
     * expects them back.
     */
    public ContentLambda(fj animatable, CoroutineScope scope, Function0 onAction, Function1 onValueChange, ln6 modifier, pz9 state, float width,
            boolean enabled, jv9 shape, long color, long contentColor, float elevation, Function2 leading, Function2 trailing,
            Function3 content, int changed) {
        this.animatable = animatable;
        this.scope = scope;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int updatedChanged = fq2.c0(71);
        vm6.b(this.animatable, this.scope, this.onAction, this.onValueChange, this.modifier, this.state, this.width,
                this.enabled, this.shape, this.color, this.contentColor, this.elevation, this.leading, this.trailing,
                this.content, composer2, updatedChanged);
        // Returns Unit.INSTANCE to meet Function2's Object result. The real work is the side
        // effect of vm6.b.
        return Unit.INSTANCE;
    }
}
