/*
 * Holds the suspended state of FileStore2.readFile: the L$0, L$1 and label fields keep its
 * progress between resumptions, and each resumption calls readFile again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.FileReadScope", f = "FileStorage.kt", l = {169, 178}, m = "readData$suspendImpl")
public final class ReadDataContinuation<T> extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FileStore2<T> this$0;

    public ReadDataContinuation(FileStore2 fileStore, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and result keeps the value that this
        // resumption delivered.
        this.label |= Integer.MIN_VALUE;
        return FileStore2.readFile(this.this$0, this);
    }
}
