/*
 * Gives the suspending awaitLongPressOrCancellation function a place to keep its state. The fields
 * L$0 to L$2 and result hold values across a suspension, and label holds the resume point. On
 * resumption, invokeSuspend stores the result and re-enters that function with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
      f = "DragGestureDetector.kt",
      l = {1055},
      m = "awaitLongPressOrCancellation-rnUCldI",
      v = 1)
public final class AwaitLongPressContinuation extends ContinuationImpl {
    Object L$0;

    Object L$1;

    Object L$2;

    Object result;

    int label;

    public AwaitLongPressContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return LongPressGestures.awaitLongPressOrCancellation(null, 0L, this);
    }
}
