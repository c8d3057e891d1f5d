/*
 * Saved state of a suspended DataStoreImpl.decrementCollector call: L$0 and L$1 keep its locals,
 * label the resume point and result the value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {544}, m = "decrementCollector")
public final class DecrementCollectorContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    /* synthetic */ Object result;
    final /* synthetic */ DataStoreImpl<Object> this$0;

    public DecrementCollectorContinuation(DataStoreImpl dataStoreImpl, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so decrementCollector
        // continues from the saved label instead of starting over with a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImpl.decrementCollector(this.this$0, this);
    }
}
