/*
 * Passes every pointer event to handler; the field is public and mutable, so callers can replace
 * the handler later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerEventNode extends ln6.c implements tm5 {
    public Function1<? super wm5, Unit> handler;

    public PointerEventNode(Function1<? super wm5, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public final void onPointerEvent(wm5 value) {
        this.handler.invoke(value);
    }
}
