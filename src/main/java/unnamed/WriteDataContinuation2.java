/*
 * Continuation for DataStoreImpl.writeData$datastore_core_release. When resumed, it stores the
 * delivered value in result, flags label, and calls that method again with itself, passing null
 * and false as the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = 348, m = "writeData$datastore_core_release")
public final class WriteDataContinuation2 extends ContinuationImpl {
    final DataStoreImpl<Object> dataStore;
    Object savedData;
    Object result;
    int label;

    public WriteDataContinuation2(DataStoreImpl dataStore, Continuation continuation) {
        super(continuation);
        this.dataStore = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to writeData.
        this.label |= Integer.MIN_VALUE;
        return dataStore.writeData$datastore_core_release(null, false, this);
    }
}
