/*
 * Wraps one fixed FiniteAnimationSpec<Float> as a three-argument function: each call casts its
 * first two arguments, unboxes the third, makes two calls on the second argument around a static
 * read, then returns the stored spec.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function3;

public final class AnimatedFloatInvoker implements Function3 {
    public final FiniteAnimationSpec<Float> animatedValue;

    public AnimatedFloatInvoker(FiniteAnimationSpec<Float> animationState) {
        this.animatedValue = animationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransitionScope.Scope scope = (TransitionScope.Scope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        ((Number) obj3).intValue();
        composer.J(-709912974);
        RuntimeMarker marker = androidx.compose.runtime.b.a_4;
        composer.D();
        // Returns the same FiniteAnimationSpec on every call; scope is not used.
        return this.animatedValue;
    }
}
