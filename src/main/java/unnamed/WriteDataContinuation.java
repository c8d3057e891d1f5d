/*
 * Holds the suspended state of AtomicFileWriter.writeData. arg0 and arg1 keep values across a
 * suspension, and label records where to resume. invokeSuspend stores the result and calls
 * writeData again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.FileWriteScope", f = "FileStorage.kt", l = { 201 }, m = "writeData")
public final class WriteDataContinuation extends ContinuationImpl
{
    Object arg0;
    Object arg1;
    int label;
    Object result;
    final AtomicFileWriter<Object> writer;
    
    public WriteDataContinuation(final AtomicFileWriter writer, final Continuation completion) {
        super(completion);
        this.writer = writer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this call to writeData as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.writer.writeData(null, this);
    }
}
