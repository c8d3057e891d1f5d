/*
 * One-argument callback that unboxes a Long and hands it to qma.g with the captured scale,
 * display, mapping and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FrameLambda implements Function1 {
    public final Ref.ObjectRef holder;
    public final float scale;
    public final dl display;
    public final pl_2 mapping;
    public final Function1 callback;
    @Override
    public final Object invoke(Object obj) {
        long value = ((Long) obj).longValue();
        // holder.element is read at each call, so whatever was stored there after construction is
        // what gets passed, cast to ml.
        qma.g((ml) this.holder.element, value, this.scale, this.display, this.mapping, this.callback);
        return Unit.INSTANCE;
    }
    public FrameLambda(Ref.ObjectRef holder, float scale, dl display, pl_2 mapping, Function1 callback) {
        this.holder = holder;
        this.scale = scale;
        this.display = display;
        this.mapping = mapping;
        this.callback = callback;
    }
}
