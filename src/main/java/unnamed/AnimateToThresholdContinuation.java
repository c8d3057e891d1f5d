/*
 * Holds the suspended state of PullToRefreshModifierNode.animateToThreshold so the coroutine can
 * resume there. On resume, invokeSuspend stores the delivered value and calls the same function
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode", f = "PullToRefresh.kt", l = 371, m = "animateToThreshold")
public final class AnimateToThresholdContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PullToRefreshModifierNode outer;

    public AnimateToThresholdContinuation(PullToRefreshModifierNode node, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.outer = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which animateToThreshold reads to tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return PullToRefreshModifierNode.animateToThreshold(this.outer, this);
    }
}
