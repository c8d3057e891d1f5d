/*
 * Keeps the suspended state of FileStorageConnection.readScope, meaning its saved locals, label
 * and result, so the call can be re-entered with this object once it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.FileStorageConnection", f = "FileStorage.kt", l = {101}, m = "readScope")
public final class ReadScopeContinuation<R> extends ContinuationImpl {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;

    final FileStorageConnection<Object> outer;

    public ReadScopeContinuation(FileStorageConnection fileStorageConnection, Continuation completion) {
        super(completion);

        this.outer = fileStorageConnection;
    }

    // Resumes readScope once its suspended call has produced a result.
    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        // The sign bit in label marks this object as a resume rather than a fresh call for
        // readScope.
        this.label |= Integer.MIN_VALUE;
        return outer.readScope(null, this);
    }
}
