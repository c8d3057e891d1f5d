package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class AnimatedFloatInvoker implements Function3 {
    public final AnimationState<Float> animatedValue;

    public AnimatedFloatInvoker(AnimationState<Float> animationState) {
        this.animatedValue = animationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransitionScope.Scope scope = (TransitionScope.Scope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-709912974);
        composer.endReplaceGroup();
        // Returns the same AnimationState on every call; scope is not used.
        return this.animatedValue;
    }
}
