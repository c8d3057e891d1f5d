package unnamed;

@ContinuationDebugInfo(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
      f = "DragGestureDetector.kt",
      l = {1055},
      m = "awaitLongPressOrCancellation-rnUCldI",
      v = 1)
public final class AwaitLongPressContinuation extends InterceptedContinuation {
    Object L$0;

    Object L$1;

    Object L$2;

    Object result;

    int label;

    public AwaitLongPressContinuation(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are placeholders. On resume, the function restores its state
        // from this continuation.
        return LongPressGestures.awaitLongPressOrCancellation(null, 0L, this);
    }
}
