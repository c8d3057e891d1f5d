/*
 * Holds a suspended shouldUseTorchAsFlash call on a TorchAsFlashWorkaround. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label, and calls the method again with this
 * continuation, so it resumes from the same point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl", f = "UseTorchAsFlash.kt", l = {113}, m = "shouldUseTorchAsFlash", v = 1)
public final class ShouldUseTorchContinuation extends ContinuationImpl {
    int label;
    Object result;
    final TorchAsFlashWorkaround this$0;

    public ShouldUseTorchContinuation(TorchAsFlashWorkaround workaround, Continuation continuation) {
        super(continuation);
        this.this$0 = workaround;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldUseTorchAsFlash(null, this);
    }
}
