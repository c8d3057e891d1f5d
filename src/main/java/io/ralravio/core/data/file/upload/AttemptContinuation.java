package io.ralravio.core.data.file.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state for suspending performUpload. The L$ fields and label hold locals and the resume point
 * between suspensions.
 */
@DebugMetadata(c = "io.ralravio.core.data.file.upload.FileUploadWorker", f = "FileUploadWorker.kt", l = {104}, m = "attempt", v = 2)
public final class AttemptContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final FileUploadWorker this$0;

    public AttemptContinuation(FileUploadWorker $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks a resumption, so performUpload reuses this frame instead of starting afresh.
        this.label |= 0x80000000;
        return this.this$0.performUpload(null, null, null, this);
    }
}
