/*
 * Holds a suspended animateScrollToPage call on a PagerController so that it can resume. The
 * fields F$0, I$0 and L$0 keep a float, an int and an object across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.pager.PagerState", f = "PagerState.kt", l = {670, 677}, m = "animateScrollToPage", v = 1)
public final class AnimateScrollToPageContinuation extends ContinuationImpl {
    float F$0;
    int I$0;
    Object L$0;
    int label;
    Object result;
    final PagerController this$0;

    public AnimateScrollToPageContinuation(PagerController pagerController, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, then sets the sign bit of label before calling back in, so the
        // call runs on with this existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateScrollToPage(0, null, this);
    }
}
