/*
 * Holds the resume state for the `restartable` suspend function and re-enters `ju6.e` when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.internal.AnchoredDraggableKt", f = "AnchoredDraggable.kt", l = 706, m = "restartable")
public final class RestartableContinuation<I> extends ContinuationImpl {
    int label;
    Object result;

    public RestartableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of `label` marks this continuation as resumed, so the suspend
        // function carries on from its saved state instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return ju6.e(null, null, this);
    }
}
