/*
 * Pointer input handler that starts drag detection each time it is invoked on a pointer scope. It
 * passes DragGestures.detect a SwitchLambda around onStart and a TooltipClickHandler around onDrag
 * and scope, and returns whatever the suspended detection returns.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function0<Unit> onStart;
    public final Function1<Float, Unit> onDrag;
    public final bs6 scope;

    public PointerInputHandler(Function0<Unit> onStart, Function1<? super Float, Unit> onDrag, bs6 scope) {
        this.onStart = onStart;
        // The unchecked cast narrows the wildcard so onDrag can be stored as Function1<Float,
        // Unit>. Because of erasure, nothing is checked at runtime here.
        this.onDrag = (Function1<Float, Unit>) onDrag;
        this.scope = scope;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation<? super Unit> continuation) {
        // New SwitchLambda and TooltipClickHandler objects are built on every invocation, while
        // the same stored callbacks are shared between them.
        return DragGestures.detect(pointerScope, null, new SwitchLambda(17, this.onStart), null, new TooltipClickHandler(19, this.onDrag, this.scope), continuation, 5);
    }

}
