/*
 * Coroutine continuation for a suspended select, as its DebugMetadata records: on resumption it
 * stores the result and passes itself back to the owning nm9 through i.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = {450, 453}, m = "doSelectSuspend", v = 1)
public final class DoSelectSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final nm9<Object> this$0;

    public DoSelectSuspendContinuation(nm9 selectImplementation, Continuation completion) {
        super(completion);
        this.this$0 = selectImplementation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed continuation, as Kotlin's suspend
        // state-machine convention expects.
        this.label |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater updater = nm9.f;
        return this.this$0.i(this);
    }
}
