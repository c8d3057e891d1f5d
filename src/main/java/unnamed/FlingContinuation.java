/*
 * Holds the suspended state of runFlingAnimation and resumes it by calling that method again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = {114}, m = "fling", v = 1)
public final class FlingContinuation extends ContinuationImpl {
    Object spilledValue;
    int stateLabel;
    Object result;
    final FlingAnimator owner;

    public FlingContinuation(FlingAnimator obj, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = obj;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit marks this call as a resumption, so the re-entered method
        // reads result instead of starting afresh.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.runFlingAnimation(null, 0.0f, null, this);
    }
}
