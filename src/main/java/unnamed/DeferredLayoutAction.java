/*
 * Captures an owner plus content, constraints, duration and animation spec. When invoked, it
 * passes them unchanged to owner.animate and returns Unit, so it can run later as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLayoutAction implements Function0 {
    public final LayoutOwner owner;
    public final Function0 content;
    public final Constraints constraints;
    public final long duration;
    public final AnimationSpec animationSpec;

    public DeferredLayoutAction(LayoutOwner owner, Function0 content, Constraints constraints, long duration, AnimationSpec animationSpec) {
        this.owner = owner;
        this.content = content;
        this.constraints = constraints;
        this.duration = duration;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke() {
        this.owner.animate(content, constraints, duration, animationSpec);
        return Unit.INSTANCE;
    }
}
